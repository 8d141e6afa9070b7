/*
 * Shows one grabbed order from the bean in the "data" extra, writing all of its text in initView.
 * It joins the sender and receiver place parts into short and full addresses and shows the fetch
 * date and period. It then turns the pair of audit and transport status codes into one label on
 * grab_tv. The remaining lifecycle overrides add nothing to the base behaviour.
 */
package com.pelsaro.cyc.view.find.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.MyGrabBean;

public class MyGrabDetailActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.get_local)
    TextView get_local;
    @BindView(R.id.drop_local)
    TextView drop_local;
    @BindView(R.id.grab_tv)
    TextView grab_tv;
    @BindView(R.id.label5)
    TextView label5;
    @BindView(R.id.get_local_detail)
    TextView get_local_detail;
    @BindView(R.id.get_local_date)
    TextView get_local_date;
    @BindView(R.id.drop_local_detail)
    TextView drop_local_detail;
    @BindView(R.id.drop_local_date)
    TextView drop_local_date;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.price0_tv)
    TextView price0_tv;
    @BindView(R.id.goods_info_tv)
    TextView goods_info_tv;
    @BindView(R.id.goods_break_tv)
    TextView goods_break_tv;
    @BindView(R.id.weight_name_tv)
    TextView weight_name_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.receive_way)
    TextView receive_way;

    MyGrabBean.DataBean.OrderDetailBean mData;
    private AlertDialog dialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_grab_detail;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("抢单详情");

        // There is no null check here: without the extra, the next getter call throws
        // NullPointerException.
        mData = (MyGrabBean.DataBean.OrderDetailBean) getIntent().getSerializableExtra("data");
        name_tv.setText(mData.getSendName());
        // City and area are joined with no separator, and a null part prints as "null".
        get_local.setText(mData.getSendCity() + mData.getSendArea());
        drop_local.setText(mData.getReceiptCity() + mData.getReceiptArea());
        price_tv.setText("￥" + mData.getExpectedFee());
        label5.setText("运输要求：" + mData.getRemark());
        price0_tv.setText("￥" + mData.getOfferPrice());
        // The full address goes from province to city to area to street address, for both the
        // sender and the receiver.
        get_local_detail.setText(mData.getSendProvince() + mData.getSendCity() + mData.getSendArea() + mData.getSendAddr());
        drop_local_detail.setText(mData.getReceiptProvince() + mData.getReceiptCity() + mData.getReceiptArea() + mData.getReceiptAddr());
        try {
            get_local_date.setText(mData.getFetchDate() + " " + mData.getFetchPeriod());
            // The drop-off date is always hidden, so only the fetch date and period appear.
            drop_local_date.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        goods_name_tv.setText(mData.getGoodsName());
        // Appending "" makes the weight text rather than a resource id passed to setText.
        weight_name_tv.setText(mData.getWeight() + "");

        // Audit status 1 gives the bidding label whatever the transport status is. Audit 2 with
        // transport 1 to 5 picks one of five progress labels; for example, audit 2 with transport
        // 3 lands on the third. Audit 3 gives the failure label. Any other pair leaves grab_tv
        // showing its layout text.
        if (mData.getAuditStatus() == 1) {
            grab_tv.setText("竞价中");

        } else if (mData.getAuditStatus() == 2 && mData.getTransportStatus() == 1) {
            grab_tv.setText("确认装车");

        } else if (mData.getAuditStatus() == 2 && mData.getTransportStatus() == 2) {
            grab_tv.setText("确认发货");
        } else if (mData.getAuditStatus() == 2 && mData.getTransportStatus() == 3) {
            grab_tv.setText("确认送达");

        } else if (mData.getAuditStatus() == 2 && mData.getTransportStatus() == 4) {
            grab_tv.setText("已送达");
        } else if (mData.getAuditStatus() == 2 && mData.getTransportStatus() == 5) {
            grab_tv.setText("已签收");
        } else if (mData.getAuditStatus() == 3) {
            grab_tv.setText("抢单失败");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
