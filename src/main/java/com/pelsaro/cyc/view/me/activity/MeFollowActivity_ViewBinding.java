/*
 * Binds the seven MeFollowActivity view fields from a given root and clears them on unbind. The
 * constructor must run before the activity touches these fields, and unbind may be called only
 * once.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeFollowActivity_ViewBinding<T extends MeFollowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeFollowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class.
    // A layout that lacks a tab text, an indicator or the pager therefore fails at bind time, not
    // later with a null field.
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    target.vLevel1 = Utils.findRequiredViewAsType(source, R.id.v_level_1, "field 'vLevel1'", ImageView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.vLevel2 = Utils.findRequiredViewAsType(source, R.id.v_level_2, "field 'vLevel2'", ImageView.class);
    target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level_3, "field 'tvLevel3'", TextView.class);
    target.vLevel3 = Utils.findRequiredViewAsType(source, R.id.v_level_3, "field 'vLevel3'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this check turns a repeated call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLevel1 = null;
    target.vLevel1 = null;
    target.tvLevel2 = null;
    target.vLevel2 = null;
    target.tvLevel3 = null;
    target.vLevel3 = null;
    target.viewPager = null;

    this.target = null;
  }
}
