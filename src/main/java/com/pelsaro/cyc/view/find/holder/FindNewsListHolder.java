/*
 * Shows a news section inside a parent list. The outer holder binds a nested RecyclerView and a
 * "more" button, and on each refresh it builds a FindNewsAdapter over the bean's news list with a
 * vertical LinearLayoutManager. The adapter creates one FindNewsHolder per news item from
 * item_find_news_item. That inner holder fills in the image, title, summary and formatted publish
 * time, and opens the news detail by id on tap. The "more" button opens the news list screen and
 * needs the holder's context to be an Activity.
 */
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
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindNewsListBean;

import java.util.List;

public class FindNewsListHolder extends BaseHolderRV<FindNewsListBean> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindNewsListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindNewsListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);

    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }
    @Override
    protected void onRefreshView(FindNewsListBean listData, int position) {

        // A new adapter and layout manager are built on every bind, so a recycled outer holder
        // never keeps the previous bean's list. The cost is that the inner rows are rebuilt each
        // time.
        FindNewsAdapter adapter = new FindNewsAdapter(context, listData.getData());
        LinearLayoutManager supplyManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(supplyManager);
        recyclerView.setAdapter(adapter);

        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if the holder was created with a context that
                // is not an Activity.
                IntentUtils.startNews((Activity) context);
            }
        });
    }

    /**
     * This is an inner, non-static class, so each instance keeps a reference to the enclosing
     * FindNewsListHolder. FindNewsAdapter, which is also inner, supplies that outer instance when
     * it creates rows.
     */
    public class FindNewsHolder extends BaseHolderRV<FindDateBean.DataBean.NewsListBean> {

        @BindView(R.id.one_iv_1)
        ImageView oneIv1;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_content_one)
        TextView tvContentOne;
        @BindView(R.id.tv_time_one)
        TextView tvTimeOne;

        @BindView(R.id.ll_one)
        LinearLayout llOne;
        public FindNewsHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.NewsListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.NewsListBean bean, int position) {
            // Visibility is set on every bind, so a recycled row always shows its content block.
            llOne.setVisibility(View.VISIBLE);
            GlideUtils.loadImageIntoView(context, bean.getCoverImg(), oneIv1);
            tvTitleOne.setText(bean.getTitle());
            tvContentOne.setText(bean.getPrecontent());

            String s = CreateTimeUtil.time(bean.getPublishTime(), 3);
            tvTimeOne.setText(s);

        }
        @Override
        protected void onItemClick(View itemView, int position, FindDateBean.DataBean.NewsListBean listData) {
            IntentUtils.startNewsDetail(context, listData.getId() + "");
        }
    }

    /**
     * Wraps the news list and creates a FindNewsHolder with the item_find_news_item layout for
     * every view type. viewType is passed through but does not pick the layout.
     */
    public class FindNewsAdapter extends BaseAdapterRV {

        public FindNewsAdapter(Context context, List<FindDateBean.DataBean.NewsListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
            return new FindNewsHolder(context, parent, this, viewType, R.layout.item_find_news_item);
        }
    }
}
