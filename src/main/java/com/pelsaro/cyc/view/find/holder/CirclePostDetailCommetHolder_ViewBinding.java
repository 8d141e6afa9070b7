/*
 * Binds fourteen views of a CirclePostDetailCommetHolder row, including three numbered tvReplay
 * text views and their more and container views, and clears them on unbind. Each lookup names its
 * field for the error text. A missing or mistyped view in the layout therefore fails during
 * construction, not later when the holder first uses the field.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class CirclePostDetailCommetHolder_ViewBinding<T extends CirclePostDetailCommetHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CirclePostDetailCommetHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llJoinOut = Utils.findRequiredViewAsType(source, R.id.ll_join_out, "field 'llJoinOut'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
    // Despite the tv prefix, tv_comment is looked up and cast as an ImageView, so the holder's
    // field and the layout's view must both be ImageView-compatible.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", ImageView.class);
    // tv_replay_1 to tv_replay_3 are three separate ids; the layout must define each of them, plus
    // tv_replay_more and the two replay containers below.
    target.tvReplay1 = Utils.findRequiredViewAsType(source, R.id.tv_replay_1, "field 'tvReplay1'", TextView.class);
    target.tvReplay2 = Utils.findRequiredViewAsType(source, R.id.tv_replay_2, "field 'tvReplay2'", TextView.class);
    target.tvReplay3 = Utils.findRequiredViewAsType(source, R.id.tv_replay_3, "field 'tvReplay3'", TextView.class);
    target.tvReplayMore = Utils.findRequiredViewAsType(source, R.id.tv_replay_more, "field 'tvReplayMore'", TextView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.llReplayMore = Utils.findRequiredViewAsType(source, R.id.ll_replay_more, "field 'llReplayMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast when unbind is called after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserFace = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvTime = null;
    target.llJoinOut = null;
    target.tvContent = null;
    target.llJoinIn = null;
    target.tvComment = null;
    target.tvReplay1 = null;
    target.tvReplay2 = null;
    target.tvReplay3 = null;
    target.tvReplayMore = null;
    target.llReplay = null;
    target.llReplayMore = null;

    // From here on this object no longer keeps the holder or its views reachable.
    this.target = null;
  }
}
