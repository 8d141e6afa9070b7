/*
 * Shows the user's credit records as a paged list with pull-to-refresh and load-more. Each request
 * is built from mPage, mLimit and the stored token. Refresh resets mPage to 1 and load-more
 * increments it, and both are skipped while mIsLoading is set. The success callback either clears
 * and rebuilds the list or appends to it, and the error callback undoes a failed page step.
 * mIsLoading is shared by the listener and both callbacks, so each request must end in one of the
 * two callbacks before further pulls are accepted.
 */
package com.pelsaro.cyc.view.score.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.score.scoreMsg.presenter.ScoreMsgPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.score.adapter.ScoreMsgAdapter;
import com.pelsaro.cyc.view.score.bean.ScoreMsgBean;
import com.pelsaro.cyc.view.score.view.ScoreMsgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ScoreMsgActivity extends BaseActivity implements ScoreMsgView{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    @Inject
    ScoreMsgPresenterImpl mScoreMsgPresenter;

    /**
     * Index 0 holds the credit count (a String) as the header, and later items are DataListBean rows appended page by
     * page.
     */
    List<Object>mDatas = new ArrayList<>();
    private ScoreMsgAdapter mScoreMsgAdapter;
    /**
     * One-based page number of the current request; it is changed before the request is sent.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request, fixed at 20.
     */
    private int mLimit = 20;

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        // The initial load passes its flag through unchanged, unlike refresh and load-more, which
        // choose their own flag.
        loadMsg(pullToRefresh);
    }

    private void loadMsg(boolean pullToRefresh) {
        HashMap<String, Object>parames = new HashMap<>();
        parames.put("token",SPUtils.getInstance(this).getString("token"));
        parames.put("page",mPage);
        parames.put("limit",mLimit);
        mScoreMsgPresenter.onLoadScoreMsg(pullToRefresh,parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_score_msg;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mScoreMsgPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("积分明细");

        initSpringView();
        initRecyclerView();
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }



    /**
     * Built in the field initializer, so it already exists when initView passes it to setListener.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
                // The guard drops a pull made while a request is in flight, so the page number is
                // not changed twice.
                if (!mIsLoading){
                    mIsLoading = true;
                    mPage = 1;
                    loadMsg(true);
                }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading){
                mIsLoading = true;
                // The page is advanced before the request is sent; showErrorMsg steps it back if
                // that request fails.
                mPage++;
                loadMsg(false);
            }

        }
    };

    private void initRecyclerView() {
        mScoreMsgAdapter = new ScoreMsgAdapter(this,mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mScoreMsgAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected  void onClick(View v,int id) {

    }

    @Override
    public void loadScoreMsg(boolean pullToRefresh, ScoreMsgBean bean) {
        hideProgress();
        // A load-more result keeps the existing rows; a refresh result discards them before
        // rebuilding.
        if (!pullToRefresh) {
            showContentView();
        }else {
            mDatas.clear();
            Global.showToast("刷新成功");
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // An empty list means a first load or a refresh, so the credit header is inserted before
        // the rows. Example: a first page of 20 rows gives 21 items, and a following load-more of
        // 20 rows gives 41.
        if (mDatas.size() <= 0 ){
            ScoreMsgBean.DataBean.CreditBean credit = bean.getData().getCredit();
            mDatas.add(credit.getCredit());

            List<ScoreMsgBean.DataBean.DataListBean> dataList = bean.getData().getDataList();
            mDatas.addAll(dataList);
        }else {

            mDatas.addAll(bean.getData().getDataList());
        }
        mScoreMsgAdapter.notifyDataSetChanged();
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // Example: a load-more to page 3 fails, mPage returns to 2, and the next load-more asks
        // for page 3 again. A failed refresh passes true and leaves mPage at 1.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }
}
