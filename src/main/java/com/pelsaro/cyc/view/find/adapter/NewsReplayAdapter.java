/*
 * Builds RecyclerView rows from one untyped list that mixes two bean classes. getItemViewType maps
 * each item's class to code 1 or 2, and createViewHolder turns that code into the matching holder
 * and layout, so the two methods must use the same codes.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsReplayListBean;
import com.pelsaro.cyc.view.find.holder.NewsReplayHeaderHolder;
import com.pelsaro.cyc.view.find.holder.NewsReplayItemHolder;

import java.util.List;

public class NewsReplayAdapter extends BaseAdapterRV {


    public NewsReplayAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // For any viewType other than 1 or 2 this stays null, and null is returned.
        BaseHolderRV viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new NewsReplayHeaderHolder(context, parent, this, viewType, R.layout.item_circle_post_replay_head);
                break;
            case 2:
                viewHolder = new NewsReplayItemHolder(context, parent, this, viewType, R.layout.item_circle_post_replay_item);
                break;

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's class decides its type. For example, a comment bean followed by two reply
        // beans gives 1, 2, 2, and items of any other class get the base adapter's type.
        Object object = listData.get(position);
        if (object instanceof NewsCommentListBean.DataBean) {
            return 1;
        } else if (object instanceof NewsReplayListBean.DataBean) {
            return 2;
        }
        return super.getItemViewType(position);
    }
}
