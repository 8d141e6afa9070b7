/*
 * Shows a news article's detail followed by its comments in one list: a NewsDetailBean.DataBean
 * becomes the header row and each NewsCommentListBean.DataBean becomes a comment row.
 * getItemViewType and createViewHolder share the numbers 1 and 2.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsDetailBean;
import com.pelsaro.cyc.view.find.holder.NewsCommetHolder;
import com.pelsaro.cyc.view.find.holder.NewsDetailHeaderHolder;

import java.util.List;

public class NewsDetailAdapter extends BaseAdapterRV {
    public NewsDetailAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // An unlisted type number leaves this null.
        BaseHolderRV holderRV = null;
        switch (viewType) {
            case 1:
                holderRV = new NewsDetailHeaderHolder(context, parent, this, viewType, R.layout.item_news_detail_top);
                break;
            case 2:
                holderRV = new NewsCommetHolder(context, parent, this, viewType, R.layout.item_news_detail_comment);
                break;
        }
        return holderRV;
    }

    @Override
    public int getItemViewType(int position) {
        Object bean = listData.get(position);
        // The header bean type is tested first, and any other object falls back to the base
        // adapter's type.
        return bean instanceof NewsDetailBean.DataBean ? 1 : bean instanceof NewsCommentListBean.DataBean ? 2
                : super.getItemViewType(position);
    }
}
