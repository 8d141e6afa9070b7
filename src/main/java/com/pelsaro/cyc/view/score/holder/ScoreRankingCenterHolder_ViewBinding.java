/*
 * Connects a ScoreRankingCenterHolder to six views under source: the rank text and rank image, the
 * user's face, the user name, a count text and the isVip image. unbind sets all six fields and
 * target back to null.
 */
package com.pelsaro.cyc.view.score.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ScoreRankingCenterHolder_ViewBinding<T extends ScoreRankingCenterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreRankingCenterHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    // ivUserFace must be a RoundedImageView in the layout; a plain ImageView under iv_user_face
    // fails the type check and throws IllegalStateException.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRanking = null;
    target.ivUserFace = null;
    target.tvUserName = null;
    target.tvCount = null;
    target.isVip = null;
    target.ivRanking = null;

    // Clearing target last makes any later unbind call throw instead of silently doing nothing.
    this.target = null;
  }
}
