package com.pelsaro.cyc.view.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;

import com.pelsaro.cyc.MyApp;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.dagger.component.ActivityComponent;
import com.pelsaro.cyc.dagger.component.DaggerActivityComponent;
import com.pelsaro.cyc.dagger.module.ActivityModule;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.utils.PermissionsResultListener;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The template every screen fills in. onCreate puts the screen's layout (getContentView) into the
 * base frame (title bar, loading, empty and error views), binds it with ButterKnife, builds the
 * ActivityComponent, lets the screen inject its presenter (initInject, which sets mPresenter),
 * attaches the presenter to the screen, registers the screen for the IM's events, then runs
 * initView, initEvent and loadData(false). onDestroy undoes it in reverse.
 * Views set their click listener to the activity; clicks arrive in onClick(View, int).
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, View.OnClickListener {

    protected ActivityComponent mActivityComponent;

    /**
     * The screen's presenter, set in initInject; attached here to the screen and detached on
     * destroy.
     */
    protected BasePresenter mPresenter;

    /**
     * Set by a screen while a refresh or a load-more runs, so a second one waits; cleared again on
     * a failed request.
     */
    protected boolean mIsLoading;

    protected View mBtnBack;
    protected View mEmptryView;

    private View mTitleBar;
    private TextView mTvTitle;
    private View mLoadingView;
    private View mErrorView;
    private View mContentView;
    private Unbinder mUnbinder;
    private boolean mBusRegistered;

    private int mPermissionsRequestCode = -1;
    private PermissionsResultListener mPermissionsListener;

    protected abstract int getContentView();

    public abstract void initInject();

    protected abstract void initView();

    protected abstract void initEvent();

    public abstract void loadData(boolean pullToRefresh);

    protected abstract void onClick(View v, int id);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ViewGroup content = (ViewGroup) findViewById(R.id.content_view);
        getLayoutInflater().inflate(getContentView(), content, true);
        // A part the screen's layout has itself (its own title bar, loading or empty view) takes
        // the place of the frame's.
        if (holds(content, R.id.base_title_rl) || holds(content, R.id.tv_title) || holds(content, R.id.btn_back)) {
            remove(findViewById(R.id.base_title_rl));
        }
        if (holds(content, R.id.loading_container)) {
            remove(findViewById(R.id.loading_container));
        }
        if (holds(content, R.id.emptry_view)) {
            remove(findViewById(R.id.emptry_view));
        }
        if (holds(content, R.id.error_container)) {
            remove(findViewById(R.id.error_container));
        }
        if (holds(content, R.id.content_view)) {
            content.setId(View.NO_ID);
        }
        mContentView = content;
        mTitleBar = findViewById(R.id.base_title_rl);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mBtnBack = findViewById(R.id.btn_back);
        mLoadingView = findViewById(R.id.loading_container);
        mEmptryView = findViewById(R.id.emptry_view);
        mErrorView = findViewById(R.id.error_container);
        if (mBtnBack != null) {
            // Set before binding, so a screen's own handler for the button replaces it.
            mBtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mUnbinder = ButterKnife.bind(this);

        mActivityComponent = DaggerActivityComponent.builder()
                .appComponent(((MyApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        JMessageClient.registerEventReceiver(this);

        initView();
        initEvent();
        loadData(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Screens that subscribe to EventBus events register themselves in onCreate; one that
        // doesn't is registered here.
        if (!mBusRegistered && hasSubscriber() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            mBusRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        JMessageClient.unregisterEventReceiver(this);
        if (mBusRegistered) {
            EventBus.getDefault().unregister(this);
            mBusRegistered = false;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    private boolean hasSubscriber() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The IM tells a login-state change (logged in elsewhere, password changed) to every screen;
     * the screens that act on it override this.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
    }

    @Override
    public void onClick(View v) {
        onClick(v, v.getId());
    }

    /**
     * Shows the frame's title bar with this title (or sets the screen's own title).
     */
    public void setPagerTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    public View findView(int id) {
        return findViewById(id);
    }

    @Override
    public void showProgress(boolean pullToRefresh) {
        // A pull-to-refresh shows its own header; only other loads show the loading view.
        if (!pullToRefresh) {
            setVisible(mLoadingView, true);
        }
    }

    @Override
    public void hideProgress() {
        setVisible(mLoadingView, false);
    }

    public void showContentView() {
        setVisible(mLoadingView, false);
        setVisible(mEmptryView, false);
        setVisible(mErrorView, false);
        setVisible(mContentView, true);
    }

    public void showDataEmptry() {
        setVisible(mLoadingView, false);
        setVisible(mEmptryView, true);
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        hideProgress();
        mIsLoading = false;
        if (!TextUtils.isEmpty(errorMsg)) {
            showToast(errorMsg);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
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
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    refusedBefore = true;
                }
            }
        }
        if (granted) {
            listener.onPermissionGranted();
            return;
        }
        if (refusedBefore && !TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        mPermissionsRequestCode = requestCode;
        mPermissionsListener = listener;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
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
        if (allGranted(grantResults)) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a view with this id lies in the screen's own layout (the children of the frame's
     * content view).
     */
    static boolean holds(ViewGroup content, int id) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).findViewById(id) != null) {
                return true;
            }
        }
        return false;
    }

    static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
