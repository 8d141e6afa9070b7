/*
 * Builds the find screen as one vertical list whose rows are different section objects held in
 * mDatas and drawn by FindAdapter. A load is a chain of presenter requests and view callbacks.
 * loadBanner asks for the page header, and its callback asks for the navigation icon config. That
 * callback then either asks for the logged-in find data or, when no token is saved, ends the chain
 * with a shorter list. mIsLoading covers the whole chain, so pull-to-refresh cannot start a second
 * one. EventBus events from rows and from login or logout trigger location permission checks,
 * screen launches, full reloads, or a follow toggle whose result patches one row in place.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.find.presenter.FindDataPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.adapter.FindAdapter;
import com.pelsaro.cyc.view.find.bean.FindActiveUserListBean;
import com.pelsaro.cyc.view.find.bean.FindBrandInfoListBean;
import com.pelsaro.cyc.view.find.bean.FindCardBean;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindInfoRecordListBean;
import com.pelsaro.cyc.view.find.bean.FindNavigationBean;
import com.pelsaro.cyc.view.find.bean.FindNewsListBean;
import com.pelsaro.cyc.view.find.bean.FindNoticeDataBean;
import com.pelsaro.cyc.view.find.bean.FindOrderListBean;
import com.pelsaro.cyc.view.find.bean.FindPostListBean;
import com.pelsaro.cyc.view.find.bean.FindRemiderListBean;
import com.pelsaro.cyc.view.find.bean.FindSupplyListBean;
import com.pelsaro.cyc.view.find.bean.FindVipDataBean;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindUserFollowEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.find.view.FindView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.me.event.LoginOutEvent;
import com.pelsaro.cyc.view.me.event.LoginSuccessEvent;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @purpose 找寻
 */
