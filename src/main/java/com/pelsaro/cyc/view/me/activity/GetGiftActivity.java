/*
 * Shows the gift list for the stored token in a pull-to-refresh RecyclerView, fetched page by page
 * through an injected presenter. Every onResume clears the list and reloads page 1. The SpringView
 * listener either refreshes (page 1, pullToRefresh true) or loads the next page, and the inherited
 * mIsLoading flag guards both. The presenter answers through onAGetGiftListSuccess, which replaces
 * or appends rows in the list shared with GiftListAdapter, or through showErrorMsg, which undoes a
 * failed page step.
 */
package com.pelsaro.cyc.view.me.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.getGift.presenter.GetGiftPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.GiftListAdapter;
import com.pelsaro.cyc.view.me.bean.GiftListBean;
import com.pelsaro.cyc.view.me.view.GetGiftView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetGiftActivity extends BaseActivity implements GetGiftView {
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.loading_container)
    LinearLayout loadingContainer;
    @BindView(R.id.emptry_view)
    LinearLayout emptryView;
    @BindView(R.id.error_container)
    LinearLayout errorContainer;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.base_title_rl)
    RelativeLayout baseTitleRl;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Inject
    GetGiftPresenterImpl mGetGiftPresenterImpl;
    /**
     * Backing list handed to GiftListAdapter by reference. It is only changed in place
     * (clear/addAll), each time followed by notifyDataSetChanged, so assigning a new list object
     * would detach it from the adapter.
     */
    private List<GiftListBean.DataBean> data = new ArrayList<>();
    GiftListAdapter adapter;
    /**
     * 1-based page number sent as "page". It is raised before a load-more request and stepped back
     * when that page comes back empty or fails.
     */
    private int mPage = 1;
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, GetGiftActivity.class);
        return intent;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_gift_list;
    }

    @Override
    public void initInject() {
        // Injection must run before the assignment below, or mPresenter would receive a null
        // field.
        mActivityComponent.inject(this);
        mPresenter = mGetGiftPresenterImpl;

    }

    @Override
    protected void initView() {
        setPagerTitle("礼物奖品");
        initSpringView();
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layout);
        // The adapter is built here because onResume clears it and notifies it on every resume.
        adapter = new GiftListAdapter(data);
        rv.setAdapter(adapter);
    }
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }
    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on each resume rebuilds the list from the start, for example after
        // returning from another screen.
        showProgress(false);
        data.clear();
        adapter.notifyDataSetChanged();
        mPage = 1;
        getList(false);
    }
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener(){
        @Override
        public void onRefresh() {
            // A gesture made while a request is in flight is ignored, so mPage is never moved
            // twice for one response.
            if (!mIsLoading){
                mIsLoading = true;
                mPage=1;
                getList(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading){
                mIsLoading = true;
                mPage++;
                getList(false);
            }
        }
    };
    private void getList(boolean pu) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(this).getString("token"));
        params.put("page", mPage);
        mGetGiftPresenterImpl.onGetGiftListData(pu, params);
    }

    @Override
    public void onAGetGiftListSuccess(boolean pullToRefresh, GiftListBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Load-more and the resume load show the content view and append. A refresh clears the old
        // rows first, so data.size() is 0 below, and an empty refresh response simply leaves the
        // list empty with no toast.
        if(!pullToRefresh){
            showContentView();
        }else {
            data.clear();
        }

        // An empty page after existing rows means the end was reached. For example, if page 3
        // returns nothing, mPage goes back to 2, so the next load-more asks for page 3 again.
        if(data.size()>0&&bean.getData().size()==0){
            Global.showToast("没有更多数据了！");
            if (mPage > 1) {
                mPage--;
            }
            adapter.notifyDataSetChanged();
        }else {
            data.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        // The page is stepped back before the base handler runs. onFinishFreshAndLoad then closes
        // the header or footer, whether the request was a refresh or a load-more.
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }
}
