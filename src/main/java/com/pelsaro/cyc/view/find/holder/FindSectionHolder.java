package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

import java.util.List;

/**
 * A section of the Find feed in FindNewsListHolder's frame: the section's latest items in a
 * vertical nested list, one item_find_item row each (image, title, content), and "more" (ll_more)
 * for the whole list. A section says which items it holds, how a row shows and opens one, and
 * where "more" goes.
 */
public abstract class FindSectionHolder<B, T> extends BaseHolderRV<B> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindSectionHolder(Context context, ViewGroup parent, BaseAdapterRV<B> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(B listData, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new BaseAdapterRV<T>(context, items(listData)) {
            @Override
            public BaseHolderRV<T> createViewHolder(Context context, ViewGroup parent, int viewType) {
                return new ItemHolder(context, parent, this, viewType, R.layout.item_find_item);
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMore();
            }
        });
    }

    protected abstract List<T> items(B listData);

    protected abstract void showItem(T bean, ItemHolder row);

    /**
     * A tap on an item's row; nothing by default.
     */
    protected void openItem(T bean) {
    }

    protected abstract void onMore();

    /**
     * One item's row.
     */
    public class ItemHolder extends BaseHolderRV<T> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ItemHolder(Context context, ViewGroup parent, BaseAdapterRV<T> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(T bean, int position) {
            showItem(bean, this);
        }

        @Override
        protected void onItemClick(View itemView, int position, T bean) {
            openItem(bean);
        }
    }
}
