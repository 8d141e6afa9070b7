/*
 * Shows one credit-goods item and lets the user exchange it. The goods id comes from the launching
 * intent's "id" extra. That id is sent to load the detail, and again, after the user confirms in a
 * dialog, to request an exchange of one unit using the stored token. The detail response fills a
 * list whose first item is the whole bean and whose remaining items are the comma-separated pieces
 * of its content; ScoreDetailAdapter displays that list. A successful exchange shows the returned
 * message and closes the screen.
 */
package com.pelsaro.cyc.view.score.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.score.scoreDetail.presenter.ScoreDetailPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.SelfDialog;
import com.pelsaro.cyc.view.score.adapter.ScoreDetailAdapter;
import com.pelsaro.cyc.view.score.bean.ScoreDetailBean;
import com.pelsaro.cyc.view.score.view.ScoreDetailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ScoreDetailActivity extends BaseActivity implements ScoreDetailView{


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    ScoreDetailPresenterImpl mScoreDetailPresenter;

    /**
     * Holds the bean at index 0 followed by the content strings; the adapter reads this same list
     * instance.
     */
    List<Object>mDatas = new ArrayList<>();
    /**
     * Goods id taken from the intent extra. If the extra is absent it is null, and it is then
     * stored as a null map value in both requests.
     */
    private String id;
    private ScoreDetailAdapter scoreDetailAdapter;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;


    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        // Always requests with pullToRefresh false, whatever flag this method received; only the
        // progress display uses the original flag.
        loadDetailData(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_score_detail;
    }

    @Override
    public void initInject() {
        // Injection must run first, so mScoreDetailPresenter is already set when it is handed to
        // the base class as mPresenter.
        mActivityComponent.inject(this);
        mPresenter = mScoreDetailPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("商品详情");

        id = getIntent().getStringExtra("id");
        initRecyclerView();
        tvExchange.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // The adapter is built over mDatas, so later clear/add calls followed by
        // notifyDataSetChanged are enough to refresh the list.
        scoreDetailAdapter = new ScoreDetailAdapter(this,mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(scoreDetailAdapter);
    }

    private void loadDetailData(boolean pullToRefresh) {
        HashMap<String, Object>parames = new HashMap<>();
        parames.put("id",id);
        mScoreDetailPresenter.onLoadScoreDetailData(pullToRefresh,parames);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected   void onClick(View v,int id) {
        // Here id is the clicked view's id and shadows the goods id field; loadDetailExchange
        // reads the field, not this parameter.
        switch (id) {
            case R.id.tv_exchange:
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setMessage("是否兑换？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Confirming starts the exchange and closes the dialog; cancelling only
                        // closes it.
                        loadDetailExchange(false);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
        }
    }

    private void loadDetailExchange(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        HashMap<String, Object>parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("creditGoodId",id);
        // The quantity is fixed at one and sent as the String "1".
        parames.put("count","1");
        mScoreDetailPresenter.onLoadScoreExchange(pullToRefresh,parames);
    }

    @Override
    public void loadScoreDetail(boolean pullToRefresh, ScoreDetailBean bean) {
        Log.e("test", "loadScoreDetail: ");
        hideProgress();
        showContentView();
        // Resets mIsLoading and clears the list, so a repeated load replaces the items rather than
        // appending to them.
        mIsLoading = false;
        mDatas.clear();

        ScoreDetailBean.DataBean data = bean.getData();
        mDatas.add(bean);
        // Example: content "x,y" yields mDatas = [bean, "x", "y"]; empty content yields [bean,
        // ""].
        List<String> imgs = Arrays.asList(data.getContent().split(","));
        mDatas.addAll(imgs);

        scoreDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadScoreExchange(boolean pullToRefresh, String bean) {
        hideProgress();
        // Shows the String the exchange returned, then finishes the activity, which closes this
        // screen.
        Global.showToast(bean);
        finish();
    }
}
