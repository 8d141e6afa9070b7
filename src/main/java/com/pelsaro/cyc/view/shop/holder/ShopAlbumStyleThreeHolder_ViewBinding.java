/*
 * A ButterKnife Unbinder for ShopAlbumStyleThreeHolder. The constructor looks up each bound view
 * in the source view and assigns it to the holder's fields. unbind then nulls those fields and its
 * own target reference, so it can run only once.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ShopAlbumStyleThreeHolder_ViewBinding<T extends ShopAlbumStyleThreeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAlbumStyleThreeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks that id or the view found is not of the
    // requested type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.styleThreeIv1 = Utils.findRequiredViewAsType(source, R.id.style_three_iv_1, "field 'styleThreeIv1'", RoundedImageView.class);
    target.styleThreeIv2 = Utils.findRequiredViewAsType(source, R.id.style_three_iv_2, "field 'styleThreeIv2'", RoundedImageView.class);
    target.styleThreeIv3 = Utils.findRequiredViewAsType(source, R.id.style_three_iv_3, "field 'styleThreeIv3'", RoundedImageView.class);
    target.ivPlay1 = Utils.findRequiredViewAsType(source, R.id.iv_play_1, "field 'ivPlay1'", ImageView.class);
    target.ivPlay2 = Utils.findRequiredViewAsType(source, R.id.iv_play_2, "field 'ivPlay2'", ImageView.class);
    target.ivPlay3 = Utils.findRequiredViewAsType(source, R.id.iv_play_3, "field 'ivPlay3'", ImageView.class);
    // The spacer is looked up as a plain View, with no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlLeft1 = Utils.findRequiredViewAsType(source, R.id.rl_left_1, "field 'rlLeft1'", RelativeLayout.class);
    target.rlRight1 = Utils.findRequiredViewAsType(source, R.id.rl_right_1, "field 'rlRight1'", RelativeLayout.class);
    target.rlRight2 = Utils.findRequiredViewAsType(source, R.id.rl_right_2, "field 'rlRight2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.styleThreeIv1 = null;
    target.styleThreeIv2 = null;
    target.styleThreeIv3 = null;
    target.ivPlay1 = null;
    target.ivPlay2 = null;
    target.ivPlay3 = null;
    target.view = null;
    target.rlLeft1 = null;
    target.rlRight1 = null;
    target.rlRight2 = null;

    // Clearing target last is what makes a later unbind call fail.
    this.target = null;
  }
}
