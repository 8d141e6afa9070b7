/*
 * Lists comment images, binding each OrderCommentImgBean with a CommendImgHolder built on
 * item_order_commend_img. The bean type is imported from the event package, not the bean package.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.event.OrderCommentImgBean;
import com.pelsaro.cyc.view.me.holder.CommendImgHolder;

import java.util.List;

public class CommendImgAdapter extends BaseAdapterRV<OrderCommentImgBean> {

    public CommendImgAdapter(Context context, List<OrderCommentImgBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<OrderCommentImgBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses this one holder and layout, and the view type is only forwarded.
        return new CommendImgHolder(context, parent, this, viewType, R.layout.item_order_commend_img);
    }
}
