/*
 * Runs the order confirmation screen. loadData asks the presenter for the default address and the
 * order list, using the stored token and the "id" intent extra as accountsId. The presenter
 * answers through loadDefaultAddress and loadConfirmOrderList, which fill the views and keep the
 * order in orderBean. Coupon taps arrive as CouponCheckEvent on the EventBus; they change the
 * select flags in orderBean and recompute the discount and price through setFree. Commit sends the
 * address, the selected coupon ids and the note to the presenter, and its answer in
 * loadOrderCreate posts ShopCartConfirmEvent and leaves for the order list.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.shop.confirmOrder.presenter.ConfirmOrderPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.SelfDialog;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.pelsaro.cyc.view.shop.adapter.ConfirmCouponAdapter;
import com.pelsaro.cyc.view.shop.adapter.ConfirmOrderListAdapter;
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;
import com.pelsaro.cyc.view.shop.bean.DefaultAddressBean;
import com.pelsaro.cyc.view.shop.event.CouponCheckEvent;
import com.pelsaro.cyc.view.shop.event.ShopCartConfirmEvent;
import com.pelsaro.cyc.view.shop.view.ConfirmOrderView;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderView {
    /**
     * Request code for the address picker; onActivityResult matches the literal 1007, so both must
     * change together.
     */
    private static int ADDRESS_RESULT = 1007;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.goods_recycler_view)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.et_user_note)
    EditText etUserNote;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.coupon_recyler_viw)
    RecyclerView couponRecylerViw;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.more)
    ImageView more;
    /**
     * Last address returned by the picker; its id overrides any default address id.
     */
    private MeAddressListBean.DataBean resultAddress;
    private String accountsId;
    /**
     * Set by the default address callback or by the picker result; commit is refused while it is
     * empty.
     */
    private String addressId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for CouponCheckEvent; the unregister in onDestroy keeps the bus from holding
        // this activity after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The progress indicator shown here is hidden only in loadDefaultAddress.
        showProgress(pullToRefresh);
        loadDefaultAddressData(pullToRefresh);
        loadConfirmOrderList(pullToRefresh);
    }

    private void loadDefaultAddressData(boolean pullToRefresh) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        // Always requests with false, whatever pullToRefresh holds.
        mConfirmOrderPresenter.onLoadDefaultAddress(false, parames);
    }

    private void loadConfirmOrderList(boolean pullToRefresh) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parmer = new HashMap<>();
        parmer.put("token", token);
        // accountsId comes from the "id" intent extra read in initView.
        parmer.put("accountsId", accountsId);
        mConfirmOrderPresenter.onLoadConfirmOrderList(false, parmer);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_confirm_order;
    }

    @Inject
    ConfirmOrderPresenterImpl mConfirmOrderPresenter;
    private ConfirmOrderListBean orderBean;
    private ConfirmOrderListAdapter orderListAdapter;

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Gives the base class the same injected presenter through its mPresenter field.
        mPresenter = mConfirmOrderPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("确认下单");
        accountsId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initEvent() {
        llAddress.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.ll_address:
                IntentUtils.startMeAddressResult(this, ADDRESS_RESULT);
                break;
            case R.id.ll_coupon:
                // The coupon list toggles only when the loaded order has at least one coupon;
                // otherwise the tap does nothing.
                if (orderBean != null && orderBean.getCouponData() != null && orderBean.getCouponData().size() > 0) {
                    if (couponRecylerViw.getVisibility() == View.VISIBLE)
                        couponRecylerViw.setVisibility(View.GONE);
                    else {
                        couponRecylerViw.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(addressId)) {
                    Global.showToast("请选择收货地址！");
                    return;
                }
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setMessage("请核实订单收货地址信息，是否提交订单？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Joins the ids of selected coupons with commas, e.g. selected ids 3 and 8
                        // give "3,8"; when none is selected the couponUserIds key is left out.
                        String couponIds = "";
                        if (orderBean.getCouponData() != null && orderBean.getCouponData().size() > 0) {
                            couponIds = "";
                            for (int i = 0; i < orderBean.getCouponData().size(); i++) {
                                ConfirmOrderListBean.CouponDataBean dataBean = orderBean.getCouponData().get(i);
                                if (dataBean.isSelect())
                                    if (TextUtils.isEmpty(couponIds)) {
                                        couponIds += dataBean.getId();
                                    } else {
                                        couponIds += "," + dataBean.getId();
                                    }

                            }
                        }
                        String token = SPUtils.getInstance(ConfirmOrderActivity.this).getString("token");
                        HashMap<String, Object> parmer = new HashMap<>();
                        parmer.put("token", token);
                        parmer.put("accountsId", accountsId);
                        parmer.put("addressId", addressId);
                        if (!TextUtils.isEmpty(couponIds))
                            parmer.put("couponUserIds", couponIds);
                        // The note is sent even when empty.
                        parmer.put("userNote", etUserNote.getText().toString());
                        mConfirmOrderPresenter.onLoadCreateOrder(false, parmer);
                        // The result arrives later through loadOrderCreate; the dialog closes as
                        // soon as the request is issued.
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

    @Override
    public void loadConfirmOrderList(boolean pullToRefresh, ConfirmOrderListBean bean) {
        orderBean = bean;
        // Also reloads the default address, whose callback hides the progress indicator.
        loadDefaultAddressData(false);
        // Shows the undiscounted goods price; when coupons exist, setFree replaces it with the
        // discounted price at two decimals.
        tvPrice.setText("¥" +
                new BigDecimal("" + bean.getOrderGoodsPrice()));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        goodsRecyclerView.setLayoutManager(manager);
        orderListAdapter = new ConfirmOrderListAdapter(this, orderBean.getGoodsData());
        goodsRecyclerView.setAdapter(orderListAdapter);
        orderListAdapter = new ConfirmOrderListAdapter(this, orderBean.getGoodsData());
        goodsRecyclerView.setAdapter(orderListAdapter);
        if (orderBean.getCouponData() != null && orderBean.getCouponData().size() > 0) {
            // Clears every coupon selection so each reload starts with none used, matching the
            // "used 0" label.
            for (int i = 0; i < bean.getCouponData().size(); i++)
                orderBean.getCouponData().get(i).setSelect(false);
            couponRecylerViw.setVisibility(View.VISIBLE);
            LinearLayoutManager couponManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            couponRecylerViw.setLayoutManager(couponManager);
            couponAdapter = new ConfirmCouponAdapter(this, orderBean.getCouponData());
            couponRecylerViw.setAdapter(couponAdapter);
            // With every selection cleared, setFree leaves the discount row hidden because the
            // total is 0.
            llFree.setVisibility(View.GONE);
            tvCoupon.setText("可用" + bean.getCouponData().size() + "张/已使用0张");
            setFree();
        } else {
            tvCoupon.setText("暂无");
            couponRecylerViw.setVisibility(View.GONE);
            llFree.setVisibility(View.GONE);
        }
    }

    private ConfirmCouponAdapter couponAdapter;

    /**
     * Sums the money of selected coupons with BigDecimal built from strings, then shows that sum
     * and the goods price minus it, both cut (not rounded) to two decimals. E.g. price 100 with
     * selected coupons 5 and 2.5 gives "¥7.50" and "¥92.50". The labels are rewritten on each
     * pass, so the final text reflects all coupons.
     */
    private void setFree() {
        double free = 0;
        for (int i = 0; i < orderBean.getCouponData().size(); i++) {
            ConfirmOrderListBean.CouponDataBean couponDataBean = orderBean.getCouponData().get(i);
            if (couponDataBean.isSelect()) {
                free = new BigDecimal("" + free).add(new BigDecimal("" + couponDataBean.getMoney())).doubleValue();
            }
            tvFree.setText("¥" + new BigDecimal("" + free).setScale(2, BigDecimal.ROUND_DOWN));
            tvPrice.setText("¥" + new BigDecimal("" + orderBean.getOrderGoodsPrice()).subtract(new BigDecimal("" + free)).setScale(2, BigDecimal.ROUND_DOWN));

        }
        // The discount row shows only when some positive amount is selected.
        if (free <= 0)
            llFree.setVisibility(View.GONE);
        else
            llFree.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadOrderCreate(boolean pullToRefresh, String bean) {
        // Shows the message string returned for the created order.
        Global.showToast(bean);
        // Posts ShopCartConfirmEvent to other subscribers before opening the order screen and
        // closing this one.
        EventBus.getDefault().post(new ShopCartConfirmEvent());
        IntentUtils.startMeOrder(this);
        finish();
    }

    private DefaultAddressBean bean;

    @SuppressLint("SetTextI18n")
    @Override
    public void loadDefaultAddress(boolean pullToRefresh, DefaultAddressBean bean) {
        hideProgress();
        this.bean = bean;
        // A null id means no default address; addressId is then left as it was, so an address
        // picked earlier stays in use.
        if (bean.getId() == null) {
            addressName.setText("收货人：");
            addressPhone.setText("");
            addressDetail.setText("收货地址：");
        } else {
            addressId = bean.getId();
            addressName.setText("收货人：" + bean.getDeliveryName());
            addressPhone.setText(bean.getDeliveryMobile());
            addressDetail.setText("收货地址：" + bean.getAddress());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1007:
                    // The picker returns the chosen address as a Serializable under "data"; its id
                    // is turned into a String for the request.
                    resultAddress = (MeAddressListBean.DataBean) data.getSerializableExtra("data");
                    if (resultAddress != null) {
                        addressId = "" + resultAddress.getId();
                        addressName.setText("收货人：" + resultAddress.getDeliveryName());
                        addressPhone.setText(resultAddress.getDeliveryMobile());
                        addressDetail.setText("收货地址：" + resultAddress.getAddress());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * MAIN thread mode lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmCouponEvent(CouponCheckEvent mCouponCheckEvent) {

        // The event's isSelect is the coupon's state before the tap: an unselected coupon becomes
        // selected, a selected one is cleared.
        if (!mCouponCheckEvent.isSelect()) {

            // Selecting a coupon with isSum 2 clears every other selection and sets sumSelect on
            // all coupons but this one, leaving it the only selected coupon.
            if (mCouponCheckEvent.getIsSum() == 2) {
                for (int i = 0; i < this.orderBean.getCouponData().size(); i++) {
                    ConfirmOrderListBean.CouponDataBean couponDataBean = this.orderBean.getCouponData().get(i);
                    couponDataBean.setSelect(false);
                    Log.e("test", "onConfirmCouponEvent: " + couponDataBean.isSelect());
                    couponDataBean.setSumSelect(true);
                }
                this.orderBean.getCouponData().get(mCouponCheckEvent.getPosition()).setSumSelect(false);
            }
            this.orderBean.getCouponData().get(mCouponCheckEvent.getPosition()).setSelect(true);
        } else {
            this.orderBean.getCouponData().get(mCouponCheckEvent.getPosition()).setSelect(false);
            // Clearing a coupon with isSum 2 resets sumSelect on every coupon.
            if (mCouponCheckEvent.getIsSum() == 2) {
                for (int i = 0; i < this.orderBean.getCouponData().size(); i++) {
                    ConfirmOrderListBean.CouponDataBean couponDataBean = this.orderBean.getCouponData().get(i);
                    Log.e("test", "onConfirmCouponEvent: " + couponDataBean.isSelect());
                    couponDataBean.setSumSelect(false);

                }
            }

        }
        // Counts selected coupons for the "available/used" label.
        int count = 0;
        for (int i = 0; i < orderBean.getCouponData().size(); i++)
            if (this.orderBean.getCouponData().get(i).isSelect())
                count++;
        tvCoupon.setText("可用" + orderBean.getCouponData().size() + "张/已使用" + count + "张");
        setFree();
        // couponAdapter exists only when the loaded order had coupons, which are the only ones
        // that can raise this event.
        couponAdapter.notifyDataSetChanged();
    }


    private String[] numbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", null, "0", null};


}
