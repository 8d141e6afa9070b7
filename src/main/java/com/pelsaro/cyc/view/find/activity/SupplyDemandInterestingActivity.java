/*
 * Shows a paged list of the people interested in one supply or demand item, and lets the user
 * phone one of them. The intent extras "id" and "type" pick the item and go with every list
 * request; a pull-down refresh asks for page 1 again and a pull-up asks for the next page. Each
 * page is passed through NetUserInfo to fetch user details before it is merged and shown. An
 * InterestingTelEvent from EventBus starts the phone path: it requests CALL_PHONE, asks the
 * presenter for the number, and then starts a call in onLoadSupplyDemandPhoneSuccess.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.presenter.SupplyDemandInterestingPresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.SupplyDemandInterestingAdapter;
import com.pelsaro.cyc.view.find.bean.SupplyDemandInterestingBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.InterestingTelEvent;
import com.pelsaro.cyc.view.find.view.SupplyDemandInterestingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @packName：com.pelsaro.cyc.view.find.activity
 */
public class SupplyDemandInterestingActivity extends BaseActivity implements SupplyDemandInterestingView {

    /**
     * Filled by mActivityComponent in initInject, which also hands it to the base class as
     * mPresenter.
     */
    @Inject
    SupplyDemandInterestingPresenterImpl mSupplyDemandPresenter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The adapter gets this same list object, so it is only changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<SupplyDemandInterestingBean.DataBean> mDatas = new ArrayList<>();
    private SupplyDemandInterestingAdapter mSupplyDemandAdapter;
    /**
     * Page counter sent with each list request: onRefresh sets it to 1, onLoadmore adds 1, and
     * showErrorMsg steps it back after a failed load-more. mLimit is the page size sent with it.
     */
    private int mPage = 1;
    private int mLimit = 20;

    /**
     * The item id and type read from the intent in initView; loadList sends both with every
     * request.
     */
    private String id;
    private int type;
    /**
     * NetUserInfo helper used by the success handler to fetch user details for each page.
     */
    private NetUserInfo init;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onSignInEvent only gets events while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_supply_interesting;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mSupplyDemandPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("感兴趣的人");

        // loadList and the success handler read these fields, so they must be set before the first
        // request goes out.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        init = NetUserInfo.getInstance().init(this);

        initSpringView();
        initRecyclerView();
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        // The listener guards requests with mIsLoading and moves mPage before it calls loadList.
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        // The adapter is built over mDatas, which is empty here and is filled later by the success
        // handler.
        mSupplyDemandAdapter = new SupplyDemandInterestingAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSupplyDemandAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadSupplyDemandInterestingSuccess(boolean pullToRefresh, SupplyDemandInterestingBean bean) {
        // The flag is cleared before any branch runs, so the next pull is allowed however this
        // reply is handled.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // An empty result on an empty list or on refresh shows the empty state; an empty result
        // after earlier pages only reports that there is no more data.
        if ((pullToRefresh || mDatas.size() <= 0) && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.clear();
            mSupplyDemandAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
            Global.showToast("没有更多数据了！");
            mSupplyDemandAdapter.notifyDataSetChanged();
        } else {
            // Nothing is added to mDatas until the user details for this page arrive; a failure
            // goes to showErrorMsg and leaves the list as it was.
            init.userInfo(GetUserInfoUtil.supplyDemandInterestingUser(this, bean.getData()), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String error) {
                    hideProgress();
                    showErrorMsg(error, pullToRefresh);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    hideProgress();
                    showContentView();
                    // A refresh replaces the list and a load-more appends to it. For example, a
                    // second page of 20 after a first page of 20 leaves 40 rows.
                    if (pullToRefresh) {
                        mDatas.clear();
                    }

                    // Merges the fetched user details into this page's entries before they are
                    // appended.
                    List<SupplyDemandInterestingBean.DataBean> dataBeen = GetUserInfoUtil.setSupplyDemandInterestingUser(urls, bean.getData());
                    mDatas.addAll(dataBeen);
                    mSupplyDemandAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadSupplyDemandPhoneSuccess(boolean pullToRefresh, SupplyDemandPhoneBean bean) {
        hideProgress();
        // The reply's data is used as the number in a tel: URI. The call only starts if CALL_PHONE
        // is granted at this moment.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.getData()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    private void callPhone(String id) {
        // Request code 1002. If the permission is granted the number is fetched; if it is denied,
        // the progress shown by onSignInEvent is hidden.
        requestPermissions("请求权限进行此操作", new String[]{Manifest.permission.CALL_PHONE},
                1002, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        loadPhone(id);
                    }

                    @Override
                    public void onPermissionDenied() {
                        hideProgress();
                        Global.showToast("拒绝授予权限");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(InterestingTelEvent mSignInEvent) {
        // This progress stays up until onLoadSupplyDemandPhoneSuccess or a permission denial hides
        // it.
        showProgress(false);
        callPhone(mSignInEvent.getId());
    }

    private void loadPhone(String id) {
        HashMap<String, Object> parames = new HashMap<>();
        // The stored login token goes with both the phone request and the list request.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("id", id);
        mSupplyDemandPresenter.onLoadSupplyDemandTel(false, parames);
    }

    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        parames.put("id", id);
        // The type is passed to the presenter on its own, beside the request parameters.
        mSupplyDemandPresenter.onLoadSupplyDemandInteresting(pullToRefresh, parames, type);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // mIsLoading blocks a second request while one is in flight;
            // onLoadSupplyDemandInterestingSuccess clears it, or showErrorMsg on a failure.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                loadList(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // The page is raised before the request is sent; showErrorMsg lowers it again if
                // that load-more fails.
                mPage++;
                loadList(false);
            }
        }
    };

}
