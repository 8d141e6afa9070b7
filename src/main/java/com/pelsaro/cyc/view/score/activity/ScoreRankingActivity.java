/*
 * Shows the points leaderboard as a paged, pull-to-refresh list. Its first row holds the top
 * entries and the user's rank, and its title bar fades from transparent to white as the list
 * scrolls. A refresh or load-more pull sets mPage and calls loadRanking, which passes the token,
 * page and limit to the injected presenter. loadScoreRanking handles each response: it asks
 * NetUserInfo for the listed users' VIP flags, then appends a header row, the remaining entries
 * and a trailing "1" string to mDatas, whether that lookup succeeds or fails. mIsLoading, shared
 * with the base class, keeps pulls from overlapping.
 */
package com.pelsaro.cyc.view.score.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.score.ScoreRanking.presenter.ScoreRankingPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.barUtil.StatusAppBarUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.score.adapter.ScoreRankingAdapter;
import com.pelsaro.cyc.view.score.bean.ScoreRankingBean;
import com.pelsaro.cyc.view.score.bean.ScoreRankingTopBean;
import com.pelsaro.cyc.view.score.view.ScoreRankingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ScoreRankingActivity extends BaseActivity implements ScoreRankingView {

    @Inject
    ScoreRankingPresenterImpl mScoreRankingPresenter;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.v_top)
    View vTab;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * Handed to ScoreRankingAdapter at creation and holds ScoreRankingTopBean, entry beans and
     * String markers. The adapter picks a row type from each element's class, so any new element
     * type needs a matching case there.
     */
    List<Object> mDatas = new ArrayList<>();
    private ScoreRankingAdapter mScoreRankingAdapter;
    /**
     * 1-based page number sent with each request. Refresh resets it to 1, load-more raises it
     * before the request, and showErrorMsg lowers it again if that request fails.
     */
    private int mPage = 1;
    /**
     * Page size, sent as the "limit" parameter.
     */
    private int mLimit = 30;
    /**
     * Set in initView and used by loadScoreRanking to fetch VIP flags for the listed users.
     */
    private NetUserInfo init;


    /**
     * Loads with the current mPage; the flag only tells the response handler whether this is a
     * refresh.
     */
    @Override
    public void loadData(boolean isLoadRefresh) {
        loadRanking(isLoadRefresh);
    }

    private void loadRanking(boolean isLoadRefresh) {
        // Request parameters are the stored login token plus page and page size, e.g. {token,
        // page=2, limit=30} after one load-more.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);

        // isLoadRefresh is forwarded so the response handler can tell a refresh from a load-more.
        mScoreRankingPresenter.onLoadScoreRanking(isLoadRefresh, parames);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_score_ranking;
    }

    @Override
    public void initInject() {
        // Injection must run before mPresenter is set, because mScoreRankingPresenter is null
        // until then; the base class then works with the same presenter through mPresenter.
        mActivityComponent.inject(this);
        mPresenter = mScoreRankingPresenter;
    }

    @Override
    protected void initView() {
        // Content is drawn under the status bar, so the title bar is pushed down by the status bar
        // height below.
        StatusAppBarUtil.setNoStatusBarFullMode(this);

        // Status bar height in pixels. The resource-based lookup wins, then the other lookup, and
        // 66 is used only when both return 0 or less.
        int barHight = 66;
        if (Global.getResStatusBarHeight(this) > 0) {
            barHight = Global.getResStatusBarHeight(this);
        } else if (Global.getStatusBarHeight(this) > 0) {
            barHight = Global.getStatusBarHeight(this);
        }

        // Offsets the top view by that height so the status bar does not cover the title.
        Global.setMargins(vTab, 0, barHight, 0, 0);

        setPagerTitle("积分排行榜");

        initSpringView();
        initRecyclerView();


        init = NetUserInfo.getInstance().init(this);


        // Scrolling drives the title bar fade handled in mOnScrollListener.
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mScoreRankingAdapter = new ScoreRankingAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mScoreRankingAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadScoreRanking(boolean isLoadRefresh, ScoreRankingBean bean) {
        hideProgress();

        // A load-more keeps existing rows and only switches to the content view. A refresh drops
        // the old rows first, so the response that follows rebuilds the list from scratch.
        if (!isLoadRefresh) {
            showContentView();
        } else {
            mDatas.clear();
            Global.showToast("刷新成功");
        }

        // Clears the guard set by the pull listeners and closes the pull indicator before the
        // follow-up user-info call, so a new pull can start while that call is still running.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));

        // The callbacks below capture data. Its ids are joined with commas, e.g. ids 5, 9 and 12
        // become "5,9,12", and an empty page gives an empty string.
        final List<ScoreRankingBean.DataBean.DataListBean> data = bean.getData().getDataList();
        String ids = "";

        for (int i = 0; i < data.size(); i++) {
            ScoreRankingBean.DataBean.DataListBean dataBean = data.get(i);
            if (TextUtils.isEmpty(ids)) {
                ids = dataBean.getId() + "";
            } else {
                ids = ids + "," + dataBean.getId();
            }
        }
        parames.put("userIds", ids);

        // Both outcomes build the same rows; success only copies VIP flags first, so a failed
        // lookup still shows the page without them.
        init.userInfo(parames, new UserInfoListener() {
            @Override
            public void userInfoFailureListen(String string) {
                hideProgress();
                Global.showToast(string);

                List<ScoreRankingBean.DataBean.DataListBean> dataList = bean.getData().getDataList();
                List<ScoreRankingBean.DataBean.DataListBean> topList = new ArrayList<>();
                // Moves up to the first three entries into the header row. A shorter page moves
                // all of its entries.
                for (int i = 0; i < 3 && !dataList.isEmpty(); i++) {
                    ScoreRankingBean.DataBean.DataListBean dataListBean = dataList.get(0);
                    topList.add(dataListBean);
                    dataList.remove(0);
                }

                // The header row holds the user's own rank and the moved top entries. The
                // remaining entries follow, and the "1" string becomes the bottom row (type 3 in
                // ScoreRankingAdapter). Each response appends this whole group, load-more pages
                // included.
                mDatas.add(new ScoreRankingTopBean(bean.getData().getUserRank(), topList));
                mDatas.addAll(dataList);
                mDatas.add("1");
                // One full rebind after all rows are added.
                mScoreRankingAdapter.notifyDataSetChanged();
            }

            @Override
            public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                hideProgress();

                // Copies each user's VIP flag onto every entry whose id matches; entries with no
                // match keep their current flag. The nested scan does entries × users comparisons,
                // e.g. 30 × 30 = 900 per page.
                for (int i = 0; i < data.size(); i++) {
                    ScoreRankingBean.DataBean.DataListBean dataBean = data.get(i);

                    for (int i1 = 0; i1 < urls.size(); i1++) {
                        UserInfoBean.DataBean userBean = urls.get(i1);
                        if (dataBean.getId() == userBean.getId()) {
                            dataBean.setIsVip(userBean.getIsVip());
                        }
                    }
                }
                List<ScoreRankingBean.DataBean.DataListBean> dataList = bean.getData().getDataList();
                List<ScoreRankingBean.DataBean.DataListBean> topList = new ArrayList<>();
                // Same top-three split as the failure path, run after the flags are set so the
                // header entries carry them too.
                for (int i = 0; i < 3 && !dataList.isEmpty(); i++) {
                    ScoreRankingBean.DataBean.DataListBean dataListBean = dataList.get(0);
                    topList.add(dataListBean);
                    dataList.remove(0);
                }

                mDatas.add(new ScoreRankingTopBean(bean.getData().getUserRank(), topList));
                mDatas.addAll(dataList);
                mDatas.add("1");
                mScoreRankingAdapter.notifyDataSetChanged();
            }
        });
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // mPage > 1 keeps the page from dropping below 1, so a failed refresh leaves it at 1.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        // Closes the pull indicator after the base handling, whichever kind of load failed.
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * mIsLoading stops a second pull from starting a request while one is pending;
     * loadScoreRanking clears it.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Refresh restarts at page 1 and asks loadRanking to replace the list.
                mPage = 1;
                loadRanking(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // The page advances before the request goes out.
                mPage++;
                loadRanking(false);
            }
        }
    };

    /**
     * Running total of vertical scroll in pixels, summed from each dy; it selects one of the three
     * title bar states below.
     */
    private int mScrollDistanceY;
    RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            mScrollDistanceY += dy;
            // At or above the top: transparent bar, white title and white back icon.
            if (mScrollDistanceY <= 0) {
                llTab.setBackgroundColor(getResources().getColor(R.color.transparentStatusBar));//标题栏透明
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                btnBack.setBackground(getResources().getDrawable(R.drawable.icon_back_white));

            } else if (mScrollDistanceY > 0 && mScrollDistanceY <= Global.dp2px(180)) {
                float scale = (float) mScrollDistanceY / Global.dp2px(180);//算出滑动距离比例
                float alpha = (255 * scale);//取得透明度
                int color = getResources().getColor(R.color.white);
                // Splits the white colour into its red, green and blue bytes so a new alpha can be
                // combined with them.
                int red = (0xff0000 & color) >> 16;
                int green = (0x00ff00 & color) >> 8;
                int blue = (0x0000ff & color);
                llTab.setBackgroundColor(Color.argb((int) alpha, red, green, blue));//设置效果
            } else {
                int resId = getResources().getColor(R.color.white);
                llTab.setBackgroundColor(resId);
                tvTitle.setTextColor(getResources().getColor(R.color.black_3));
                btnBack.setBackground(getResources().getDrawable(R.drawable.icon_back_black));
            }
        }
    };
}
