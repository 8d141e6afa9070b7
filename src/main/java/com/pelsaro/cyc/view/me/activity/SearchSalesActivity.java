/*
 * Searches sales orders by keyword for the order type passed in the "type" intent extra and lists
 * them with pull-to-refresh and load-more. It posts straight to the network layer instead of going
 * through an injected presenter. Two counters handle paging: PageNum is the page being requested
 * and NowPage is the last page that returned rows. A keyboard search resets both to 1 and fetches
 * page 1. Refresh fetches page 1 and replaces the list, while load-more raises PageNum. An error
 * sets PageNum back to NowPage.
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
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.ScreenUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.SalesPerformanceAdapter;
import com.pelsaro.cyc.view.me.bean.SalsePerformanceBean;
import com.pelsaro.cyc.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 个人中心   销售额搜索
 */
public class SearchSalesActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    SalesPerformanceAdapter adapter;
    /**
     * Shared with the adapter, which is built from this list in initRecyclerView, so it must be
     * created first and is then only changed in place.
     */
    List<SalsePerformanceBean.DataBean.ListBean> mData;

    /**
     * Last page that came back with rows; errors and empty later pages set PageNum back to it.
     */
    int NowPage;
    int PageNum;//页数
    /**
     * Read from the intent in initView and sent with every request; if the extra is missing,
     * getStringExtra gives null and null is put in the params.
     */
    String type = "";

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void initInject() {
    }

    @Override
    protected void initView() {
        PageNum = 1;
        NowPage = 1;
        type = getIntent().getStringExtra("type");
        mData = new ArrayList<>();
        initSpringView();
        initRecyclerView();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text with the search action only shows a toast and consumes the event, so
                // no request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && TextUtils.isEmpty(v.getText().toString())) {
                    Global.showToast("搜索内容不能为空！");
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgress(false);
                    // The rows are cleared and both counters reset before page 1 is asked for, so
                    // the answer fills an empty list even though isReflesh is false.
                    mData.clear();
                    adapter.notifyDataSetChanged();
                    PageNum = 1;
                    NowPage = 1;
                    getData(false, 1, v.getText().toString());
                    Global.hideInput(SearchSalesActivity.this);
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

    private void initRecyclerView() {
        adapter = new SalesPerformanceAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical divider between rows, sized by ScreenUtil.px2dip(2.0F) and drawn in the
        // line_dark colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, ScreenUtil.px2dip(2.0F), getResources().getColor(R.color.line_dark)));
        mRecyclerView.setAdapter(adapter);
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

    /**
     * Shows the progress indicator on every call, load-more included. The page goes into the
     * params as an int, and the keyword is whatever the caller passes.
     */
    private void getData(final boolean isReflesh, int NumPage, final String keyword) {
        showProgress(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(this).getString("token"));
        params.put("type", type);
        params.put("page", NumPage);
        params.put("keyword", keyword);
        NetworkUtils.getInstance(Global.getContext()).executePostAll("infoRecordOrder/getOrderList.json", params, new ResponseCallBack<SalsePerformanceBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stops the spinner and the SpringView animation and sets PageNum back: with
                // NowPage 2, a failed request for page 3 leaves PageNum at 2, so the next
                // load-more asks for page 3 again.
                hideProgress();
                showToast(e.getMessage());
                mSpringView.onFinishFreshAndLoad();
                PageNum = NowPage;
                mIsLoading = false;
            }

            @Override
            public void onSuccess(SalsePerformanceBean response) {
                hideProgress();
                mIsLoading = false;
                mSpringView.onFinishFreshAndLoad();
                // An empty later page puts PageNum back to NowPage. For example, with NowPage 2,
                // an empty page 3 sets PageNum to 2, so the next load-more asks for page 3 again.
                if (response.getData().getList().size() <= 0) {
                    Global.showToast("没有更多数据");
                    if (!isReflesh) {
                        PageNum = NowPage;
                    }
                } else {
                    // Only a page that returns rows moves NowPage forward; a refresh clears the
                    // old rows here, so its results replace the list instead of being appended.
                    NowPage = PageNum;
                    if (isReflesh) {
                        mData.clear();
                    }
                    mData.addAll(response.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * SpringView的刷新事件
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            //下拉刷新
            mIsLoading = true;
            PageNum = 1;
            getData(true, PageNum, etSearch.getText().toString().trim());

        }

        @Override
        public void onLoadmore() {
            //上拉加载更多
            mIsLoading = true;
            PageNum++;
            getData(false, PageNum, etSearch.getText().toString().trim());
        }
    };

}
