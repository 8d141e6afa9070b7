/*
 * Builds the credit screen as one RecyclerView list whose rows are kept in mDatas and drawn by
 * ScoreAdapter. loadData clears the rows and branches on the stored token. With a token it asks
 * the presenter for the user's score; loadScoreData then adds that ScoreMeBean and asks for the
 * goods list. Without a token it adds an empty String row and asks for the list with no
 * parameters. loadScoreList stamps every item with a score, appends the items and refreshes.
 * EventBus is registered for the fragment's lifetime so that login and logout events rerun
 * loadData.
 */
package com.pelsaro.cyc.view.score.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.score.score.presenter.ScorePresenterImpl;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.me.event.LoginOutEvent;
import com.pelsaro.cyc.view.me.event.LoginSuccessEvent;
import com.pelsaro.cyc.view.score.adapter.ScoreAdapter;
import com.pelsaro.cyc.view.score.bean.ScoreListBean;
import com.pelsaro.cyc.view.score.bean.ScoreMeBean;
import com.pelsaro.cyc.view.score.view.ScoreView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreFragment extends BaseFragment implements ScoreView {

    @Inject
    ScorePresenterImpl mScorePresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView springView;


    /**
     * Rows of mixed types in order: an empty String or a ScoreMeBean first, then
     * ScoreListBean.DataBean items. The same list is handed to ScoreAdapter in initRecyclerView,
     * and the code only changes it in place.
     */
    private ArrayList<Object> mDatas = new ArrayList<>();

    private ScoreAdapter scoreAdapter;
    /**
     * Kept from loadScoreData so that loadScoreList can copy its credit into every list item.
     * loadData does not reset it, so the token check in loadScoreList is what picks the branch.
     */
    private ScoreMeBean scoreMeBean;

    @Override
    public void loadData(boolean pullToRefresh) {
        // Clearing the list and notifying at once keeps the adapter in step with the emptied list.
        // The adapter is null only if this runs before initView.
        mDatas.clear();
        if (scoreAdapter != null) {
            scoreAdapter.notifyDataSetChanged();
        }
        // With a token the calls chain as onLoadScoreData, then loadScoreData, then
        // onLoadScoreList, then loadScoreList. Without one only the list is requested, and an
        // empty String row is placed before it.
        if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token"))) {
            HashMap<String, Object> parames = new HashMap<>();
            parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
            mScorePresenter.onLoadScoreData(false, parames);
        } else {
            mDatas.add("");
            HashMap<String, Object> parames = new HashMap<>();
            mScorePresenter.onLoadScoreList(false, parames);
        }

    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        // Shares the injected presenter with the base class through mPresenter, so injection has
        // to run first.
        mPresenter = mScorePresenter;

    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        scoreAdapter = new ScoreAdapter(getContext(), mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(scoreAdapter);
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_score;
    }


    @Override
    public void loadScoreData(boolean pullToRefresh, ScoreMeBean bean) {
        // The bean is added before the list is requested, so it sits ahead of the list items in
        // mDatas.
        mDatas.add(bean);
        scoreMeBean = bean;
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mScorePresenter.onLoadScoreList(false, parames);
    }

    @Override
    public void loadScoreList(boolean pullToRefresh, ScoreListBean bean) {
        hideProgress();
        // Every item gets the same score, the user's credit; for example, credit 300 gives each
        // item 300, and ScoreListHolder compares that with the item's needed credit. With no token
        // or no ScoreMeBean, each item gets 0.
        if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token")) && scoreMeBean != null) {
            for (int i = 0; i < bean.getData().size(); i++) {
                bean.getData().get(i).setScore(scoreMeBean.getData().getCredit());
            }
        }else {
            for (int i = 0; i < bean.getData().size(); i++) {
                bean.getData().get(i).setScore(0L);
            }
        }
        mDatas.addAll(bean.getData());
        // Relies on scoreAdapter having been created in initView.
        scoreAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginSuccessEvent mLoginSuccessEvent) {
        // Events arrive on the main thread, so the progress view and the list can be touched
        // directly.
        showProgress(false);
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent mLoginOutEvent) {
        showProgress(false);
        loadData(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment only between
        // those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
