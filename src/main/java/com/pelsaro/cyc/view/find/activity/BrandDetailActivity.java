/*
 * Shows one brand's page as a two-column list whose first row is the brand record passed in the
 * intent, followed by rows that depend on the selected tab. loadData fetches the brand's goods
 * through the injected presenter. The reply arrives in loadBrandGoods, which appends those goods
 * and then calls loadSales, which posts a second request directly and appends that result too.
 * Both replies are kept in goodsBean and goodbean, so onBrandDetailChange can rebuild mDatas for a
 * tab without fetching again. dataBean must be set by initView before any load, because both
 * requests read its id.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.find.brandDetail.presenter.BrandDetailPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.BrandDetailAdapter;
import com.pelsaro.cyc.view.find.bean.BrandGoodListBean;
import com.pelsaro.cyc.view.find.bean.BrandGoodsBean;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.event.BrandDetailChangeEvent;
import com.pelsaro.cyc.view.find.view.BrandGoodsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandDetailActivity extends BaseActivity implements BrandGoodsView
{


    @Inject
    BrandDetailPresenterImpl mBrandDetailPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_share)
    TextView    tvShare;
    private BrandDetailAdapter mBrandDetailAdapter;

    /**
     * Row list handed to the adapter. Index 0 is always the brand record, and the rows after it
     * are goods or the summary, depending on the tab.
     */
    private List<Object> mDatas            = new ArrayList<>();
    /**
     * Paging values sent with both requests. Nothing here changes them, so every request asks for
     * page 1 with up to 300 items.
     */
    private int          mPage             = 1;
    private int          mLimit            = 300;
    private BrandListBean.DataBean dataBean;
    private ShareUtils       shareUtils;
    /**
     * Reply to the presenter request, reused to rebuild the rows when select type 0 arrives.
     */
    private BrandGoodsBean   goodsBean;
    /**
     * Reply to loadSales, reused for select type 1. It stays null until that request succeeds.
     */
    private BrandGoodListBean goodbean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits delivery of onBrandDetailChange
        // to this activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh)
    {
        loadGoodList(pullToRefresh);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.activity_cooperation_brand_detail;
    }

    @Override
    public void initInject()
    {
        mActivityComponent.inject(this);
        // Stores the injected presenter in the inherited mPresenter field as well, so the base
        // class refers to the same instance.
        mPresenter = mBrandDetailPresenter;
    }

    @Override
    protected void initView()
    {
        // The brand record arrives serialized under "data". The title, the share action and both
        // requests dereference it, so the intent must carry it.
        dataBean = (BrandListBean.DataBean) getIntent().getSerializableExtra("data");
        setPagerTitle(dataBean.getName());
        tvShare.setOnClickListener(this);
        shareUtils = new ShareUtils(this);
        initRecyclerView();
    }


    private void initRecyclerView()
    {
        mBrandDetailAdapter = new BrandDetailAdapter(this, mDatas);
        // GridLayoutManager extends LinearLayoutManager, so the wider type can hold it. A span
        // count of 2 places two rows on each line.
        LinearLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mBrandDetailAdapter);

    }

    private void loadGoodList(boolean pullToRefresh)
    {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        // Prefixing with an empty string sends the id as a String rather than a number.
        parames.put("brandId", "" + dataBean.getId());
        mBrandDetailPresenter.onLoadBrandGoods(pullToRefresh, parames);
    }

    @Override
    protected void initEvent()
    {

    }

    @Override
    protected void onClick(View v, int id)
    {
        switch (id)
        {
            case R.id.tv_share:
                if (dataBean != null)
                {
                    // Shares the brand's remark, its id as a string, its logo and its name,
                    // passing 1 as the last argument.
                    shareUtils.share(dataBean.getRemark(), "" + dataBean.getId(), dataBean.getLogoimg(), dataBean.getName(), 1);
                }
                break;
        }
    }

    @Override
    public void loadBrandGoods(boolean pullToRefresh, BrandGoodsBean bean)
    {
        hideProgress();
        goodsBean = bean;
        // The brand record goes in first so that row 0 is the header. The adapter is not notified
        // here; the refresh happens once loadSales replies, whether it succeeds or fails.
        mDatas.add(dataBean);
        mDatas.addAll(bean.getData());
        // Chaining the second request here means the sales list is fetched only after the brand
        // goods have arrived.
        loadSales();
    }

    private void loadSales()
    {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(this).getString("token"));
        params.put("page", mPage);
        params.put("limit", mLimit);
        params.put("brandId", "" + dataBean.getId());
        // Sends the same token, page, limit and brandId as loadGoodList, using the application
        // context from Global rather than the activity.
        NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getGoodsList.json",
                params, new ResponseCallBack<BrandGoodListBean>()
                {
                    @Override
                    public void onStart()
                    {

                    }

                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // On failure the adapter is still refreshed, so the header and brand goods
                        // appended in loadBrandGoods become visible, and the error message is
                        // shown as a toast.
                        hideProgress();
                        mBrandDetailAdapter.notifyDataSetChanged();
                        Global.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BrandGoodListBean response)
                    {
                        hideProgress();
                        mDatas.addAll(response.getData());
                        goodbean = response;
                        // Refreshing the adapter here shows the brand goods added in
                        // loadBrandGoods together with these rows.
                        mBrandDetailAdapter.notifyDataSetChanged();
                    }
                }
        );
    }

    /**
     * Delivered on the main thread, so mDatas and the adapter are only changed on the UI thread
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrandDetailChange(BrandDetailChangeEvent mBrandDetailChangeEvent)
    {
        // Each case clears the list and rebuilds it with the brand record first, setting its
        // select value for the adapter to read: type 0 sets 1, type 1 sets 2 and type 2 sets 3.
        // For example, type 0 with four brand goods gives five rows.
        switch (mBrandDetailChangeEvent.getSelectType())
        {
            case 0:
                mDatas.clear();
                dataBean.setSelect(1);
                mDatas.add(dataBean);
                mDatas.addAll(goodsBean.getData());
                mBrandDetailAdapter.notifyDataSetChanged();
                break;
            case 1:
                mDatas.clear();
                dataBean.setSelect(2);
                mDatas.add(dataBean);
                mDatas.addAll(goodbean.getData());
                mBrandDetailAdapter.notifyDataSetChanged();
                break;
            //品牌简介
            case 2:
                mDatas.clear();
                dataBean.setSelect(3);
                mDatas.add(dataBean);
                // The summary object itself becomes the single row after the header.
                mDatas.add(dataBean.getSummary());
                mBrandDetailAdapter.notifyDataSetChanged();
                break;
        }
    }

}
