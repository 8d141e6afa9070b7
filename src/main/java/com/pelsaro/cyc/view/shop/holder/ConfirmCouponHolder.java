/*
 * Shows one coupon on the order-confirmation screen. A check icon reflects its select flag, the
 * background is grey or white by its isSumSelect flag, and the tv_sum label shows only when
 * getIsSum returns 2. A click either posts a CouponCheckEvent for a subscriber to act on or, while
 * isSumSelect is set, only shows a toast.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;
import com.pelsaro.cyc.view.shop.event.CouponCheckEvent;

import org.greenrobot.eventbus.EventBus;

public class ConfirmCouponHolder extends BaseHolderRV<ConfirmOrderListBean.CouponDataBean> {
    @BindView(R.id.iv_chose)
    ImageView ivChose;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    public ConfirmCouponHolder(Context context, ViewGroup parent, BaseAdapterRV adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ConfirmOrderListBean.CouponDataBean bean, int position) {
        tvCouponName.setText(bean.getCouponName());
        if (bean.isSelect()) {
            ivChose.setImageResource(R.drawable.icon_my_address_chosen);
        } else {
            ivChose.setImageResource(R.drawable.icon_my_address_unchose);
        }

        if (bean.isSumSelect()) {
            llCoupon.setBackgroundResource(R.color.line);
        } else {
            llCoupon.setBackgroundResource(R.color.white);
        }

        if (bean.getIsSum() == 2) {
            tvSum.setVisibility(View.VISIBLE);
        } else {
            tvSum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onItemClick(View itemView, int position, ConfirmOrderListBean.CouponDataBean bean) {
        // The event carries the position, the current select flag and the isSum value, and the
        // holder changes no state itself. While isSumSelect is set, the toast says a
        // non-cumulative coupon is already chosen and must be cancelled before choosing again.
        if (!bean.isSumSelect()) {
            EventBus.getDefault().post(new CouponCheckEvent(position, bean.isSelect(), bean.getIsSum()));
        } else {
            Global.showToast("您当前已经选择了不可累计的优惠券，如需重新选择，可点击取消后重新选择！");
        }
    }
}
