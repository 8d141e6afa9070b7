/*
 * Single callback that delivers a NewsListBean and an isRefresh flag to the implementing view.
 */
package com.pelsaro.cyc.view.find.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.NewsListBean;

public interface NewsListView extends BaseView {


    /*加载所有咨讯热点新闻*/
    void onLoadNewsListSuccess(boolean isRefresh, NewsListBean bean);
}
