/*
 * Shows the sign-in ranking screen: the user's own sign-in summary sits on top of a paged ranking
 * list whose rows are enriched with VIP flags. loadData or a pull to refresh fetches the summary
 * first, and onUserSignData then chains the list request. onSignList turns the row ids into a user
 * info query and appends the rows once that query answers. mIsLoading and mPage are shared by the
 * pull listener, these callbacks and showErrorMsg. A SignInEvent from EventBus sends a sign-in
 * request, and its answer reloads everything from page 1. The title bar fades from transparent to
 * white as the list scrolls.
 */
package com.pelsaro.cyc.view.find.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.sign.presenter.SignPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.barUtil.StatusAppBarUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.SignAdapter;
import com.pelsaro.cyc.view.find.bean.SignDataBean;
import com.pelsaro.cyc.view.find.bean.SignListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.SignInEvent;
import com.pelsaro.cyc.view.find.view.SignView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能模块：1、签到个人签到信息数据
 * 2、签到列表数据
 */
public class SignActivity extends BaseActivity implements SignView {
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.v_top)
    View vTab;
    /**
     * Set by initInject through the activity component and then also handed to the base class as
     * mPresenter.
     */
    @Inject
    SignPresenterImpl mSignPresenter;
    private SignAdapter mSignAdapter;
    /**
     * Page sent with the list request: reset to 1 on refresh and on sign-in, raised by load more,
     * and stepped back by showErrorMsg when a load more fails.
     */
    private int mPage = 1;
    /**
     * Shared by reference with SignAdapter, so it is changed in place and followed by
     * notifyDataSetChanged; index 0 holds the SignDataBean summary and the SignListBean rows
     * follow.
     */
    private List<Object> mDatas = new ArrayList<>();
    /**
     * Page size sent as the string "30", unlike the numeric page value.
     */
    private String mLimit = "30";

    /**
     * User info helper set in initView; onSignList needs it to look up VIP flags, so initView must
     * run before any list result arrives.
     */
    private NetUserInfo init;
    /**
     * Running sum of every vertical scroll delta, used as the list's offset from the top to pick
     * the title bar style.
     */
    private int mScrollDistanceY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so onSignInEvent receives SignInEvent posts only
        // between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The summary is loaded first; the list request is started from onUserSignData instead of
        // here.
        loadSignData(pullToRefresh);
    }

    /**
     * ***********************************************************************************************
     * 功能描述：加载个人签到信息
     * 输入参数：pullToRefresh 是否属于下拉刷新
     */
    private void loadSignData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // Each request reads the saved login token afresh from SPUtils.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mSignPresenter.onLoadSignData(pullToRefresh, parames);
    }


    /**
     * ***********************************************************************************************
     * 功能描述：加载签到列表，分页参数 page 页数 limit 每页显示的数据
     * 输入参数：pullToRefresh 是否属于下拉刷新
     */
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        // mPage and mLimit are read at call time, so the pull listener must change mPage before it
        // calls this.
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mSignPresenter.onLoadSignList(pullToRefresh, parames);
    }

    /**
     * ***********************************************************************************************
     * 功能描述：加载个人签到
     */
    private void loadSignIn(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mSignPresenter.onLoadSignIn(pullToRefresh, parames);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_sing_in;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Must follow the inject call; before it, mSignPresenter is still null.
        mPresenter = mSignPresenter;
    }


    @Override
    protected void initView() {
        StatusAppBarUtil.setNoStatusBarFullMode(this);
        setPagerTitle("签到排行榜");

        // Fallback height of 66 is used when both status bar lookups return 0 or less; the
        // resource-based height is tried first, and the result pushes vTab down below the
        // full-screen status bar.
        int barHight = 66;
        if (Global.getResStatusBarHeight(this) > 0) {
            barHight = Global.getResStatusBarHeight(this);
        } else if (Global.getStatusBarHeight(this) > 0) {
            barHight = Global.getStatusBarHeight(this);
        }
        Global.setMargins(vTab, 0, barHight, 0, 0);
        initSpringView();
        initRecyclerView();
        init = NetUserInfo.getInstance().init(this);

        mRecyclerView.addOnScrollListener(mOnScrollListener);
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startWebViewActivity(SignActivity.this, "27", "签到规则");
            }
        });
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // The mIsLoading guard drops a pull made while a load is still pending. Refresh
            // reloads the summary, which in turn reloads page 1 of the list; load more fetches
            // only the next list page.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                loadSignData(true);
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
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * ***********************************************************************************************
     * 功能描述：初始化列表
     */
    private void initRecyclerView() {
        mSignAdapter = new SignAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSignAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onUserSignData(boolean pullToRefresh, SignDataBean bean) {
        showContentView();
        // Clearing here makes a refresh replace the whole list, with the new summary placed back
        // at index 0 before any rows arrive.
        mDatas.clear();
        mDatas.add(bean);
        loadList(pullToRefresh);
    }

    @Override
    public void onSignList(boolean pullToRefresh, SignListBean bean) {
        // On refresh the content view was already shown by onUserSignData.
        if (!pullToRefresh) {
            showContentView();
        }
        // mIsLoading stays set until the user info lookup returns, so no other refresh or load
        // more can start while these rows are still pending.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        List<SignListBean.DataBean> data = bean.getData();
        // 拼接逗号分隔的用户 id，用于查询用户的会员信息
        String userIds = "";
        for (int i = 0; i < data.size(); i++) {
            SignListBean.DataBean dataBean = data.get(i);
            if (TextUtils.isEmpty(userIds)) {
                userIds += dataBean.getId();
            } else {
                userIds += "," + dataBean.getId();
            }
        }
        parames.put("userIds", userIds);
        init.userInfo(parames, new UserInfoListener() {
            @Override
            public void userInfoFailureListen(String error) {
                // On failure the rows are still appended, without VIP flags, and loading is ended
                // so further pulls are accepted.
                hideProgress();
                Global.showToast(error);
                mDatas.addAll(bean.getData());
                mSignAdapter.notifyDataSetChanged();
                mIsLoading = false;
                mSpringView.onFinishFreshAndLoad();
            }


            @Override
            public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                hideProgress();
                // Each row takes isVip from every returned user whose id equals its own; rows with
                // no match keep the value they came with.
                for (int i = 0; i < bean.getData().size(); i++) {
                    SignListBean.DataBean dataBean = bean.getData().get(i);
                    for (int j = 0; j < urls.size(); j++) {
                        UserInfoBean.DataBean userBean = urls.get(j);
                        if (dataBean.getId() == userBean.getId()) {
                            dataBean.setIsVip(userBean.getIsVip());
                        }
                    }
                }
                // Rows are appended rather than replaced, because on refresh mDatas was already
                // cleared in onUserSignData.
                mDatas.addAll(bean.getData());
                mSignAdapter.notifyDataSetChanged();
                mIsLoading = false;
                mSpringView.onFinishFreshAndLoad();
            }
        });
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
    public void onSignIn(boolean pullToRefresh, String bean) {
        // Shows the server's message and then reloads from page 1 with mIsLoading set, so pulls
        // are ignored until onSignList's user info callback clears it.
        hideProgress();
        Global.showToast(bean);
        showProgress(false);
        mIsLoading = true;
        mPage = 1;
        loadSignData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignInEvent(SignInEvent mSignInEvent) {
        // The progress view stays up until a list callback or an error handler hides it.
        showProgress(false);
        loadSignIn(false);
    }


    // 标题栏背景随列表滚动距离由透明渐变为白色
    RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            mScrollDistanceY += dy;
            // At or above the top, the bar is transparent with white title, rule text and back
            // icon.
            if (mScrollDistanceY <= 0) {
                llTab.setBackgroundColor(getResources().getColor(R.color.transparentStatusBar));
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvRule.setTextColor(getResources().getColor(R.color.white));
                backImg.setBackground(getResources().getDrawable(R.drawable.icon_back_white));
            } else if (mScrollDistanceY > 0 && mScrollDistanceY <= Global.dp2px(180)) {

                // Opacity grows linearly over the first 180dp; for example, at 90dp scale is 0.5
                // and alpha 255 * 0.5 = 127.5, cast to 127. The RGB parts come from the white
                // color resource with alpha replaced. Text and icon colors are not changed in this
                // range.
                float scale = ((float) mScrollDistanceY) / Global.dp2px(180);
                float alpha = (255 * scale);
                int color = getResources().getColor(R.color.white);
                int red = (0xff0000 & color) >> 16;
                int green = (0x00ff00 & color) >> 8;
                int blue = 0x0000ff & color;
                llTab.setBackgroundColor(Color.argb((int) alpha, red, green, blue));
            } else {
                // Past 180dp the bar is opaque white, with dark title and rule text and a dark
                // back icon.
                int resId = getResources().getColor(R.color.white);
                llTab.setBackgroundColor(resId);
                tvTitle.setTextColor(getResources().getColor(R.color.black_3));
                tvRule.setTextColor(getResources().getColor(R.color.black_9));
                backImg.setBackground(getResources().getDrawable(R.drawable.icon_back_black));
            }
        }
    };
}
