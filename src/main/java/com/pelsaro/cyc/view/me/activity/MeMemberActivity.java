/*
 * Pages through the user's member list. The pull listener or loadData picks mPage, loadList sends
 * token, page and limit to the presenter, and the presenter answers through
 * onLoadMeMemberListSuccess or showErrorMsg; each of these stops the SpringView animation. The
 * inherited mIsLoading flag lets only one pull request run at a time: the listener sets it and the
 * success callback clears it. mDatas is the adapter's own list, so results are merged into it in
 * place before the adapter is notified.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.meMember.presenter.MeMemberPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.MeMemberAdapter;
import com.pelsaro.cyc.view.me.bean.MeMemberBean;
import com.pelsaro.cyc.view.me.view.MeMemberView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的会员: the members the user brought in, paged, with pull-to-refresh and load-more. A row opens
 * the member's homepage.
 */
public class MeMemberActivity extends BaseActivity implements MeMemberView {

    @Inject
    MeMemberPresenterImpl mMeMemberPresenter;

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MeMemberAdapter mMeMemberAdapter;
    /**
     * Handed to the adapter in initView, so it must be cleared and refilled, not replaced, or the
     * adapter keeps showing the old list.
     */
    private List<MeMemberBean.DataBean> mDatas = new ArrayList<>();
    /**
     * One-based page number sent to the server; a refresh resets it to 1, a load-more raises it,
     * and an empty or failed load-more lowers it again.
     */
    private int mPage = 1;
    private String mLimit = "20";

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Drops pulls that arrive while a request is still in flight.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                loadList(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Raised before the request; for example, with pages 1 and 2 shown, this asks for
                // page 3.
                mPage++;
                loadList(false);
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initInject() {
        // Must run before the next line, which hands the freshly injected presenter to the base
        // class.
        mActivityComponent.inject(this);
        mPresenter = mMeMemberPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("我的会员");
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
        mMeMemberAdapter = new MeMemberAdapter(this, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMeMemberAdapter);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Unlike the pull listener, this path leaves mIsLoading untouched.
        showProgress(pullToRefresh);
        loadList(pullToRefresh);
    }

    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mMeMemberPresenter.onLoadMeMember(pullToRefresh, parames);
    }

    @Override
    protected void onClick(View v, int id) {
    }

    @Override
    public void onLoadMeMemberListSuccess(boolean pullToRefresh, MeMemberBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // A refresh replaces the rows; a load-more adds its page.
        if (pullToRefresh) {
            mDatas.clear();
        }
        List<MeMemberBean.DataBean> page = bean.getData();
        mDatas.addAll(page);
        // Nothing at all to show, for example a refresh that returned zero rows; the adapter is
        // still notified so the cleared rows disappear.
        if (mDatas.size() <= 0) {
            mMeMemberAdapter.notifyDataSetChanged();
            showDataEmptry();
            return;
        }
        showContentView();
        // An empty page only reaches this point on a load-more, since an empty refresh already
        // returned above. For example, at mPage 3 the page drops back to 2, so the next pull asks
        // for 3 again.
        if (page.size() <= 0) {
            Global.showToast("没有更多数据了！");
            if (mPage > 1) {
                mPage--;
            }
        }
        mMeMemberAdapter.notifyDataSetChanged();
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
