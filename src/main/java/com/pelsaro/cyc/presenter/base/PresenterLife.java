package com.pelsaro.cyc.presenter.base;

/**
 * What every presenter offers its screen besides its own loads: the screen's BaseActivity or
 * BaseFragment attaches itself on creation (BasePresenter.attachView) and calls detachView when it
 * goes away.
 */
public interface PresenterLife {

    /**
     * Drops the view and cancels the request still running, so no result reaches a dead screen.
     */
    void detachView();

    boolean isViewAttached();
}
