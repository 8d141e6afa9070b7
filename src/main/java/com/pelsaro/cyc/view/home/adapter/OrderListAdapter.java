/*
 * Binds goods entries to rows of the item_index_order_list layout. Each row loads the cover as a
 * rounded image, fills in the name, the VIP price and the normal price with a ￥ prefix, and shows
 * the price block only for one openVip value.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.home.bean.IndexGoodsBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<IndexGoodsBean.DataBean, BaseViewHolder> {
    public OrderListAdapter(@Nullable List<IndexGoodsBean.DataBean> data) {
        super(R.layout.item_index_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexGoodsBean.DataBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.style_four_iv);
        GlideUtils.loadRoundImageIntoView(mContext,item.getCover(), imageView);
        // Only an openVip of exactly 2 shows ll_goods_price, and any other value, 0 included,
        // hides it. Both branches set visibility, so a recycled row never keeps the previous
        // item's state.
        if (item.getOpenVip() == 2) {
            helper.setVisible(R.id.ll_goods_price, true);
        } else {
            helper.setVisible(R.id.ll_goods_price, false);
        }
        helper.setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_price, "￥" + item.getVipPrice())
                .setText(R.id.tv_normal_price, "￥" + item.getPrice());
    }
}
