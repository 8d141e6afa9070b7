/*
 * Shows search history entries as a RecyclerView list with one row kind; HistoryListHolder binds
 * each SearchHistoryBean using the search history layout.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SearchHistoryBean;
import com.pelsaro.cyc.view.find.holder.HistoryListHolder;

import java.util.List;

public class HistoryListAdapter extends BaseAdapterRV<SearchHistoryBean> {
    public HistoryListAdapter(Context context, List<SearchHistoryBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<SearchHistoryBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The same holder class serves every view type, so viewType has no effect on the row
        // shown.
        return new HistoryListHolder(context, parent, this, viewType, R.layout.item_search_history);
    }
}
