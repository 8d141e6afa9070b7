/*
 * Draws one prepayment order row and handles taps on it. onFindViews binds the TextView fields
 * through ButterKnife; they stay null until then, so it must run before onRefreshView.
 * onRefreshView copies order number, status, time, amounts, title, pay type and memo from a
 * PrepaymentBean.DataBean into those views. onItemClick either opens the order detail screen or
 * posts a PrepayPayEvent with the row position for a subscriber to act on.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.PrepaymentBean;
import com.pelsaro.cyc.view.me.event.PrepayPayEvent;

import org.greenrobot.eventbus.EventBus;

public class PrepaymentListHolder extends BaseHolderRV<PrepaymentBean.DataBean> {
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_prepayment)
    TextView tvPayPrepayment;
    @BindView(R.id.tv_pay_restpay)
    TextView tvPayRestpay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_remark)
    TextView tvPayRemark;
    @BindView(R.id.tv_pay_rest)
    TextView tvPayRest;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    public PrepaymentListHolder(Context context, ViewGroup parent, BaseAdapterRV<PrepaymentBean.DataBean> adapter, int layoutStrategyType, int layoutId) {
        super(context, parent, adapter, layoutStrategyType, layoutId);
    }

    @Override
    public void onFindViews(View convertView) {
        // Fills every @BindView field from convertView by resource id.
        ButterKnife.bind(this, convertView);
    }

    @Override
    protected void onRefreshView(PrepaymentBean.DataBean bean, int position) {
        tvOrderNumber.setText(bean.getOrderNum());
        // Only status 1 and 2 are handled; any other value sets none of tvTime, tvPayStatus or
        // tvPayRest.
        switch (bean.getPayStatus()) {
            case 1:
                // Status 1 shows the prepay time and reveals tvPayRest; the 3 is passed through to
                // CreateTimeUtil.time unchanged.
                tvTime.setText(CreateTimeUtil.time(bean.getPrePayTime() , 3));
                tvPayStatus.setText("已付定金");
                tvPayRest.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Status 2 switches to the rest-payment time and hides tvPayRest.
                tvTime.setText(CreateTimeUtil.time(bean.getRestPayTime() , 3));
                tvPayStatus.setText("已付尾款");
                tvPayRest.setVisibility(View.GONE);
                break;
        }

        tvPayPrepayment.setText("定金：¥" + bean.getPrepayAmount());
        // Both branches set visibility explicitly, so the rest-amount line depends only on this
        // bean: type 1 hides it, any other type shows it with getRestAmount.
        if (bean.getOrderType() == 1) {
            tvPayRestpay.setVisibility(View.GONE);
        } else {
            tvPayRestpay.setVisibility(View.VISIBLE);
            tvPayRestpay.setText("尾款：¥" + bean.getRestAmount());
        }

        tvPayTitle.setText(bean.getTitle());
        tvPayPrice.setText("总价：¥" + bean.getAmount());
        // Only pay type 1 writes a label; for other types tvPayType keeps whatever text it already
        // had.
        switch (bean.getPayType()) {
            case 1:
                tvPayType.setText("微信支付");
                break;
        }
        tvPayRemark.setText(bean.getMemo());
    }

    @Override
    protected void onItemClick(View convertView, int position, PrepaymentBean.DataBean bean) {
        // Type 1 opens the order detail, turning getObjectId into a String by concatenating it
        // with "".
        if (bean.getOrderType() == 1) {
            IntentUtils.startOrderDetail(context, "" + bean.getObjectId());
        } else {
            // A non-type-1 row posts the pay event for every status except 2, whose label reads as
            // balance paid; the event carries only the position, so the subscriber must look up
            // the row itself.
            if (bean.getPayStatus() != 2) {
                //跳转支付
                EventBus.getDefault().post(new PrepayPayEvent(position));
            }
        }
    }

}
