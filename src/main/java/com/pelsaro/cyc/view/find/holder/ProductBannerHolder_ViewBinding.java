/*
 * Assigns ProductBannerHolder's pager and indicator fields by id from the given root view and
 * nulls them again on unbind. Each lookup throws if the id is missing or the view has another
 * type.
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

public class ProductBannerHolder_ViewBinding<T extends ProductBannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductBannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mHomeViewPager'", ViewPager.class);
    target.mLlImgIndicator = Utils.findRequiredViewAsType(source, R.id.ll_img_indicator, "field 'mLlImgIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeViewPager = null;
    target.mLlImgIndicator = null;

    this.target = null;
  }
}
