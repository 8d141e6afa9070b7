/*
 * Lists coupons of one status in a RecyclerView with pull-to-refresh and load-more paging.
 * initView takes the status from the fragment arguments. loadData and the SpringView listener send
 * token, status, page and limit to the injected presenter. onLoadCouponDataSuccess merges each
 * reply into mDatas, the list shared with the adapter. mIsLoading makes the listener ignore new
 * pulls while a request is outstanding.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.coupon.presenter.impl.CouponPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.me.adapter.CouponAdapter;
import com.pelsaro.cyc.view.me.bean.CouponListBean;
import com.pelsaro.cyc.view.me.view.CouponView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CouponUsedFragment extends BaseFragment implements CouponView{

    @Inject
    CouponPresenterImpl mCouponPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private CouponAdapter mCouponAdapter;
    private int type=1;
    List<CouponListBean.DataBean> mDatas=new ArrayList<>();
    private int mPage=1;
    /**
     * Page size sent as limit.
     */
    private int mPageCount=10;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadCouponData(pullToRefresh);
    }

    private void loadCouponData(boolean pullToRefresh){
        HashMap<String , Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("status",""+type);
        // page and limit go in as Integer values, unlike status, which is sent as a string.
        parames.put("page", mPage);
        parames.put("limit", mPageCount);
        mCouponPresenter.loadCouponData(pullToRefresh, parames);
    }

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null here; a missing type key yields 0.
        type=getArguments().getInt("type");
        initSpringView();
        initRecyclerView();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        mPresenter=mCouponPresenter;
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        mCouponAdapter=new CouponAdapter(getContext(),mDatas);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCouponAdapter);
    }

    private void initSpringView(){
        mSpringView.setEnable(true);
        mSpringView.setListener(mOnFreshListener);
    }

    SpringView.OnFreshListener mOnFreshListener=new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Ignored while a request is outstanding; onLoadCouponDataSuccess clears mIsLoading.
            if(!mIsLoading){
                mIsLoading=true;
                mPage=1;
                loadCouponData(true);
            }
        }

        @Override
        public void onLoadmore() {
            if(!mIsLoading){
                mIsLoading=true;
                // Advanced before the request; an empty reply steps it back in
                // onLoadCouponDataSuccess.
                mPage++;
                loadCouponData(false);
            }
        }
    };

    @Override
    public void onLoadCouponDataSuccess(boolean pullToRefresh, CouponListBean couponBean) {
        // Load-more replies show the content view; refresh replies clear the list so page 1
        // replaces old rows.
        if(!pullToRefresh){
            showContentView();
        }
        if(pullToRefresh){
            mDatas.clear();
        }
        mSpringView.onFinishFreshAndLoad();
        mIsLoading=false;
        // A null or empty response shows the empty state when no rows are already shown.
        if(mDatas.isEmpty()&&(couponBean.getData()==null||couponBean.getData().size()==0)){
            mCouponAdapter.notifyDataSetChanged();
            showDataEmptry();
        }else {
            // Rows already shown are kept, and non-null data is appended after them.
            if(couponBean.getData()!=null){
                mDatas.addAll(couponBean.getData());
            }
            // An empty page after existing rows undoes the increment. Example: load more from page
            // 2 asks for page 3, and an empty reply puts mPage back to 2. The check on mPage keeps
            // it from going below 1.
            if(couponBean.getData()==null||couponBean.getData().size()==0){
                Global.showToast("没有更多数据了！");
                if(mPage>1){
                    mPage--;
                }
            }else {
                mCouponAdapter.notifyDataSetChanged();
            }
        }
    }
}
