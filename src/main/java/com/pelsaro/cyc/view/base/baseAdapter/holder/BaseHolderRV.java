package com.pelsaro.cyc.view.base.baseAdapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;

/**
 * One row of a BaseAdapterRV: inflates its layout, lets the subclass find its views once
 * (onFindViews), draws each bound item (onRefreshView) and hands taps on the row to onItemClick.
 * bean and position are the item and position bound last.
 */
public abstract class BaseHolderRV<T> extends RecyclerView.ViewHolder {

    protected Context context;
    protected BaseAdapterRV<T> adapter;
    protected int itemType;
    protected T bean;
    protected int position;

    public BaseHolderRV(Context context, ViewGroup parent, BaseAdapterRV<T> adapter, int itemType, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.context = context;
        this.adapter = adapter;
        this.itemType = itemType;
        onFindViews(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, position, bean);
            }
        });
    }

    /**
     * Looks up (binds) the row's views; called once, from the constructor.
     */
    public abstract void onFindViews(View itemView);

    /**
     * Draws the item at the position.
     */
    protected abstract void onRefreshView(T bean, int position);

    /**
     * A tap on the row; nothing by default.
     */
    protected void onItemClick(View itemView, int position, T bean) {
    }

    public void refreshData(T bean, int position) {
        this.bean = bean;
        this.position = position;
        onRefreshView(bean, position);
    }
}
