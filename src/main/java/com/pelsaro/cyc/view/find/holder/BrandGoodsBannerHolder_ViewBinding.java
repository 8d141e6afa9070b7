/*
 * Attaches the banner holder's pager and dot container by view id, and clears them again on
 * unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class BrandGoodsBannerHolder_ViewBinding<T extends BrandGoodsBannerHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if either id is missing or has the wrong class, so the layout
   * must contain both views.
   */
  @UiThread
  public BrandGoodsBannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mHomeViewPager'", ViewPager.class);
    target.mLlImgIndicator = Utils.findRequiredViewAsType(source, R.id.ll_img_indicator, "field 'mLlImgIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeViewPager = null;
    target.mLlImgIndicator = null;
  }
}