public class FindFragment extends BaseFragment implements FindView, View.OnClickListener {
    /**
     * Assigned through the component in initInject, which also stores it as mPresenter, so the
     * base class and this class work with the same presenter.
     */
    @Inject
    FindDataPresenterImpl mHomePagerPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    Unbinder unbinder;
    /**
     * Request code shared by both location permission requests, the supply list and the VIP map.
     */
    private final int LOACTION = 1001;
    /**
     * Rows in display order. The list is given to FindAdapter at construction, and this class only
     * changes it in place and then calls a notify method.
     */
    List<Object> mDatas = new ArrayList<>();
    private FindAdapter mFindAdapter;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Kept from the navigation callback so the logged-in branch can put it into the reminder row
     * once the find data arrives.
     */
    private FindNavigationBean mFindNavigationBean;
    /**
     * Index, within the active-user section, of the row whose follow button was pressed; it is
     * read back when the follow result arrives.
     */
    private int userFollowPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without that, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Sets the loading flag before clearing, so a pull-to-refresh during the request chain is
        // ignored. The flag is cleared by whichever callback ends the chain or by showErrorMsg.
        // mFindAdapter must already exist, so initRecyclerView has to run first.
        mIsLoading = true;
        mDatas.clear();
        mFindAdapter.notifyDataSetChanged();
        loadBanner();
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(FindFragment.this);
        mPresenter = mHomePagerPresenter;
    }

    @Override
    protected void initView(View root) {
        // Fallback top offset, used only when both status bar height lookups return zero or less;
        // otherwise the first positive lookup wins, with the resource value checked first.
        int barHight = 66;
        if (Global.getResStatusBarHeight(getContext()) > 0) {
            barHight = Global.getResStatusBarHeight(getContext());
        } else if (Global.getStatusBarHeight(getContext()) > 0) {
            barHight = Global.getStatusBarHeight(getContext());
        }
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        Global.setMargins(rlTop, 0, barHight, 0, 0);
        initSpringView();
        initRecyclerView();
    }

    /**
     * @purpose 刷新
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Ignored while a chain is running, so two chains never append into mDatas at the same
            // time.
            if (!mIsLoading) {
                mIsLoading = true;
                mDatas.clear();
                mFindAdapter.notifyDataSetChanged();
                loadBanner();
            }
        }

        @Override
        public void onLoadmore() {
        }
    };

    /**
     * @purpose 初始化刷新控件
     */
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * @purpose 找寻页面
     */
    private void initRecyclerView() {
        mFindAdapter = new FindAdapter(getContext(), mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mFindAdapter);
    }

    @Override
    public void onClick(View v) {
    }

    public void applyPermission() {
        // Both outcomes come back through the listener: granted opens the supply and demand
        // screen, denied only shows a toast.
        requestPermissions("供求列表需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, LOACTION, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        IntentUtils.startSupplyDemand(getActivity());
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("供求列表功能需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限");
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_find;
    }

    private void callPhone() {
        requestPermissions("请求权限进行此操作",
                new String[]{
                        Manifest.permission.CALL_PHONE
                }, 1002, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                        // Checks the permission again just before placing the call, because
                        // ACTION_CALL needs it at the moment startActivity runs.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("拒绝授予权限");
                    }
                });
    }


    /**
     * @purpose 获取数据
     */
    private void loadBanner() {
        // First step of the load chain; the presenter answers through loadHomePagerData.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("type", "find");
        mHomePagerPresenter.onLoadHomePagerData(false, parames);
    }

    /**
     * @purpose 获取数据
     */
    private void loadFindData() {
        // Sends the saved token. Only loadFindNavigation calls this, and only when the token is
        // non-empty; the answer arrives in loadFindData(boolean, FindDateBean).
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mHomePagerPresenter.onLoadFindData(false, parames);
    }

    /**
     * @purpose 获取数据
     */
    private void loadFindNavigationData() {
        // Second step of the chain; the answer arrives in loadFindNavigation.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mHomePagerPresenter.onLoadFindIconConfig(false, parames);
    }

    @Override
    public void loadHomePagerData(boolean isLoadMore, HomePagerBean bean) {
        // Clears again so the header bean is always the first row of this load, even if rows were
        // added after loadData cleared the list.
        mDatas.clear();
        mDatas.add(bean);
        loadFindNavigationData();
    }

    @Override
    public void loadFindNavigation(boolean isLoadMore, FindNavigationBean bean) {
        //保存查找导航
        mFindNavigationBean = bean;
        // The saved token picks the branch. With a token, the chain goes on to fetch the find
        // data. Without one, the chain ends here: after the header come a reminder row with no
        // list, an empty name and flag false, then the card row.
        if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token"))) {
            loadFindData();
        } else {
            // These three steps end the chain on the logged-out path, the same way loadFindData
            // ends it on the logged-in path.
            hideProgress();
            mIsLoading = false;
            mSpringView.onFinishFreshAndLoad();
            mDatas.add(new FindRemiderListBean(null,"",bean,false));
            mDatas.add(new FindCardBean());
            mFindAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadFindData(boolean isLoadMore, FindDateBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        FindDateBean.DataBean data = bean.getData();
        // Rows are appended after the header bean in a fixed order. The reminder row carries the
        // saved nickname, the navigation bean stored earlier, and flag true for the logged-in
        // case.
        mDatas.add(new FindRemiderListBean(data.getRemiderList(), SPUtils.getInstance(getContext()).getString("nickname"), mFindNavigationBean,true));
        mDatas.add(new FindCardBean());
        mDatas.add(new FindOrderListBean(data.getOrderList()));
        mDatas.add(new FindSupplyListBean(data.getSupplyList()));
        mDatas.add(new FindInfoRecordListBean(data.getInfoRecordList()));
        mDatas.add(new FindVipDataBean(data.getVipList()));
        mDatas.add(new FindActiveUserListBean(data.getActiveUserList()));
        mDatas.add(new FindNewsListBean(data.getNewsList()));
        mDatas.add(new FindPostListBean(data.getPostList()));
        mDatas.add(new FindBrandInfoListBean(data.getBrandInfoList()));
        // Inserted at index 0 after all the appends, so the announcement row ends up above the
        // header. Final order: notice, header, reminder, card, orders, supply, info records, VIP,
        // active users, news, posts, brand info.
        mDatas.add(0, new FindNoticeDataBean(data.getAnnounmentList()));

        mFindAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindSupplyEvent(FindSupplyEvent mFindSupplyEvent) {
        applyPermission();
    }

    /**
     * EventBus picks a subscriber by its parameter type, so this overload receives only VIP map
     * events despite sharing the supply handler's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindSupplyEvent(FindVipMapEvent mFindEvent) {
        applyMapPermission();
    }

    public void applyMapPermission() {
        requestPermissions("查看VIP分布需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, LOACTION, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        IntentUtils.startVipMap(getActivity());
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("查看VIP分布功能需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginSuccessEvent mLoginSuccessEvent) {
        // Reruns the whole chain so the token check in loadFindNavigation is made again with the
        // new login state.
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent mLoginOutEvent) {
        // Unlike the login handler, this shows a progress indicator before rerunning the chain.
        showProgress(false);
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFollowEvent(FindUserFollowEvent mUserFollowEvent) {
        showProgress(false);
        // Stored before the request because the success callback only receives the flag and the
        // result, not the row index.
        userFollowPosition = mUserFollowEvent.getPositon();
        // isConcerned != 0 means the user is already followed. That boolean goes in the isLoadMore
        // slot and decides both the request parameter and how the result is applied.
        loadUserConcerned(mUserFollowEvent.getIsConcerned() != 0, mUserFollowEvent.getIsConcerned(), mUserFollowEvent.getId());
    }

    /**
     * 关注
     */
    private void loadUserConcerned(boolean isLoadMore, int status, String id) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        // When already followed, the target goes under "id"; otherwise it goes under "userId".
        // status is passed to the presenter unchanged.
        if (isLoadMore) {
            parames.put("id", id);
        } else {
            parames.put("userId", id);
        }
        mHomePagerPresenter.onLoadUserCenterFollow(isLoadMore, parames, status);
    }

    @Override
    public void onLoadUserCenterFollowSuccess(boolean isLoadMore, DataResultBean bean) {
        hideProgress();
        // pos stays 0 if the list holds no active-user section.
        int pos = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) instanceof FindActiveUserListBean) {
                pos = i;
                break;
            }
        }
        // Flips the cached state: a request made while followed sets hasConcerned to 0, and one
        // made while not followed sets it to 1. Example: row 2 has isConcerned 1, so isLoadMore is
        // true and row 2 ends with 0.
        if (isLoadMore) {
            ((FindDateBean.DataBean.ActiveUserListBean) ((FindActiveUserListBean) mDatas.get(pos)).getData().get(userFollowPosition)).setHasConcerned(0);
        } else {
            ((FindDateBean.DataBean.ActiveUserListBean) ((FindActiveUserListBean) mDatas.get(pos)).getData().get(userFollowPosition)).setHasConcerned(1);
        }
        // Rebinds only the section row, not the whole list.
        mFindAdapter.notifyItemChanged(pos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class returns the root view. The Unbinder is released in
        // onDestroyView so the fragment does not keep views from a destroyed hierarchy.
        unbinder = ButterKnife.bind(FindFragment.this, rootView);
        return rootView;
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean isLoadMore) {
        // Ends the chain on any failed step so refresh can run again; rows already added stay in
        // the list.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
