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
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindBrandInfoListBean;

import java.util.List;

/**
 * Section of cooperating brands; "more" opens the whole brand list.
 */
public class FindBrandListHolder extends BaseHolderRV<FindBrandInfoListBean> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindBrandListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindBrandInfoListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindBrandInfoListBean listData, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FindBrandAdapter(context, listData.getData()));
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startBrandList(context);
            }
        });
    }

    /**
     * One brand: its logo and name. A tap opens the brand's page.
     */
    public class FindBrandHolder extends BaseHolderRV<FindDateBean.DataBean.BrandInfoListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FindBrandHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.BrandInfoListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.BrandInfoListBean bean, int position) {
            ivImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImageIntoView(context, bean.getLogoimg(), ivImg);
            tvTitle.setText(bean.getName());
            tvContent.setText("");
        }

        @Override
        protected void onItemClick(View itemView, int position, FindDateBean.DataBean.BrandInfoListBean bean) {
            IntentUtils.startBrandDetail(context, bean);
        }
    }

    public class FindBrandAdapter extends BaseAdapterRV<FindDateBean.DataBean.BrandInfoListBean> {
        public FindBrandAdapter(Context context, List<FindDateBean.DataBean.BrandInfoListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.BrandInfoListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            return new FindBrandHolder(context, parent, this, viewType, R.layout.item_find_item);
        }
    }
}
