/*
 * Shows a post's replies in one RecyclerView list: a comment bean is drawn with the header holder
 * and each reply bean with the item holder. getItemViewType picks a type number from the bean's
 * class, and createViewHolder turns that number back into a holder and layout, so the two methods
 * must use the same numbers.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostReplayListBean;
import com.pelsaro.cyc.view.find.holder.CirclePostReplayHeaderHolder;
import com.pelsaro.cyc.view.find.holder.CirclePostReplayItemHolder;

import java.util.List;

public class CirclePostReplayAdapter extends BaseAdapterRV {
    public CirclePostReplayAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Only types 1 and 2 build a holder; any other number returns null.
        BaseHolderRV holderRV = null;
        switch (viewType) {
            case 1:
                holderRV = new CirclePostReplayHeaderHolder(context, parent, this, viewType, R.layout.item_circle_post_replay_head);
                break;
            case 2:
                holderRV = new CirclePostReplayItemHolder(context, parent, this, viewType, R.layout.item_circle_post_replay_item);
                break;
        }
        return holderRV;
    }

    @Override
    public int getItemViewType(int position) {
        Object bean = listData.get(position);
        // For example, a CirclePostCommentListBean.DataBean gives 1 and a reply bean gives 2; any
        // other object takes the base adapter's type.
        return bean instanceof CirclePostCommentListBean.DataBean ? 1 : bean instanceof CirclePostReplayListBean.DataBean ? 2
                : super.getItemViewType(position);
    }
}
