/*
 * Shows a paged list of project entries that supports pull-to-refresh. The first load and each
 * pull or scroll gesture build a page request in getProjectInfo and hand it to the injected
 * presenter. The presenter answers through loadProjectInfoData or showErrorMsg. The gesture
 * listener and these callbacks share mPage and the inherited mIsLoading flag. A gesture sets the
 * flag and moves the page; the callbacks clear the flag and move the page back when nothing new
 * arrived or the request failed.
 */
package com.pelsaro.cyc.view.home.activity;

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
import com.pelsaro.cyc.presenter.home.projectInfo.presenter.ProjectInfoPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.home.adapter.ProjectInfoListAdapter;
import com.pelsaro.cyc.view.home.bean.ProjectInfoListBean;
import com.pelsaro.cyc.view.home.view.ProjectInfoView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectInfoActivity extends BaseActivity implements ProjectInfoView {
    @Inject
    ProjectInfoPresenterImpl mProjectInfoPresenter;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.base_title_rl)
    RelativeLayout baseTitleRl;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.loading_container)
    LinearLayout loadingContainer;
    @BindView(R.id.error_container)
    LinearLayout errorContainer;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.emptry_view)
    LinearLayout emptryView;
    private ProjectInfoListAdapter mProjectInfoListAdapter;
    /**
     * One-based page number, sent as "page". A refresh resets it to 1 and load-more advances it.
     */
    private int mPage = 1;
    /**
     * Backing list handed to the adapter once. It is changed in place and the adapter is notified;
     * it is never replaced.
     */
    List<ProjectInfoListBean.DataBean> dataBeans = new ArrayList<>();
    private MeMsgBean.DataBean userData;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ProjectInfoActivity.class);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_project_info;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Also stored as the base class's mPresenter, so both refer to the same instance.
        mPresenter = mProjectInfoPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("工程项目");
        initSpringView();
        initRecyclerView();
    }

    @Override
    protected void initEvent() {

    }

    //初始化下拉刷新控件
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    //下拉刷新和上拉加载更多控件的监听事件
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Gestures that arrive while a request is in flight are ignored, so the page moves by
            // one per request.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                // true marks a refresh, which makes the response replace the list instead of
                // extending it.
                getProjectInfo(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                getProjectInfo(false);
            }
        }
    };

    //初始化列表
    private void initRecyclerView() {
        mProjectInfoListAdapter = new ProjectInfoListAdapter(dataBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mProjectInfoListAdapter);
    }

    @Override
    protected void onClick(View v, int id) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The first load passes false, so the response appends to the still-empty list and
        // switches to the content view. It uses whatever mPage holds, initially 1.
        showProgress(false);
        getProjectInfo(false);
    }

    private void getProjectInfo(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        // Each page holds up to 30 entries.
        params.put("limit", 30);
        mProjectInfoPresenter.onLoadProjectInfoData(pullToRefresh, params);
    }

    @Override
    public void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean bean) {
        userData = bean.getData();
    }

    @Override
    public void loadProjectInfoData(boolean pullToRefresh, ProjectInfoListBean bean) {
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // A refresh clears the old rows before the new page is added. Other loads switch from the
        // progress state to the content view instead.
        if (pullToRefresh == false) {
            showContentView();
        } else {
            dataBeans.clear();
        }
        // An empty page after rows already exist means the end was reached. For example, load-more
        // moved mPage from 3 to 4 and page 4 came back empty, so mPage returns to 3 and the next
        // load-more asks for 4 again. After a refresh the list is empty here, so an empty result
        // simply leaves it empty.
        if (dataBeans.size() > 0 && bean.getData().size() == 0) {
            Global.showToast("没有更多数据了！");
            if (mPage > 1) {
                mPage--;
            }
            mProjectInfoListAdapter.notifyDataSetChanged();
        } else {
            dataBeans.addAll(bean.getData());
            mProjectInfoListAdapter.notifyDataSetChanged();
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
}
