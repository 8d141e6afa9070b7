/*
 * Looks up ProductCatalogFragment's four flow layouts and its commit TextView in the inflated view
 * when constructed, and sets those fields back to null in unbind.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.XHHFlowLayout;

public class ProductCatalogFragment_ViewBinding<T extends ProductCatalogFragment> implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public ProductCatalogFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // given class, and names the field in its message.
        target.catalogOne = Utils.findRequiredViewAsType(source, R.id.catalog_one, "field 'catalogOne'", XHHFlowLayout.class);
        target.catalogTwo = Utils.findRequiredViewAsType(source, R.id.catalog_two, "field 'catalogTwo'", XHHFlowLayout.class);
        target.catalogThree = Utils.findRequiredViewAsType(source, R.id.catalog_three, "field 'catalogThree'", XHHFlowLayout.class);
        target.catalogFour = Utils.findRequiredViewAsType(source, R.id.catalog_four, "field 'catalogFour'", XHHFlowLayout.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.catalogOne = null;
        target.catalogTwo = null;
        target.catalogThree = null;
        target.catalogFour = null;
        target.tvCommit = null;

        this.target = null;
    }
}
