/*
 * Connects GrabDetailActivity's view fields to the views of its layout and later disconnects them.
 * The constructor finds each id inside source, casts it to TextView and stores it directly into
 * the activity's matching field. unbind clears the same sixteen fields and drops the target. Both
 * methods must list the same fields, and each binding can be unbound only once.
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
public class GrabDetailActivity_ViewBinding<T extends GrabDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Runs on the UI thread after the activity's layout is in place, because source must already
     * contain every id below; findRequiredViewAsType throws when an id is missing or the view is
     * not a TextView, and the quoted field name appears in that error message.
     */
    @UiThread
    public GrabDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.get_local = Utils.findRequiredViewAsType(source, R.id.get_local, "field 'get_local'", TextView.class);
        target.drop_local = Utils.findRequiredViewAsType(source, R.id.drop_local, "field 'drop_local'", TextView.class);
        target.grab_tv = Utils.findRequiredViewAsType(source, R.id.grab_tv, "field 'grab_tv'", TextView.class);
        target.label5 = Utils.findRequiredViewAsType(source, R.id.label5, "field 'label5'", TextView.class);
        target.get_local_detail = Utils.findRequiredViewAsType(source, R.id.get_local_detail, "field 'get_local_detail'", TextView.class);
        target.get_local_date = Utils.findRequiredViewAsType(source, R.id.get_local_date, "field 'get_local_date'", TextView.class);
        target.drop_local_detail = Utils.findRequiredViewAsType(source, R.id.drop_local_detail, "field 'drop_local_detail'", TextView.class);
        target.drop_local_date = Utils.findRequiredViewAsType(source, R.id.drop_local_date, "field 'drop_local_date'", TextView.class);
        target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
        target.goods_info_tv = Utils.findRequiredViewAsType(source, R.id.goods_info_tv, "field 'goods_info_tv'", TextView.class);
        target.goods_break_tv = Utils.findRequiredViewAsType(source, R.id.goods_break_tv, "field 'goods_break_tv'", TextView.class);
        target.weight_name_tv = Utils.findRequiredViewAsType(source, R.id.weight_name_tv, "field 'weight_name_tv'", TextView.class);
        target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
        target.receive_way = Utils.findRequiredViewAsType(source, R.id.receive_way, "field 'receive_way'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and fails here instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field lets the views be released together with the layout, even if the
        // activity object is still referenced.
        target.name_tv = null;
        target.price_tv = null;
        target.get_local = null;
        target.drop_local = null;
        target.grab_tv = null;
        target.label5 = null;
        target.get_local_detail = null;
        target.get_local_date = null;
        target.drop_local_detail = null;
        target.drop_local_date = null;
        target.goods_name_tv = null;
        target.goods_info_tv = null;
        target.goods_break_tv = null;
        target.weight_name_tv = null;
        target.count_tv = null;
        target.receive_way = null;

        this.target = null;
    }
}
