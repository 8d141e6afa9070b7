package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.content.Intent;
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
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindOrderListBean;

import java.util.List;

/**
 * Section of the latest logistics orders; "more" opens the logistics hub.
 */
public class FindOrderListHolder extends BaseHolderRV<FindOrderListBean> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindOrderListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindOrderListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindOrderListBean listData, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FindOrderAdapter(context, listData.getData()));
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LogisticalActivity.class));
            }
        });
    }

    /**
     * One order: its route, its goods and weight.
     */
    public class FindOrderHolder extends BaseHolderRV<FindDateBean.DataBean.OrderListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FindOrderHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.OrderListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.OrderListBean bean, int position) {
            ivImg.setVisibility(View.GONE);
            tvTitle.setText(bean.getSendCity() + " → " + bean.getReceiptCity());
            tvContent.setText(bean.getGoodsName() + " " + bean.getWeight() + "吨");
        }
    }

    public class FindOrderAdapter extends BaseAdapterRV<FindDateBean.DataBean.OrderListBean> {
        public FindOrderAdapter(Context context, List<FindDateBean.DataBean.OrderListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.OrderListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            return new FindOrderHolder(context, parent, this, viewType, R.layout.item_find_item);
        }
    }
}
