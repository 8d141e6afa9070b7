/*
 * Shows one announcement, looked up by the "id" string extra that initView reads from the starting
 * intent. loadList sends that id to the presenter, so it relies on initView having already run.
 * loadNoticeDetail puts the returned title in the page header and renders the content as HTML in
 * the WebView after passing it through HtmlFormat.getNewContent.
 */
package com.pelsaro.cyc.view.me.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.noticeDetail.presenter.NoticeDetailPresenterImpl;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.HtmlFormat;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.NoticeDetailBean;
import com.pelsaro.cyc.view.me.view.NoticeDetailView;

import java.util.HashMap;

import javax.inject.Inject;

public class NoticeDetailActivity extends BaseActivity implements NoticeDetailView {
    @Inject
    NoticeDetailPresenterImpl mNoticePresenter;
    @BindView(R.id.web_view)
    WebView webView;
    private String id;

    @Override
    public void loadData(boolean isRefresh) {
        loadList(isRefresh);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mNoticePresenter;//绑定presenter和View

    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initEvent() {

    }


    private void loadList(boolean isRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        SPUtils.getInstance(this).getString("token");
        // The detail request carries only the announcement id.
        parames.put("id", id);
        mNoticePresenter.onLoadNoticeDetail(isRefresh, parames);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadNoticeDetail(boolean isRefresh, NoticeDetailBean bean) {
        hideProgress();
        setPagerTitle(bean.getData().getTitle());
        // The content is passed through HtmlFormat.getNewContent before it is displayed.
        String newContent = HtmlFormat.getNewContent(bean.getData().getContent());
        // With a null base URL and a null history URL, the string is loaded directly as UTF-8
        // text/html.
        webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
    }
}
