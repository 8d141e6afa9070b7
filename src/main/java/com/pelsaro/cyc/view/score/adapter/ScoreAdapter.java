/*
 * Maps each element of the points page's list to one of three row holders by its class.
 * ScoreMeBean becomes the top card, ScoreListBean.DataBean a list row, and a String the logged-out
 * top card. getItemViewType picks the number and createViewHolder turns it into a holder.
 */
package com.pelsaro.cyc.view.score.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreListBean;
import com.pelsaro.cyc.view.score.bean.ScoreMeBean;
import com.pelsaro.cyc.view.score.holder.ScoreListHolder;
import com.pelsaro.cyc.view.score.holder.ScoreNoLoginTopHolder;
import com.pelsaro.cyc.view.score.holder.ScoreTopHolder;

import java.util.List;

/**
 * 积分页的适配器 继承于BaseAdapterRV
 */
public class ScoreAdapter extends BaseAdapterRV {


    /**
     * listData is passed on to BaseAdapterRV, and getItemViewType reads it by position.
     */
    public ScoreAdapter(Context context, List<Object> listData) {
        super(context, listData);
    }

    /**
     * 创建Holder
     */
    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Only types 1 to 3 get a holder; any other type, including one from the base class,
        // returns null.
        BaseHolderRV holder = null;
        switch (viewType) {
            case 1:
                holder = new ScoreTopHolder(context, viewGroup, this, viewType, R.layout.item_score_top);
                break;
            case 2:

                holder = new ScoreListHolder(context, viewGroup, this, viewType, R.layout.item_score_list);
                break;
            case 3:
                holder = new ScoreNoLoginTopHolder(context, viewGroup, this, viewType, R.layout.item_score_top_no_login);
                break;
            default:
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        Object data = listData.get(position);//根据position得到对象的model
        if (data instanceof ScoreMeBean) {
            viewType = 1;
        } else if (data instanceof ScoreListBean.DataBean) {
            viewType = 2;
        } else if (data instanceof String) {
            viewType = 3;
        } else {
            // Elements of any other class fall back to the base type, which has no case in
            // createViewHolder.
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }


}
