package com.pelsaro.cyc.view.base.baseAdapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list the screen keeps (listData is that same list, not a copy):
 * subclasses pick a holder per view type in createViewHolder, and each holder draws its row in
 * onRefreshView.
 */
public abstract class BaseAdapterRV<T> extends RecyclerView.Adapter<BaseHolderRV<T>> {

    public Context context;
    public List<T> listData;

    public BaseAdapterRV(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData == null ? new ArrayList<T>() : listData;
    }

    /**
     * Creates the holder of a row of the given view type.
     */
    public abstract BaseHolderRV<T> createViewHolder(Context context, ViewGroup parent, int viewType);

    @Override
    public BaseHolderRV<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolderRV<T> holder, int position) {
        holder.refreshData(listData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
