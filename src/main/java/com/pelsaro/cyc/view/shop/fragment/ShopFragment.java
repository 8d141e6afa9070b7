/*
 * Shows a shop album as a vertical list of modules, with SpringView giving pull-to-refresh and
 * load-more. Every load builds a parameter map holding the stored token and passes it to the
 * injected presenter. The presenter answers through loadShopAlbumDataSuccess or showErrorMsg, and
 * both stop the SpringView animation and clear mIsLoading. mShopMainPresenter is set only by
 * injection in initInject, so any load needs that step to have run first.
 */
package com.pelsaro.cyc.view.shop.fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.shop.shopAlbum.presenter.impl.ShopMainPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.shop.adapter.ShopAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.view.ShopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShopFragment extends BaseFragment implements ShopView {

    @Inject
    ShopMainPresenterImpl mShopMainPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    private ShopAdapter mShopAdapter;

    /**
     * This list is passed to ShopAdapter and then changed in place here, with notifyDataSetChanged
     * after each change.
     */
    List<Object> mDatas = new ArrayList<>();

    @Override
    public void loadData(boolean pullToRefresh) {
        loadAlbumData(pullToRefresh);
    }

    private void loadAlbumData(boolean pullToRefresh) {
        HashMap<String, Object> parames;
        parames = new HashMap<>();
        // The token is read from SPUtils under the key "token" on every request, so each load uses
        // the most recently stored value.
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));

        mShopMainPresenter.onLoadShopAlbum(pullToRefresh, parames);
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        mPresenter = mShopMainPresenter;
    }

    @Override
    protected void initView(View view) {
        // Starts at 66 px. The resource-based status bar height replaces it if positive; otherwise
        // the other lookup does, if positive.
        int barHight = 66;//默认值，px
        if (Global.getResStatusBarHeight(getContext()) > 0) {
            barHight = Global.getResStatusBarHeight(getContext());
        } else if (Global.getStatusBarHeight(getContext()) > 0) {
            barHight = Global.getStatusBarHeight(getContext());
        }
        // Pushes the top bar down by the status bar height so it sits below the status bar.
        Global.setMargins(rlTop, 0, barHight, 0, 0);
        initSpringView();
        initRecyclerView();

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startGoodsSearch(getActivity());
            }
        });
    }

    private void initRecyclerView() {
        mShopAdapter = new ShopAdapter(mContext, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mShopAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        DefaultHeader defaultHeader = new DefaultHeader(mContext);
        mSpringView.setHeader(defaultHeader);
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * mIsLoading blocks a second request while one is in flight. Refresh passes true and load-more
     * passes false, and only the two result callbacks reset the flag.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                loadAlbumData(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                loadAlbumData(false);
            }
        }
    };

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // Stops the spinner and clears the flag; without this, every later pull would be ignored.
        mSpringView.onFinishFreshAndLoad();
        mIsLoading = false;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_shop;
    }

    @Override
    public void loadShopAlbumDataSuccess(boolean pullToRefresh, ShopAlbumBean bean) {
        hideProgress();
        showContentView();
        // A refresh empties the list before appending, so old modules are replaced; a load-more
        // keeps them and appends.
        if (pullToRefresh) {
            mDatas.clear();
            mShopAdapter.notifyDataSetChanged();
        }
        mSpringView.onFinishFreshAndLoad();
        mIsLoading = false;
        // If the album has no background color, the list falls back to white. A value such as
        // "#F5F5F5" is parsed instead, and Color.parseColor throws IllegalArgumentException for a
        // string it can't parse.
        String color = bean.getAlbumInfo().getBackgroundColor();
        int parseColor = Color.parseColor("#FFFFFF");
        if (!TextUtils.isEmpty(color)) {
            parseColor = Color.parseColor(color);
        }
        mRecyclerView.setBackgroundColor(parseColor);
        mDatas.addAll(bean.getAlbumModuleList());
        mShopAdapter.notifyDataSetChanged();
    }
}
