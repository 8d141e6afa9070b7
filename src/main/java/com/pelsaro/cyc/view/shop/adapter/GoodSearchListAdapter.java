package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;
import com.pelsaro.cyc.view.shop.holder.GoodSearchListHolder;

import java.util.List;

/**
 * Search results list with one row type; every row uses GoodSearchListHolder with the
 * item_search_good_list layout.
 */
public class GoodSearchListAdapter extends BaseAdapterRV< ShopGobalSearchBean.DataBean > {

    public GoodSearchListAdapter(Context context, List< ShopGobalSearchBean.DataBean > listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV< ShopGobalSearchBean.DataBean > createViewHolder(Context mContext, ViewGroup parent, int viewType) {
        return new GoodSearchListHolder(mContext, parent, this, viewType, R.layout.item_search_good_list);
    }


}
