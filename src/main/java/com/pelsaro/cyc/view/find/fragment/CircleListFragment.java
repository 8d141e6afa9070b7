/*
 * Shows circle categories in one list and the circles of the chosen category in a second, paged
 * list, and lets the user toggle joining a circle. loadData fetches the categories first. Their
 * success adds a fixed first entry and then requests page one of circles with the current type and
 * categoryId. Category taps and join taps arrive as EventBus events on the main thread. A category
 * tap resets paging and reloads the circle list, while a join tap records position and circleId
 * before calling the presenter. Load-more raises mPage, guarded by the inherited mIsLoading flag,
 * and the success and error handlers step mPage back when a page comes back empty or fails.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.adapter.CircleCategoryAdapter;
import com.pelsaro.cyc.view.find.adapter.CircleListAdapter;
import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;
import com.pelsaro.cyc.view.find.bean.CircleListBean;
import com.pelsaro.cyc.view.find.event.CircleCategoryEvent;
import com.pelsaro.cyc.view.find.event.CircleListEvent;
import com.pelsaro.cyc.view.find.view.CircleListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleListFragment extends BaseFragment implements CircleListView {

    @Inject
    CircleListPresenterImpl mCircleListPresenter;


    @BindView(R.id.one_recyler_view)
    RecyclerView oneRecylerView;
    @BindView(R.id.two_recyler_view)
    RecyclerView twoRecylerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * Page index sent with each circle-list request, starting at 1. It is reset to 1 whenever a
     * category is tapped or the list is reloaded after a join.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * 1 selects the fixed first entry, and no categoryId is sent with it. 2 selects a real
     * category whose id is held in categoryId.
     */
    private int type = 1;

    private String categoryId = "";
    private List<CircleCategoryBean.DataBean> mCategoryDatas = new ArrayList<>();
    private List<CircleListBean.DataBean> mDatas = new ArrayList<>();
    private CircleCategoryAdapter mCircleCategoryAdapter;
    private CircleListAdapter mCircleListAdapter;
    /**
     * circleId and position remember the circle from the last join tap so onLoadCircleJoinSuccess
     * can find that item again. A newer tap overwrites both.
     */
    private String circleId;
    private int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the @Subscribe handlers
        // below receive events only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        loadCircleCategory(pullToRefresh);
    }

    private void loadCircleCategory(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // The token is read from SPUtils on every request rather than cached in the fragment.
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mCircleListPresenter.onLoadCircleCategory(pullToRefresh, parames);
    }

    private void loadCircleList(boolean pullToRefresh, int type, String categoryId) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        // Only type 2 sends categoryId. For example, page 1 of the first entry sends just token,
        // page 1 and limit 20.
        if (type != 1) {
            parames.put("categoryId", categoryId);
        }
        mCircleListPresenter.onLoadCircleList(pullToRefresh, parames, type);
    }

    private void loadCircleJoin(boolean pullToRefresh, int type) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("circleId", circleId);
        mCircleListPresenter.onJoinCircle(pullToRefresh, parames, type);
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        // mPresenter is the base-class reference. It is assigned right after inject fills
        // mCircleListPresenter, because before that call the field is still null.
        mPresenter = mCircleListPresenter;
    }

    @Override
    protected void initView(View view) {
        // Each adapter wraps the same list object held in mCategoryDatas or mDatas, so later add,
        // clear and notify calls on those lists update the views.
        initSpringView();
        initTwoRecyclerView();
        initOneRecyclerView();
    }

    private void initOneRecyclerView() {
        mCircleCategoryAdapter = new CircleCategoryAdapter(getContext(), mCategoryDatas);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        oneRecylerView.setLayoutManager(manager);
        oneRecylerView.setAdapter(mCircleCategoryAdapter);
    }

    private void initSpringView() {
        // Only a footer is set, so the pull supported here is load-more, and onRefresh below does
        // nothing.
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(getContext()));
        mSpringView.setListener(mOnFreshListener);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadmore() {
            // The guard stops a second pull from raising mPage again before the first page has
            // answered, which would skip a page.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                loadCircleList(false, type, categoryId);
            }
        }
    };

    private void initTwoRecyclerView() {
        mCircleListAdapter = new CircleListAdapter(getContext(), mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        twoRecylerView.setLayoutManager(manager);
        twoRecylerView.setAdapter(mCircleListAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_circle_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleCategoryEvent(CircleCategoryEvent mCircleCategoryEvent) {
        // Marks only the tapped index as selected. For example, tapping position 2 of four entries
        // leaves index 2 true and indexes 0, 1 and 3 false.
        for (int i = 0; i < mCategoryDatas.size(); i++) {
            if (i == mCircleCategoryEvent.getPosition()) {
                mCategoryDatas.get(i).setSelect(true);
            } else {
                mCategoryDatas.get(i).setSelect(false);
            }
        }
        mCircleCategoryAdapter.notifyDataSetChanged();
        // Position 0 is the fixed entry added in onLoadCircleCategorySuccess. Any other position
        // uses the tapped bean's id as a string, so id 7 gives categoryId "7".
        if (mCircleCategoryEvent.getPosition() == 0) {
            type = 1;
            categoryId = "";
            mPage = 1;
            loadCircleList(true, type, categoryId);
        } else {
            type = 2;
            mPage = 1;
            categoryId = mCircleCategoryEvent.getBean().getId() + "";
            loadCircleList(true, type, categoryId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleListEvent(CircleListEvent mCircleListEvent) {
        position = mCircleListEvent.getPosition();
        circleId = mCircleListEvent.getBean().getId() + "";
        // The progress shown here is hidden by hideProgress in onLoadCircleJoinSuccess.
        showProgress(false);
        // The item's current hasIn value is passed to the presenter as the type argument.
        loadCircleJoin(false, mCircleListEvent.getBean().getHasIn());
    }

    @Override
    public void onLoadCircleCategorySuccess(boolean pullToRefresh, CircleCategoryBean bean) {
        // The fixed entry has id -1 and is created selected, which matches the default type 1. The
        // fetched categories follow it from index 1 onward.
        mCategoryDatas.add(new CircleCategoryBean.DataBean(-1, "我的关注",true));
        mCategoryDatas.addAll(bean.getData());
        // The circle list is requested only after categories have arrived, so both lists fill in
        // order on first load.
        loadCircleList(pullToRefresh, type, categoryId);
        mCircleCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadCircleListSuccess(boolean pullToRefresh, CircleListBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // A refresh replaces the list, while load-more appends to it.
        if (pullToRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(bean.getData());
        if (mDatas.size() <= 0) {
            showDataEmptry();
        } else {
            showContentView();
        }
        // An empty page after items are already shown means the end was reached. For example, if
        // page 3 comes back empty, mPage drops to 2, so the next load-more asks for page 3 again.
        if (mDatas.size() > 0 && bean.getData().size() <= 0) {
            Global.showToast("没有更多数据了");
            if (mPage > 1) {
                mPage--;
            }
        }
        mCircleListAdapter.notifyDataSetChanged();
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

    @Override
    public void onLoadCircleJoinSuccess(boolean pullToRefresh, String bean) {
        hideProgress();
        // Toggle the joined state in place if the item is still there, otherwise reload the list
        if (mDatas.size() > position && circleId.equals(mDatas.get(position).getId() + "")) {
            CircleListBean.DataBean dataBean = mDatas.get(position);
            // Flips the joined flag: 1 becomes 2, and any other value becomes 1.
            int i = dataBean.getHasIn() == 1 ? 2 : 1;
            dataBean.setHasIn(i);
            mCircleListAdapter.notifyItemChanged(position);
        } else {
            mPage = 1;
            showProgress(false);
            loadCircleList(true, type, categoryId);
        }
    }
}
