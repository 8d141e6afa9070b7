/*
 * Shows one circle post with its paged comments, and lets the user comment, reply, like and share.
 * A detail load clears the list, fetches the author's profile, puts the post at index 0 and then
 * asks for comment page mPage. Each non-empty comment page has its commenters' profiles fetched
 * before it is appended after the post. mPostReplayEvent holds the current reply target: the post
 * itself after each detail load, or a comment once a PostReplayEvent arrives over EventBus.
 * Replies and likes go through the injected presenter, whose callbacks land in the view methods
 * here, and leaving hands the post's updated counts back when a list position was given.
 */
package com.pelsaro.cyc.view.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.circlePostDetail.presenter.CirclePostDetailPresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.CirclePostDetailAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostDetailBean;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.PostDetailLikeEvent;
import com.pelsaro.cyc.view.find.event.PostReplayEvent;
import com.pelsaro.cyc.view.find.view.CirclePostDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CirclePostDetailActivity extends BaseActivity implements CirclePostDetailView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.spring_view)
    SpringView mSpringView;

    @BindView(R.id.et_replay)
    EditText etReplay;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.btn_back)
    Button btnBack;

    @Inject
    CirclePostDetailPresenterImpl mCirclePostDetailPresenter;


    /**
     * Mixed item list for the adapter: index 0 is the post's DataBean, then comment DataBeans, or
     * a single empty string when the first comment page came back empty; onLoadPostLikeSuccess
     * relies on the post being at index 0.
     */
    private List<Object> mDatas = new ArrayList<>();
    private CirclePostDetailAdapter mCirclePostDetailAdapter;

    /**
     * Page size is sent as a string, while mPage starts at 1 and is set back to 1 before every
     * full reload, so a detail load always pairs with the first comment page.
     */
    private String mLimit = "50";
    private int mPage = 1;


    /**
     * Post id from the intent extra "id", sent as "id" for the detail and as "postId" for comments
     * and post replies.
     */
    private String id;
    /**
     * Stays -1 when no "position" extra was passed, which turns off the result sent back on
     * leaving.
     */
    private int listPosition;
    private int circleType;
    private CirclePostDetailBean detailBean;
    private NetUserInfo init;
    /**
     * Filled from the author's profile lookup; headImage is also the share picture fallback and
     * stays null if that lookup failed or returned no profile.
     */
    private String name;
    private String headImage;
    private ShareUtils shareUtils;
    /**
     * Read from the "into" extra: 100 asks for login when no token is stored, 101 opens the main
     * screen when leaving.
     */
    private int into;
    private int isVip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers get like and
        // reply events only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        loadPostDetail(pullToRefresh);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_post_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Hands the injected presenter to the base class as mPresenter.
        mPresenter = mCirclePostDetailPresenter;

    }

    @Override
    protected void initView() {
        setPagerTitle("帖子详情");
        id = getIntent().getStringExtra("id");
        listPosition = getIntent().getIntExtra("position", -1);
        circleType = getIntent().getIntExtra("type", 0);
        Log.e("test", "initView: " + listPosition);
        initSpringView();
        initRecyclerView();
        // Shared user-info helper used for both the author lookup and the commenter lookups.
        init = NetUserInfo.getInstance().init(this);

        shareUtils = new ShareUtils(this);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    CirclePostDetailBean.DataBean detail = detailBean.getData();
                    // Images is a comma-separated list and only its first entry is shared; e.g.
                    // "a.jpg,b.jpg" shares "a.jpg" for type 1, and "a.jpg" followed by
                    // NetConfig.VIDEO_IMAGE_END for type 2.
                    String[] strings = TextUtils.isEmpty(detail.getImages()) ? new String[0] : detail.getImages().split(",");
                    if (!TextUtils.isEmpty(detail.getImages())) {
                        String img;
                        if (detail.getType() == 2) {
                            img = strings[0] + NetConfig.VIDEO_IMAGE_END;
                        } else {
                            img = strings[0];
                        }
                        Log.e("test", "onClick: " + img);
                        shareUtils.share(detail.getUserName(), detail.getId() + "", img, detail.getDetail(), 3);
                    } else {
                        // With no images the author's avatar is used, which is null until the
                        // author lookup has succeeded with a profile.
                        shareUtils.share(detail.getUserName(), detail.getId() + "", headImage, detail.getDetail(), 3);
                    }
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result as onBackPressed: only when opened for a list row and after the
                // detail has loaded, the comment count, like count and like state go back with the
                // row position and type.
                if (listPosition != -1 && detailBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("comment", detailBean.getData().getComments());
                    intent.putExtra("like", detailBean.getData().getLikes());
                    intent.putExtra("hasLike", detailBean.getData().getHasLike());
                    intent.putExtra("position", listPosition);
                    intent.putExtra("type", circleType);
                    setResult(RESULT_OK,intent);
                }
                if (into == 101) {
                    IntentUtils.startMain(CirclePostDetailActivity.this);
                }
                finish();
            }
        });
        // Read after the listeners are set but still inside initView, before either can be
        // clicked.
        into = getIntent().getIntExtra("into", 0);
        if (into == 100) {
            // With into 100 and no stored token, the login screen is opened with request value 1.
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                IntentUtils.startLogin(this, 1);
            }
        }
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mCirclePostDetailAdapter = new CirclePostDetailAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCirclePostDetailAdapter);
    }


    /**
     * mIsLoading stops refresh and load-more from overlapping. It is cleared in
     * onLoadCirclePostComment, which a refresh reaches through the detail load, or in showErrorMsg
     * on a failure.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Refresh restarts from page 1 and reloads the detail, which in turn clears the list
            // and fetches the first comment page.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                loadPostDetail(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Load-more fetches only the next comment page; the detail and the list head stay
                // as they are.
                mPage++;
                loadPostComment(false);
            }
        }
    };

    private void loadPostDetail(boolean b) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("id", id);
        mCirclePostDetailPresenter.onLoadCirclePostDetail(b, parames);
    }

    /**
     * Sends the current mPage and mLimit; e.g. after two load-mores from a fresh detail this asks
     * for page 3 with limit "50".
     */
    private void loadPostComment(boolean b) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("postId", id);
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mCirclePostDetailPresenter.onLoadCirclePostComment(b, parames);
    }

    @Override
    protected void initEvent() {
        etReplay.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Returns true only for the send action; an empty comment just shows a toast, and
                // nothing is sent while mPostReplayEvent is still null, before the first detail
                // load or reply event sets it.
                if (actionId == EditorInfo.IME_ACTION_SEND && TextUtils.isEmpty(v.getText().toString())) {
                    flag = true;
                    Global.showToast("评论内容不能为空！");
                } else if (actionId == EditorInfo.IME_ACTION_SEND && mPostReplayEvent != null) {
                    flag = true;
                    // This progress is hidden again first thing in onReplaySuccess.
                    showProgress(false);
                    loadReplay(false,v.getText().toString());
                    Global.hideInput(CirclePostDetailActivity.this);
                }
                return flag;
            }
        });
    }

    //发送评论，type 1 评论帖子，否则回复评论
    private void loadReplay(boolean pullToRefresh,String content) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("content", content);
        // Needs a non-null mPostReplayEvent, which the editor listener checks before calling.
        if (mPostReplayEvent.getReplayType() == 1) {
            parames.put("postId", id);
            mCirclePostDetailPresenter.onReplayPost(pullToRefresh, parames);
        } else {
            parames.put("commentId", mPostReplayEvent.getId());
            parames.put("toUserId", mPostReplayEvent.getToUserId());
            mCirclePostDetailPresenter.onReplayComment(pullToRefresh, parames);
        }
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadCirclePostDetailSuccess(boolean pullToRefresh, CirclePostDetailBean bean) {
        // Clearing first lets a reload, including the one after a reply, rebuild the list from the
        // post down instead of appending duplicates.
        mDatas.clear();
        mCirclePostDetailAdapter.notifyDataSetChanged();
        this.detailBean = bean;
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        // The author is looked up by the post's userId, sent as the string "userIds".
        parames.put("userIds", "" + detailBean.getData().getUserId());
        init.userInfo(parames, new UserInfoListener() {
            @Override
            public void userInfoFailureListen(String error) {
                // Failure builds the same default target as success, a type 1 reply to the post
                // addressed to its author, keeping the name the detail came with.
                mPostReplayEvent = null;
                mPostReplayEvent = new PostReplayEvent(1, bean.getData().getUserName(), bean.getData().getUserId() + "", bean.getData().getId() + "", 0);
                etReplay.setHint("评论@" + mPostReplayEvent.getToUserName());
                mDatas.add(bean.getData());
                loadPostComment(false);
            }

            @Override
            public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                if (urls.size() > 0) {
                    UserInfoBean.DataBean dataBean = urls.get(0);
                    name = dataBean.getNickName();
                    headImage = dataBean.getHeadPortrait();
                    isVip = dataBean.getIsVip();
                    // The first returned profile overrides the post's name, avatar and VIP flag;
                    // an empty list leaves them as loaded.
                    bean.getData().setUserName(name);
                    bean.getData().setHeadPortrait(headImage);
                    bean.getData().setIsVip(isVip);
                }
                mPostReplayEvent = null;
                mPostReplayEvent = new PostReplayEvent(1, bean.getData().getUserName(), bean.getData().getUserId() + "", bean.getData().getId() + "", 0);
                etReplay.setHint("评论@" + mPostReplayEvent.getToUserName());
                // Adding the post before asking for comments keeps it at index 0.
                mDatas.add(bean.getData());
                // Uses the current mPage, which refresh and onReplaySuccess reset to 1 before a
                // full reload.
                loadPostComment(false);
            }
        });

    }

    @Override
    public void onLoadCirclePostComment(boolean pullToRefresh, CirclePostCommentListBean bean) {
        // Clears the overlap guard and ends any pull animation before the page is handled.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Chosen by list size: above 1 means comments or the placeholder are already shown, so an
        // empty page means no more data; exactly 1 means only the post is shown, so an empty first
        // page adds an empty-string item after it.
        if (mDatas.size() > 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            Global.showToast("没有更多数据了！");
            hideProgress();
            mCirclePostDetailAdapter.notifyDataSetChanged();
        } else if (mDatas.size() == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
            mDatas.add("");
            hideProgress();
            mCirclePostDetailAdapter.notifyDataSetChanged();
        } else {
            // A non-empty page has its commenters' profiles fetched and merged into the comment
            // beans before appending; a failed lookup goes through showErrorMsg.
            init.userInfo(GetUserInfoUtil.circlePostCommentUser(this, bean.getData()), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String error) {
                    hideProgress();
                    showErrorMsg(error, pullToRefresh);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    showContentView();
                    List<CirclePostCommentListBean.DataBean> dataBeen = GetUserInfoUtil.setCirclePostCommentUser(urls, bean.getData());
                    mDatas.addAll(dataBeen);
                    mCirclePostDetailAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // E.g. load-more moved mPage from 2 to 3 and failed: mPage drops back to 2, so the next
        // load-more asks for page 3 again.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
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
        // The hint is restored for whichever target is still current, so the next message goes to
        // the same post or comment.
        if (mPostReplayEvent.getReplayType() == 1) {
            etReplay.setHint("评论@" + mPostReplayEvent.getToUserName());
        } else {
            etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        }

        // Reloads from page 1 so the new comment shows up and the detail's comment count is
        // refreshed.
        mPage = 1;
        showProgress(false);
        loadPostDetail(true);
    }

    @Override
    public void onLoadPostLikeSuccess(boolean pullToRefresh, CirclePostLikeBean bean) {
        hideProgress();
        // Counts the like locally on the post item at index 0, adding 1 and setting hasLike to 2,
        // then redraws only that row instead of reloading.
        CirclePostDetailBean.DataBean dataBean = (CirclePostDetailBean.DataBean) mDatas.get(0);
        dataBean.setLikes(dataBean.getLikes() + 1);
        dataBean.setHasLike(2);
        mCirclePostDetailAdapter.notifyItemChanged(0);

    }

    /**
     * Delivered on the main thread; starts a like request for the post id carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCirclePostLikeEvent(PostDetailLikeEvent mPostLikeEvent) {
        showProgress(false);
        loadPostLike(false, mPostLikeEvent.getDataBean().getId());
    }

    private void loadPostLike(boolean b, int id) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("postId", id);
        mCirclePostDetailPresenter.onLoadPostLike(b, parames);
    }

    /**
     * Current reply target; null until the first detail load or a PostReplayEvent sets it.
     */
    private PostReplayEvent mPostReplayEvent;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostReplayEvent(PostReplayEvent mPostReplayEvent) {
        this.mPostReplayEvent = mPostReplayEvent;
        if (mPostReplayEvent.getReplayType() == 1) {
            etReplay.setHint("评论@" + mPostReplayEvent.getToUserName());
        } else {
            etReplay.setHint("回复@" + mPostReplayEvent.getToUserName());
        }
        Global.showInput(etReplay);
    }

    @Override
    public void onBackPressed() {
        // Kept in step with the back button listener set in initView.
        if (listPosition != -1 && detailBean != null) {
            Intent intent = new Intent();
            intent.putExtra("comment", detailBean.getData().getComments());
            intent.putExtra("like", detailBean.getData().getLikes());
            intent.putExtra("hasLike", detailBean.getData().getHasLike());
            intent.putExtra("position", listPosition);
            intent.putExtra("type", circleType);
            setResult(RESULT_OK,intent);
        }
        if (into == 101) {
            IntentUtils.startMain(this);
        }
        finish();
    }

}
