package com.pelsaro.cyc.view.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.view.base.BaseActivity;

/**
 * A static page of the server by its id (agreements, rules, about): the "type" extra (a String)
 * is the page id, "title" the title. The page comes from the API server, at
 * WEB_URL + id under the API's address.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * The API server's address: the one NetworkUtils is pointed at (the cyc.api.url setting), else
     * the code's own.
     */
    protected static String serverUrl(String path) {
        return System.getProperty("cyc.api.url", NetConfig.BASE_URL) + path;
    }

    /**
     * The address of the page this screen shows.
     */
    protected String getPageUrl() {
        return serverUrl(NetConfig.WEB_URL + getIntent().getStringExtra("type"));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    public void initInject() {
    }

    @Override
    protected void initView() {
        setPagerTitle(getIntent().getStringExtra("title"));
        // Links open inside the screen.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        webView.loadUrl(getPageUrl());
    }

    @Override
    protected void onClick(View v, int id) {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
