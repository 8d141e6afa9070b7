/*
 * Shows a three-column grid of cooperating brands, fetched page by page through the injected
 * presenter, with a search box and three tag tabs as filters. Every fetch goes through loadList,
 * which packs the current page, page size, search text and tag into a request map. Pulls on the
 * SpringView, tab taps, the search button and the keyboard search action all lead there. Results
 * come back through loadCooperationBrand, which replaces or appends to mDatas, the list the
 * adapter was built with. mPage, searchName and type are shared state that each trigger sets
 * before calling loadList.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.brandList.presenter.CooperationBrandPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.CooperationBrandAdapter;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.view.CooperationBrandView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 合作品牌页面Activity类
 */
public class CooperationBrandActivity extends BaseActivity implements CooperationBrandView {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.v_level_1)
    ImageView vLevel1;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.v_level_2)
    ImageView vLevel2;
    @BindView(R.id.tv_level_3)
    TextView tvLevel3;
    @BindView(R.id.v_level_3)
    ImageView vLevel3;
    @BindView(R.id.btn_back)
    Button btnBack;
    private CooperationBrandAdapter mCooperationBrandAdapter;
    /**
     * Page number sent as "page"; it starts at 1, is reset to 1 by a refresh or filter change, is
     * raised by load-more, and is lowered again when that page comes back empty or fails.
     */
    private int mPage = 1;
    /**
     * Page size sent as "limit" with every request.
     */
    private int mLimit = 100;
    /**
     * Selected tag tab: 0, 1 or 2 for the first, second and third tab; 0 sends no "tags" key, and
     * 1 or 2 is sent as the "tags" value.
     */
    private int type = 0;
    @Inject
    CooperationBrandPresenterImpl mCooperationBrandPresenter;
    /**
     * Backing list for the grid; this same instance is passed to the adapter, cleared when refresh
     * results arrive and appended to by load-more results.
     */
    List<BrandListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Search text sent as "name"; it starts empty and changes only when the search button or
     * keyboard search action reads the EditText, so typing alone does not change the query.
     */
    private String searchName = "";


    @Override
    public void loadData(boolean pullToRefresh) {
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cooperation_brand;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Runs after inject so mPresenter receives the injected presenter rather than a still-null
        // field.
        mPresenter = mCooperationBrandPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("合作品牌");
        initSpringView();
        initRecyclerView();
        tvLevel1.setOnClickListener(this);
        tvLevel2.setOnClickListener(this);
        tvLevel3.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = etSearch.getText().toString();
                    reflash();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * @desc 初始化springView--设置下拉刷新上拉加载的view，设置事件
     */
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * @desc 初始化recyclerview
     */
    private void initRecyclerView() {
        mCooperationBrandAdapter = new CooperationBrandAdapter(this, mDatas);
        // GridLayoutManager is a LinearLayoutManager subclass, here with 3 columns.
        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mCooperationBrandAdapter);
    }


    /**
     * @desc springview顶部刷新和底部刷新的监听
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh() {
            //判断当前是否正在访问数据
            if (!mIsLoading) {
                // Set before the request so a second pull while this one is pending is ignored;
                // loadCooperationBrand clears it when results arrive.
                mIsLoading = true;
                mPage = 1;
                loadList(true);
            }
        }

        /**
         * 上拉加载更多
         */
        @Override
        public void onLoadmore() {
            //判断当前是否正在访问数据
            if (!mIsLoading) {
                mIsLoading = true;
                // Advances before loading, e.g. from 1 to 2; if page 2 comes back empty or fails,
                // mPage is stepped back to 1 so the next pull asks for page 2 again.
                mPage++;
                loadList(false);
            }

        }
    };

    /**
     * @desc 获取列表数据
     */
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        parames.put("name", searchName);
        // The key is left out entirely for type 0, so the first tab sends no tag filter.
        if (type != 0)
            parames.put("tags", type);
        // pullToRefresh travels with the request and comes back in loadCooperationBrand or
        // showErrorMsg, where it decides whether the list is replaced or appended.
        mCooperationBrandPresenter.onLoadCooperationBrand(pullToRefresh, parames);
    }

    /**
     * @desc 重置列表数据加载（下拉刷新下拉加载数据时进行初始化数据）
     */
    private void reflash() {
        // Starts over from page 1 with the refresh flag, so the results replace mDatas; unlike
        // onRefresh, it neither checks nor sets mIsLoading.
        mPage = 1;
        loadList(true);
    }

    /**
     * @desc 标签级别切换及搜索按钮的点击处理
     */
    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_level_1:
                // Each tab acts only when it is not already selected, so tapping the current tab
                // sends no request. Otherwise it turns its own label red at 16, turns the other
                // two black at 14, keeps all three indicator images invisible, stores its tag and
                // reloads from page 1.
                if (type != 0) {
                    tvLevel1.setTextColor(getResources().getColor(R.color.red_btn));
                    vLevel1.setVisibility(View.INVISIBLE);
                    tvLevel1.setTextSize(16);
                    tvLevel2.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel2.setVisibility(View.INVISIBLE);
                    tvLevel2.setTextSize(14);
                    tvLevel3.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel3.setVisibility(View.INVISIBLE);
                    tvLevel3.setTextSize(14);
                    type = 0;
                    reflash();

                }
                break;
            case R.id.tv_level_2:
                if (type != 1) {
                    tvLevel3.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel3.setVisibility(View.INVISIBLE);
                    tvLevel3.setTextSize(14);
                    tvLevel2.setTextColor(getResources().getColor(R.color.red_btn));
                    vLevel2.setVisibility(View.INVISIBLE);
                    tvLevel2.setTextSize(16);
                    tvLevel1.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel1.setVisibility(View.INVISIBLE);
                    tvLevel1.setTextSize(14);
                    type = 1;
                    reflash();

                }
                break;
            case R.id.tv_level_3:
                if (type != 2) {
                    tvLevel3.setTextColor(getResources().getColor(R.color.red_btn));
                    vLevel3.setVisibility(View.INVISIBLE);
                    tvLevel3.setTextSize(16);
                    tvLevel2.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel2.setVisibility(View.INVISIBLE);
                    tvLevel2.setTextSize(14);
                    tvLevel1.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel1.setVisibility(View.INVISIBLE);
                    tvLevel1.setTextSize(14);
                    type = 2;
                    reflash();
                }
                break;
            case R.id.iv_search:
                // The search box is read only here and in the keyboard action, and the text is
                // kept in searchName for later refreshes and load-mores until the next search.
                searchName = etSearch.getText().toString();
                reflash();
                break;
        }
    }

    @Override
    public void loadCooperationBrand(boolean pullToRefresh, BrandListBean bean) {
        hideProgress();
        // A refresh result replaces the list and a load-more result is appended; showContentView
        // is called only on the load-more path.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        // Clears the flag set by the SpringView listener and ends the header or footer animation.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        mDatas.addAll(bean.getData());
        // An empty page after existing data means the end was reached. E.g. page 3 returns nothing
        // with 200 items shown, so the toast appears, mPage drops back to 2, and the next pull
        // asks for page 3 again; the adapter is not notified. If a refresh returns nothing, mDatas
        // was just cleared and is still empty, so the else branch runs and the grid is redrawn
        // empty.
        if (mDatas.size() > 0 && bean.getData().size() == 0) {
            Global.showToast("没有更多数据了！");
            if (mPage > 1) {
                mPage--;
            }
        } else {
            mCooperationBrandAdapter.notifyDataSetChanged();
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

}
