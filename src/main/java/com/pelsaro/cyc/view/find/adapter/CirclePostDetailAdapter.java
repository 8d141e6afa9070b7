/*
 * Shows a post's detail page as one mixed list: the post header, then its comments, or a row
 * saying there are none. getItemViewType maps each element's class to a type from 1 to 3, and
 * createViewHolder builds the matching holder on its layout.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostDetailBean;
import com.pelsaro.cyc.view.find.holder.CirclePostDetailCommetHolder;
import com.pelsaro.cyc.view.find.holder.CirclePostDetailHeaderHolder;
import com.pelsaro.cyc.view.find.holder.CirclePostDetailNoCommentHolder;

import java.util.List;

public class CirclePostDetailAdapter extends BaseAdapterRV {

    public CirclePostDetailAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // A viewType outside 1 to 3 leaves this null.
        BaseHolderRV holder = null;
        switch (viewType) {
            case 1:
                holder = new CirclePostDetailHeaderHolder(context, parent, this, viewType, R.layout.item_circle_post_detail_header);
                break;
            case 2:
                holder = new CirclePostDetailCommetHolder(context, parent, this, viewType, R.layout.item_circle_post_detail_comment);
                break;
            case 3:
                holder = new CirclePostDetailNoCommentHolder(context, parent, this, viewType, R.layout.item_circle_post_detail_no_comment);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        Object o = listData.get(position);
        // The post bean gives 1, each comment bean gives 2, and a String element gives the
        // no-comment row (3); other classes fall back to the base class's type.
        return o instanceof CirclePostDetailBean.DataBean ? 1 :
                o instanceof CirclePostCommentListBean.DataBean ? 2 :
                        o instanceof String ? 3 :
                        super.getItemViewType(position);
    }
}
