package com.pelsaro.cyc.presenter.base;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.view.base.BaseView;

import java.lang.ref.WeakReference;

import rx.Subscription;

/**
 * Base of every presenter: keeps the view weakly (a presenter never keeps a closed screen alive)
 * and the Subscription of the latest request, which detachView cancels. The RequestCallBack
 * methods other than onSuccess have their default handling here; onError hands the message to the
 * view's showErrorMsg.
 *
 * @param <V> the screen's view interface
 * @param <T> the type the interceptors hand to onSuccess
 */
public abstract class BasePresenter<V extends BaseView, T> implements PresenterLife, RequestCallBack<T> {

    protected WeakReference<V> mView;

    /**
     * The running request, set by the presenters from what their interceptor returns.
     */
    protected Subscription mSubscription;

    public void attachView(V view) {
        mView = new WeakReference<V>(view);
    }

    @Override
    public void detachView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = null;
        if (mView != null) {
            mView.clear();
            mView = null;
        }
    }

    @Override
    public boolean isViewAttached() {
        return mView != null && mView.get() != null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(String errorMsg, boolean pullToRefresh) {
        if (isViewAttached()) {
            mView.get().showErrorMsg(errorMsg, pullToRefresh);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onProgress(long max, long current) {
    }

    @Override
    public void dowloadSuccess(String filePath, String fileName, long fileSize) {
    }
}
