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
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindSupplyListBean;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Section of the latest supply and demand posts; "more" asks the Find page to open the supply list
 * (it needs the location permission first).
 */
public class FindSupplyListHolder extends BaseHolderRV<FindSupplyListBean> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindSupplyListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindSupplyListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindSupplyListBean listData, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FindSupplyAdapter(context, listData.getData()));
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FindSupplyEvent());
            }
        });
    }

    /**
     * One post: supply (type 1) or demand, and its text. A tap opens the post.
     */
    public class FindSupplyHolder extends BaseHolderRV<FindDateBean.DataBean.SupplyListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FindSupplyHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.SupplyListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.SupplyListBean bean, int position) {
            ivImg.setVisibility(View.GONE);
            tvTitle.setText(bean.getType() == 1 ? "【供应】" : "【求购】");
            tvContent.setText(bean.getContents());
        }

        @Override
        protected void onItemClick(View itemView, int position, FindDateBean.DataBean.SupplyListBean bean) {
            IntentUtils.startSupplyDemandDetail(context, bean.getId() + "");
        }
    }

    public class FindSupplyAdapter extends BaseAdapterRV<FindDateBean.DataBean.SupplyListBean> {
        public FindSupplyAdapter(Context context, List<FindDateBean.DataBean.SupplyListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.SupplyListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            return new FindSupplyHolder(context, parent, this, viewType, R.layout.item_find_item);
        }
    }
}
