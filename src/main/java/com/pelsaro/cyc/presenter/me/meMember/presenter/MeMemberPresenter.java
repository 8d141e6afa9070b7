/*
 * Extends PresenterLife with a single member-load call that takes a refresh flag and request
 * parameters.
 */
package com.pelsaro.cyc.presenter.me.meMember.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

/**
 * Describe: 个人会员
 */

interface MeMemberPresenter extends PresenterLife {

    void onLoadMeMember(boolean pullToRefresh, Map<String, Object> parames);
}
