/*
 * Binds ten views of a GoodDetailTopHolder: the RatioViewPager with its image indicator row and
 * count text, the video icon, text and row, the image text and row, and the bottom and top
 * layouts. Unbind nulls all ten fields and the target in one pass.
 */
package com.pelsaro.cyc.view.shop.holder;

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
import com.pelsaro.cyc.widget.RatioViewPager;

public class GoodDetailTopHolder_ViewBinding<T extends GoodDetailTopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodDetailTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // mViewPager must be the app's RatioViewPager, not a plain ViewPager. The class passed here is
    // checked against the view found, and a mismatch throws IllegalStateException at construction.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RatioViewPager.class);
    target.mLlImgIndicator = Utils.findRequiredViewAsType(source, R.id.ll_img_indicator, "field 'mLlImgIndicator'", LinearLayout.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call arrives here with target already null and throws, so the holder must unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mLlImgIndicator = null;
    target.tvImgCount = null;
    target.ivVideo = null;
    target.tvVideo = null;
    target.llVideo = null;
    target.tvImg = null;
    target.llImg = null;
    target.llBottom = null;
    target.rlTop = null;

    this.target = null;
  }
}
