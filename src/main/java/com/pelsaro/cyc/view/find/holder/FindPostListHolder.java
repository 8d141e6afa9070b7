package com.pelsaro.cyc.view.find.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import com.pelsaro.cyc.view.find.bean.FindPostListBean;

import java.util.List;

/**
 * Section of the latest circle posts; "more" opens the circles.
 */
public class FindPostListHolder extends BaseHolderRV<FindPostListBean> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindPostListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindPostListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindPostListBean listData, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FindPostAdapter(context, listData.getData()));
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startCircleList((Activity) context);
            }
        });
    }

    /**
     * One post: its first image, if any, and its text. A tap opens the post.
     */
    public class FindPostHolder extends BaseHolderRV<FindDateBean.DataBean.PostListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FindPostHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.PostListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.PostListBean bean, int position) {
            if (TextUtils.isEmpty(bean.getImages())) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(context, bean.getImages().split(",")[0], ivImg);
            }
            tvTitle.setText(bean.getDetail());
            tvContent.setText("");
        }

        @Override
        protected void onItemClick(View itemView, int position, FindDateBean.DataBean.PostListBean bean) {
            IntentUtils.startPostDetail(context, bean.getId() + "");
        }
    }

    public class FindPostAdapter extends BaseAdapterRV<FindDateBean.DataBean.PostListBean> {
        public FindPostAdapter(Context context, List<FindDateBean.DataBean.PostListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.PostListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            return new FindPostHolder(context, parent, this, viewType, R.layout.item_find_item);
        }
    }
}
