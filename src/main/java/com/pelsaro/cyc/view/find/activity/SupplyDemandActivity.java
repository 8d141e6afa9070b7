/*
 * Shows a paged supply and demand list split into two tabs, with rows enriched by user info.
 * loadData first asks PositioningHelper for a location and then loads page 1 with the coordinates
 * it got. Each list result goes to onLoadSupplyDemandListSuccess, which shows the empty view,
 * shows a "no more data" toast, or looks up user info before adding the rows. mPage, type and
 * mIsLoading are shared by the pull listener, the tab clicks and the error handler. A
 * SupplyDemandPostEvent from EventBus reloads from page 1.
 */
package com.pelsaro.cyc.view.find.activity;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.supplyDemand.presenter.SupplyDemandPresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PositioningHelper;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.SupplyDemandAdapter;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.SupplyDemandPostEvent;
import com.pelsaro.cyc.view.find.view.SupplyDemandView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyDemandActivity extends BaseActivity implements SupplyDemandView {

    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.v_level_1)
    ImageView vLevel1;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.v_level_2)
    ImageView vLevel2;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.iv_post)
    RoundedImageView ivPost;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    SupplyDemandPresenterImpl mSupplyDemandPresenter;
    private SupplyDemandAdapter mSupplyDemandAdapter;
    /**
     * Shared by reference with SupplyDemandAdapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<SupplyDemandListBean.DataBean> mDatas = new ArrayList<>();
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Selected tab, 1 or 2, passed to the presenter with every list request.
     */
    private int type = 1;
    private NetUserInfo init;

    private PositioningHelper positioningHelper;
    /**
     * Stay at 0 until a location callback delivers a non-null fix; a null location keeps the
     * previous values.
     */
    public double longitude = 0d;
    public double latitude = 0d;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The progress view shown here is hidden in the user info callbacks.
        showProgress(false);
        positioningHelper = new PositioningHelper(this, new PositioningHelper.PositioningListener() {
            @Override
            public void onLocationCallBack(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
                // The list load runs whether or not a location arrived, so it may be sent with the
                // fallback coordinates.
                loadList(false);
            }
        });
        positioningHelper.startPositioning();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_supply_demand;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mSupplyDemandPresenter;
    }


    @Override
    protected void initView() {
        setPagerTitle("供求列表");
        init = NetUserInfo.getInstance().init(this);
        tvLevel1.setOnClickListener(this);
        tvLevel2.setOnClickListener(this);
        ivPost.setOnClickListener(this);
        // The post button appears only when a non-empty login token is saved.
        String token = SPUtils.getInstance(this).getString("token");
        if (!TextUtils.isEmpty(token)) {
            ivPost.setVisibility(View.VISIBLE);
        } else {
            ivPost.setVisibility(View.GONE);
        }

        initSpringView();
        initRecyclerView();
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // A pull made while a load is pending is dropped; refresh restarts at page 1 and load
            // more asks for the next page.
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
                mPage++;
                loadList(false);
            }
        }
    };

    /**
     * ***********************************************************************************************
     * 功能描述：初始化Spring
     */
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * ***********************************************************************************************
     * 功能描述：初始化列表
     */
    private void initRecyclerView() {
        mSupplyDemandAdapter = new SupplyDemandAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSupplyDemandAdapter);
    }

    /**
     * ***********************************************************************************************
     * 功能描述：加载列表
     * 输入参数：pullToRefresh 是否属于下拉刷新
     */
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        // Coordinates are sent as strings, so the initial value becomes "0.0".
        parames.put("lng", "" + longitude);
        parames.put("lat", "" + latitude);
        mSupplyDemandPresenter.onLoadSupplyDemand(pullToRefresh, parames, type);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_level_1:
                // Tapping the tab that is already selected does nothing; a real switch restyles
                // both tabs and reloads page 1 for the new type.
                if (type != 1) {
                    tvLevel1.setTextColor(getResources().getColor(R.color.blue));
                    vLevel1.setVisibility(View.VISIBLE);
                    tvLevel1.setTextSize(16);
                    tvLevel2.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel2.setVisibility(View.GONE);
                    tvLevel2.setTextSize(14);
                    type = 1;
                    reflash();
                }
                break;
            case R.id.tv_level_2:
                if (type != 2) {
                    tvLevel2.setTextColor(getResources().getColor(R.color.blue));
                    vLevel2.setVisibility(View.VISIBLE);
                    tvLevel2.setTextSize(16);
                    tvLevel1.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel1.setVisibility(View.GONE);
                    tvLevel1.setTextSize(14);
                    type = 2;
                    reflash();
                }
                break;
            case R.id.iv_post:
                IntentUtils.startSupplyDemandPost(this);
                break;
        }
    }

    /**
     * Reloads from page 1 in refresh mode, so a successful result replaces mDatas; it neither
     * checks nor sets mIsLoading.
     */
    private void reflash() {
        mPage = 1;
        loadList(true);
    }

    @Override
    public void onLoadSupplyDemandListSuccess(boolean pullToRefresh, final SupplyDemandListBean bean) {
        // Loading ends as soon as the list arrives, before the user info lookup has answered.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // An empty first load or refresh shows the empty view; an empty later page only shows the
        // "no more data" toast.
        if ((pullToRefresh || mDatas.size() <= 0) && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.clear();
            mSupplyDemandAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
            Global.showToast("没有更多数据了！");
            mSupplyDemandAdapter.notifyDataSetChanged();
        } else {
            // Builds the user info request from the page's rows through GetUserInfoUtil, and
            // merges the answer back into those rows.
            init.userInfo(GetUserInfoUtil.supplyDemandListUser(this, bean.getData()), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String error) {
                    hideProgress();
                    // Since mIsLoading was cleared at the start of this method, the showErrorMsg
                    // override leaves mPage unchanged on this path.
                    showErrorMsg(error, pullToRefresh);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    hideProgress();
                    showContentView();
                    if (pullToRefresh) {
                        // Old rows are cleared only after new ones are ready, so a refresh whose
                        // lookup fails leaves the previous list in place.
                        mDatas.clear();
                    }
                    List<SupplyDemandListBean.DataBean> dataBeen = GetUserInfoUtil.setSupplyDemandListUser(urls, bean.getData());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplyDemandPostEvent(SupplyDemandPostEvent mPostLikeEvent) {
        // A new post reloads the current tab from page 1.
        reflash();
    }
}
