/*
 * Fills CommendImgHolder's image and delete-icon fields from the item view, failing if either view
 * is absent or of another type. unbind clears both fields; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class CommendImgHolder_ViewBinding<T extends com.pelsaro.cyc.view.me.holder.CommendImgHolder> implements Unbinder {
    /**
     * Null once unbound.
     */
    protected T target;

    @UiThread
    public CommendImgHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvImg = null;
        target.mIvDelete = null;

        this.target = null;
    }
}
