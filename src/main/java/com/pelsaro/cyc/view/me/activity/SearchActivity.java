/*
 * Searches report lists by project name and shows the results in a RecyclerView inside a
 * SpringView that loads more rows on pull-up. A search starts either from the "keywords" intent
 * extra in initView or from the keyboard search action. Both call loadReportListData, which
 * remembers the term and sends token, level, page, projectName and limit to the presenter. Results
 * arrive in loadSearchListData and failures in showErrorMsg, and both end the SpringView
 * animation. mPage is shared across these callbacks and is stepped back when a later page is empty
 * or fails.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.search.presenter.SearchPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.ReportListAdapter;
import com.pelsaro.cyc.view.me.bean.ReportListBean;
import com.pelsaro.cyc.view.me.view.SearchtListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索报告单
 */
public class SearchActivity extends BaseActivity implements SearchtListView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private ReportListAdapter mReportListAdapter;
    private ReportListBean dataListBean;
    private int status = 1;
    /**
     * Page number sent with each request; it starts at 1 and each load-more raises it by one.
     */
    private int mPage = 1;
    /**
     * Page size; it is sent as a string, like the page.
     */
    private int mLimit = 20;
    private int level = 1;
    /**
     * Last search term, kept so that load-more asks for the next page of the same search.
     */
    private String search;

    @Inject
    SearchPresenterImpl mSearchPresenterImpl;

    /**
     * The same list object is given to the adapter, so it is changed in place and the adapter is
     * notified; it is never replaced.
     */
    List<ReportListBean.DataBean> mDatas = new ArrayList<>();

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mSearchPresenterImpl;
    }

    @Override
    protected void initView() {
        initSpringView();
        initRecyclerView();

        String keyWord = getIntent().getStringExtra("keywords");
        // A non-empty extra starts a search on page 1 without any typing; with no extra the list
        // stays empty until the user searches.
        if (!TextUtils.isEmpty(keyWord)) {
            loadReportListData(false, keyWord);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text with the search action shows a toast and consumes the event, so no
                // request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && TextUtils.isEmpty(v.getText().toString())) {
                    Global.showToast("搜索内容不能为空！");
                    return true;
                }

                // A new search clears the old rows and resets mPage to 1 before the request, so
                // results of a new term are not appended to the old ones.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgress(false);
                    mDatas.clear();
                    mReportListAdapter.notifyDataSetChanged();
                    mPage = 1;
                    loadReportListData(false, v.getText().toString());
                    Global.hideInput(SearchActivity.this);
                    return true;
                }
                return false;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * page and limit are sent as strings and level as an int; the term is stored first so
     * onLoadmore can reuse it.
     */
    private void loadReportListData(boolean pullToRefresh, String search) {
        this.search = search;
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("level", level);
        parames.put("page", "" + mPage);
        parames.put("projectName", search);
        parames.put("limit", "" + mLimit);
        mSearchPresenterImpl.onLoadSearch(pullToRefresh, parames);
    }

    private void initRecyclerView() {
        mReportListAdapter = new ReportListAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mReportListAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            mIsLoading = true;
            mPage = 1;
        }

        @Override
        public void onLoadmore() {
            mIsLoading = true;
            mPage++;
            loadReportListData(false, search);
        }
    };

    @Override
    public void loadSearchListData(boolean pullToRefresh, ReportListBean mReportListBean) {
        hideProgress();
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        dataListBean = mReportListBean;
        mDatas.addAll(mReportListBean.getData());
        if (mDatas.size() <= 0) {
            mReportListAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            if (mReportListBean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
                if (mPage > 1) {
                    mPage--;
                }
            } else {
                mReportListAdapter.notifyDataSetChanged();
            }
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
}
