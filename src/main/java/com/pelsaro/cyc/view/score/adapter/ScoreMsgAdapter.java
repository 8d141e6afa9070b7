/*
 * Shows points messages: String elements become the top row and ScoreMsgBean.DataBean.DataListBean
 * elements become message rows.
 */
package com.pelsaro.cyc.view.score.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreMsgBean;
import com.pelsaro.cyc.view.score.holder.ScoreMsgListHolder;
import com.pelsaro.cyc.view.score.holder.ScoreMsgTopHolder;

import java.util.List;

/**
 * 积分消息的适配器 继承于BaseAdapterRV
 */
public class ScoreMsgAdapter extends BaseAdapterRV {


    public ScoreMsgAdapter(Context context, List listData) {
        super(context, listData);
    }

    /**
     * 创建Holder
     */
    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Types 1 and 2 map to the top and list holders; any other type yields null.
        BaseHolderRV holder = null;
        switch (viewType) {
            case 1:
                holder = new ScoreMsgTopHolder(context, viewGroup, this, viewType, R.layout.item_score_msg_top);
                break;
            case 2:
                holder = new ScoreMsgListHolder(context, viewGroup, this, viewType, R.layout.item_score_msg_list);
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
        // String is checked first, but the two classes don't overlap, so the order doesn't change
        // the result.
        if (data instanceof String) {
            viewType = 1;
        } else if (data instanceof ScoreMsgBean.DataBean.DataListBean) {
            viewType = 2;
        } else {
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }


}
