/*
 * Declares the calls a follow screen makes on its presenter to load followed users, circles and
 * supplies, plus the Out and Join user loads. Each takes a refresh flag and request parameters.
 */
package com.pelsaro.cyc.presenter.me.meFollow.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface MeFollowPresenter extends PresenterLife {


    void onLoadMeFollowUser(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadMeFollowCircle(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadMeFollowSupply(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadMeFollowUserOut(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadMeFollowUserJoin(boolean pullToRefresh, Map<String, Object> parames);
}
