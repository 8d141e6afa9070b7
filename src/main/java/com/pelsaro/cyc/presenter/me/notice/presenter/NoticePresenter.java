/*
 * Declares the single call a screen uses to load the notice list, on top of the shared presenter
 * lifecycle contract.
 */
package com.pelsaro.cyc.presenter.me.notice.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface NoticePresenter extends PresenterLife {
    void onLoadNoticeList(boolean pullToRefresh, Map<String, Object> parames);
}
