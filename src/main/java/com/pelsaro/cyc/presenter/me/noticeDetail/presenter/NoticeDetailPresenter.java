/*
 * Declares the single call a screen uses to load one notice's detail, on top of the shared
 * presenter lifecycle.
 */
package com.pelsaro.cyc.presenter.me.noticeDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface NoticeDetailPresenter extends PresenterLife {
    void onLoadNoticeDetail(boolean pullToRefresh, Map<String, Object> parames);
}
