/*
 * Shows the user's saved goods as a paged list, with a manage mode for selecting and deleting
 * entries. loadList sends the token and mPage to the presenter, whose results arrive in
 * onLoadMeCollectionListBeanSuccess or showErrorMsg. mDatas is the list handed to the adapter, and
 * each change to it here is followed by a notify call. Taps on rows arrive as
 * MeCollectionSelectEvent over EventBus, which is registered in onCreate and unregistered in
 * onDestroy: in manage mode a tap toggles selection, otherwise it opens the goods detail. A
 * successful delete resets to page 1 and reloads, replacing the list.
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.meCollection.presenter.MeCollectionPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.MeCollectionAdapter;
import com.pelsaro.cyc.view.me.bean.MeCollectionListBean;
import com.pelsaro.cyc.view.me.event.MeCollectionSelectEvent;
import com.pelsaro.cyc.view.me.view.MeCollectionView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/****************************************************************************
 *
 * @description: 我的收藏页面
 ***************************************************************************/
public class MeCollectionActivity extends BaseActivity implements MeCollectionView {

    @Inject
    MeCollectionPresenterImpl mMeCollectionPresenter;

    /**
     * The 1-based page number sent with each list request. It is raised before a load-more and
     * lowered again when that page comes back empty or fails.
     */
    private int mPage = 1;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_change)
    TextView tvChange;
    private MeCollectionAdapter mMeCollectionAdapter;
    /**
     * Copied into each DataBean's change flag, including rows loaded later, so every row follows
     * the current mode.
     */
    private boolean isChange = false;//是否是管理
    /**
     * The backing list passed to the adapter: pages are appended to it, and a refresh clears it.
     */
    private List<MeCollectionListBean.DataBean> mDatas = new ArrayList<>();
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            // mIsLoading blocks a second load-more until a page arrives or the request fails. It
            // is cleared in onLoadMeCollectionListBeanSuccess or showErrorMsg.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                loadList(false);
            }
        }
    };

    /**
     * Shows progress and requests the current mPage; pullToRefresh decides whether the success
     * handler clears mDatas first.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mMeCollectionPresenter;
    }

    /**
     * Only token and page are sent, so mPage must already hold the wanted page; callers set or
     * step it before calling.
     */
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        mMeCollectionPresenter.onMeCollectionData(pullToRefresh, parames);
    }

    @Override
    protected void initView() {
        setPagerTitle("我的收藏");
        initSpringView();
        initRecyclerView();
        llChange.setOnClickListener(this);
        llAllSelect.setOnClickListener(this);
        tvClear.setOnClickListener(this);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mMeCollectionAdapter = new MeCollectionAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMeCollectionAdapter);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
        switch (v.getId()) {
            case R.id.ll_change:
                // Entering manage mode sets every row's change flag, and leaving sets all of them
                // back to false. The flags are written before isChange flips, so the loop reads
                // the old mode.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (isChange) {//现在是管理，要切回原样
                        mDatas.get(i).setChange(false);
                    } else {//现在不是管理，管理要出现，check按钮也出现
                        mDatas.get(i).setChange(true);
                    }
                }
                if (isChange) {//要切换为不是管理
                    tvChange.setText("管理");
                    rlManage.setVisibility(View.GONE);//隐藏下部
                    isChange = false;
                } else {//要开启管理
                    tvChange.setText("完成");
                    rlManage.setVisibility(View.VISIBLE);
                    isChange = true;
                }
                mMeCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_all_select://全选或全不选,首先判断是否全为非都全选,
                // isAll is true only if every row is selected; then all rows are deselected,
                // otherwise all are selected. With three rows of which one is unselected, a tap
                // selects all three and a second tap clears them. An empty list counts as all
                // selected, so the icon shows unchosen.
                boolean isAll = true;
                for (int i = 0; i < mDatas.size(); i++) {
                    if (!mDatas.get(i).isSelect()) {
                        isAll = false;
                    }
                }
                for (int i = 0; i < mDatas.size(); i++) {
                    if (isAll) {//需要全不选
                        mDatas.get(i).setSelect(false);
                    } else {//需要全选
                        mDatas.get(i).setSelect(true);
                    }
                }
                if (isAll) {//需要全不选
                    ivAllSelect.setImageResource(R.drawable.icon_my_address_unchose);
                } else {//需要全选
                    ivAllSelect.setImageResource(R.drawable.icon_my_address_chosen);
                }
                mMeCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_clear://删除
                // Builds a comma-separated list of the selected rows' ids: selected ids 12, 15 and
                // 20 give "12,15,20".
                String ids = "";
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelect()) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = mDatas.get(i).getId() + "";
                        } else {
                            ids = ids + "," + mDatas.get(i).getId();
                        }
                    }
                }
                // With nothing selected, no request is sent and no message appears.
                if (!TextUtils.isEmpty(ids)) {
                    //执行删除操作
                    showProgress(false);
                    HashMap<String, Object> parames = new HashMap<>();
                    parames.put("token", SPUtils.getInstance(this).getString("token"));
                    parames.put("ids", ids);
                    mMeCollectionPresenter.onMeCollectionDelete(false, parames);
                }
                break;
        }
    }

    @Override
    public void onLoadMeCollectionListBeanSuccess(boolean pullToRefresh, MeCollectionListBean bean) {
        // A refresh clears mDatas before the new page is added, while a first load or a load-more
        // appends. mIsLoading is cleared here so that load-more can fire again.
        hideProgress();
        if (!pullToRefresh)
            showContentView();
        else
            mDatas.clear();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // A null or empty page adds nothing to mDatas.
        if (bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {//设置是否是管理状态，在正式添加到集合中之前
                bean.getData().get(i).setChange(isChange);
            }
            mDatas.addAll(bean.getData());
        }
        // An empty list after merging shows the empty state. Otherwise an empty page means the end
        // was reached, so mPage steps back: if page 3 returns nothing, mPage returns to 2 and the
        // next load-more asks for page 3 again.
        if (mDatas.size() <= 0) {
            mMeCollectionAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            if (bean.getData() == null || bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
                if (mPage > 1) {
                    mPage--;
                }
                mMeCollectionAdapter.notifyDataSetChanged();
            } else
                mMeCollectionAdapter.notifyDataSetChanged();
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        // The spring view is finished on failure too, so the pull or load-more indicator does not
        // stay open.
        mSpringView.onFinishFreshAndLoad();
    }

    @BindView(R.id.rl_manage)
    RelativeLayout rlManage;
    @BindView(R.id.ll_change)
    RelativeLayout llChange;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    @Override
    public void onLoadMeCollectionDeleteSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        // Reloads from page 1 with pullToRefresh true, so the success handler clears mDatas and
        // the deleted rows disappear instead of the list being appended to again.
        showProgress(pullToRefresh);//重新请求列表，更新列表数据
        mPage = 1;
        loadList(true);
        showToast("删除成功！");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);//注册之后才能接受相应事件
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//销毁时取消注册
    }

    //非管理状态下是跳转，管理状态下是选中
    @Subscribe(threadMode = ThreadMode.MAIN)//声明在主线程接收数据
    public void onMeCollectionSelectEvent(MeCollectionSelectEvent event) {
        // A toggle applies only when manage mode is on, the position lies inside mDatas, and the
        // row there still has the event's id. The new state is the inverse of the event bean's
        // isSelect, not of the list row's.
        MeCollectionListBean.DataBean bean = event.getDataBean();
        int position = event.getPosition();
        if (isChange && mDatas.size() > position && mDatas.get(position).getId() == bean.getId()) {//编辑状态下的选择改变
            mDatas.get(position).setSelect(bean.isSelect() ? false : true);//反着设置
            mMeCollectionAdapter.notifyItemChanged(position);
            boolean isAll = true;
            // After a toggle the all-select icon is recomputed over the whole list, so selecting
            // the last unselected row switches it to chosen.
            for (int i = 0; i < mDatas.size(); i++) {
                if (!mDatas.get(i).isSelect()) {
                    isAll = false;
                }
            }
            if (isAll) {//已全部选中
                ivAllSelect.setImageResource(R.drawable.icon_my_address_chosen);
            } else {//未全部选中
                ivAllSelect.setImageResource(R.drawable.icon_my_address_unchose);
            }
        }else{//非编辑状态下的跳转
            if (bean.getType() == 1) {//商品跳转
                IntentUtils.startBrandGoodDetail(this, bean.getGoodsId() + "");//品牌馆的
            } else {//非品牌馆的
                IntentUtils.startGoodDetail(this, bean.getGoodsId() + "");
            }
        }
    }
}
