/*
 * Shows official announcements as a paged list in a RecyclerView inside a SpringView with
 * pull-to-refresh and load-more. Each request sends the token, the page number mPage and a limit
 * of 30 to the presenter, and results return to loadNoticeData. That method merges them into
 * mDatas, the same list object the adapter displays. mIsLoading is set by the SpringView listener
 * and cleared when data arrives, so a refresh and a load-more never run at the same time.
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
import com.pelsaro.cyc.presenter.me.notice.presenter.NoticePresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.NoticeListAdapter;
import com.pelsaro.cyc.view.me.bean.NoticeListBean;
import com.pelsaro.cyc.view.me.view.NoticeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NoticeActivity extends BaseActivity implements NoticeListView {
    @Inject
    NoticePresenterImpl mNoticePresenter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private NoticeListAdapter mNoticeListAdapter;

    /**
     * Handed to the adapter by reference, so it is only changed in place (clear, addAll) followed
     * by notifyDataSetChanged.
     */
    private List<NoticeListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Page numbering starts at 1. Refresh resets it to 1, load-more adds one, and an empty
     * load-more page steps it back.
     */
    private int mPage = 1;

    @Override
    public void loadData(boolean isRefresh) {
        loadList(isRefresh);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_list;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mNoticePresenter;//绑定presenter和View

    }

    @Override
    protected void initView() {
        setPagerTitle("官方公告");
        initSpringView();
        initRecyclerView();

    }

    @Override
    protected void initEvent() {
    }

    private void initSpringView() {
        mSpringView.setEnable(true);//设置是否可用
        mSpringView.setHeader(new DefaultHeader(this));//设置头部
        mSpringView.setFooter(new DefaultFooter(this));//设置底部
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {

        // The adapter shares mDatas, so later changes to the list show up after a notify.
        mNoticeListAdapter = new NoticeListAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mNoticeListAdapter);
    }


    private void loadList(boolean isRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        String token = SPUtils.getInstance(this).getString("token");
        parames.put("token", token);
        parames.put("page", mPage);
        // Page is sent as an int and limit as the string "30".
        parames.put("limit", "30");
        mNoticePresenter.onLoadNoticeList(isRefresh, parames);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadNoticeData(boolean isRefresh, NoticeListBean bean) {
        hideProgress();
        mIsLoading = false;
        // Both SpringView animations stop whatever the response contains.
        mSpringView.onFinishFreshAndLoad();
        // An empty refresh clears the old items, so the empty check below sees size 0 and shows
        // the empty state.
        if (isRefresh && (bean.getData() == null || bean.getData().size() == 0)) {
            mDatas.clear();
            mNoticeListAdapter.notifyDataSetChanged();
        }
        // Nothing shown and nothing returned, for example a first load with zero announcements,
        // leads to the empty-data view.
        if (mDatas.size() <= 0 && (bean.getData() == null || bean.getData().size() <= 0)) {
            showDataEmptry();
        } else {
            // Load-more past the end, for example when page 3 returns nothing while items are
            // shown: toast, mPage falls back to 2, and the next load-more asks for page 3 again.
            if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
                Global.showToast("没有更多数据了！");
                if (mPage > 1) {
                    mPage--;
                }
                mNoticeListAdapter.notifyDataSetChanged();
            } else {
                // A refresh replaces the list contents, while load-more appends to them and shows
                // the content view.
                if (!isRefresh) {
                    showContentView();
                } else {
                    mDatas.clear();
                }
                mDatas.addAll(bean.getData());
                mNoticeListAdapter.notifyDataSetChanged();
            }
        }
    }
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Gestures are ignored while a request is in flight; the flag is cleared in
            // loadNoticeData.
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
                mPage = mPage + 1;
                loadList(false);
            }
        }
    };
}
