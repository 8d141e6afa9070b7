/*
 * Shows one news comment followed by its paged replies, and lets the user post a reply. The
 * comment arrives as the "data" intent extra and always stays at index 0 of mDatas. reflash
 * rebuilds the list from it and asks for page 1, while load-more bumps mPage. Both go through
 * loadPostReplay to the presenter, which answers in onLoadCirclePostReplaySuccess or showErrorMsg.
 * The inherited mIsLoading flag keeps loads from overlapping, and a reply posted during a load
 * sets mReflashPending so the refresh runs once that load returns. mPostReplayEvent holds the
 * reply target, and leaving with isChange set returns RESULT_OK.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.NewsReplay.presenter.NewsReplayPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.NewsReplayAdapter;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsReplayListBean;
import com.pelsaro.cyc.view.find.event.PostReplayCommentEvent;
import com.pelsaro.cyc.view.find.view.NewsReplayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsReplayListActivity extends BaseActivity implements NewsReplayView {
    /**
     * The comment whose replies are listed; if the "data" extra is absent it is null and initView
     * throws a NullPointerException at bean.getId().
     */
    private NewsCommentListBean.DataBean bean;
    /**
     * Mixed item types: the comment bean first, then reply items, or a single empty string when
     * the comment has no replies.
     */
    private List<Object> mDatas = new ArrayList<>();
    private NewsReplayAdapter mNewsReplayAdapter;
    /**
     * Page size, sent as the string "50" in every list request.
     */
    private String mLimit = "50";
    /**
     * One-based page number; reflash resets it to 1 and load-more increments it.
     */
    private int mPage = 1;
    /**
     * Reply target that loadReplay reads for commentId and toUserId; it starts as the comment
     * author and is replaced by each PostReplayCommentEvent received.
     */
    private PostReplayCommentEvent mPostReplayEvent;
    /**
     * Set after any successful reply, so both exit paths report RESULT_OK to the caller.
     */
    private boolean isChange = false;
    /**
     * Set when a reply succeeds while a load is in flight; the next list result is then discarded
     * and a full refresh runs instead.
     */
    private boolean mReflashPending;
    @Inject
    NewsReplayPresenterImpl mNewsReplayPresenter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.et_replay)
    EditText etReplay;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private String id;
    @BindView(R.id.btn_back)
    Button btnBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onPostReplayEvent receive events on the main thread; onDestroy
        // unregisters so the finished activity is no longer delivered to.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        loadPostReplay(pullToRefresh);
    }

    private void loadPostReplay(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        // id is filled in initView, so this request is only valid after initView has run.
        parames.put("commentId", id);
        // page is put as an int while limit goes as a string.
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mNewsReplayPresenter.onLoadNewsReplayList(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_post_replay;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Hands the injected presenter to the inherited mPresenter field.
        mPresenter = mNewsReplayPresenter;
    }

    @Override
    protected void initView() {
        bean = (NewsCommentListBean.DataBean) getIntent().getSerializableExtra("data");
        // The numeric id becomes a string by concatenation, e.g. 42 gives "42".
        id = bean.getId() + "";
        setPagerTitle("评论回复");
        setHeaderData();
        initSpringView();
        initRecyclerView();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    private void setHeaderData() {
        mPostReplayEvent = null;
        // The default target is the comment's author, so a reply typed before anything else is
        // picked goes to the comment itself.
        mPostReplayEvent = new PostReplayCommentEvent(bean.getNickName(), bean.getUserId() + "", bean.getId() + "", 0);
        etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        // The comment is added once here; reflash re-adds it after clearing, which keeps it at
        // index 0.
        mDatas.add(bean);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mNewsReplayAdapter = new NewsReplayAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mNewsReplayAdapter);
    }

    /**
     * The list is emptied except for the comment, and the adapter is notified before the request,
     * so old replies disappear at once and page 1 is appended when it arrives.
     */
    private void reflash() {
        mPage = 1;
        mDatas.clear();
        mDatas.add(bean);
        mNewsReplayAdapter.notifyDataSetChanged();
        loadPostReplay(true);
    }

    @Override
    protected void initEvent() {
        etReplay.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isTrue = false;
                // Only IME_ACTION_SEND is consumed; any other action returns false and keeps its
                // default handling. Whitespace-only text is not empty here and is sent.
                if (actionId == EditorInfo.IME_ACTION_SEND && TextUtils.isEmpty(v.getText().toString())) {
                    isTrue = true;
                    Global.showToast("评论内容不能为空！");
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    isTrue = true;
                    // The progress shown here is hidden in onReplaySuccess.
                    showProgress(false);
                    loadReplay(false, v.getText().toString());
                    Global.hideInput(NewsReplayListActivity.this);
                }
                return isTrue;
            }
        });
    }

    private void loadReplay(boolean pullToRefresh, String content) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("content", content);
        // Both ids come from the current target, so the reply goes to whoever was chosen last.
        parames.put("commentId", mPostReplayEvent.getId());
        parames.put("toUserId", mPostReplayEvent.getToUserId());
        mNewsReplayPresenter.onReplayComment(pullToRefresh, parames);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadCirclePostReplaySuccess(boolean pullToRefresh, NewsReplayListBean bean) {
        // A refresh was deferred: this page is dropped and reflash starts a new load. mIsLoading
        // stays true, so pulls are still ignored until that load finishes.
        if (mReflashPending) {
            mReflashPending = false;
            mSpringView.onFinishFreshAndLoad();
            reflash();
            return;
        }
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Size 1 means only the comment is present. An empty page there means no replies, so an
        // empty string entry is appended. An empty page after earlier replies shows the
        // end-of-data toast and steps mPage back, so the next load-more asks for that page again.
        if (mDatas.size() > 1 && bean.getData().size() == 0) {
            mPage--;
            Global.showToast("没有更多数据了！");
            mNewsReplayAdapter.notifyDataSetChanged();
        } else if (mDatas.size() == 1 && bean.getData().size() == 0) {
            mDatas.add("");
            mNewsReplayAdapter.notifyDataSetChanged();
        } else {
            // Example: the first page of 50 replies after the comment leaves 51 items; the next
            // page appends after them.
            mDatas.addAll(bean.getData());
            mNewsReplayAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Finishes the pull. Load-more also sends pullToRefresh true (a refresh is back at page 1), and
     * a failed one (still loading) steps mPage back so that page is asked for again.
     */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onReplaySuccess(boolean pullToRefresh, String bean) {
        // Progress is hidden and shown again because a list refresh follows straight away.
        hideProgress();
        Global.showToast(bean);
        etReplay.setText("");
        // The target is not reset, so the hint and the next reply still point at the same user.
        etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        showProgress(false);
        isChange = true;
        // A load in flight would later append its page onto the rebuilt list, so the refresh waits
        // for it through mReflashPending.
        if (mIsLoading) {
            mReflashPending = true;
        } else {
            mIsLoading = true;
            reflash();
        }
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                // A pull-to-refresh also returns the reply target to the comment author, just as
                // initView does.
                mPostReplayEvent = null;
                mPostReplayEvent = new PostReplayCommentEvent(bean.getNickName(), bean.getUserId() + "", bean.getId() + "", 0);
                etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
                reflash();
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Example: page 1 becomes 2 before the request. The true flag is what lets
                // showErrorMsg step it back to 1 on failure.
                mPage++;
                loadPostReplay(true);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostReplayEvent(PostReplayCommentEvent postReplayEvent) {
        // The event becomes the reply target, and the keyboard opens on the input field.
        mPostReplayEvent = postReplayEvent;
        etReplay.setHint("回复@" + postReplayEvent.getToUserName());
        Global.showInput(etReplay);
    }

    @Override
    public void onBackPressed() {
        // Matches the back button handler and finishes directly without calling super.
        if (isChange) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
