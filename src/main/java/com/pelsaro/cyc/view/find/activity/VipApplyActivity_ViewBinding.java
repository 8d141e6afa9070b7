/*
 * Butter Knife view binding for VipApplyActivity: the constructor finds each view by id in the
 * given source view and stores it in the matching activity field, and unbind sets all those fields
 * back to null. The binding holds the activity in target until unbind, and a second unbind call
 * throws.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

/**
 * VIP申请
 */

public class VipApplyActivity_ViewBinding<T extends VipApplyActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which marks this binding as spent.
     */
    protected T target;

    /**
     * Runs on the UI thread; source is the root view searched for every id below.
     */
    @UiThread
    public VipApplyActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent from source or the
        // view is not the stated class, so the layout must hold every id below.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
        // Each pay option is bound as an ImageView plus a LinearLayout, a pairing repeated for
        // ivEarnestPay and earnestPay.
        target.ivLinePay = Utils.findRequiredViewAsType(source, R.id.iv_line_pay, "field 'ivLinePay'", ImageView.class);
        target.linePay = Utils.findRequiredViewAsType(source, R.id.line_pay, "field 'linePay'", LinearLayout.class);
        target.ivDownPay = Utils.findRequiredViewAsType(source, R.id.iv_down_pay, "field 'ivDownPay'", ImageView.class);
        target.downPay = Utils.findRequiredViewAsType(source, R.id.down_pay, "field 'downPay'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
        target.ivZheng = Utils.findRequiredViewAsType(source, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
        target.ivFan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'ivFan'", ImageView.class);
        // vipStatus and vipStatus2 are different classes, an ImageView and a LinearLayout, so each
        // id must match its own type in the layout.
        target.vipStatus = Utils.findRequiredViewAsType(source, R.id.vip_status, "field 'vipStatus'", ImageView.class);
        target.vipStatus2 = Utils.findRequiredViewAsType(source, R.id.vip_status_2, "field 'vipStatus2'", LinearLayout.class);
        // vipApply is a NestedScrollView field, so the vip_apply element must be that class or a
        // subclass for the type check to pass.
        target.vipApply = Utils.findRequiredViewAsType(source, R.id.vip_apply, "field 'vipApply'", NestedScrollView.class);
        target.tvVipRule = Utils.findRequiredViewAsType(source, R.id.tv_vip_rule, "field 'tvVipRule'", TextView.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
        target.ivEarnestPay = Utils.findRequiredViewAsType(source, R.id.iv_earnest_pay, "field 'ivEarnestPay'", ImageView.class);
        target.earnestPay = Utils.findRequiredViewAsType(source, R.id.earnest_pay, "field 'earnestPay'", LinearLayout.class);
        target.vipEarnestPrice = Utils.findRequiredViewAsType(source, R.id.vip_earnest_price, "field 'vipEarnestPrice'", TextView.class);


        // city_rb, rbVip and vip_rb are bound as separate fields next to their group role_rg, each
        // looked up by its own id.
        target.city_rb = Utils.findRequiredViewAsType(source, R.id.city_rb, "field 'city_rb'", RadioButton.class);
        target.rbVip = Utils.findRequiredViewAsType(source, R.id.rbVip, "field 'rbVip'", RadioButton.class);
        target.vip_rb = Utils.findRequiredViewAsType(source, R.id.vip_rb, "field 'vip_rb'", RadioButton.class);
        target.role_rg = Utils.findRequiredViewAsType(source, R.id.role_rg, "field 'role_rg'", RadioGroup.class);
        // yingye, mingpian and zhanting each bind a TextView, a RelativeLayout and, further down,
        // an ImageView, so every such trio of ids must be present.
        target.yingye_tv = Utils.findRequiredViewAsType(source, R.id.yingye_tv, "field 'yingye_tv'", TextView.class);
        target.mingpian_tv = Utils.findRequiredViewAsType(source, R.id.mingpian_tv, "field 'mingpian_tv'", TextView.class);
        target.zhanting_tv = Utils.findRequiredViewAsType(source, R.id.zhanting_tv, "field 'zhanting_tv'", TextView.class);
        target.yingye_rl = Utils.findRequiredViewAsType(source, R.id.yingye_rl, "field 'yingye_rl'", RelativeLayout.class);
        target.mingpian_rl = Utils.findRequiredViewAsType(source, R.id.mingpian_rl, "field 'mingpian_rl'", RelativeLayout.class);
        target.zhanting_rl = Utils.findRequiredViewAsType(source, R.id.zhanting_rl, "field 'zhanting_rl'", RelativeLayout.class);

        target.iv_yingye = Utils.findRequiredViewAsType(source, R.id.iv_yingye, "field 'iv_yingye'", ImageView.class);
        target.iv_mingpian = Utils.findRequiredViewAsType(source, R.id.iv_mingpian, "field 'iv_mingpian'", ImageView.class);
        target.iv_zhanting = Utils.findRequiredViewAsType(source, R.id.iv_zhanting, "field 'iv_zhanting'", ImageView.class);

        // hetong follows the same trio of TextView, ImageView and RelativeLayout.
        target.hetong_tv = Utils.findRequiredViewAsType(source, R.id.hetong_tv, "field 'hetong_tv'", TextView.class);
        target.iv_hetong = Utils.findRequiredViewAsType(source, R.id.iv_hetong, "field 'iv_hetong'", ImageView.class);
        target.hetong_rl = Utils.findRequiredViewAsType(source, R.id.hetong_rl, "field 'hetong_rl'", RelativeLayout.class);

        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
        target.vipEndTime = Utils.findRequiredViewAsType(source, R.id.vip_end_time, "field 'vipEndTime'", TextView.class);

        // The fields vip_Renewal and vip_Update are bound from the lower-case ids vip_renewal and
        // vip_update.
        target.vip_Renewal = Utils.findRequiredViewAsType(source, R.id.vip_renewal, "field 'vip_Renewal'", RelativeLayout.class);
        target.vip_Update = Utils.findRequiredViewAsType(source, R.id.vip_update, "field 'vip_Update'", RelativeLayout.class);
    }

    /**
     * Subclass bindings that override this must call super so these fields are cleared too.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local so the null check and all clears use one reference.
        T target = this.target;
        // A null target means unbind already ran; a repeat call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to the views, so they are not held
        // past unbind.
        target.tvSubmit = null;
        target.etName = null;
        target.etPhone = null;
        target.etCompany = null;
        target.ivLinePay = null;
        target.linePay = null;
        target.ivDownPay = null;
        target.downPay = null;
        target.mRecyclerView = null;
        target.llDown = null;
        target.ivZheng = null;
        target.ivFan = null;
        target.vipStatus = null;
        target.vipStatus2 = null;
        target.vipApply = null;
        target.tvVipRule = null;
        target.llService = null;
        target.vipPrice = null;
        target.ivEarnestPay = null;
        target.earnestPay = null;
        target.vipEarnestPrice = null;

        target.city_rb = null;
        target.rbVip = null;
        target.vip_rb = null;
        target.role_rg = null;
        target.yingye_tv = null;
        target.mingpian_tv = null;
        target.zhanting_tv = null;
        target.yingye_rl = null;
        target.mingpian_rl = null;
        target.zhanting_rl = null;
        target.iv_yingye = null;
        target.iv_mingpian = null;
        target.iv_zhanting = null;

        target.hetong_tv = null;
        target.iv_hetong = null;
        target.hetong_rl = null;

        target.llPayType = null;
        target.vipEndTime = null;
        target.vip_Renewal = null;
        target.vip_Update = null;
        // Clearing target last arms the check above for any later call.
        this.target = null;
    }
}
