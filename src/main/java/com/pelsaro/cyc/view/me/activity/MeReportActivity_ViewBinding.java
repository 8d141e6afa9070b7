/*
 * Binds the report screen's tab bar, pager, two level labels with their paired images, and a
 * search icon into the activity, and nulls all seven on unbind.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeReportActivity_ViewBinding<T extends MeReportActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is of another class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Each level binds a TextView and an ImageView from paired ids, tv_level_N and v_level_N;
    // vLevel1 and vLevel2 are looked up as ImageView.
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    target.vLevel1 = Utils.findRequiredViewAsType(source, R.id.v_level_1, "field 'vLevel1'", ImageView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.vLevel2 = Utils.findRequiredViewAsType(source, R.id.v_level_2, "field 'vLevel2'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvLevel1 = null;
    target.vLevel1 = null;
    target.tvLevel2 = null;
    target.vLevel2 = null;
    target.ivSearch = null;

    // Cleared last so that any later unbind call throws above.
    this.target = null;
  }
}
