/*
 * Binds one news list item into one of three alternative arrangements inside the same row, chosen
 * by the item's cssType. In style 1, title, summary, time and reads show with oneIv1. Style 2
 * drops the summary and uses twoIv1. Style 3 shows title, summary, time and reads with threeIv1.
 * All three containers exist in every row, so each case shows its own container and hides the
 * other two. Tapping the row opens the news detail screen for the item's id.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.util.Log;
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
import com.pelsaro.cyc.view.find.bean.NewsListBean;

/**
 * 新闻列表
 */

public class NewsListHolder extends BaseHolderRV<NewsListBean.DataBean> {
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
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_content_three)
    TextView tvContentThree;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.three_iv_1)
    ImageView threeIv1;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.two_iv_1)
    ImageView twoIv1;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;

    public NewsListHolder(Context context, ViewGroup parent, BaseAdapterRV<NewsListBean.DataBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);

    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(NewsListBean.DataBean bean, int position) {

        // Formatted once before the switch and shared by every style's time line.
        String time = CreateTimeUtil.time(bean.getPublishTime(), 3);
        Log.e("test", "onRefreshView: " + time);
        // A cssType other than 1, 2 or 3 matches no case. The visibilities and texts then stay as
        // the recycled holder last left them.
        switch (bean.getCssType()) {
            case 1:
                // Each case sets all three containers, because a recycled holder may still show a
                // different style from its previous item.
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                llThree.setVisibility(View.GONE);
                GlideUtils.loadImageIntoView(context, bean.getCoverImg(), oneIv1);
                tvTitleOne.setText(bean.getTitle());
                tvContentOne.setText(bean.getPrecontent());
                // Joins time, a space, the hit count and "阅读", e.g. 25 hits gives "<time> 25阅读".
                tvTimeOne.setText(time + " " + bean.getHits() + "阅读");
                break;
            case 2:
                llOne.setVisibility(View.GONE);
                // Style 2 has no summary view, so getPrecontent is not read here.
                llTwo.setVisibility(View.VISIBLE);
                llThree.setVisibility(View.GONE);
                GlideUtils.loadImageIntoView(context, bean.getCoverImg(), twoIv1);
                tvTitleTwo.setText(bean.getTitle());
                tvTimeTwo.setText(time + " " + bean.getHits() + "阅读");
                break;
            case 3:
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
                llThree.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(context, bean.getCoverImg(), threeIv1);
                tvTitleThree.setText(bean.getTitle());
                tvContentThree.setText(bean.getPrecontent());
                tvTimeThree.setText(time + " " + bean.getHits() + "阅读");
                break;
        }

    }

    /**
     * The numeric id is passed to the detail screen as a string made by concatenation.
     */
    @Override
    protected void onItemClick(View itemView, int position, NewsListBean.DataBean bean) {
        //新闻详情
        IntentUtils.startNewsDetail(context, bean.getId() + "");
    }
}
