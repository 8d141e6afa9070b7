/*
 * Shows a paged list of product-university items, fetched either by category (the "cid" and
 * "level" intent extras) or by a keyword that is typed, picked from history or picked from the
 * hot-search labels. With a cid, the search bar and history panel are hidden and loadData fetches
 * the category list. Without one, nothing loads until a keyword arrives through setKeyword, the
 * editor action or the hot-search listener, each of which calls loadList. loadList builds the
 * request from the shared fields input, mPage and mLimit and hands it to the presenter, which
 * answers through onLoadProductUniversityListSuccess or showErrorMsg. Footer load-more raises
 * mPage, and those callbacks lower it again when a page fails or comes back empty.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.SearchHistoryUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.ProductUniversityListAdapter;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;
import com.pelsaro.cyc.view.find.bean.SearchHistoryBean;
import com.pelsaro.cyc.view.find.view.ProductUniversityListView;
import com.pelsaro.cyc.widget.WordWrapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ProductUniversitySearchActivity extends BaseActivity implements ProductUniversityListView {
    @Inject
    ProductUniversityListPresenterImpl mProductUniversityListPresenter;


    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bar)
    RelativeLayout bar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_his)
    WordWrapView searchHis;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    private SearchHistoryUtil searchHistoryUtil;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_no_his)
    TextView tvNoHis;

    private ProductUniversityListAdapter mProductUniversityListAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private List<ProductUniversityListBean.DataBean> mDatas = new ArrayList<>();

    private String cId;
    private String level;
    /**
     * Page size, sent as "s" with every request.
     */
    private String mLimit = "20";
    /**
     * Current keyword. loadList rewrites it and load-more reuses it; when it is empty, the request
     * falls back to cid and level.
     */
    private String input;

    @Override
    public void loadData(boolean pullToRefresh) {
        // Only category mode loads here; in search mode nothing is fetched until a keyword is
        // chosen.
        if (!TextUtils.isEmpty(cId)) {
            loadList(pullToRefresh, input);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_universuty_search;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Passes the injected presenter to the base class field, so it must run after inject,
        // before which the field is still null.
        mPresenter = mProductUniversityListPresenter;
    }

    @Override
    protected void initView() {
        cId = getIntent().getStringExtra("cid");
        level = getIntent().getStringExtra("level");
        String title = getIntent().getStringExtra("title");
        setPagerTitle(title);
        // A cid switches the screen into category mode: the search row and history panel are
        // hidden and the title bar is shown.
        if (!TextUtils.isEmpty(cId)) {
            llSearch.setVisibility(View.GONE);
            bar.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
        }
        initSpringView();
        initRecyclerView();
        searchHistoryUtil = new SearchHistoryUtil(this);

        // The history entries returned here decide whether the "no history" label or the clear
        // button and chip list is shown.
        List<SearchHistoryBean> been = searchHistoryUtil.queryData("");
        if (been.size() <= 0) {
            tvNoHis.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            searchHis.setVisibility(View.GONE);
        } else {
            tvNoHis.setVisibility(View.GONE);
            tvClear.setVisibility(View.VISIBLE);
            searchHis.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < been.size(); i++) {
            // Each history entry becomes a chip, and tapping it searches for that name through
            // setKeyword.
            View view = LinearLayout.inflate(this, R.layout.item_search_history_1, null);
            TextView tv1 = view.findViewById(R.id.search_history_tv);
            SearchHistoryBean searchHistoryBean = been.get(i);
            tv1.setText(searchHistoryBean.getName());
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setKeyword(searchHistoryBean.getName());
                }
            });
            searchHis.addView(view);
        }

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the stored history and hides the panel; the chip views stay attached
                // until onTextChanged rebuilds them.
                searchHistoryUtil.deleteData();
                tvNoHis.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                searchHis.setVisibility(View.GONE);
            }
        });
        /*热点搜索点击事件*/
        tvOne.setOnClickListener(clickListener);
        tvTwo.setOnClickListener(clickListener);
        tvThree.setOnClickListener(clickListener);
        tvFour.setOnClickListener(clickListener);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing the search key with empty text is refused with a toast, and the action
                // is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && TextUtils.isEmpty(v.getText().toString())) {
                    Global.showToast("搜索内容不能为空！");
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgress(false);
                    // Old rows are cleared here because the load below passes pullToRefresh false,
                    // so the success callback appends rather than clearing.
                    mDatas.clear();
                    mProductUniversityListAdapter.notifyDataSetChanged();
                    mPage = 1;
                    input = v.getText().toString();
                    // The keyword is saved to history before the request goes out.
                    searchHistoryUtil.insertData(input);
                    loadList(false, input);
                    ll.setVisibility(View.GONE);
                    Global.hideInput(ProductUniversitySearchActivity.this);
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean tag;
                // A hidden ll means results are on screen; emptying the text in that state brings
                // the history panel back.
                if (ll.getVisibility() == View.GONE) {
                    tag = true;
                } else {
                    tag = false;
                }
                boolean isEmpty = TextUtils.isEmpty(etSearch.getText().toString());
                if (isEmpty && tag) {
                    showContentView();
                    ll.setVisibility(View.VISIBLE);
                    List<SearchHistoryBean> beans = searchHistoryUtil.queryData("");
                    // Chips are rebuilt from a fresh query, so keywords saved by searches since
                    // the screen opened also appear.
                    searchHis.removeAllViews();
                    for (int k = 0; k < beans.size(); k++) {
                        View view = LinearLayout.inflate(ProductUniversitySearchActivity.this, R.layout.item_search_history_1, null);
                        TextView tv1 = view.findViewById(R.id.search_history_tv);
                        final SearchHistoryBean searchHistoryBean = beans.get(k);
                        tv1.setText(searchHistoryBean.getName());
                        tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setKeyword(searchHistoryBean.getName());
                            }
                        });
                        searchHis.addView(view);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // For a hot-search tap, the tapped label's text becomes the keyword; an id not listed
            // below keeps the previous input.
            ll.setVisibility(View.GONE);
            switch (v.getId()) {
                case R.id.tv_one:
                    input = tvOne.getText().toString();
                    break;
                case R.id.tv_two:
                    input = tvTwo.getText().toString();
                    break;
                case R.id.tv_three:
                    input = tvThree.getText().toString();
                    break;
                case R.id.tv_four:
                    input = tvFour.getText().toString();
                    break;

            }
            showProgress(false);
            mPage = 1;
            // Passing pullToRefresh true makes the success callback clear the old rows before
            // adding the new page.
            loadList(true, input);
        }
    };

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mProductUniversityListAdapter = new ProductUniversityListAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mProductUniversityListAdapter);
    }

    private void loadList(boolean pullToRefresh, String input) {
        // Stores the query so that load-more pages request the same one.
        this.input = input;
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("p", mPage);
        parames.put("s", mLimit);
        // Example: input "abc" on page 2 sends token, p=2, s="20" and keywords="abc"; an empty
        // input sends cid and level instead.
        if (TextUtils.isEmpty(input)) {
            parames.put("cid", cId);
            parames.put("level", level);
        } else {
            parames.put("keywords", input);
        }
        mProductUniversityListPresenter.onLoadProductUniversityList(pullToRefresh, parames);
    }

    /**
     * 1-based page number, reset to 1 on each new search and raised by load-more.
     */
    private int mPage = 1;

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        // Pull-down refresh does nothing; only the footer's load-more fetches pages.
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            // The mIsLoading flag stops a second page request from starting while one is pending;
            // the success callback clears it.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                loadList(false, input);
            }
        }
    };

    @Override
    public void onLoadProductUniversityListSuccess(boolean pullToRefresh, ProductUniversityListBean bean) {
        hideProgress();
        // A load-more or editor search appends to the list and shows the content view, while a
        // load with pullToRefresh true replaces the rows.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        mDatas.addAll(bean.getData());
        // If nothing at all is shown, the empty view appears. If a later page comes back empty
        // while rows exist, the user gets a "no more data" toast, and the adapter is not
        // notified.
        if (mDatas.size() <= 0) {
            mProductUniversityListAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            if (bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
                // Example: if page 3 comes back empty, mPage drops to 2, so the next load-more
                // asks for page 3 again.
                if (mPage > 1) {
                    mPage--;
                }
            } else {
                mProductUniversityListAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // Example: if page 4 fails during load-more, mPage returns to 3.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * 按关键字搜索
     */
    public void setKeyword(String keyword) {
        input = keyword;
        // setText fires onTextChanged while ll is still visible, so the history is not rebuilt;
        // hiding ll afterward leaves the results showing.
        etSearch.setText(keyword);
        ll.setVisibility(View.GONE);
        mPage = 1;
        loadList(true, input);
    }
}
