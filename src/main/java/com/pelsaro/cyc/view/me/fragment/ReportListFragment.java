/*
 * Shows a pull-to-refresh, paged list of report entries for one level and status, fetched through
 * MeReportPresenterImpl. initInject wires the presenter, and initView reads the status argument
 * and builds the SpringView and RecyclerView. Every request goes through loadReportListData, which
 * packs the token, level, status, page and limit into a map. Replies arrive on the ReportListView
 * callbacks: loadReportListData with the bean, or showErrorMsg. mPage, mIsLoading and mDatas are
 * shared by the refresh, load-more and level-change paths.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.meReport.presenter.MeReportPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.me.adapter.ReportListAdapter;
import com.pelsaro.cyc.view.me.bean.ReportListBean;
import com.pelsaro.cyc.view.me.view.ReportListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ReportListFragment extends BaseFragment implements ReportListView{

    @Inject
    MeReportPresenterImpl   mMeReportPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private ReportListAdapter   mReportListAdapter;
    private ReportListBean      dataListBean;
    /**
     * initView replaces this with the "status" argument when arguments exist, falling back to 1 if
     * the key is missing.
     */
    private int                 status      = 1;
    private int                 mPage       = 1;
    private int                 mLimit      = 20;
    private int                 level       = 1;
    /**
     * Created in the constructor so it exists before initRecyclerView hands it to the adapter. The
     * callbacks change this list and then notify the adapter.
     */
    List<ReportListBean.DataBean> mDatas;

    public ReportListFragment() {
        mDatas = new ArrayList<>();
    }

    @Override
    protected void initInject() {
        // Injection must come first, because mPresenter is copied from the injected field, which
        // is still null before inject runs.
        mFragmentComponent.inject(this);
        this.mPresenter = mMeReportPresenter;
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        if(arguments!=null){
            status = arguments.getInt("status",1);
        }
        initSpringView();
        initRecyclerView();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list;
    }

    @Override
    public void loadData(boolean isLoadingDialog) {
        mPage=1;
        loadReportListData(isLoadingDialog);
    }

    /**
     *  按当前级别、状态和页码加载列表
     */
    private void loadReportListData(boolean isLoadingDialog){
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("level", level);
        parames.put("status", status + "");
        parames.put("page", mPage + "");
        parames.put("limit", mLimit + "");

        mMeReportPresenter.onLoadMeReport(isLoadingDialog,parames);
    }

    private void initRecyclerView() {
        mReportListAdapter = new ReportListAdapter(mContext, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mReportListAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // A pull down goes back to page 1 with the flag true, which makes the reply callback
            // clear the list before adding the result.
            mIsLoading=true;
            mPage=1;
            loadReportListData(true);
        }

        @Override
        public void onLoadmore() {
            mIsLoading=true;
            // The page is advanced before the request is sent. showErrorMsg steps it back if that
            // request fails.
            mPage++;
            loadReportListData(false);
        }
    };

    /**
     * True only between onStart or onResume and onPause, so the refresh toast shows only while the
     * fragment is visible.
     */
    boolean isShow=false;
    @Override
    public void onStart() {
        super.onStart();
        isShow=true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow=false;
    }

    @Override
    public void loadReportListData(boolean isLoadingDialog, ReportListBean mReportListBean) {
        hideProgress();
        // The flag picks the case. True clears the list so the new page replaces it, and the toast
        // shows only while isShow. False shows the content view and appends the page.
        if(!isLoadingDialog){
            showContentView();
        }else{
            mDatas.clear();
            if(isShow){
                Global.showToast("刷新成功");
            }
        }
        mIsLoading=false;
        mSpringView.onFinishFreshAndLoad();
        dataListBean = mReportListBean;
        mDatas.addAll(mReportListBean.getData());
        // There are three outcomes. If no rows exist at all, the empty state is shown. If the page
        // is empty but the list is not, a no-more-data toast appears and the adapter is left
        // alone. Otherwise the adapter redraws. Example: with 40 rows shown, page 3 returns none,
        // so mDatas stays at 40 and the toast appears.
        if (mDatas.size()<=0){
            mReportListAdapter.notifyDataSetChanged();
            showDataEmptry();
        }else if (mReportListBean.getData().size() <= 0) {
            Global.showToast("没有更多数据");
        }else{
            mReportListAdapter.notifyDataSetChanged();
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // Example: a load-more moved mPage from 2 to 3 and failed, so mPage goes back to 2 and the
        // next pull asks for page 3 again. A refresh or page 1 is left as is.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Switches to another level. The old rows are cleared and redrawn away before the request, and
     * paging restarts at 1. The false flag makes the reply append to the emptied list. This must
     * run after initView, which creates the adapter.
     */
    public void setLevel(int level) {
        showProgress(false);
        this.level = level;
        mIsLoading=true;
        mPage=1;
        mDatas.clear();
        mReportListAdapter.notifyDataSetChanged();
        loadReportListData(false);
    }
}
