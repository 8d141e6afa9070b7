/*
 * Shows delivery details for one gift, identified by the "id" intent extra. initView reads the id,
 * and getDetail sends it together with the stored token. loadData shows progress and starts the
 * request. onAGetGiftDetailSuccess hides progress and fills the recipient fields, a status badge
 * and, when a tracking number is present, the logistics block. Only status 1 shows an
 * offline-pickup row, which opens a web page built from the global system config.
 */
package com.pelsaro.cyc.view.me.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.getGiftDetail.presenter.GetGiftDetailPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.adapter.GiftListAdapter;
import com.pelsaro.cyc.view.me.bean.GiftDetailBean;
import com.pelsaro.cyc.view.me.view.GetGiftDetailView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GetGiftDetailActivity extends BaseActivity implements GetGiftDetailView {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.gift_status)
    TextView giftStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_offline)
    RelativeLayout llOffline;
    @BindView(R.id.ll_line)
    ImageView llLine;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_yun)
    TextView tvYun;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    GiftListAdapter adapter;
    @Inject
    GetGiftDetailPresenterImpl mGetGiftPresenterImpl;
    private String id;
    @Override
    protected int getContentView() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mGetGiftPresenterImpl;
    }

    @Override
    protected void initView() {
        // The id is read here so getDetail can use it. If the extra is absent, id is null and goes
        // into the request as null.
        id = getIntent().getStringExtra("id");
        Log.e("test", "initView: "+id );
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
        getDetail();
    }

    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(this).getString("token"));
        params.put("id", id);
        // deliverStyle is always sent as 2 from this screen.
        params.put("deliverStyle", 2);
        mGetGiftPresenterImpl.onGetGiftDetailData(false, params);

    }

    @Override
    public void onAGetGiftDetailSuccess(boolean pullToRefresh, GiftDetailBean bean) {
        hideProgress();
        GiftDetailBean.DataBean data = bean.getData();
        tvName.setText(data.getName());
        tvPhone.setText(data.getPhone());
        tvAddress.setText(data.getAddress());
        // Only status 1 takes this branch. Every other value, including unknown ones, gets the
        // other badge and the line view instead of the pickup row.
        if(data.getStatus()==1){
            ivStatus.setImageResource(R.drawable.circle);
            giftStatus.setText("未发货");
            llOffline.setVisibility(View.VISIBLE);
            llLine.setVisibility(View.GONE);
            llOffline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Config and token are read when the row is tapped, not when the detail
                    // loaded. A missing config shows a toast and opens nothing.
                    ServiceBean sysConfigBean = Global.getSysConfigBean();
                    if (sysConfigBean == null) {
                        Global.showToast("请刷新首页");
                    } else {
                        String url;
                        // The query is joined with '?' or '&' depending on whether the configured
                        // address already has one. For example, /gift becomes
                        // /gift?token=T&giftId=7, while /gift?a=1 becomes
                        // /gift?a=1&token=T&giftId=7.
                        if (!sysConfigBean.getData().getGiftDetail().contains("?")) {
                            url = sysConfigBean.getData().getGiftDetail() + "?token=" + SPUtils.getInstance(GetGiftDetailActivity.this).getString("token")+"&giftId="+data.getGiftId();
                        } else {
                            url = sysConfigBean.getData().getGiftDetail() + "&token=" + SPUtils.getInstance(GetGiftDetailActivity.this).getString("token")+"&giftId="+data.getGiftId();
                        }
                        IntentUtils.startShopWeb(GetGiftDetailActivity.this, url, "线下领取");
                    }
                }
            });
        }else {
            ivStatus.setImageResource(R.drawable.ok);
            giftStatus.setText("已发货");
            llOffline.setVisibility(View.GONE);
            llLine.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the logistics block.
        // Otherwise the tracking number and carrier are shown.
        if(TextUtils.isEmpty(data.getTrackingNum())){
            llWuliu.setVisibility(View.GONE);
        }else {
            llWuliu.setVisibility(View.VISIBLE);
            tvCode.setText(data.getTrackingNum());
            tvYun.setText(data.getCarrier());
        }
    }
}
