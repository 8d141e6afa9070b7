/*
 * Shows one comment and its replies as a paged list and posts new replies from a text box through
 * the injected presenter. Item 0 of the list is always the comment passed in the intent, and
 * replies are appended after it in pages of 50. The inherited mIsLoading flag keeps a refresh, a
 * load-more and the reload after posting a reply from overlapping. A reload asked for while a load
 * is in flight is held in mReflashPending until that load succeeds. Replies go to the comment's
 * author by default, and an EventBus PostReplayCommentEvent can change that target while the
 * activity is registered.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.circlePostReplay.presenter.CirclePostReplayPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.CirclePostReplayAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostReplayListBean;
import com.pelsaro.cyc.view.find.event.PostReplayCommentEvent;
import com.pelsaro.cyc.view.find.view.CirclePostReplayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CirclePostReplayListActivity extends BaseActivity implements CirclePostReplayView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.et_replay)
    EditText etReplay;
    @Inject
    CirclePostReplayPresenterImpl mCirclePostDetailPresenter;
    private CirclePostReplayAdapter mCirclePostReplayAdapter;
    /**
     * Index 0 always holds the original comment bean, because setHeaderData and reflash both add
     * it first. It is followed either by reply items or by a single "" placeholder when there are
     * no replies, so the adapter gets a mixed list.
     */
    private List<Object> mDatas = new ArrayList<>();
    /**
     * The limit is sent as a string, but mPage is sent as an int. mPage starts at 1, goes up on
     * load-more, and goes back down when a page comes back empty or fails.
     */
    private String mLimit = "50";
    private int mPage = 1;
    /**
     * The comment id as a string, taken from bean in initView; it is the commentId sent with every
     * list request.
     */
    private String id;
    private CirclePostCommentListBean.DataBean bean;
    /**
     * The current reply target. Its id and toUserId go into each reply request, and the hint shows
     * its user name.
     */
    private PostReplayCommentEvent mPostReplayEvent;
    /**
     * Set when a reply is posted while a load is in flight; the next list success then reloads
     * from page 1 instead of showing its own result.
     */
    private boolean mReflashPending;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits onPostReplayEvent to the
        // activity's lifetime.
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
        parames.put("commentId", id);
        parames.put("page", mPage);
        parames.put("limit", mLimit);

        mCirclePostDetailPresenter.onLoadCirclePostReplayList(pullToRefresh, parames);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_circle_post_replay;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mCirclePostDetailPresenter;
    }


    @Override
    protected void initView() {
        // The intent must carry a serializable "data" extra of this bean type, because id and the
        // default reply target both come from it.
        bean = (CirclePostCommentListBean.DataBean) getIntent().getSerializableExtra("data");
        id = bean.getId() + "";
        setPagerTitle("评论回复");
        // This adds the header bean to mDatas, so the list holds one item before the adapter is
        // built.
        setHeaderData();

        initSpringView();
        initRecyclerView();
    }

    private void setHeaderData() {
        mPostReplayEvent = null;
        // The default target is the comment's author and the comment's own id, with 0 as the last
        // argument.
        mPostReplayEvent = new PostReplayCommentEvent(bean.getUserName(), bean.getUserId() + "", bean.getId() + "", 0);
        etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        mDatas.add(bean);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mCirclePostReplayAdapter = new CirclePostReplayAdapter(this, mDatas);
        // An orientation of 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCirclePostReplayAdapter);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {

        @Override
        public void onRefresh() {
            // The shared mIsLoading flag keeps a refresh and a load-more from overlapping.
            // onLoadCirclePostReplaySuccess clears it, or showErrorMsg on a failure.
            if (!mIsLoading) {
                mIsLoading = true;
                // A refresh also drops any target chosen through an event and points replies back
                // at the comment author.
                mPostReplayEvent = null;
                mPostReplayEvent = new PostReplayCommentEvent(bean.getUserName(), bean.getUserId() + "", bean.getId() + "", 0);
                etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
                reflash();
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // The page is raised before the request. An empty page or an error lowers it
                // again, so the same page number is asked for next time.
                mPage++;
                loadPostReplay(true);
            }
        }
    };

    /**
     * Callers set mIsLoading first. The list is cut back to the header so old replies are cleared
     * before page 1 loads again.
     */
    private void reflash() {
        mPage = 1;
        mDatas.clear();
        mDatas.add(bean);
        mCirclePostReplayAdapter.notifyDataSetChanged();
        loadPostReplay(true);
    }

    @Override
    protected void initEvent() {
        etReplay.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing send with empty text shows a toast and consumes the action. Actions
                // other than send return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND && TextUtils.isEmpty(v.getText().toString())) {
                    Global.showToast("评论内容不能为空！");
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // This progress stays visible until onReplaySuccess hides it.
                    showProgress(false);
                    loadReplay(false,v.getText().toString());
                    Global.hideInput(CirclePostReplayListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void loadReplay(boolean pullToRefresh,String s) {
        HashMap<String, Object> parames = new HashMap<String, Object>();

        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("content", s);
        // commentId comes from the current target, not from the id field, so an event can point
        // the reply somewhere else.
        parames.put("commentId", mPostReplayEvent.getId());
        parames.put("toUserId", mPostReplayEvent.getToUserId());

        mCirclePostDetailPresenter.onReplayComment(pullToRefresh, parames);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadCirclePostReplaySuccess(boolean pullToRefresh, CirclePostReplayListBean bean) {
        // A held reload discards this page, stops the pull animation and starts again from page 1.
        // mIsLoading stays true, so the new load is still guarded.
        if (mReflashPending) {
            mReflashPending = false;
            mSpringView.onFinishFreshAndLoad();
            reflash();
            return;
        }
        hideProgress();
        showContentView();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();

        // Three cases. If replies are already shown and the page is empty, there is no more data:
        // a failed page 3 sets mPage back to 2. If only the header is shown and the page is empty,
        // a "" placeholder is added. Otherwise the page is appended.
        if (mDatas.size() > 1 && bean.getData().size() == 0) {
            mPage--;
            Global.showToast("没有更多数据了！");
            mCirclePostReplayAdapter.notifyDataSetChanged();
        } else if (mDatas.size() == 1 && bean.getData().size() == 0) {
            mDatas.add("");
            mCirclePostReplayAdapter.notifyDataSetChanged();
        } else {
            mDatas.addAll(bean.getData());
            mCirclePostReplayAdapter.notifyDataSetChanged();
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
        hideProgress();
        Global.showToast(bean);
        etReplay.setText("");
        etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        showProgress(false);
        if (mIsLoading) {
            mReflashPending = true;
        } else {
            mIsLoading = true;
            reflash();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostReplayEvent(PostReplayCommentEvent mPostReplayEvent) {

        this.mPostReplayEvent = mPostReplayEvent;
        etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        Global.showInput(etReplay);
    }
}
