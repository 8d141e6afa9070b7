/*
 * Two-pane product finder: a vertical list of first-level categories on the left and a two-column
 * grid of goods on the right, searched with the selected category's name as the keyword. loadData
 * fetches the categories. On success the first category is selected and its name drives the first
 * search. A FirstCategoryEvent, received between onCreate and onDestroy, switches the selection,
 * resets to page 1 and searches again. SpringView pull-down reloads page 1 and pull-up requests
 * the next page, with mIsLoading guarding against overlapping pulls.
 */
package com.pelsaro.cyc.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.home.findProduct.presenter.FindProductPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.event.FirstCategoryEvent;
import com.pelsaro.cyc.view.home.adapter.FindProductGoodsAdapter;
import com.pelsaro.cyc.view.home.adapter.FirstCategoryAdapter;
import com.pelsaro.cyc.view.home.bean.FirstCategoryBean;
import com.pelsaro.cyc.view.home.view.FindProductView;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找产品
 */
public class FindProductActivity extends BaseActivity implements FindProductView {
    @BindView(R.id.base_title_rl)
    RelativeLayout baseTitleRl;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rvLeft)
    RecyclerView rvLeft;
    @BindView(R.id.rvRight)
    RecyclerView rvRight;
    private FirstCategoryAdapter firstCategoryAdapter;
    private FindProductGoodsAdapter findProdectGoodsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate and unregistering in onDestroy limits event delivery to
        // the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The lists are handed to the adapters in initView and are afterwards only changed in place,
     * followed by notifyDataSetChanged.
     */
    List<FirstCategoryBean.DataBean> categoryListBean = new ArrayList<>();
    List<ShopGobalSearchBean.DataBean> goodsDataList = new ArrayList<>();

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, FindProductActivity.class);
        return intent;
    }

    @Inject
    FindProductPresenterImpl mFindProductPresenterImpl;
    private String keyword;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * One-based page sent as "page". It goes up in onLoadmore and is reset to 1 on refresh and on
     * a category change.
     */
    private int mPage = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_find_product;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mFindProductPresenterImpl;
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        // Pull gestures go to mOnFreshListener, which decides between a page-1 search and the next
        // page.
        mSpringView.setListener(mOnFreshListener);
    }

    @Override
    protected void initView() {
        setPagerTitle("找产品");
        initSpringView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvLeft.setLayoutManager(layoutManager);
        firstCategoryAdapter = new FirstCategoryAdapter(categoryListBean);
        rvLeft.setAdapter(firstCategoryAdapter);

        // The goods grid uses two columns.
        GridLayoutManager layoutManagerRight = new GridLayoutManager(this, 2);
        rvRight.setLayoutManager(layoutManagerRight);
        findProdectGoodsAdapter = new FindProductGoodsAdapter(this, goodsDataList);
        rvRight.setAdapter(findProdectGoodsAdapter);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(false);
        loadFirstCategoryData();
    }

    private void loadFirstCategoryData() {
        Map<String, Object> params = new HashMap<>();
        // The category request sends an empty parameter map.
        mFindProductPresenterImpl.onLoadFirstCategoryData(false, params);
    }

    /**
     * 找产品搜索
     */
    private void searchProduct(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // page is sent as an int, limit as the string "30", and keywords as the selected
        // category's name.
        parames.put("page", mPage);
        parames.put("limit", "30");
        parames.put("keywords", keyword);
        mFindProductPresenterImpl.onSearchProductData(pullToRefresh, parames);
    }

    @Override
    public void loadFirstCategoryDataSuccess(boolean pullToRefresh, FirstCategoryBean bean) {
        List<FirstCategoryBean.DataBean> data = bean.getData();
        if (null != data && data.size() > 0) {
            // Categories [A, B, C] make A selected, keyword "A" and page 1, then a search for "A"
            // runs. A null or empty list only hides the progress view and no search runs.
            data.get(0).setSelect(true);  //默认选中第一个
            mPage = 1;
            keyword = data.get(0).getName();
            // Appends to whatever categoryListBean already holds.
            categoryListBean.addAll(data);
            firstCategoryAdapter.notifyDataSetChanged();
            searchProduct(false);
        } else {
            hideProgress();
        }

    }

    @Override
    public void loadSearchProductDataSuccess(boolean pullToRefresh, ShopGobalSearchBean bean) {
        // pullToRefresh false replaces the grid contents, and true (a load-more) appends to them.
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        if (!pullToRefresh) {  //刷新
            goodsDataList.clear();
            findProdectGoodsAdapter.notifyDataSetChanged();
            goodsDataList.addAll(bean.getData());
        } else {
            // Example: a load-more for page 3 returns no items. A toast is shown, mPage goes back
            // to 2 and the list is left as is, so the next pull-up asks for page 3 again. The
            // early return skips the final notify because nothing changed.
            if (goodsDataList.size() > 0 && bean.getData().size() == 0) {
                Global.showToast("没有更多数据了！");
                if (mPage > 1) {
                    mPage--;
                }
                return;
            }
            goodsDataList.addAll(bean.getData());
        }
        findProdectGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Finishes the pull. Here pullToRefresh true is a load-more (see onLoadmore), and a failed one
     * (still loading) steps mPage back so that page is asked for again.
     */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        // The pull animation is stopped on every error, whether or not mPage was stepped back.
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Delivered on the main thread because it changes adapter data and starts a search. Only the
     * category whose id equals the event id stays selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCirclePostLikeEvent(FirstCategoryEvent mFirstCategoryEvent) {
        int id = mFirstCategoryEvent.getId();
        keyword = mFirstCategoryEvent.getKeywords();

        for (int i = 0; i < categoryListBean.size(); i++) {

            if (categoryListBean.get(i).getId() == id) {

                categoryListBean.get(i).setSelect(true);
            } else {
                categoryListBean.get(i).setSelect(false);
            }
        }
        firstCategoryAdapter.notifyDataSetChanged();
        // Going back to page 1 and emptying the grid before the search keeps the old category's
        // goods from showing while the new results load.
        mPage = 1;
        goodsDataList.clear();
        findProdectGoodsAdapter.notifyDataSetChanged();
        searchProduct(false);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // mIsLoading keeps a refresh and a load-more from overlapping. It is reset when a
            // search result arrives or the search fails.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                searchProduct(false);
            }

        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {//可以加载更多
                mIsLoading = true;
                // The page is advanced before the request and searchProduct(true) is used, so the
                // result is appended in loadSearchProductDataSuccess.
                mPage++;
                searchProduct(true);
            }
        }
    };
}
