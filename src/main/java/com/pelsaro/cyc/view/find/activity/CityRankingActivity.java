/*
 * Loads a ranking of up to 30 entries through the presenter. It then asks for user info on those
 * entry ids and copies each user's VIP flag onto the matching entry. The list is built with the
 * first three entries packed into one CityRankingTopBean row and the others as single rows; if the
 * user-info call fails, the ranking is shown without the flags. A scroll listener fades the top
 * bar from transparent to white over the first 180dp and then switches the title and back icon to
 * dark.
 */
package com.pelsaro.cyc.view.find.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.cityRanking.presenter.CityRankingPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.barUtil.StatusAppBarUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.CityRankingAdapter;
import com.pelsaro.cyc.view.find.bean.CityRankingBean;
import com.pelsaro.cyc.view.find.bean.CityRankingTopBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.view.CityRankingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CityRankingActivity extends BaseActivity implements CityRankingView {
    @Inject
    CityRankingPresenterImpl cityRankingPresenter;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private CityRankingAdapter mCityRankingAdapter;
    private List<Object> mDatas = new ArrayList<>();
    /**
     * Assigned in initView and used in onLoadCityRankingSuccess to request user info.
     */
    private NetUserInfo init;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The running sum of every dy since the list was created, used as the scroll offset; 0 or less
     * means the top.
     */
    private int mScrollDistanceY;
    @BindView(R.id.v_top)
    View vTab;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadPostDetail(pullToRefresh);
    }

    private void loadPostDetail(boolean pullToRefresh) {

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("limit", "30");
        parames.put("token", SPUtils.getInstance(this).getString("token"));

        cityRankingPresenter.onLoadCityRanking(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_city_ranking;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = cityRankingPresenter;
    }

    @Override
    protected void initView() {
        StatusAppBarUtil.setNoStatusBarFullMode(this);
        // 66 is used only when both status bar lookups return 0 or less; the resource height is
        // tried first.
        int barHight = 66;
        if (Global.getResStatusBarHeight(this) > 0) {
            barHight = Global.getResStatusBarHeight(this);
        } else if (Global.getStatusBarHeight(this) > 0) {
            barHight = Global.getStatusBarHeight(this);
        }
        // Full-screen mode draws under the status bar, so the top view is pushed down by the bar
        // height.
        Global.setMargins(vTab, 0, barHight, 0, 0);
        initRecyclerView();
        setPagerTitle("城市合伙人排行榜");
        init = NetUserInfo.getInstance().init(this);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private void initRecyclerView() {
        mCityRankingAdapter = new CityRankingAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCityRankingAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadCityRankingSuccess(boolean pullToRefresh, CityRankingBean bean) {
        hideProgress();

        final List<CityRankingBean.DataBean> data = bean.getData();

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        // The ids are joined with commas, so ids 7, 12 and 30 give "7,12,30". An empty ranking
        // sends "".
        String userIds = "";
        for (int i = 0; i < data.size(); i++) {
            CityRankingBean.DataBean dataBean = data.get(i);
            if (TextUtils.isEmpty(userIds)) {
                userIds = dataBean.getId() + "";
            } else {
                userIds = userIds + "," + dataBean.getId();
            }
        }
        parames.put("userIds", userIds);
        init.userInfo(parames, new UserInfoListener() {
            @Override
            public void userInfoFailureListen(String error) {
                hideProgress();

                Global.showToast(error);

                // On failure the same split runs without VIP data. With five entries, the top gets
                // entries 0 to 2 and the rows get 3 and 4. With fewer than three entries, every
                // entry goes to the top and no rows follow.
                List<CityRankingBean.DataBean> top = new ArrayList<>();
                List<CityRankingBean.DataBean> item = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    CityRankingBean.DataBean dataBean = data.get(i);
                    if (i < 3) {
                        top.add(dataBean);
                    } else {
                        item.add(dataBean);
                    }
                }
                // The top row is always added, even when it holds no entries. Items are appended
                // to whatever mDatas already holds.
                mDatas.add(new CityRankingTopBean(top));
                mDatas.addAll(item);
                mCityRankingAdapter.notifyDataSetChanged();
            }

            @Override
            public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                hideProgress();

                // data and bean.getData() are the same list, so flags set here appear in the top
                // and item lists below. Entries with no matching user id keep their current isVip
                // value.
                for (int i = 0; i < bean.getData().size(); i++) {

                    CityRankingBean.DataBean dataBean = bean.getData().get(i);

                    for (int j = 0; j < urls.size(); j++) {

                        UserInfoBean.DataBean userBean = urls.get(j);

                        if (dataBean.getId() == userBean.getId()) {
                            dataBean.setIsVip(userBean.getIsVip());
                        }
                    }
                }

                List<CityRankingBean.DataBean> top = new ArrayList<>();
                List<CityRankingBean.DataBean> item = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    CityRankingBean.DataBean dataBean = data.get(i);
                    if (i < 3) {
                        top.add(dataBean);
                    } else {
                        item.add(dataBean);
                    }
                }
                mDatas.add(new CityRankingTopBean(top));
                mDatas.addAll(item);
                mCityRankingAdapter.notifyDataSetChanged();

            }
        });

    }

    RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            mScrollDistanceY = mScrollDistanceY + dy;

            if (mScrollDistanceY <= 0) {
                llTab.setBackgroundColor(getResources().getColor(R.color.transparentStatusBar));
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                backImg.setBackground(getResources().getDrawable(R.drawable.icon_back_white));
            } else if (mScrollDistanceY > 0 && mScrollDistanceY <= Global.dp2px(180)) {

                // The ratio sets only the alpha. At 90dp scrolled the scale is 0.5 and the alpha
                // is 127, and the red, green and blue parts come from the white color resource. In
                // this range the title and icon keep whatever the last branch set.
                float scale = (float) mScrollDistanceY / Global.dp2px(180);
                float alpha = 255 * scale;
                int color = getResources().getColor(R.color.white);
                int red = (0x00ff0000 & color) >> 16;
                int green = (0x0000ff00 & color) >> 8;
                int blue = (0x000000ff & color);
                llTab.setBackgroundColor(Color.argb((int) alpha, red, green, blue));
            } else {
                int color = getResources().getColor(R.color.white);
                llTab.setBackgroundColor(color);
                tvTitle.setTextColor(getResources().getColor(R.color.black_3));
                backImg.setBackground(getResources().getDrawable(R.drawable.icon_back_black));
            }
        }
    };

}
