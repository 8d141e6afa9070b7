/*
 * Logistics home screen, showing a banner of pictures, an auto-scrolling order list and three
 * entries that open other screens. loadData asks the presenter for banner pictures of type
 * "logisticOrder". Its callback onLogisticalTopPic then requests the order list, so orders load
 * only after the pictures arrive. onLogisticalOrderList replaces the list and starts
 * auto-scrolling, and onResume and onPause restart and stop that scrolling.
 */
package com.pelsaro.cyc.view.find.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.logistical.presenter.LogisticalPresenterImpl;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.LogisticalOrderAdapter;
import com.pelsaro.cyc.view.find.adapter.LogisticalTopImageScrollView;
import com.pelsaro.cyc.view.find.view.LogisticalView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;
import com.pelsaro.cyc.widget.AutoPollRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LogisticalActivity extends BaseActivity implements LogisticalView {

    @BindView(R.id.convenientBanner) ConvenientBanner<HomePagerBean.DataBean>  convenientBanner;
    @BindView(R.id.recycle_order)                                       AutoPollRecyclerView recycle_order;
    @BindView(R.id.ll_1)                                                LinearLayout     ll_1;
    @BindView(R.id.ll_2)                                                LinearLayout     ll_2;
    @BindView(R.id.ll_3)                                                LinearLayout     ll_3;
    /**
     * The presenter is injected in initInject and reports back through the LogisticalView
     * callbacks below.
     */
    @Inject                                                             LogisticalPresenterImpl mLogisticalPresenterImpl;
    List<LogisticalOrderListBean.DataBean>      mData;
    List<HomePagerBean.DataBean>                mPicData;
    LogisticalOrderAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_logistical_main;
    }

    @Override
    public void initInject() {
        // Injection must run first, because mLogisticalPresenterImpl is null until then and is
        // then shared as mPresenter.
        mActivityComponent.inject(this);
        mPresenter = mLogisticalPresenterImpl;
    }

    @Override
    protected void initView() {
        mPicData = new ArrayList<>();
        setPagerTitle("物流平台");

        mData = new ArrayList<>();
        adapter = new LogisticalOrderAdapter(this);
        recycle_order.setLayoutManager(new LinearLayoutManager(this));
        recycle_order.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        ll_1.setOnClickListener(view -> {
            Intent intent = new Intent(this, FindLogisticalMainActivity.class);
            startActivity(intent);
        });

        ll_3.setOnClickListener(view -> {
            Intent intent = new Intent(this, LogisticalExcellentActivity.class);
            startActivity(intent);
        });

        ll_2.setOnClickListener(view -> {
            Intent intent = new Intent(this, GetOrderMainActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onClick(View v, int id) {

    }



    @Override
    public void loadData(boolean pullToRefresh) {
        // Progress is hidden only in onLogisticalOrderList, so it stays up through both chained
        // requests.
        showProgress(false);
        getAdverticPic();
    }

    private void getAdverticPic(){
        Map<String, Object> params = new HashMap<>();
        params.put("type","logisticOrder");
        mLogisticalPresenterImpl.onLogisticalTopPic(false,params);
    }

    /**
     * Asks for a single page of up to 100 orders; no further page is ever requested.
     */
    private void getOrder(){
        Map<String, Object> params = new HashMap<>();
        params.put("page",1);
        params.put("limit",100);
        mLogisticalPresenterImpl.onLogisticalOrderList(false,params);
    }




    @Override
    public void onLogisticalOrderList(boolean pullToRefresh, LogisticalOrderListBean data) {
        hideProgress();
        // Each response replaces the orders rather than appending, and the same list is handed to
        // the adapter.
        mData.clear();
        mData.addAll(data.getData());
        adapter.setList(mData);
        adapter.notifyDataSetChanged();
        // Scrolling starts only once orders are present.
        recycle_order.start();
    }

    @Override
    public void onLogisticalTopPic(boolean pullToRefresh, HomePagerBean data) {
        // The order request is chained here, before the banner is built.
        getOrder();
        mPicData.clear();
        mPicData.addAll(data.getData());
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LogisticalTopImageScrollView(itemView,LogisticalActivity.this);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_index_top_pic;
            }
        }, mPicData);
        // With one picture or none, the banner neither turns nor shows an indicator. isTurning
        // avoids starting it again on a repeat load. The two drawables are the normal and focused
        // indicator dots.
        if(data.getData().size() > 1) {
            if(!convenientBanner.isTurning()) {
                convenientBanner.startTurning();
            }
            convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Auto-scroll resumes only when orders are already loaded.
        if (adapter != null && mData.size() > 0){
            recycle_order.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scrolling is stopped while the screen is not in the foreground.
        if (adapter != null){
            recycle_order.stop();
        }
    }
}
