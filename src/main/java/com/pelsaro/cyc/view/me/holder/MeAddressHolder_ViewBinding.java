/*
 * Fills MeAddressHolder's five @BindView fields from the row view and clears them on unbind. Each
 * lookup fails at once if the id is absent under source or the view is not of the field's type.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeAddressHolder_ViewBinding<T extends MeAddressHolder> implements Unbinder {
    /**
     * Held only between construction and unbind; the null check in unbind turns a repeated call
     * into an IllegalStateException.
     */
    protected T target;

    @UiThread
    public MeAddressHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvUseMsg = Utils.findRequiredViewAsType(source, R.id.tv_use_msg, "field 'tvUseMsg'", TextView.class);
        target.tvUseAddress = Utils.findRequiredViewAsType(source, R.id.tv_use_address, "field 'tvUseAddress'", TextView.class);
        target.ivAddressChange = Utils.findRequiredViewAsType(source, R.id.iv_address_change, "field 'ivAddressChange'", ImageView.class);
        target.ivAddressSelect = Utils.findRequiredViewAsType(source, R.id.iv_address_select, "field 'ivAddressSelect'", ImageView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvUseMsg = null;
        target.tvUseAddress = null;
        target.ivAddressChange = null;
        target.ivAddressSelect = null;
        target.llAddress = null;

        this.target = null;
    }
}
