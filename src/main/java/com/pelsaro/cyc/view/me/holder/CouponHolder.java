/*
 * Binds one coupon row: a background chosen by status, the amount, a rule text, the name and the
 * validity period. Tapping the row opens that coupon's detail screen.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.CouponListBean;

public class CouponHolder extends BaseHolderRV<CouponListBean.DataBean> {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.emptry_view)
    RelativeLayout emptryView;

    public CouponHolder(Context context, ViewGroup parent,
                        BaseAdapterRV<CouponListBean.DataBean> adapter, int type, int holderID) {
        super(context, parent, adapter, type, holderID);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void onRefreshView(CouponListBean.DataBean bean, int position) {

        // Status 1 gets the coupon_can background and statuses 2 to 4 share coupon_no. Any other
        // value leaves the background as it was.
        switch (bean.getStatus()) {
            case 1:
                emptryView.setBackgroundResource(R.drawable.coupon_can);
                break;
            case 2:
                emptryView.setBackgroundResource(R.drawable.coupon_no);
                break;
            case 3:
                emptryView.setBackgroundResource(R.drawable.coupon_no);
                break;
            case 4:
                emptryView.setBackgroundResource(R.drawable.coupon_no);
                break;

        }
        tvPrice.setText("¥" + bean.getMoney());
        // With a threshold (couponRequire 1) the rule reads "满{threshold}减{money}", so threshold
        // 100 and money 10 give "满100减10", meaning spend 100 and get 10 off. Any other value shows
        // "无门槛", meaning no threshold.
        if(bean.getCouponRequire() == 1){//有门槛
            tvRule.setText("满"+bean.getThresholdMoney()+"减"+bean.getMoney());

        }else {
            tvRule.setText("无门槛");
        }
        tvTitle.setText(bean.getCouponName());
        // The period reads start, then "至" (to), then end, with both times shown exactly as the
        // bean gives them.
        tvTime.setText(bean.getStartTime()+"至"+bean.getEndTime());

    }

    @Override
    protected void onItemClick(View v, int position, CouponListBean.DataBean bean) {
        super.onItemClick(v, position, bean);
        // The id is turned into a string with + "" before it is passed on.
        IntentUtils.startCouponDetail(context,bean.getId()+"");
    }
}
