/*
 * Shows a paged list of activities of one type in a RecyclerView inside a pull-to-refresh
 * SpringView, and opens a detail screen on tap. initView reads the type argument and wires the
 * views. loadData, onReflash and the SpringView listener build request parameters for the injected
 * presenter, which answers through onActionList, onActionDetail or showErrorMsg. mPage is the page
 * being requested and NowPage the last page that returned rows.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.action.presenter.ActionPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.me.activity.MeActionDetailActivity;
import com.pelsaro.cyc.view.me.adapter.MyActionAdapter;
import com.pelsaro.cyc.view.me.bean.ActionDetailBean;
import com.pelsaro.cyc.view.me.bean.MyActionBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.view.ActionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ActionListFragment extends BaseFragment implements ActionListView {
    @Inject
    ActionPresenterImpl actionPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    MyActionAdapter adapter;
    /**
     * Sent as activityType; stays 1 when there are no arguments or no type key.
     */
    private int type=1;
    private int mPage = 1;//当前第几页
    /**
     * Last page that returned rows. It is copied back into mPage when a load returns nothing or
     * fails, so the next load-more asks for the following page again.
     */
    private int NowPage=1;
    private int mLimit=20;

    /**
     * The adapter is built on this same list instance, so it is cleared and filled in place for
     * notify calls to show changes.
     */
    List<MyActionBean.DataBean> mDatas=new ArrayList<>();

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        mPresenter=actionPresenter;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle=getArguments();
        if(bundle!=null){
            type=bundle.getInt("type", 1);
        }
        initSpringView();
        initRecyclerView();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_me_order;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        // Resets to the first page so a full load never continues from an older page.
        mPage=1;
        loadOrderListData(pullToRefresh);
    }

    /**
     * Sends token, type, page and page size as strings. pullToRefresh is passed through to
     * onActionList, where true replaces the rows and false appends.
     */
    private void loadOrderListData(boolean pullToRefresh) {
        HashMap<String , Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("activityType",""+type);
        parames.put("page",""+mPage);
        parames.put("limit",""+mLimit);
        actionPresenter.onActionList(pullToRefresh,parames);
    }
    /**
     * Requests one activity by id; the reply arrives in onActionDetail, which starts the detail
     * screen.
     */
    private void LoadDetail(int id){
        showProgress(true);
        HashMap<String , Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(getContext()).getString("token"));
        params.put("id",id);
        actionPresenter.onActionDetail(false,params);
    }
    /**
     * 初始化
     */
    private void initRecyclerView(){
        adapter=new MyActionAdapter(mDatas);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LoadDetail(mDatas.get(position).getId());
        });
    }
    private void initSpringView(){
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * Refresh reloads page 1 and replaces the rows. Load more increments mPage and appends, and
     * onActionList or showErrorMsg roll mPage back if that page is empty or fails.
     */
    SpringView.OnFreshListener mOnFreshListener=new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            mIsLoading=true;
            mPage=1;
            loadOrderListData(true);
        }

        @Override
        public void onLoadmore() {
            mIsLoading=true;
            mPage++;
            loadOrderListData(false);
        }
    };


    /**
     * 联系商家
     */
    public void onContactShop() {
        IntentUtils.startService(getActivity());
    }

    /**
     * 刷新列表
     */
    public void onReflash() {
        // Like the refresh gesture, this reloads page 1; the true flag makes onActionList clear
        // mDatas first.
        showProgress(false);
        mPage=1;
        loadOrderListData(true);
    }

    @Override
    public void onActionDetail(boolean pullToRefresh, ActionDetailBean content) {
        hideProgress();
        Intent intent=new Intent(getActivity(), MeActionDetailActivity.class);
        intent.putExtra("data", content.getData());
        startActivity(intent);
    }

    @Override
    public void onActionList(boolean pullToRefresh, MyActionBean content) {
        hideProgress();
        // A load-more reply shows the content view and appends; a refresh reply clears the list so
        // page 1 replaces old rows.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        mDatas.addAll(content.getData());
        mIsLoading=false;
        mSpringView.onFinishFreshAndLoad();
        if(mDatas.size()<=0){
            adapter.notifyDataSetChanged();
            showDataEmptry();
        }else{
            // Rows exist but this page added none, so mPage moves back to NowPage. Example: with
            // NowPage 3, load more asks for page 4; an empty reply resets mPage to 3, and the next
            // load more asks for page 4 again.
            if(content.getData().size()<=0){
                Global.showToast("没有更多数据");
                mPage=NowPage;
            }else{
                NowPage=mPage;
                if(!pullToRefresh){
                    adapter.notifyLoadMoreToLoading();
                }else{
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onLoadPaySuccessOrderInfoSuccess(boolean pullToRefresh, PaySuccessOrderInfoBean paySuccessOrderInfo) {
        hideProgress();
    }

    /**
     * 网络请求发生错误
     * 刷新界面
     * @param errorMsg
     * @param pullToRefresh
     */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // On failure, the refresh animation stops and mPage returns to the last page with rows.
        mSpringView.onFinishFreshAndLoad();
        mPage=NowPage;
        mIsLoading=false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
