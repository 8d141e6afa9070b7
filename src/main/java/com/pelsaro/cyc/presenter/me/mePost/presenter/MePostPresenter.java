/*
 * Extends PresenterLife with a post-list load call and a like call. Both take a refresh flag and
 * request parameters.
 */
package com.pelsaro.cyc.presenter.me.mePost.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

/**
 * Describe: 我的帖子
 */

public interface MePostPresenter extends PresenterLife {

    void onLoadMePostList(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames);
}
