/*
 * Renders the user's logistics orders: goods and weight, receiver name and phone, receiver
 * address, order code and an audit text derived from the order status.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.Nullable;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;

import java.util.List;

public class MyLogisticsOrderAdapter extends BaseQuickAdapter<LogisticalMyGrabListBean.DataBean,BaseViewHolder> {

    public MyLogisticsOrderAdapter(@Nullable List<LogisticalMyGrabListBean.DataBean> data) {
        super(R.layout.item_my_logistics_order,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticalMyGrabListBean.DataBean item) {
        // The receiver fields are joined with no separators, and the goods line reads, e.g., 货物 |
        // Coal 10吨 for goods Coal weighing 10.
        helper.setText(R.id.tv_from, "货物 | " + item.getGoodsName() + " " + item.getWeight() + "吨")
                .setText(R.id.price_tv, item.getReceiptName() + " " + item.getReceiptMobile())
                .setText(R.id.address_tv, item.getReceiptProvince() + item.getReceiptCity() + item.getReceiptArea() + item.getReceiptArea())
                .setText(R.id.tv_require, "订单号：" + item.getCode())
        ;
        // Only status 2 shows the passed text; status 3 and every other value show the not-passed
        // text.
        if (item.getStatus() == 2) {
            helper.setText(R.id.date, "审核通过");
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.date, "审核未通过");
        } else {
            helper.setText(R.id.date, "审核未通过");
        }
    }
}
