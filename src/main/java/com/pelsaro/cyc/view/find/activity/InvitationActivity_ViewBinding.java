/*
 * Binds InvitationActivity's invitation and invitationWx fields to the TextViews with ids
 * invitation and invitation_wx, and clears them on unbind. A second unbind throws
 * IllegalStateException because the first one sets target to null at the end.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

@SuppressWarnings("UnusedSymbol")
public class InvitationActivity_ViewBinding<T extends InvitationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public InvitationActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if either id is missing from source or is not a TextView, so the layout must
        // define both.
        target.invitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'invitation'", TextView.class);
        target.invitationWx = Utils.findRequiredViewAsType(source, R.id.invitation_wx, "field 'invitationWx'", TextView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.invitation = null;
        target.invitationWx = null;

        this.target = null;
    }
}
