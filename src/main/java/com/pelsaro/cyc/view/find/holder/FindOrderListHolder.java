/*
 * Fills the shared section frame with order rows. items hands the bean's list to the base class's
 * nested adapter, showItem draws each row and onMore starts LogisticalActivity. Rows show no
 * image, and openItem is not overridden, so tapping a row does nothing.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindOrderListBean;

import java.util.List;

/**
 * Section of the latest logistics orders, each with its route, its goods and weight; "more" opens
 * the logistics hub.
 */
public class FindOrderListHolder extends FindSectionHolder<FindOrderListBean, FindDateBean.DataBean.OrderListBean> {

    public FindOrderListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindOrderListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    protected List<FindDateBean.DataBean.OrderListBean> items(FindOrderListBean listData) {
        return listData.getData();
    }

    @Override
    protected void showItem(FindDateBean.DataBean.OrderListBean bean, ItemHolder row) {
        row.ivImg.setVisibility(View.GONE);
        // Example: send city Hefei and receipt city Wuhan give "Hefei → Wuhan"; string
        // concatenation prints a null city as "null".
        row.tvTitle.setText(bean.getSendCity() + " → " + bean.getReceiptCity());
        // The weight gets the unit 吨 appended: goods Steel with weight 20 gives "Steel 20吨".
        row.tvContent.setText(bean.getGoodsName() + " " + bean.getWeight() + "吨");
    }

    @Override
    protected void onMore() {
        context.startActivity(new Intent(context, LogisticalActivity.class));
    }
}
