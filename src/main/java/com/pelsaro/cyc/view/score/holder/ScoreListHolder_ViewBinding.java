/*
 * ButterKnife binding for ScoreListHolder. The constructor looks up seven views by id under the
 * source view and assigns them to the holder's fields. unbind nulls them and the target, so
 * calling it twice throws IllegalStateException.
 */
package com.pelsaro.cyc.view.score.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ScoreListHolder_ViewBinding<T extends ScoreListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or has another view type, and names the field
    // in the error.
    target.scoreGoodsName = Utils.findRequiredViewAsType(source, R.id.score_goods_name, "field 'scoreGoodsName'", TextView.class);
    target.scoreGoodsPrice = Utils.findRequiredViewAsType(source, R.id.score_goods_price, "field 'scoreGoodsPrice'", TextView.class);
    target.goodsScore = Utils.findRequiredViewAsType(source, R.id.goods_score, "field 'goodsScore'", TextView.class);
    target.goExchange = Utils.findRequiredViewAsType(source, R.id.go_exchange, "field 'goExchange'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", RoundedImageView.class);
    // The two progress views are held as plain View, so the untyped findRequiredView is enough.
    target.progressBg = Utils.findRequiredView(source, R.id.progress_bg, "field 'progressBg'");
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.scoreGoodsName = null;
    target.scoreGoodsPrice = null;
    target.goodsScore = null;
    target.goExchange = null;
    target.goodsImage = null;
    target.progressBg = null;
    target.progressView = null;

    this.target = null;
  }
}
