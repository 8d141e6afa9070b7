package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.view.home.activity.WebActivity;

/**
 * A product of the product university, by the "id" extra: the server's product page
 * (PRODUCT_DETAIL_KEY + id), shown as the static pages are.
 */
public class ProductUniversityDetailActivity extends WebActivity {

    @Override
    protected String getPageUrl() {
        return serverUrl(NetConfig.PRODUCT_DETAIL_KEY + getIntent().getStringExtra("id"));
    }

    @Override
    protected void initView() {
        super.initView();
        setPagerTitle("产品详情");
    }
}
