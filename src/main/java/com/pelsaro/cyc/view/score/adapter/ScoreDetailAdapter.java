/*
 * Builds the points detail list from two kinds of elements: a ScoreDetailBean becomes the detail
 * header, and a String becomes the bottom row shared with the shop's good detail page.
 */
package com.pelsaro.cyc.view.score.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreDetailBean;
import com.pelsaro.cyc.view.score.holder.ScoreDetailHolder;
import com.pelsaro.cyc.view.shop.holder.GoodDetailBottomHolder;

import java.util.List;

/**
 * 积分详情的适配器 继承于BaseAdapterRV
 */
public class ScoreDetailAdapter extends BaseAdapterRV {


    public ScoreDetailAdapter(Context context, List listData) {
        super(context, listData);
    }

    /**
     * 创建Holder
     */
    @Override
    public BaseHolderRV<Object> createViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Type 1 uses the score detail header layout, and type 2 reuses GoodDetailBottomHolder
        // with its bottom layout; other types return null.
        BaseHolderRV holder = null;
        switch (viewType) {
            case 1:
                holder = new ScoreDetailHolder(context, viewGroup, this, viewType, R.layout.item_score_detail_top);
                break;
            case 2:
                holder = new GoodDetailBottomHolder(context, viewGroup, this, viewType, R.layout.item_good_detail_buttom);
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
        if (data instanceof ScoreDetailBean) {
            viewType = 1;
        } else if (data instanceof String) {
            viewType = 2;
        } else {
            // Any other element class falls back to the base class's type.
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }


}
