/*
 * Binds logistics order beans to rows of the grab sheet layout, one bean per row, by writing
 * formatted strings into the row's text views in convert.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.Nullable;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.List;

public class GrabSheetAdapter extends BaseQuickAdapter<LogisticalOrderListBean.DataBean,BaseViewHolder> {

    public GrabSheetAdapter(@Nullable List<LogisticalOrderListBean.DataBean> data) {
        super(R.layout.item_grab_sheet,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticalOrderListBean.DataBean item) {
        // The labels join fields directly: sender city and area with no separator, and pickup date
        // and period with a space. The expected fee is shown in yuan and marked as excluding tax,
        // and the weight in tons follows the goods name, e.g. goods Steel with weight 5 reads
        // Steel(5吨). An empty remark shows the transport requirement as none.
        helper
                .setText(R.id.tv_from,item.getSendCity() + item.getSendArea())
                .setText(R.id.tv_to,item.getReceiptCity() + item.getReceiptArea())
                .setText(R.id.date,item.getFetchDate() + " " + item.getFetchPeriod())
                .setText(R.id.price_tv,"期望报价：￥"+item.getExpectedFee()+"(不含税)")
                .setText(R.id.tv_weight,item.getGoodsName() + "(" + item.getWeight() +"吨" +")")
                .setText(R.id.tv_require,item.getRemark().equals("")? "运输要求：无" : "运输要求：" + item.getRemark())
        ;



    }
}
