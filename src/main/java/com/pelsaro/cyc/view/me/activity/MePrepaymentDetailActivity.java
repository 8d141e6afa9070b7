/*
 * Shows one deposit record. The id comes from the launching Intent's "id" extra, loadData sends it
 * with the stored token through the presenter, and loadMePrepaymentData fills the text views from
 * the reply. Pay status decides which rows appear: status 1 hides the balance rows and shows only
 * the deposit, while status 2 shows both the deposit and the balance payment with their times.
 */
package com.pelsaro.cyc.view.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.mePrepaymentDetail.presenter.MePrepaymentDetailPresenterImpl;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;
import com.pelsaro.cyc.view.me.view.MePrepaymentDetailView;

import java.util.HashMap;

import javax.inject.Inject;

public class MePrepaymentDetailActivity extends BaseActivity implements MePrepaymentDetailView {
    /**
     * Set in initView from the Intent extra and sent by loadDetail.
     */
    private String id;
    @Inject
    MePrepaymentDetailPresenterImpl mMePrepaymentPresenter;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_pay_prepayment_time)
    TextView tvPayPrepaymentTime;
    @BindView(R.id.tv_pay_rest_time)
    TextView tvPayRestTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_prepayment_price)
    TextView tvPrepaymentPrice;
    @BindView(R.id.tv_rest_price)
    TextView tvRestPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(false);
        loadDetail(pullToRefresh);
    }

    private void loadDetail(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("id", id);
        mMePrepaymentPresenter.onLoadMePrepaymentDetail(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_me_prepayment_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mMePrepaymentPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("订单详情");
        // A missing extra leaves id null, and loadDetail puts it into the request as it is.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initEvent() {

    }




    @Override
    protected void onClick(View v, int id) {

    }


    @Override
    public void loadMePrepaymentData(boolean pullToRefresh, PrepaymentDetailBean bean) {
        hideProgress();
        PrepaymentDetailBean.DataBean data = bean.getData();
        tvOrderTitle.setText(data.getTitle());
        tvPayPrice.setText("订单总价格：¥" + data.getAmount());
        // Any other status leaves the time, deposit, balance and status views exactly as the
        // layout defines them.
        switch (data.getPayStatus()) {
            case 1:
                // Hiding the balance rows here matters because status 2 makes them visible, and
                // these views keep whatever state was set last.
                tvPayRestTime.setVisibility(View.GONE);
                tvRestPrice.setVisibility(View.GONE);
                tvPayPrepaymentTime.setText("首付时间：" + CreateTimeUtil.time(data.getPrePayTime(), 3));
                tvPrepaymentPrice.setText("预付金额：¥" + data.getPrepayAmount());
                tvPayStatus.setText("支付状态：已付定金");
                break;
            case 2:
                tvPayRestTime.setVisibility(View.VISIBLE);
                tvRestPrice.setVisibility(View.VISIBLE);
                tvPayPrepaymentTime.setText("首付时间：" + CreateTimeUtil.time(data.getPrePayTime(), 3));
                tvPayRestTime.setText("尾付时间：" + CreateTimeUtil.time(data.getRestPayTime(), 3));
                tvPrepaymentPrice.setText("预付金额：¥" + data.getPrepayAmount());
                tvRestPrice.setText("尾付款金额：：¥" + data.getRestAmount());
                tvPayStatus.setText("支付状态：已付尾款");
                break;
        }
        // Only type 1 sets text; any other type leaves the pay-type view unchanged.
        switch (data.getPayType()) {
            case 1://微信支付
                tvPayType.setText("支付方式：微信支付");
                break;
        }
        tvMemo.setText("备注：" + data.getMemo());
    }
}
