package com.pelsaro.cyc.view.find.holder;

import android.app.Activity;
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
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindInfoRecordListBean;

import java.util.List;

/**
 * Section of the latest project reports (报备); "more" opens the report list.
 */
public class FindBaoBeiListHolder extends BaseHolderRV<FindInfoRecordListBean> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindBaoBeiListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindInfoRecordListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindInfoRecordListBean listData, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FindBaoBeiAdapter(context, listData.getData()));
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startReportList((Activity) context);
            }
        });
    }

    /**
     * One report: its project name and date. A tap opens the report.
     */
    public class FindBaoBeiHolder extends BaseHolderRV<FindDateBean.DataBean.InfoRecordListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FindBaoBeiHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.InfoRecordListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.InfoRecordListBean bean, int position) {
            ivImg.setVisibility(View.GONE);
            tvTitle.setText(bean.getProjectName());
            tvContent.setText(CreateTimeUtil.time(bean.getCreateTime(), 3));
        }

        @Override
        protected void onItemClick(View itemView, int position, FindDateBean.DataBean.InfoRecordListBean bean) {
            IntentUtils.startReportDetail(context, bean.getId() + "");
        }
    }

    public class FindBaoBeiAdapter extends BaseAdapterRV<FindDateBean.DataBean.InfoRecordListBean> {
        public FindBaoBeiAdapter(Context context, List<FindDateBean.DataBean.InfoRecordListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.InfoRecordListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            return new FindBaoBeiHolder(context, parent, this, viewType, R.layout.item_find_item);
        }
    }
}
