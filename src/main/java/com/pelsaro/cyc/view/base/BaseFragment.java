package com.pelsaro.cyc.view.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelsaro.cyc.MyApp;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.dagger.component.DaggerFragmentComponent;
import com.pelsaro.cyc.dagger.component.FragmentComponent;
import com.pelsaro.cyc.dagger.module.FragmentModule;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.utils.PermissionsResultListener;

/**
 * The template every fragment fills in. onCreateView puts the fragment's layout (getContentView)
 * into the base frame (loading and empty views, no title bar), binds it with ButterKnife, builds
 * the FragmentComponent, lets the fragment inject its presenter (initInject, which sets
 * mPresenter), attaches the presenter, then runs initView, initEvent and loadData(false).
 * onDestroyView detaches the presenter and unbinds.
 *
 * @param <P> the presenter type, for the fragments that name it
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected FragmentComponent mFragmentComponent;

    protected P mPresenter;

    /**
     * The activity holding the fragment, set on attach.
     */
    protected Context mContext;

    /**
     * Set while a refresh or a load-more runs, so a second one waits; cleared again on a failed
     * request.
     */
    protected boolean mIsLoading;

    private View mLoadingView;
    private View mEmptryView;
    private View mErrorView;
    private View mContentView;
    private Unbinder mUnbinder;

    private int mPermissionsRequestCode = -1;
    private PermissionsResultListener mPermissionsListener;

    protected abstract int getContentView();

    protected abstract void initInject();

    protected abstract void initView(View view);

    public abstract void loadData(boolean pullToRefresh);

    protected void initEvent() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_base, container, false);
        BaseActivity.remove(root.findViewById(R.id.base_title_rl));
        ViewGroup content = (ViewGroup) root.findViewById(R.id.content_view);
        inflater.inflate(getContentView(), content, true);
        // A part the fragment's layout has itself takes the place of the frame's.
        if (BaseActivity.holds(content, R.id.loading_container)) {
            BaseActivity.remove(root.findViewById(R.id.loading_container));
        }
        if (BaseActivity.holds(content, R.id.emptry_view)) {
            BaseActivity.remove(root.findViewById(R.id.emptry_view));
        }
        if (BaseActivity.holds(content, R.id.error_container)) {
            BaseActivity.remove(root.findViewById(R.id.error_container));
        }
        if (BaseActivity.holds(content, R.id.content_view)) {
            content.setId(View.NO_ID);
        }
        mContentView = content;
        mLoadingView = root.findViewById(R.id.loading_container);
        mEmptryView = root.findViewById(R.id.emptry_view);
        mErrorView = root.findViewById(R.id.error_container);
        mUnbinder = ButterKnife.bind(this, root);

        mFragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(((MyApp) getActivity().getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(root);
        initEvent();
        loadData(false);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showProgress(boolean pullToRefresh) {
        // A pull-to-refresh shows its own header; only other loads show the loading view.
        if (!pullToRefresh) {
            BaseActivity.setVisible(mLoadingView, true);
        }
    }

    @Override
    public void hideProgress() {
        BaseActivity.setVisible(mLoadingView, false);
    }

    public void showContentView() {
        BaseActivity.setVisible(mLoadingView, false);
        BaseActivity.setVisible(mEmptryView, false);
        BaseActivity.setVisible(mErrorView, false);
        BaseActivity.setVisible(mContentView, true);
    }

    public void showDataEmptry() {
        BaseActivity.setVisible(mLoadingView, false);
        BaseActivity.setVisible(mEmptryView, true);
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        hideProgress();
        mIsLoading = false;
        if (!TextUtils.isEmpty(errorMsg) && mContext != null) {
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs listener.onPermissionGranted() at once when every permission is held; otherwise asks
     * for them (showing msg first when the user has refused them before) and tells the listener
     * the outcome.
     */
    public void requestPermissions(String msg, String[] permissions, int requestCode, PermissionsResultListener listener) {
        boolean granted = true;
        boolean refusedBefore = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (shouldShowRequestPermissionRationale(permission)) {
                    refusedBefore = true;
                }
            }
        }
        if (granted) {
            listener.onPermissionGranted();
            return;
        }
        if (refusedBefore && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
        mPermissionsRequestCode = requestCode;
        mPermissionsListener = listener;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != mPermissionsRequestCode || mPermissionsListener == null) {
            return;
        }
        PermissionsResultListener listener = mPermissionsListener;
        mPermissionsListener = null;
        mPermissionsRequestCode = -1;
        if (BaseActivity.allGranted(grantResults)) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }
}
