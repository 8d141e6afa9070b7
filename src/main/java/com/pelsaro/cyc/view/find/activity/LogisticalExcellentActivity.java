/*
 * Lists carriers fetched through the injected presenter and opens a detail screen for the one that
 * is tapped. loadData asks for one page. The presenter replies through onExcellentList, which
 * refills mData in place so the adapter built on that same list shows the new rows. A tap sends
 * the row's id to the presenter. onExcellentDetail then puts the returned bean into the "data"
 * extra and starts LogisticalExcellentDetailActivity.
 */
package com.pelsaro.cyc.view.find.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.excellentLogistical.presenter.ExcellentPresenterImpl;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.LogisticalExcellentAdapter;
import com.pelsaro.cyc.view.find.bean.ExcellentLogisticalBean;
import com.pelsaro.cyc.view.find.view.LogisticalExcellentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LogisticalExcellentActivity extends BaseActivity implements LogisticalExcellentView {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.spring_view)
    SpringView spring_view;

    @Inject
    ExcellentPresenterImpl mExcellentPresenterImpl;

    LogisticalExcellentAdapter adapter;
    /**
     * This is the same list object the adapter was built with, so it must be cleared and refilled,
     * never reassigned, or the adapter keeps showing the old rows.
     */
    List<ExcellentLogisticalBean.DataBean> mData;

    @Override
    protected int getContentView() {
        return R.layout.activity_list_line;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // If this runs before injection, the field is still null and mPresenter stores null.
        mPresenter = mExcellentPresenterImpl;
    }

    @Override
    protected void initView() {
        setPagerTitle("优质承运商");

        mData = new ArrayList<>();
        adapter = new LogisticalExcellentAdapter(mData);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            showProgress(false);
            // position indexes mData directly, which matches the adapter's rows because both use
            // one list.
            getOrderDetail(mData.get(position).getId());
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(false);
        getOrder();

    }

    private void getOrder() {
        Map<String, Object> params = new HashMap<>();
        // Only page 1 with a limit of 100 is requested, so rows past the hundredth never load.
        params.put("page", 1);
        params.put("limit", 100);

        mExcellentPresenterImpl.onExcellentList(false, params);
    }

    private void getOrderDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        mExcellentPresenterImpl.onExcellentDetail(false, params);

    }

    @Override
    public void onExcellentList(boolean pullToRefresh, ExcellentLogisticalBean data) {
        hideProgress();
        // Clearing first replaces the list instead of appending to it; a null data.getData() would
        // make addAll throw.
        mData.clear();
        mData.addAll(data.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onExcellentDetail(boolean pullToRefresh, ExcellentLogisticalBean.DataBean data) {
        hideProgress();
        Intent intent = new Intent(this, LogisticalExcellentDetailActivity.class);
        // The detail screen reads this bean back with getSerializableExtra under the same "data"
        // key.
        intent.putExtra("data", data);
        startActivity(intent);
    }
}
