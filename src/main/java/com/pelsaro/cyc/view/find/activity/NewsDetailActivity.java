/*
 * Shows one news article followed by its comments in a single list, and lets the user comment on
 * the article or reply to a comment. loadData asks the presenter for the article; its success
 * callback puts the article at the head of mDatas and then requests comments, which arrive in
 * onLoadNewsComment and are appended behind it. Pull-up on the SpringView fetches further comment
 * pages, with mIsLoading keeping pull-ups from overlapping and mPage rolled back when a load-more
 * returns nothing or fails. Reply targets arrive as NewsReplayEvent posts on EventBus, and a
 * successful send reloads comments from page one.
 */
package com.pelsaro.cyc.view.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.newsDetail.presenter.NewsDetailPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.NewsDetailAdapter;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsDetailBean;
import com.pelsaro.cyc.view.find.event.NewsReplayEvent;
import com.pelsaro.cyc.view.find.view.NewsDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailActivity extends BaseActivity implements NewsDetailView {

    @Inject
    NewsDetailPresenterImpl mNewsDetailPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * Launch mode from the "into" extra; when it equals 101, leaving the screen also starts the
     * main screen through IntentUtils.
     */
    private int into;

    private NewsDetailAdapter mNewsDetailAdapter;
    /**
     * Adapter rows: index 0 is the article bean, every later entry a comment item taken from a
     * comment response.
     */
    private List<Object> mDatas = new ArrayList<>();
    /**
     * Page size sent as "limit"; mPage is the 1-based comment page last requested.
     */
    private String mLimit = "50";
    private int mPage = 1;
    private String id;
    private NewsDetailBean.DataBean data;
    private ShareUtils shareUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so the subscriber receives events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        loadDetail(isRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // mPresenter is set to the injected instance, so inject must run first or null would be
        // stored.
        mPresenter = mNewsDetailPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("新闻资讯详情");
        id = getIntent().getStringExtra("id");
        into = getIntent().getIntExtra("into", 0);
        initSpringView();
        initRecyclerView();
        // The toolbar back button repeats the onBackPressed rule, so both exits behave alike when
        // into is 101.
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (into == 101) {
                    IntentUtils.startMain(NewsDetailActivity.this);
                }
                finish();
            }
        });
    }

    @Override

    public void onBackPressed() {
        super.onBackPressed();
        if (into == 101) {
            IntentUtils.startMain(NewsDetailActivity.this);
        }
        finish();
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(NewsDetailActivity.this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mNewsDetailAdapter = new NewsDetailAdapter(NewsDetailActivity.this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(NewsDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mNewsDetailAdapter);
    }

    private void loadDetail(boolean isRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(NewsDetailActivity.this).getString("token"));
        parames.put("id", id);
        mNewsDetailPresenter.onLoadNewsDetail(isRefresh, parames);
    }

    private void loadComment(boolean isRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(NewsDetailActivity.this).getString("token"));
        parames.put("id", id);
        // mPage is read at call time, so callers set or advance it beforehand, as onLoadmore and
        // the reload paths do.
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mNewsDetailPresenter.onLoadNewsComment(isRefresh, parames);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadmore() {
            // Pull-ups are dropped while a load is pending; the page is advanced before the call
            // and stepped back by onLoadNewsComment or showErrorMsg if nothing new arrives.
            if (mIsLoading == false) {
                mIsLoading = true;
                mPage++;
                loadComment(false);
            }
        }
    };

    @Override
    protected void initEvent() {
        shareUtils = new ShareUtils(NewsDetailActivity.this);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data == null) {
                    return;
                }
                shareUtils.share(data.getPrecontent(), id + "", data.getCoverImg(), data.getTitle(), 5);
            }
        });
        //按下键盘上的 发送 键
        etReplay.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty text on the send action is consumed with a toast and no request; other
                // editor actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND && TextUtils.isEmpty(v.getText().toString())) {
                    Global.showToast("评论内容不能为空！");
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // mPostReplayEvent stays null until the article has loaded, so a send before
                    // then is swallowed without a request.
                    if (mPostReplayEvent == null) {
                        return true;
                    }
                    showProgress(false);
                    loadReplay(false, v.getText().toString());
                    Global.hideInput(NewsDetailActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void loadReplay(boolean isRrefresh, String replay) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(NewsDetailActivity.this).getString("token"));
        parames.put("content", replay);
        // Type 1 posts a top-level comment on the article by its id; any other type replies to the
        // comment named by the event, addressed to its toUserId.
        if (mPostReplayEvent.getReplayType() == 1) {
            parames.put("id", id);
            mNewsDetailPresenter.onReplayPost(isRrefresh, parames);
        } else {
            parames.put("commentId", mPostReplayEvent.getId());
            parames.put("toUserId", mPostReplayEvent.getToUserId());
            mNewsDetailPresenter.onReplayComment(isRrefresh, parames);
        }
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadNewsDetailSuccess(boolean isRrefresh, NewsDetailBean bean) {
        data = bean.getData();
        // On the first load the list is empty, so the article becomes row 0; a refresh response
        // later clears the list and re-adds it in onLoadNewsComment.
        mDatas.add(data);
        // Default reply target is a top-level comment on this article until a comment row posts a
        // different NewsReplayEvent.
        mPostReplayEvent = new NewsReplayEvent(1, "", "", bean.getData().getId() + "", 0);
        loadComment(isRrefresh);
    }

    @Override
    public void onLoadNewsComment(boolean isRefresh, NewsCommentListBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        if (isRefresh) {
            mDatas.clear();
            mDatas.add(data);
        }
        // Rows beyond the article plus an empty page mean a load-more past the end: after pages 1
        // and 2, an empty page 3 sets mPage back to 2, so the next pull asks for page 3 again. A
        // refresh leaves only the article here, so an empty refresh takes the middle branch with
        // no toast.
        if (mDatas.size() > 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            mPage--;
            Global.showToast("没有更多数据了！");
            mNewsDetailAdapter.notifyDataSetChanged();
        } else if (mDatas.size() == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            mNewsDetailAdapter.notifyDataSetChanged();
        } else {
            showContentView();
            mDatas.addAll(bean.getData());
            mNewsDetailAdapter.notifyDataSetChanged();
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        // Ends the footer's loading state so a further pull can start after a failure.
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onReplaySuccess(boolean isRrefresh, String bean) {
        hideProgress();
        Global.showToast(bean);
        etReplay.setText("");
        // The hint follows the current target, which stays set after sending, so the next send
        // goes to the same place.
        if (mPostReplayEvent.getReplayType() == 1) {
            etReplay.setHint("评论新闻");
        } else {
            etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        }
        // Comments reload from page 1 as a refresh, so the list is rebuilt as the article plus the
        // first page.
        mPage = 1;
        showProgress(false);
        loadComment(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostReplayEvent(NewsReplayEvent event) {
        // Delivered on the main thread, so the EditText is touched directly; the stored event
        // decides where the next send goes.
        this.mPostReplayEvent = event;
        if (mPostReplayEvent.getReplayType() == 1) {
            etReplay.setHint("评论新闻");
        } else {
            etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        }
        Global.showInput(etReplay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from request 1001 reloads comments from page 1, the same way a successful
        // reply does.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            mPage = 1;
            showProgress(false);
            loadComment(true);
        }
    }

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.et_replay)
    EditText etReplay;
    private NewsReplayEvent mPostReplayEvent;
}
