/*
 * Shows one order that can be grabbed and lets the user place a bid on it. initView reads the
 * order bean passed in the launching Intent under "data", fills the text views from it and wires
 * the grab button to IsCarrier. IsCarrier posts the stored token to carriers/detail.json and,
 * depending on the reply's audit status, asks the user to apply as a carrier, shows an
 * under-review toast, or opens ShowGrabDialog. The price entered there goes to getGrabClick, which
 * posts token, order id and offer to logisticsordercompetelog/save.json and closes the screen on
 * success.
 */
package com.pelsaro.cyc.view.find.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.GrabDetailBean;
import com.pelsaro.cyc.view.find.bean.InputBean;
import com.pelsaro.cyc.view.find.bean.IsCarrierBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 抢单详情
 */
public class GrabDetailActivity extends BaseActivity {
    /**
     * These view fields are assigned directly by GrabDetailActivity_ViewBinding from the ids in
     * the annotations, so they cannot be private and each id must exist in activity_grab_detail.
     */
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

    /**
     * Order shown on this screen, set once in initView from the Intent extra; getGrabClick later
     * reads its id, so initView must have run before any bid is sent.
     */
    GrabDetailBean.DataBean mData;

    /**
     * Price-entry dialog from the latest ShowGrabDialog call; each call replaces it, and the
     * dialog's button listeners dismiss whatever this field holds at the moment of the click.
     */
    private AlertDialog dialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_grab_detail;
    }

    @Override
    public void loadData(final boolean pullToRefresh) {

    }

    /**
     * Left empty: unlike InvitationActivity, this screen injects nothing and assigns no presenter,
     * and makes its requests directly through NetworkUtils.
     */
    @Override
    public void initInject() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Expects a serializable GrabDetailBean.DataBean under the "data" extra; without it mData is
     * null and the first getter call below throws.
     */
    @Override
    protected void initView() {
        setPagerTitle("抢单详情");
        mData = (GrabDetailBean.DataBean) getIntent().getSerializableExtra("data");
        name_tv.setText(mData.getSendName());
        // City and area are joined with no separator, so city "X" and area "Y" show as "XY"; the
        // detail lines below join province, city, area and street address the same way.
        get_local.setText(mData.getSendCity() + mData.getSendArea());
        drop_local.setText(mData.getReceiptCity() + mData.getReceiptArea());
        // Prefixes the fee with the yuan sign, so an expected fee of 120 shows as ￥120.
        price_tv.setText("￥" + mData.getExpectedFee());
        label5.setText("运输要求：" + mData.getRemark());
        get_local_detail.setText(mData.getSendProvince() +
                mData.getSendCity() +
                mData.getSendArea() +
                mData.getSendAddr());
        drop_local_detail.setText(mData.getReceiptProvince() +
                mData.getReceiptCity() +
                mData.getReceiptArea() +
                mData.getReceiptAddr());
        try {
            // Pickup date and period are joined by one space, and the drop-off date view is
            // hidden, so only a pickup time is shown.
            get_local_date.setText(mData.getFetchDate() + " " + mData.getFetchPeriod());
            drop_local_date.setVisibility(View.GONE);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        goods_name_tv.setText(mData.getGoodsName());
        // Appending "" turns the weight into text whatever its type; if the getter returns an int,
        // passing it bare would select the setText(int) overload, which treats the value as a
        // string resource id.
        weight_name_tv.setText(mData.getWeight() + "");
        // The grab button is the only way to reach the bid dialog, and it always goes through the
        // carrier check first.
        grab_tv.setOnClickListener(view -> IsCarrier());
    }

    /**
     * 是否为承运商
     */
    private void IsCarrier() {
        // The progress indicator shown here is hidden again in both onError and onSuccess; onStart
        // and onCompleted do nothing.
        showProgress(false);
        Map<String, Object> params = new HashMap<>();
        // The token saved under "token" identifies the user to the server; getGrabClick reads the
        // same key.
        params.put("token", SPUtils.getInstance(this
        ).getString("token"));
        NetworkUtils.getInstance(Global.getContext())
                .executePostAll("carriers/detail.json",
                        params, new ResponseCallBack<IsCarrierBean>() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideProgress();
                                Global.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(IsCarrierBean response) {
                                hideProgress();
                                // Data of null is treated as having no carrier record, so the user
                                // is asked to apply; setCancelable(false) means only the two
                                // buttons close this prompt, not Back or a tap outside.
                                if (response.getData()==null){
                                    AlertDialog.Builder alert = new AlertDialog
                                            .Builder(GrabDetailActivity.this)
                                            .setMessage("需要成为承运商")
                                            .setPositiveButton("确定", (dialog, which) -> {
                                                Intent intent = new Intent(
                                                        GrabDetailActivity.this,
                                                        CarrierApplyActivity.class);
                                                startActivity(intent);
                                                // The lambda parameter named dialog shadows the
                                                // dialog field, so this closes the prompt itself,
                                                // not the price dialog.
                                                dialog.dismiss();
                                            })
                                            .setNegativeButton("取消", (dialogInterface, i)
                                                    -> {
                                                dialogInterface.dismiss();
                                            });
                                    alert.setCancelable(false);
                                    alert.create();
                                    alert.show();
                                }else {
                                    // Audit status is compared as a string: "2" opens the bid
                                    // dialog, "1" only shows a review-pending toast, and any other
                                    // value shows the same apply prompt as a missing record.
                                    if (response.getData().getAuditStatus().equals("2")) {
                                        ShowGrabDialog();
                                    } else if (response.getData().getAuditStatus().equals("1")) {
                                        Global.showToast("平台正在审核您的信息");
                                    } else {
                                        AlertDialog.Builder alert = new AlertDialog
                                                .Builder(GrabDetailActivity.this)
                                                .setMessage("需要成为承运商")
                                                .setPositiveButton("确定", (dialog, which) -> {
                                                    Intent intent = new Intent(
                                                            GrabDetailActivity.this,
                                                            CarrierApplyActivity.class);
                                                    startActivity(intent);
                                                    dialog.dismiss();
                                                })
                                                .setNegativeButton("取消", (dialogInterface, i)
                                                        -> {
                                                    dialogInterface.dismiss();
                                                });
                                        alert.setCancelable(false);
                                        alert.create();
                                        alert.show();
                                    }
                                }
                            }
                        });
    }

    //抢单Dialog
    private void ShowGrabDialog() {
        // Inflated with a null parent because the AlertDialog provides its own container through
        // setView.
        View view
                = LayoutInflater.from(this).inflate(R.layout.dialog_input_price,
                null, false);
        dialog = new AlertDialog.Builder(this).setCancelable(true).
                setView(view).create();

        // Holds the bid amount; it is read only when the confirm button is tapped.
        final EditText beta_title = (EditText) view.findViewById(R.id.et_price);
        view.findViewById(R.id.beta_cancel_button).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.beta_confirm_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Surrounding whitespace is trimmed, so " 300 " is sent as "300"; the text
                        // is passed on as a string and is not parsed here.
                        getGrabClick(beta_title.getText().toString().trim());
                        dialog.dismiss();
                    }
                });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//如果不设置，就是AlertDialog的默认大小
        dialog.show();

    }

    /**
     * 抢单
     */
    private void getGrabClick(String offerPrice) {
        // Posts the bid for the order in mData with the stored token; offerPrice travels as the
        // string received from the dialog.
        showProgress(false);
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(this
        ).getString("token"));
        params.put("orderId", mData.getId());
        params.put("offerPrice", offerPrice);
        NetworkUtils.getInstance(Global.getContext())
                .executePostAll("logisticsordercompetelog/save.json",
                        params, new ResponseCallBack<InputBean>() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideProgress();
                                Global.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(InputBean response) {
                                hideProgress();
                                // On success the user gets a confirmation toast and finish()
                                // closes this screen, going back to the previous one.
                                Global.showToast("抢单成功");
                                finish();
                            }
                        });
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
    protected void onClick(View view, int id) {

    }
}
