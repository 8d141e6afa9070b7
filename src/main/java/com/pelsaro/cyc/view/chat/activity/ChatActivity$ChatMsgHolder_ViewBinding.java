/*
 * Fills the four row views of a ChatActivity.ChatMsgHolder from the row's view tree, and unbind
 * sets them back to null. ChatMsgHolder.onFindViews runs this binding through ButterKnife.bind.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ChatActivity$ChatMsgHolder_ViewBinding<T extends ChatActivity.ChatMsgHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChatActivity$ChatMsgHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or belongs to a view of another
    // type.
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMsg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;

    this.target = null;
  }
}
