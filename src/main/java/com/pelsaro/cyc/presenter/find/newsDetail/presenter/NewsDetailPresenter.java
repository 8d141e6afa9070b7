/*
 * Presenter contract for the news-detail screen, covering article load, comment load, comment
 * posting and comment replies; lifecycle handling comes from PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.newsDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface NewsDetailPresenter extends PresenterLife {

    void onLoadNewsDetail(final boolean pullToRefresh, Map<String, Object> parames);

    void onLoadNewsComment(final boolean pullToRefresh, Map<String, Object> parames);

    void onReplayComment(final boolean pullToRefresh, Map<String, Object> parames);

    void onReplayPost(final boolean pullToRefresh, Map<String, Object> parames);

}
