/*
 * Fills the seventeen view fields of a CircleFollowPostHolder from one post row and empties them
 * again on unbind. The constructor runs all lookups in order, so a layout lacking any id fails at
 * that line with the earlier fields already set. unbind nulls the same seventeen fields and then
 * forgets the holder, so the object can be unbound only once.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class CircleFollowPostHolder_ViewBinding<T extends CircleFollowPostHolder> implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it is null once unbinding has run.
   */
  protected T target;

  @UiThread
  public CircleFollowPostHolder_ViewBinding(T target, View source) {
    this.target = target;

    // RoundedImageView is an ImageView subclass from a library, and the lookup casts to it, so the
    // layout's view under this id must be one.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llJoinOut = Utils.findRequiredViewAsType(source, R.id.ll_join_out, "field 'llJoinOut'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.one_iv, "field 'oneIv'", RoundedImageView.class);
    target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first, target is null and this throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserFace = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvTime = null;
    target.llJoinOut = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.rlOne = null;
    target.oneIv = null;
    target.llJoinIn = null;
    target.ivPlay = null;
    target.tvComment = null;
    target.ivLike = null;
    target.tvLike = null;
    target.ivShare = null;
    target.llComment = null;
    target.llLike = null;

    // Clearing the reference is what lets the null check above detect repeated unbinds.
    this.target = null;
  }
}
