/*
 * Fills the header row of a news detail list: the article title, one line with publish time and
 * hit count, and the article body rendered as HTML in a WebView. Tapping the row posts a
 * NewsReplayEvent carrying 1, an empty name and user id, the article id and the row position.
 * Comment rows post 2 with a commenter's details instead.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.chatUtil.HtmlFormat;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.NewsDetailBean;
import com.pelsaro.cyc.view.find.event.NewsReplayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 新闻详情 头
 */

public class NewsDetailHeaderHolder extends BaseHolderRV<NewsDetailBean.DataBean> {
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.web_view)
    WebView webView;

    public NewsDetailHeaderHolder(Context context, ViewGroup parent, BaseAdapterRV<NewsDetailBean.DataBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(NewsDetailBean.DataBean bean, int position) {
        tvNewsTitle.setText(bean.getTitle());

        // Time format mode 3, the same mode the news list rows use.
        String time = CreateTimeUtil.time(bean.getPublishTime(), 3);
        tvNewsTime.setText("发布时间：" + time + " 阅读：" + bean.getHits());

        // Loads the processed HTML as a string rather than from a URL. With a null base URL,
        // relative paths in the content have no site to resolve against.
        webView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(bean.getContent()), "text/html", "utf-8", null);

    }

    @Override
    protected void onItemClick(View itemView, int position, NewsDetailBean.DataBean mData) {
        // Empty strings stand where comment rows pass a nickname and user id. The id is turned
        // into a string by concatenation.
        EventBus.getDefault().post(new NewsReplayEvent(1, "", "", mData.getId() + "", position));
    }
}
