/*
 * Binds each logistics order bean into an item_real_order row through BaseQuickAdapter, which
 * calls convert with the row's holder and its item.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.List;

public class RealOrderAdapter extends BaseQuickAdapter<LogisticalOrderListBean.DataBean, BaseViewHolder> {


    public RealOrderAdapter(@Nullable List<LogisticalOrderListBean.DataBean> data) {
        super(R.layout.item_real_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticalOrderListBean.DataBean item) {

        // City and area are joined with no separator, and the weight gets a fixed unit suffix. An
        // empty remark shows a fixed placeholder label, and the fetch date and period are joined
        // by one space.
        helper.setText(R.id.tv_from, item.getSendCity() + item.getSendArea())
                .setText(R.id.tv_to, item.getReceiptCity() + item.getReceiptArea())
                .setText(R.id.date, item.getWeight() + "吨")
                .setText(R.id.tv_require, item.getRemark().equals("") ? "运输要求：无" : "运输要求：" + item.getRemark())
                .setText(R.id.times_tv, item.getFetchDate() + " " + item.getFetchPeriod());
        ImageView statusIg = (ImageView) helper.getView(R.id.status_ig);
        // Codes 1 and 2 pick the two status images; any other value sets no background.
        switch (item.getHasTransport()) {
            case 1:
                statusIg.setBackgroundResource(R.mipmap.not_order);
                break;
            case 2:
                statusIg.setBackgroundResource(R.mipmap.done_order);
                break;
        }

    }


}
