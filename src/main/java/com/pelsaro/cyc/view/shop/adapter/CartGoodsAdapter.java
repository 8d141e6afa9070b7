/*
 * Recycler adapter for shopping-cart goods, where every row, whatever its view type, is built by a
 * CartGoodsHolder inflating item_cart_goods; storing the list and binding are left to
 * BaseAdapterRV.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopCartGoodsListBean;
import com.pelsaro.cyc.view.shop.holder.CartGoodsHolder;

import java.util.List;

public class CartGoodsAdapter extends BaseAdapterRV<ShopCartGoodsListBean.DataBean> {

    public CartGoodsAdapter(Context context, List<ShopCartGoodsListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<ShopCartGoodsListBean.DataBean> createViewHolder(Context mContext, ViewGroup parent, int viewType) {
        // Passing this adapter to the holder gives each row access to the adapter that created it.
        return new CartGoodsHolder(mContext, parent, this, viewType, R.layout.item_cart_goods);
    }
}
