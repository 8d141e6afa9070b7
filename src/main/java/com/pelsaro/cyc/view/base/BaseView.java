package com.pelsaro.cyc.view.base;

/**
 * The callbacks every screen's view interface shares: the loading state and a failed request.
 * BaseActivity and BaseFragment implement them; screens override showErrorMsg to end their own
 * refresh state.
 */
public interface BaseView {

    /**
     * @param pullToRefresh true when the pull-to-refresh header already shows the loading
     */
    void showProgress(boolean pullToRefresh);

    void hideProgress();

    /**
     * A request failed; errorMsg is the message to show the user (empty when there is nothing to
     * say), pullToRefresh the flag the request was made with.
     */
    void showErrorMsg(String errorMsg, boolean pullToRefresh);
}
