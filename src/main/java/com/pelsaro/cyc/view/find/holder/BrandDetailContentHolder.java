/*
 * Binds a comma-separated string of entries to a vertical list by splitting it and handing the
 * pieces to an ActivityDetailAdapter.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.adapter.ActivityDetailAdapter;

import java.util.Arrays;
import java.util.List;

public class BrandDetailContentHolder extends BaseHolderRV<String> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    public BrandDetailContentHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(String data, int position) {

        // Example: "a,b,c" gives a three-entry list; data must not be null, or split throws.
        List<String> images = Arrays.asList(data.split(","));


        // A new layout manager and adapter are set on every bind, so a rebind replaces the
        // previous list completely.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        ActivityDetailAdapter mImags = new ActivityDetailAdapter(context, images);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mImags);
    }
}
