/*
 * Shows a brand page as one mixed list: a brand header, goods cells, text content and a second
 * kind of goods cell. getItemViewType maps each element's class to a type from 1 to 4,
 * createViewHolder picks the holder and layout for that type, and in a grid, both goods types take
 * one cell while every other row spans the full width.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandGoodListBean;
import com.pelsaro.cyc.view.find.bean.BrandGoodsBean;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.holder.BrandDetailContentHolder;
import com.pelsaro.cyc.view.find.holder.BrandDetailGoodHolder;
import com.pelsaro.cyc.view.find.holder.BrandDetailLineGoodHolder;
import com.pelsaro.cyc.view.find.holder.BrandDetailTopHolder;

import java.util.List;

public class BrandDetailAdapter extends BaseAdapterRV {

    public BrandDetailAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // A viewType outside 1 to 4 leaves this null.
        BaseHolderRV holder = null;
        switch (viewType) {
            case 1:
                holder = new BrandDetailTopHolder(context, parent, this, viewType, R.layout.item_brand_detail_top);
                break;

            case 2:
                holder = new BrandDetailGoodHolder(context, parent, this, viewType, R.layout.item_brand_detail_good);
                break;

            case 3:
                holder = new BrandDetailContentHolder(context, parent, this, viewType, R.layout.item_brand_detail_content);
                break;

            case 4:
                holder = new BrandDetailLineGoodHolder(context,parent,this,viewType,R.layout.item_index_order_list);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = listData.get(position);
        // BrandListBean gives 1, BrandGoodsBean 2, String 3, BrandGoodListBean 4; anything else
        // gets the base class's type.
        return data instanceof BrandListBean.DataBean ? 1 :
                data instanceof BrandGoodsBean.DataBean ? 2 :
                        data instanceof String ? 3 :data instanceof BrandGoodListBean.DataBean ? 4 :super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes change only under a GridLayoutManager; other layout managers keep their
        // defaults.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    Log.e("test", "getSpanSize: "+position );
                    // With a span count of 2, types 2 and 4 take one cell each so two goods share
                    // a row, while the header and text take both cells.
                    return getItemViewType(position) == 2||getItemViewType(position)==4 ? 1 : gridManager.getSpanCount();
                }
            });

        }
    }

}
