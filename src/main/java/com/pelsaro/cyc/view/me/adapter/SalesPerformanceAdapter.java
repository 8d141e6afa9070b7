/*
 * Shows one row per SalsePerformanceBean.DataBean.ListBean. Convert writes the assigned name with
 * its spec, the partner, unit price, quantity and total, and adds the salesperson and service
 * lines only when those names exist. It then sets a status label from the processing code.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.support.annotation.Nullable;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.view.me.bean.SalsePerformanceBean;

import java.util.List;

public class SalesPerformanceAdapter extends BaseQuickAdapter<SalsePerformanceBean.DataBean.ListBean, BaseViewHolder> {
    public SalesPerformanceAdapter(@Nullable List<SalsePerformanceBean.DataBean.ListBean> data) {
        // All rows are inflated from item_salse_performance.
        super(R.layout.item_salse_performance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalsePerformanceBean.DataBean.ListBean item) {
        // A null follow-up name writes a single space instead of a prefixed label, so the text
        // never reads "null". For example, getFollowupSales() returning null leaves tv_3 as " ".
        helper
                .setText(R.id.tv_1, item.getAssignedName() + "  " + item.getSpecifications())
                .setText(R.id.tv_2, "城市合伙人：" + item.getPartnerName())
                .setText(R.id.tv_2_1, "￥" + item.getUnitPrice())
                .setText(R.id.tv_3, item.getFollowupSales() != null ? "业务员：" + item.getFollowupSales() : " ")
                .setText(R.id.tv_3_1, "x" + item.getQuantity())
                .setText(R.id.tv_4, item.getFollowupService() != null ? "客服：" + item.getFollowupService() : " ")
                .setText(R.id.tv_4_1, "合计：" + item.getAmountPrice());

        // Processing values 1 to 3 map to status text. Any other value clears tv_1_1.
        if (item.getProcessing() == 1) {
            helper.setText(R.id.tv_1_1, "已签订");
        } else if (item.getProcessing() == 2) {
            helper.setText(R.id.tv_1_1, "开始供货");
        } else if (item.getProcessing() == 3) {
            helper.setText(R.id.tv_1_1, "供货完成");
        } else {
            helper.setText(R.id.tv_1_1, "");
        }

    }
}
