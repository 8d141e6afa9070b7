/*
 * ButterKnife binding for ScoreDetailHolder. The constructor finds four views by id under the
 * source view and stores them on the holder. unbind nulls those fields and the target, so a second
 * unbind throws.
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

public class ScoreDetailHolder_ViewBinding<T extends ScoreDetailHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreDetailHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", RoundedImageView.class);
    target.scoreGoodsName = Utils.findRequiredViewAsType(source, R.id.score_goods_name, "field 'scoreGoodsName'", TextView.class);
    target.scoreGoodsPrice = Utils.findRequiredViewAsType(source, R.id.score_goods_price, "field 'scoreGoodsPrice'", TextView.class);
    target.goodsScore = Utils.findRequiredViewAsType(source, R.id.goods_score, "field 'goodsScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.goodsImage = null;
    target.scoreGoodsName = null;
    target.scoreGoodsPrice = null;
    target.goodsScore = null;

    this.target = null;
  }
}
