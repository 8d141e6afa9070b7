/*
 * Lays out a city ranking list with two row kinds: a top block from a CityRankingTopBean and
 * ranked rows from CityRankingBean.DataBean. getItemViewType chooses the type number from the bean
 * class, and createViewHolder maps that number back to a holder and layout.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CityRankingBean;
import com.pelsaro.cyc.view.find.bean.CityRankingTopBean;
import com.pelsaro.cyc.view.find.holder.CityRankingItemHolder;
import com.pelsaro.cyc.view.find.holder.CityRankingTopHolder;

import java.util.List;

public class CityRankingAdapter extends BaseAdapterRV {

    public CityRankingAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The case numbers mirror getItemViewType, and an unlisted number leaves holderRV null.
        BaseHolderRV holderRV = null;
        switch (viewType) {
            case 1:
                holderRV = new CityRankingTopHolder(context, parent, this, viewType, R.layout.item_hehuo_ranking_top);
                break;
            case 2:
                holderRV = new CityRankingItemHolder(context, parent, this, viewType, R.layout.item_hehuo_ranking_item);
                break;
        }
        return holderRV;
    }

    @Override
    public int getItemViewType(int position) {
        Object bean = listData.get(position);
        // The top bean is checked first, and anything that matches neither class falls back to the
        // base adapter's type.
        return bean instanceof CityRankingTopBean ? 1 : bean instanceof CityRankingBean.DataBean ? 2
                : super.getItemViewType(position);
    }
}
