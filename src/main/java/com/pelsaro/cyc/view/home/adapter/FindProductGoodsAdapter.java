/*
 * Adapts a list of ShopGobalSearchBean.DataBean goods items for a BaseAdapterRV. It passes the
 * context and the list to the base class and supplies only the row holder.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.home.holder.FindProdectGoodsHolder;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

import java.util.List;

public class FindProductGoodsAdapter extends BaseAdapterRV<ShopGobalSearchBean.DataBean>{
    public FindProductGoodsAdapter(Context mContext, List<ShopGobalSearchBean.DataBean> datas) {
        super(mContext, datas);
    }

    @Override
    public BaseHolderRV<ShopGobalSearchBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type gets the same holder and the item_find_product_right_goods layout. The
        // context, parent, this adapter and viewType are all passed on to FindProdectGoodsHolder.
        return new FindProdectGoodsHolder(context, parent, this, viewType, R.layout.item_find_product_right_goods);
    }
}
