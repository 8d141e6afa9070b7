/*
 * Shows a paged vertical list of product university entries with pull-to-refresh and load-more,
 * fetched through an injected presenter. loadData and the SpringView listener set mPage and call
 * loadListData, which builds the token, page and size map for the presenter; results come back
 * through onLoadProductUniversityListSuccess and failures through showErrorMsg. mDatas is the list
 * the adapter is built on, so the callbacks change it in place and then notify the adapter. Index
 * 0 of mDatas holds an empty-string entry standing for the list header, ahead of the fetched
 * items. Injection in initInject must happen before any load, since loadListData uses the injected
 * presenter.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.adapter.ProductUniversityHomeAdapter;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;
import com.pelsaro.cyc.view.find.bean.SearchHistoryBean;
import com.pelsaro.cyc.view.find.view.ProductUniversityListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ProductHomeFragment extends BaseFragment implements ProductUniversityListView {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @Inject
    ProductUniversityListPresenterImpl mProductUniversityListPresenter;

    private ProductUniversityHomeAdapter mProductUniversityHomeAdapter;
    /**
     * Page number sent as "p", starting at 1; reset to 1 on refresh, raised on load-more and
     * stepped back when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Page size sent as "s".
     */
    private int mLimit = 20;

    /**
     * Typed as Object because it mixes the header placeholder string with fetched items.
     */
    private List<Object> mDatas = new ArrayList<>();
    private List<SearchHistoryBean> mHisDatas = new ArrayList<>();
    Unbinder unbinder;


    public ProductHomeFragment() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        // Puts the header placeholder in before the first fetch; a refresh success clears the list
        // and re-adds it, so it stays at index 0.
        mDatas.add("");
        loadListData(pullToRefresh);
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        // Also hands the presenter to BaseFragment through its mPresenter field.
        mPresenter = mProductUniversityListPresenter;
    }

    @Override
    protected void initView(View view) {
        initSpringView();
        initRecyclerView();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startProductUniversitySearch(getActivity());
            }
        });
    }


    private void initRecyclerView() {
        // The adapter is built on mDatas; the success callback changes that list and then calls
        // notifyDataSetChanged.
        mProductUniversityHomeAdapter = new ProductUniversityHomeAdapter(mContext, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mProductUniversityHomeAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * Both gestures are guarded by the inherited mIsLoading flag, so a pull while a request is
     * pending is ignored; the success callback clears the flag.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {

        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                loadListData(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Advanced before the request goes out; if page 3 fails, showErrorMsg steps mPage
                // back to 2 and the next load-more asks for 3 again.
                mPage++;
                loadListData(false);
            }
        }
    };

    /**
     * Page and size go as strings, e.g. p=2 and s=20 on the first load-more, together with the
     * stored token.
     */
    private void loadListData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("p", "" + mPage);
        parames.put("s", "" + mLimit);
        mProductUniversityListPresenter.onLoadProductUniversityList(pullToRefresh, parames);
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_product_home;
    }

    @Override
    public void onLoadProductUniversityListSuccess(boolean pullToRefresh, ProductUniversityListBean bean) {
        hideProgress();
        // A load-more appends to the current list, while a refresh rebuilds it from just the
        // header placeholder.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
            // placeholder entry for the list header
            mDatas.add("");
        }
        // The busy flag is cleared and the header/footer animation stopped before the result is
        // applied.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        mDatas.addAll(bean.getData());
        if (mDatas.size() <= 0) {
            showDataEmptry();
        } else {
            // An empty page on load-more leaves the list untouched and only shows a toast; an
            // empty refresh still notifies, leaving just the header row.
            if (!pullToRefresh && bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
            } else {
                mProductUniversityHomeAdapter.notifyDataSetChanged();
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
        // The pull animation is stopped whichever gesture started the failed request.
        mSpringView.onFinishFreshAndLoad();
    }

}
