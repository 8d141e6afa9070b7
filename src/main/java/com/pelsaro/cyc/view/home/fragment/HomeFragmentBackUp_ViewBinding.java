/*
 * Connects HomeFragmentBackUp's view fields to the views inside a given layout and releases them
 * again. The constructor looks up each id under source and assigns the result to the matching
 * field, and lookup fails when a view is missing or has the wrong type. unbind sets every one of
 * those fields to null, and then the stored target as well, so the binding can be released only
 * once.
 */
package com.pelsaro.cyc.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class HomeFragmentBackUp_ViewBinding<T extends HomeFragmentBackUp> implements Unbinder {
  /**
   * Remains set until unbind runs, and unbind uses it to know whether the bindings have already
   * been cleared.
   */
  protected T target;

  @UiThread
  public HomeFragmentBackUp_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the failure message when the id is missing or the view has a
    // different type, so each required view must exist in the layout passed as source.
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'ivImg2'", ImageView.class);
    target.father = Utils.findRequiredViewAsType(source, R.id.father, "field 'father'", RelativeLayout.class);
    target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.llBaobei = Utils.findRequiredViewAsType(source, R.id.ll_baobei, "field 'llBaobei'", LinearLayout.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.llCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg1 = null;
    target.ivImg2 = null;
    target.father = null;
    target.llAbout = null;
    target.ivUser = null;
    target.llBrand = null;
    target.llInvite = null;
    target.llBaobei = null;
    target.llSign = null;
    target.llCircle = null;
    target.tv = null;
    target.rlTop = null;

    // Dropping the reference to the fragment lets it be collected and makes any later unbind call
    // fail at the check above.
    this.target = null;
  }
}
