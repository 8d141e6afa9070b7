/*
 * Binds the fifteen views of one chat-list row to fields of a ChatListHolder, and clears them
 * again. The constructor finds each view by id inside the row's source view and casts it to the
 * field's type. unbind sets those same fields to null and drops the target, so each binding can be
 * cleared only once.
 */
package com.pelsaro.cyc.view.chat.holder;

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
import com.pelsaro.cyc.widget.SwipeLayoutConv;

public class ChatListHolder_ViewBinding<T extends ChatListHolder> implements Unbinder {
    /**
     * Holder whose fields get the views. It is set to null by unbind, and that null is how a
     * second unbind call is detected.
     */
    protected T target;

    @UiThread
    public ChatListHolder_ViewBinding(T target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is missing from the source or the view has
        // another type, and it puts the quoted field description in the error. A layout change
        // that removes any of these ids therefore fails here when the row is created.
        target.delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'delete'", TextView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.headIcon = Utils.findRequiredViewAsType(source, R.id.msg_item_head_icon, "field 'headIcon'", ImageView.class);
        target.newMsgNumber = Utils.findRequiredViewAsType(source, R.id.new_msg_number, "field 'newMsgNumber'", TextView.class);
        target.newGroupMsgNumber = Utils.findRequiredViewAsType(source, R.id.new_group_msg_number, "field 'newGroupMsgNumber'", TextView.class);
        target.newMsgDisturb = Utils.findRequiredViewAsType(source, R.id.new_msg_disturb, "field 'newMsgDisturb'", ImageView.class);
        target.newGroupMsgDisturb = Utils.findRequiredViewAsType(source, R.id.new_group_msg_disturb, "field 'newGroupMsgDisturb'", ImageView.class);
        target.convName = Utils.findRequiredViewAsType(source, R.id.conv_item_name, "field 'convName'", TextView.class);
        target.datetime = Utils.findRequiredViewAsType(source, R.id.msg_item_date, "field 'datetime'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.msg_item_content, "field 'content'", TextView.class);
        target.groupBlocked = Utils.findRequiredViewAsType(source, R.id.iv_groupBlocked, "field 'groupBlocked'", ImageView.class);
        target.msgItemLl = Utils.findRequiredViewAsType(source, R.id.msg_item_ll, "field 'msgItemLl'", RelativeLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swp_layout, "field 'swipeLayout'", SwipeLayoutConv.class);
        target.sllMain = Utils.findRequiredViewAsType(source, R.id.sll_main, "field 'sllMain'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version so the fields listed here still get
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws instead of passing silently, which exposes double-release bugs
        // in the row's lifecycle.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.delete = null;
        target.layoutBack = null;
        target.headIcon = null;
        target.newMsgNumber = null;
        target.newGroupMsgNumber = null;
        target.newMsgDisturb = null;
        target.newGroupMsgDisturb = null;
        target.convName = null;
        target.datetime = null;
        target.titleLayout = null;
        target.content = null;
        target.groupBlocked = null;
        target.msgItemLl = null;
        target.swipeLayout = null;
        target.sllMain = null;

        // Dropping the target lets the holder be garbage-collected apart from this binding, and
        // makes any later unbind call throw.
        this.target = null;
    }
}
