/*
 * Displays a typed list of news beans with one row kind; NewsListHolder, inflated from the news
 * list layout, binds each one.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.NewsListBean;
import com.pelsaro.cyc.view.find.holder.NewsListHolder;

import java.util.List;

public class NewsListAdapter extends BaseAdapterRV<NewsListBean.DataBean> {
    public NewsListAdapter(Context context, List<NewsListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<NewsListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is forwarded to the holder but does not change which holder is built.
        return new NewsListHolder(context, parent, this, viewType, R.layout.item_news_list);
    }
}
