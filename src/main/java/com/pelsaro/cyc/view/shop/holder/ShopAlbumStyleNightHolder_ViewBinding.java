/*
 * Connects the three image views and the spacer of a ShopAlbumStyleNightHolder to its item layout,
 * and unbind sets them back to null. Each lookup throws when its id is missing or has the wrong
 * type, and a second unbind throws because target is already null.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ShopAlbumStyleNightHolder_ViewBinding<T extends ShopAlbumStyleNightHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ShopAlbumStyleNightHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'ivImg1'", ImageView.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'ivImg2'", ImageView.class);
        target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'ivImg3'", ImageView.class);
        // Taken as a plain View, so the spacer may be any widget type.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.view = null;

        this.target = null;
    }
}
