/*
 * Renders a score list that mixes Integer elements, shown by MeScoreTopHolder on
 * item_me_score_top, with MeScoreListBean.DataBean entries, shown by MeScoreListHolder on
 * item_me_score_list. getItemViewType maps Integer to 1 and entries to 2, and createViewHolder
 * depends on those same codes.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeScoreListBean;
import com.pelsaro.cyc.view.me.holder.MeScoreListHolder;
import com.pelsaro.cyc.view.me.holder.MeScoreTopHolder;

import java.util.List;

public class MeScoreAdapter extends BaseAdapterRV {

    public MeScoreAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the element's class matters, so any Integer value gives type 1, and other classes
        // fall back to the base adapter's type.
        Object object = listData.get(position);
        if (object instanceof Integer) {
            return 1;
        } else if (object instanceof MeScoreListBean.DataBean) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Returned as null for any viewType other than 1 or 2.
        BaseHolderRV baseHolderRV = null;
        switch (viewType) {
            case 1:
                baseHolderRV = new MeScoreTopHolder(context, parent, this, viewType, R.layout.item_me_score_top);
                break;
            case 2:
                baseHolderRV = new MeScoreListHolder(context, parent, this, viewType, R.layout.item_me_score_list);
                break;
        }
        return baseHolderRV;
    }
}
