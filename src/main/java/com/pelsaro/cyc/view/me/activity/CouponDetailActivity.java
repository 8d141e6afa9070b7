/*
 * Shows one coupon's details: initView reads the coupon id from the id intent extra, and loadData
 * sends it with the stored token as couponUserId to the injected presenter. The presenter reports
 * back through onLoadCouponDetailSuccess, which fills the title, validity range, usage rule and
 * image.
 */
package com.pelsaro.cyc.view.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.couponDetail.presenter.impl.CouponDetailPresenterImpl;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.CouponDetailBean;
import com.pelsaro.cyc.view.me.view.CouponDetailView;

import java.util.HashMap;

import javax.inject.Inject;

public class CouponDetailActivity extends BaseActivity implements CouponDetailView {
    @Inject
    CouponDetailPresenterImpl mCouponDetailPresenter;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    private String id;

    @Override
    public void loadData(boolean pullToRefresh) {
        // If this runs before initView stores id, couponUserId goes out as null.
        loadDetail(pullToRefresh);
    }

    private void loadDetail(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(CouponDetailActivity.this).getString("token"));
        parames.put("couponUserId", id);
        mCouponDetailPresenter.loadCouponDetail(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initInject() {
        // inject must come first, or mPresenter would be set to null.
        mActivityComponent.inject(this);
        mPresenter = mCouponDetailPresenter;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadCouponDetailSuccess(boolean pullToRefresh, CouponDetailBean couponBean) {
        hideProgress();
        CouponDetailBean.DataBean data = couponBean.getData();
        tvTitle.setText(data.getCouponName());
        // Start and end values are concatenated as the bean returns them, joined by a single
        // hyphen with no date formatting.
        tvTime.setText("有效期："+data.getStartTime()+"-"+data.getEndTime());
        tvRule.setText("使用规则："+data.getRegulation());
        GlideUtils.loadImageIntoView(this,data.getImg(),ivImg);

    }
}
