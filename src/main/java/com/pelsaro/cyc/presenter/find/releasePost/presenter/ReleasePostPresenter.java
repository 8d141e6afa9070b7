/*
 * Presenter contract that adds a release-post entry point to the PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.find.releasePost.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ReleasePostPresenter extends PresenterLife {

    void onLoadReleasePost(boolean isPullToRefresh, Map<String, Object> parames);
}
