/*
 * Renders the list ScoreRankingActivity builds. A ScoreRankingTopBean becomes the header with the
 * top entries and user rank, each entry bean a center row, and the "1" String the activity appends
 * the bottom row. Element class decides the view type, so the activity's list order sets the row
 * order.
 */
package com.pelsaro.cyc.view.score.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreRankingBean;
import com.pelsaro.cyc.view.score.bean.ScoreRankingTopBean;
import com.pelsaro.cyc.view.score.holder.ScoreRankingBottomHolder;
import com.pelsaro.cyc.view.score.holder.ScoreRankingCenterHolder;
import com.pelsaro.cyc.view.score.holder.ScoreRankingTopHolder;

import java.util.List;

/**
 * 积分排行榜的适配器 继承于BaseAdapterRV
 */
public class ScoreRankingAdapter extends BaseAdapterRV {


    /**
     * The activity keeps its own reference to the list it passes here and calls
     * notifyDataSetChanged after changing it.
     */
    public ScoreRankingAdapter(Context context, List listData) {
        super(context, listData);
    }

    /**
     * 创建Holder
     */
    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Returns null for any type but 1, 2 or 3.
        BaseHolderRV holder = null;
        switch (viewType) {
            case 1:
                holder = new ScoreRankingTopHolder(context, viewGroup, this, viewType, R.layout.item_score_ranking_top);
                break;
            case 2:
                holder = new ScoreRankingCenterHolder(context, viewGroup, this, viewType, R.layout.item_score_ranking_center);
                break;
            case 3:
                holder = new ScoreRankingBottomHolder(context, viewGroup, this, viewType, R.layout.item_score_ranking_bottom);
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
        if (data instanceof ScoreRankingTopBean) {
            viewType = 1;
        } else if (data instanceof ScoreRankingBean.DataBean.DataListBean) {
            viewType = 2;
        } else if (data instanceof String) {
            viewType = 3;
        } else {
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }


}
