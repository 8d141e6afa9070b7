/*
 * Binds the MeCouponActivity view fields to views found under a given root and clears them again
 * on unbind. The constructor looks up each id and casts it to the declared widget type. unbind
 * sets every field back to null so the activity drops its view references, so it must follow the
 * constructor and may run only once.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeCouponActivity_ViewBinding<T extends MeCouponActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is missing from source
    // or the view has another class. A layout change that drops or retypes one of these views
    // therefore fails here, at binding time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabTv0 = Utils.findRequiredViewAsType(source, R.id.tab_tv_0, "field 'tabTv0'", TextView.class);
    target.tabV0 = Utils.findRequiredViewAsType(source, R.id.tab_v_0, "field 'tabV0'", ImageView.class);
    target.tabRl0 = Utils.findRequiredViewAsType(source, R.id.tab_rl_0, "field 'tabRl0'", RelativeLayout.class);
    target.tabTv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv_1, "field 'tabTv1'", TextView.class);
    target.tabV1 = Utils.findRequiredViewAsType(source, R.id.tab_v_1, "field 'tabV1'", ImageView.class);
    target.tabRl1 = Utils.findRequiredViewAsType(source, R.id.tab_rl_1, "field 'tabRl1'", RelativeLayout.class);
    target.tabTv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv_2, "field 'tabTv2'", TextView.class);
    target.tabV2 = Utils.findRequiredViewAsType(source, R.id.tab_v_2, "field 'tabV2'", ImageView.class);
    target.tabRl2 = Utils.findRequiredViewAsType(source, R.id.tab_rl_2, "field 'tabRl2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks an unbind that has already finished, so a second call fails instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabTv0 = null;
    target.tabV0 = null;
    target.tabRl0 = null;
    target.tabTv1 = null;
    target.tabV1 = null;
    target.tabRl1 = null;
    target.tabTv2 = null;
    target.tabV2 = null;
    target.tabRl2 = null;

    this.target = null;
  }
}
