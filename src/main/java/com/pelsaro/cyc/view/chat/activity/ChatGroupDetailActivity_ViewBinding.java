/*
 * Binds the eleven views of a ChatGroupDetailActivity screen: the group picture, the name and
 * description rows, a member list, three image views, a header and a cancel text. The constructor
 * resolves every id against source in the listed order and writes each result to the target's
 * field. unbind reverses this by nulling all eleven fields and then the target reference. After
 * unbind, every one of these activity fields is null, so any code that reads them must not run
 * later.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ChatGroupDetailActivity_ViewBinding<T extends ChatGroupDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatGroupDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups run in order and each throws on a missing id or a wrong view class. A failure
    // partway therefore leaves the earlier fields set and the later ones untouched.
    target.ivGroupFace = Utils.findRequiredViewAsType(source, R.id.iv_group_face, "field 'ivGroupFace'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", RelativeLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.llDescribe = Utils.findRequiredViewAsType(source, R.id.ll_describe, "field 'llDescribe'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once; calling it again stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGroupFace = null;
    target.tvName = null;
    target.llName = null;
    target.tvDescribe = null;
    target.llDescribe = null;
    target.mRecyclerView = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.llHeader = null;
    target.tvCancel = null;

    this.target = null;
  }
}
