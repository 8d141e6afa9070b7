/*
 * Fills a ShopBannerHolder's pager, indicator row and background layout from views found under the
 * source view by id, and clears them on unbind. A missing view, or one of the wrong class, makes
 * the constructor throw.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ShopBannerHolder_ViewBinding<T extends ShopBannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopBannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mHomeViewPager'", ViewPager.class);
    target.mLlImgIndicator = Utils.findRequiredViewAsType(source, R.id.ll_img_indicator, "field 'mLlImgIndicator'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeViewPager = null;
    target.mLlImgIndicator = null;
    target.llBg = null;

    // With target null, any later unbind call throws IllegalStateException.
    this.target = null;
  }
}
