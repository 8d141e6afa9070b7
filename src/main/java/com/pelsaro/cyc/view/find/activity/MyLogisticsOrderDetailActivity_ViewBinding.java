/*
 * Connects MyLogisticsOrderDetailActivity's annotated fields to the views of its layout and
 * releases them again. The constructor looks up each id inside source and stores the result on the
 * target, so it must run after the content view exists and before any of those fields are used.
 * unbind nulls every field and drops the target, after which a second call throws.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MyLogisticsOrderDetailActivity_ViewBinding<T extends MyLogisticsOrderDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public MyLogisticsOrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent from
        // source or the view is not a TextView, so a layout lacking any of these ids stops binding
        // here.
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
        target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable1, "field 'lable1'", TextView.class);
        target.send_city = Utils.findRequiredViewAsType(source, R.id.send_city, "field 'send_city'", TextView.class);
        target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
        target.receive_city = Utils.findRequiredViewAsType(source, R.id.receive_city, "field 'receive_city'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        // The dots and connector lines are only recoloured, so they are bound as plain View with
        // no type check.
        target.point1 = Utils.findRequiredView(source, R.id.point1, "field 'point1'");
        target.point2 = Utils.findRequiredView(source, R.id.point2, "field 'point2'");
        target.point3 = Utils.findRequiredView(source, R.id.point3, "field 'point3'");
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the view tree; any later
        // dereference of them throws NullPointerException.
        target.name_tv = null;
        target.phone_tv = null;
        target.order_num = null;
        target.price_tv = null;
        target.lable1 = null;
        target.send_city = null;
        target.label2 = null;
        target.receive_city = null;
        target.address_tv = null;
        target.point1 = null;
        target.point2 = null;
        target.point3 = null;
        target.view1 = null;
        target.view2 = null;
        target.goods_name_tv = null;
        target.goods_info_tv = null;
        target.goods_break_tv = null;
        target.weight_name_tv = null;
        target.count_tv = null;
        target.receive_way = null;

        // Clearing target makes this binder single-use, because the null check above rejects a
        // second unbind.
        this.target = null;
    }
}
