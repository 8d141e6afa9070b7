/*
 * Renders the user's own grabbed logistics orders with the same route, date, price, weight and
 * requirement text as the grab sheet rows, plus a status image chosen from the audit status.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;

import java.util.List;

public class MyGrabAdapter extends BaseQuickAdapter<LogisticalMyGrabListBean.DataBean,BaseViewHolder> {
    public MyGrabAdapter(@Nullable List<LogisticalMyGrabListBean.DataBean> data) {
        super(R.layout.item_my_grab,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticalMyGrabListBean.DataBean item) {
        // The text follows the grab sheet format, and an empty remark shows the transport
        // requirement as none.
        helper
                .setText(R.id.tv_from,item.getSendCity() + item.getSendArea())
                .setText(R.id.tv_to,item.getReceiptCity() + item.getReceiptArea())
                .setText(R.id.date,item.getFetchDate() + " " + item.getFetchPeriod())
                .setText(R.id.price_tv,"期望报价：￥"+item.getExpectedFee()+"(不含税)")
                .setText(R.id.tv_weight,item.getGoodsName() + "(" + item.getWeight() +"吨" +")")
                .setText(R.id.tv_require,item.getRemark().equals("")? "运输要求：无" : "运输要求：" + item.getRemark())
        ;
        ImageView imageView = helper.getView(R.id.status_ig);
        // Status 1 shows the third status image, 2 the first and 3 the second. Any other value
        // leaves the background untouched, so a recycled row keeps the image from its previous
        // item.
        switch (item.getAuditStatus()) {
            case 1:
                imageView.setBackgroundResource(R.mipmap.carrier_stutus3);
                break;
            case 2:
                imageView.setBackgroundResource(R.mipmap.carrier_stutus1);
                break;
            case 3:
                imageView.setBackgroundResource(R.mipmap.carrier_stutus2);
                break;
        }
    }


}
