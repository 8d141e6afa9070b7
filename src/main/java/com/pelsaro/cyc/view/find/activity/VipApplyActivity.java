/*
 * Runs the VIP membership application, renewal and upgrade screen. It collects a name, ID code,
 * company, two ID photos, optional business-document photos, receipt images and a contract image.
 * On submit it compresses and uploads the images one after another through NetUpload. Each success
 * callback stores the returned URL and starts the next upload. The last step either sends the
 * application or opens a pay-type popup whose choice becomes an order request. The presenter
 * answers through the VipApplyView callbacks, which start WeChat or Alipay payment and then ask
 * the server for the order status. Shared fields carry the state between these steps: each photo's
 * local path and URL, selectType, photoType and vipRenewal.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUpload;
import com.pelsaro.cyc.model.protocol.UploadImgListener;
import com.pelsaro.cyc.model.protocol.UploadImgsListener;
import com.pelsaro.cyc.presenter.find.vipApply.presenter.VipApplyPresenterImpl;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.PayTypeSelectPop;
import com.pelsaro.cyc.view.dialog.PhotoDialog;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.find.bean.VipRUserBean;
import com.pelsaro.cyc.view.find.view.VipApplyView;
import com.pelsaro.cyc.view.me.adapter.PushPhotoAdapter;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;
import com.pelsaro.cyc.view.me.event.WXPayResultEvent;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.PayResult;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipApplyActivity extends BaseActivity implements VipApplyView {

    @BindView(R.id.line_pay)
    LinearLayout linePay;
    @BindView(R.id.iv_line_pay)
    ImageView ivLinePay;
    @BindView(R.id.down_pay)
    LinearLayout downPay;
    @BindView(R.id.iv_down_pay)
    ImageView ivDownPay;
    @BindView(R.id.iv_earnest_pay)
    ImageView ivEarnestPay;
    @BindView(R.id.earnest_pay)
    LinearLayout earnestPay;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.tv_vip_rule)
    TextView tvVipRule;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @Inject
    VipApplyPresenterImpl mVipApplyPresenter;
    @BindView(R.id.role_rg)
    RadioGroup role_rg;
    @BindView(R.id.vip_rb)
    RadioButton vip_rb;
    @BindView(R.id.rbVip)
    RadioButton rbVip;
    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.vip_apply)
    NestedScrollView vipApply;
    @BindView(R.id.vip_status)
    ImageView vipStatus;
    @BindView(R.id.vip_status_2)
    LinearLayout vipStatus2;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    @BindView(R.id.vip_earnest_price)
    TextView vipEarnestPrice;
    @BindView(R.id.vip_end_time)
    TextView vipEndTime;
    @BindView(R.id.vip_update)
    RelativeLayout vip_Update;
    @BindView(R.id.vip_renewal)
    RelativeLayout vip_Renewal;
    @BindView(R.id.yingye_rl)
    RelativeLayout yingye_rl;
    @BindView(R.id.yingye_tv)
    TextView yingye_tv;
    @BindView(R.id.mingpian_tv)
    TextView mingpian_tv;
    @BindView(R.id.mingpian_rl)
    RelativeLayout mingpian_rl;
    @BindView(R.id.zhanting_tv)
    TextView zhanting_tv;
    @BindView(R.id.zhanting_rl)
    RelativeLayout zhanting_rl;
    @BindView(R.id.iv_yingye)
    ImageView iv_yingye;
    @BindView(R.id.iv_mingpian)
    ImageView iv_mingpian;
    @BindView(R.id.iv_zhanting)
    ImageView iv_zhanting;
    @BindView(R.id.hetong_tv)
    TextView hetong_tv;
    @BindView(R.id.hetong_rl)
    RelativeLayout hetong_rl;
    @BindView(R.id.iv_hetong)
    ImageView iv_hetong;

    /**
     * Local file paths of the picked business-licence, card, showroom and contract images. These
     * are raw picks: the compress helpers read them and write the compressed copy's path into the
     * matching *PhotoUrl field.
     */
    private String YingYePhoto;
    private String MingPianPhoto;
    private String ZhanTingPhoto;
    private String HeTongPhoto;
    private PushPhotoAdapter mPhotoAdapter;
    /**
     * Marks camera results in onActivityResult. Gallery picks use request code 1011 instead, so
     * the two can't be confused.
     */
    private static final int TAKE_PHOTO_REQUEST = 1003;
    private final static int REQUEST_PERMISSION_CODE = 1006;
    private PhotoDialog mDialog;
    /**
     * Upload helper bound to this activity in initView. Every upload in the submit chain goes
     * through it.
     */
    private NetUpload init;
    /**
     * Target file of the current camera capture. onActivityResult reads its path for the slot
     * chosen by photoType, and a cancelled capture sets it back to null.
     */
    private File mTakePhotoImgFile;
    /**
     * Price and prepayment configuration from loadServiceData. It stays null until that response
     * arrives, so the role listener and HidePicLot check for null before using it.
     */
    private ServiceBean.DataBean mServiceBeanData;
    /**
     * Payment mode picked by the three pay rows: 1 for line_pay (online order), 2 for down_pay
     * (receipts and contract sent as an application), 3 for earnest_pay (online order with a
     * different objectType).
     */
    private int selectType = 1;
    /**
     * Receipt grid contents shared with mPhotoAdapter. Real image paths come first. A trailing ""
     * entry is the add cell and is present only while there are fewer than mPhotoNumber real
     * images.
     */
    private List<String> mImgs = new ArrayList<>();
    private int mPhotoNumber = 4;
    /**
     * Records which target the next picked or captured image fills: 1 ivZheng, 2 ivFan, 3 the
     * receipt grid, 4 yingye, 5 mingpian, 6 zhanting, 7 hetong. It must be set before the picker
     * opens, because onActivityResult branches on it afterwards.
     */
    private int photoType = 1;
    private int roleType = 1;
    private String mTakePhotoZhange;
    private String mTakePhotoFans;
    /**
     * Upload-ready values for the two ID photos. They first hold a compressed local path, then the
     * URL from the upload callback, or, in renewal mode, the stored URL set by setVipRData.
     */
    private String mTakePhotoZhangeUrl;
    private String mTakePhotoFansUrl;
    private List<String> UpLoadPics;
    private boolean HasUpload = false;
    /**
     * Set to 1 by setVipRData. From then on, submit takes the renewal upload chain that ends in
     * vipRenewal(), whatever radio button is checked.
     */
    private int vipRenewal = -1;
    /**
     * When 1, a confirmed payment also opens the gift page. setVipRData and the upgrade popup set
     * it.
     */
    private int vipGift = -1;


    private IWXAPI mWxapi;
    /**
     * The message "what" that the Alipay worker thread puts on its result before posting it to
     * myHandler.
     */
    private static int SDK_PAY_FLAG = 134;
    MyHandler myHandler;
    private PayTypeSelectPop payTypeSelectPop;
    /**
     * Order number from onVipOrderNumb. getOrderPayResult sends it so the server can report that
     * order's status once the payment SDK returns.
     */
    private String orderNum;
    /**
     * Intent extra "type". A value of 1 opens the screen straight into the renewal form.
     * loadVipRenewalUserData resets it to -1, so later loadData calls show the status view
     * instead.
     */
    private int intoType = -1;
    VipRUserBean.DataBean vipRUser;
    /**
     * Upload-ready values for the four document images. They are filled the same way as the ID
     * photo URLs: a compressed local path, then the upload result, or a stored URL in renewal
     * mode.
     */
    private String YingYePhotoUrl;
    private String MingPianPhotoUrl;
    private String ZhanTingPhotoUrl;
    private String HeTongPhotoUrl;

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        if (intoType == 1) {
            getVipRenewalUserData();
        } else {
            loadStatus(pullToRefresh);
        }
        loadBrand(pullToRefresh);

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_vip_apply;
    }

    /**
     * Dagger fills mVipApplyPresenter from the activity component, and the same instance is then
     * handed to the base class as mPresenter.
     */
    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mVipApplyPresenter;
    }

    @Override
    protected void initView() {
        intoType = getIntent().getIntExtra("type", -1);
        init = NetUpload.getInstance().init(this);
        downPay.setOnClickListener(this);
        linePay.setOnClickListener(this);
        earnestPay.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivZheng.setOnClickListener(this);
        ivFan.setOnClickListener(this);
        tvVipRule.setOnClickListener(this);
        llService.setOnClickListener(this);
        rbVip.setChecked(true);
        zhanting_rl.setOnClickListener(this);
        yingye_rl.setOnClickListener(this);
        mingpian_rl.setOnClickListener(this);
        hetong_rl.setOnClickListener(this);
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("WECHAT_APP_ID");
        // The Handler is created here on the UI thread, so Alipay results posted from the worker
        // thread in Aplay are handled on the UI thread.
        myHandler = new MyHandler(this);
        payTypeSelectPop = new PayTypeSelectPop(this);
        initRecyclerView();
    }

    /**
     * Sets up the receipt grid as three columns. It starts with a single "" entry, so the first
     * thing shown is the add cell. Code that changes mImgs later calls notifyDataSetChanged on
     * this adapter.
     */
    private void initRecyclerView() {
        mImgs.add("");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mPhotoAdapter = new PushPhotoAdapter(this, mImgs);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPhotoAdapter);
    }

    @Override
    protected void initEvent() {
        // Changing the role updates the agreement link text, the document rows and the shown
        // price. rbVip shows getCityMemberYear, city_rb shows getCityMember, and vip_rb shows
        // getOperatingCenter and hides the document rows. Before the price configuration loads,
        // only the visibility and texts change.
        role_rg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbVip:
                    tvVipRule.setText("《VIP会员协议》");
                    showPicLot();
                    if (mServiceBeanData != null) {
                        vipPrice.setText("¥" + mServiceBeanData.getCityMemberYear());
                    }
                    break;
                case R.id.city_rb:
                    showPicLot();
                    if (mServiceBeanData != null) {
                        vipPrice.setText("¥" + mServiceBeanData.getCityMember());
                    }
                    tvVipRule.setText("《城市合伙人协议》");
                    break;
                case R.id.vip_rb:
                    HidePicLot();
                    if (mServiceBeanData != null) {
                        vipPrice.setText("¥" + mServiceBeanData.getOperatingCenter());
                    }
                    break;
            }


        });


    }

    /**
     * Shows the business-licence, card and showroom rows and hides the earnest option. If earnest
     * was the selected pay mode, it switches to line_pay, so selectType never points at a hidden
     * row.
     */
    private void showPicLot() {
        yingye_tv.setVisibility(View.VISIBLE);
        yingye_rl.setVisibility(View.VISIBLE);
        mingpian_tv.setVisibility(View.VISIBLE);
        mingpian_rl.setVisibility(View.VISIBLE);
        zhanting_tv.setVisibility(View.VISIBLE);
        zhanting_rl.setVisibility(View.VISIBLE);
        earnestPay.setVisibility(View.GONE);
        if (selectType == 3) {
            onClick(linePay, R.id.line_pay);
        }
    }

    private void HidePicLot() {
        // getVipPrepaymentConfig is read as "mode:value". A null config, an empty value or a plain
        // "0" hides the earnest option.
        if (mServiceBeanData == null || TextUtils.isEmpty(mServiceBeanData.getVipPrepaymentConfig()) || mServiceBeanData.getVipPrepaymentConfig().equals("0")) {
            earnestPay.setVisibility(View.GONE);
        } else {
            earnestPay.setVisibility(View.VISIBLE);
            // split(":") on a value with no colon gives one element. The mode is still honoured
            // then, but the earnest text is not updated.
            String[] split = mServiceBeanData.getVipPrepaymentConfig().split(":");
            switch (split[0]) {
                case "0":
                    earnestPay.setVisibility(View.GONE);
                    break;
                // Mode 1 shows split[1] as a fixed deposit amount, together with the remark.
                case "1":
                    earnestPay.setVisibility(View.VISIBLE);
                    if (split.length > 1) {
                        vipEarnestPrice.setText("预付定金：¥" + split[1] + "（" + mServiceBeanData.getVipPrepaymentRemark() + "）");
                    }
                    break;
                // Mode 2 treats split[1] as a ratio of the selected role's price. For example,
                // "2:0.1" with a price of "5000" gives 0.1 × 5000 = 500.0, shown as "¥500.0". A
                // non-numeric ratio or price makes Double.valueOf throw NumberFormatException.
                case "2":
                    earnestPay.setVisibility(View.VISIBLE);
                    if (split.length > 1) {
                        if (city_rb.isChecked()) {
                            vipEarnestPrice.setText("预付定金：¥" + Double.valueOf(split[1]) * Double.valueOf(mServiceBeanData.getCityMember()) + "（" + mServiceBeanData.getVipPrepaymentRemark() + "）");
                        } else if (rbVip.isChecked()) {
                            vipEarnestPrice.setText("预付定金：¥" + Double.valueOf(split[1]) * Double.valueOf(mServiceBeanData.getOperatingCenter()) + "（" + mServiceBeanData.getVipPrepaymentRemark() + "）");
                        } else if (vip_rb.isChecked()) {
                            vipEarnestPrice.setText("预付定金：¥" + Double.valueOf(split[1]) * Double.valueOf(mServiceBeanData.getOperatingCenter()) + "（" + mServiceBeanData.getVipPrepaymentRemark() + "）");
                        }
                    }
                    break;
            }
        }
        // The document rows are hidden whichever prepayment branch ran, because this role sends
        // none of those images.
        yingye_tv.setVisibility(View.GONE);
        yingye_rl.setVisibility(View.GONE);
        mingpian_tv.setVisibility(View.GONE);
        mingpian_rl.setVisibility(View.GONE);
        zhanting_tv.setVisibility(View.GONE);
        zhanting_rl.setVisibility(View.GONE);
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            // Checks run in order: name, then etPhone, then the down_pay requirements. Only the
            // first failing check shows a toast, and nothing is uploaded until all pass.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etName.getText())) {
                    Global.showToast("请输入真实姓名！");
                } else if (TextUtils.isEmpty(etPhone.getText())) {
                    Global.showToast("请输入身份证号码！");
                } else {
                    // The offline mode also needs receipt images and a contract image before
                    // anything is uploaded. The grid's "" add slot alone means no receipt.
                    if (selectType == 2 && mImgs.size() <= 1) {
                        Global.showToast("请选择流水凭证！");
                    } else if (selectType == 2 && HeTongPhoto == null) {
                        Global.showToast("请选择合同图片！");
                    } else {
                        // Renewal chain: six images are uploaded one after another with
                        // uploadVipRImg, ending in vipRenewal(). Before each upload, its compress
                        // helper runs, so the URL field holds a fresh compressed path when a new
                        // photo was picked, or the stored URL when it wasn't. Any failure shows a
                        // toast, hides progress and stops the chain, so the later images and the
                        // request are skipped.
                        if (vipRenewal == 1) {
                            showProgress(false);
                            onCompressYingYeImage();
                            init.uploadVipRImg(YingYePhotoUrl, YingYePhoto, new UploadImgListener() {
                                @Override
                                public void fileUploadFailureListen(String error) {
                                    Global.showToast(error);
                                    hideProgress();
                                }

                                @Override
                                public void fileUploadImgsSuccessListen(String urls) {
                                    // The next image is compressed only after the previous upload
                                    // succeeds. Each compressed file is named by the current
                                    // millisecond, so compressing these files together in one step
                                    // could give two files the same name.
                                    YingYePhotoUrl = urls;
                                    onCompressMingPianImage();
                                    init.uploadVipRImg(MingPianPhotoUrl, MingPianPhoto, new UploadImgListener() {
                                        @Override
                                        public void fileUploadFailureListen(String error) {
                                            Global.showToast(error);
                                            hideProgress();
                                        }

                                        @Override
                                        public void fileUploadImgsSuccessListen(String urls) {
                                            MingPianPhotoUrl = urls;
                                            onCompressZhanTingImage();
                                            init.uploadVipRImg(ZhanTingPhotoUrl, ZhanTingPhoto, new UploadImgListener() {
                                                @Override
                                                public void fileUploadFailureListen(String error) {
                                                    Global.showToast(error);
                                                    hideProgress();
                                                }

                                                @Override
                                                public void fileUploadImgsSuccessListen(String urls) {
                                                    ZhanTingPhotoUrl = urls;
                                                    onCompressZhengImage();
                                                    init.uploadVipRImg(mTakePhotoZhangeUrl, mTakePhotoZhange, new UploadImgListener() {
                                                        @Override
                                                        public void fileUploadFailureListen(String error) {
                                                            Global.showToast(error);
                                                            hideProgress();
                                                        }

                                                        @Override
                                                        public void fileUploadImgsSuccessListen(String urls) {
                                                            mTakePhotoZhangeUrl = urls;
                                                            onCompressFanImage();
                                                            init.uploadVipRImg(mTakePhotoFansUrl, mTakePhotoFans, new UploadImgListener() {
                                                                @Override
                                                                public void fileUploadFailureListen(String error) {
                                                                    Global.showToast(error);
                                                                    hideProgress();
                                                                }

                                                                @Override
                                                                public void fileUploadImgsSuccessListen(String urls) {
                                                                    mTakePhotoFansUrl = urls;
                                                                    onCompresHeTongImage();
                                                                    init.uploadVipRImg(HeTongPhotoUrl, HeTongPhoto, new UploadImgListener() {
                                                                        @Override
                                                                        public void fileUploadFailureListen(String error) {
                                                                            Global.showToast(error);
                                                                            hideProgress();
                                                                        }

                                                                        @Override
                                                                        public void fileUploadImgsSuccessListen(String urls) {
                                                                            HeTongPhotoUrl = urls;
                                                                            vipRenewal();
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else if (city_rb.isChecked() || rbVip.isChecked()) {
                            showProgress(false);
                            onCompressYingYeImage();
                            init.uploadVipImg(YingYePhotoUrl, new UploadImgListener() {
                                @Override
                                public void fileUploadFailureListen(String error) {
                                    Global.showToast(error);
                                    hideProgress();
                                }

                                @Override
                                public void fileUploadImgsSuccessListen(String urls) {
                                    YingYePhotoUrl = urls;
                                    onCompressMingPianImage();
                                    init.uploadVipImg(MingPianPhotoUrl, new UploadImgListener() {
                                        @Override
                                        public void fileUploadFailureListen(String error) {
                                            Global.showToast(error);
                                            hideProgress();
                                        }

                                        @Override
                                        public void fileUploadImgsSuccessListen(String urls) {
                                            MingPianPhotoUrl = urls;
                                            onCompressZhanTingImage();
                                            init.uploadVipImg(ZhanTingPhotoUrl, new UploadImgListener() {
                                                @Override
                                                public void fileUploadFailureListen(String error) {
                                                    Global.showToast(error);
                                                    hideProgress();
                                                }

                                                @Override
                                                public void fileUploadImgsSuccessListen(String urls) {
                                                    ZhanTingPhotoUrl = urls;
                                                    onCompressZhengImage();
                                                    init.uploadVipImg(mTakePhotoZhangeUrl, new UploadImgListener() {
                                                        @Override
                                                        public void fileUploadFailureListen(String error) {
                                                            Global.showToast(error);
                                                            hideProgress();
                                                        }

                                                        @Override
                                                        public void fileUploadImgsSuccessListen(String urls) {
                                                            mTakePhotoZhangeUrl = urls;
                                                            onUploadFans();
                                                        }
                                                    });

                                                }
                                            });

                                        }
                                    });

                                }
                            });

                        } else {
                            // The remaining role (vip_rb) has no document images, so only the
                            // front ID goes up, through uploadImg, before onUploadFans.
                            showProgress(false);
                            onCompressZhengImage();
                            init.uploadImg(mTakePhotoZhangeUrl, new UploadImgListener() {
                                @Override
                                public void fileUploadFailureListen(String error) {
                                    Global.showToast(error);
                                    hideProgress();
                                }

                                @Override
                                public void fileUploadImgsSuccessListen(String urls) {
                                    mTakePhotoZhangeUrl = urls;
                                    onUploadFans();
                                }
                            });
                        }

                    }
                }
                break;
            case R.id.tv_vip_rule:
                IntentUtils.startWebViewActivity(VipApplyActivity.this, "30", "VIP会员协议");
                break;
            // Each pay row is ignored when it is already selected. Otherwise it swaps the three
            // radio icons and shows only its own extra views: receipts and contract for down_pay,
            // the deposit text for earnest_pay.
            case R.id.line_pay:
                if (selectType != 1) {
                    ivDownPay.setImageResource(R.drawable.icon_my_address_unchose);
                    ivLinePay.setImageResource(R.drawable.icon_my_address_chosen);
                    ivEarnestPay.setImageResource(R.drawable.icon_my_address_unchose);
                    llDown.setVisibility(View.GONE);
                    vipEarnestPrice.setVisibility(View.GONE);
                    hetong_tv.setVisibility(View.GONE);
                    hetong_rl.setVisibility(View.GONE);
                    selectType = 1;
                }
                break;
            case R.id.down_pay:
                if (selectType != 2) {
                    ivDownPay.setImageResource(R.drawable.icon_my_address_chosen);
                    ivLinePay.setImageResource(R.drawable.icon_my_address_unchose);
                    ivEarnestPay.setImageResource(R.drawable.icon_my_address_unchose);
                    llDown.setVisibility(View.VISIBLE);
                    vipEarnestPrice.setVisibility(View.GONE);
                    hetong_tv.setVisibility(View.VISIBLE);
                    hetong_rl.setVisibility(View.VISIBLE);
                    selectType = 2;

                }
                break;
            case R.id.earnest_pay:
                if (selectType != 3) {
                    ivDownPay.setImageResource(R.drawable.icon_my_address_unchose);
                    ivLinePay.setImageResource(R.drawable.icon_my_address_unchose);
                    ivEarnestPay.setImageResource(R.drawable.icon_my_address_chosen);
                    llDown.setVisibility(View.GONE);
                    vipEarnestPrice.setVisibility(View.VISIBLE);
                    hetong_tv.setVisibility(View.GONE);
                    hetong_rl.setVisibility(View.GONE);
                    selectType = 3;
                }
                break;
            // Each image slot records its photoType first. The permission request and the picker
            // dialog then run asynchronously, and the result is routed by that value.
            case R.id.iv_zheng:
                photoType = 1;
                applyPermission();
                break;
            case R.id.iv_fan:
                photoType = 2;
                applyPermission();
                break;
            case R.id.yingye_rl:
                photoType = 4;
                applyPermission();
                break;
            case R.id.mingpian_rl:
                photoType = 5;
                applyPermission();
                break;
            case R.id.zhanting_rl:
                photoType = 6;
                applyPermission();
                break;
            case R.id.hetong_rl:
                photoType = 7;
                applyPermission();
                break;
            case R.id.ll_service:
                // The service entry needs a stored login token. Without one, the login screen
                // opens instead.
                if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                    IntentUtils.startLogin(VipApplyActivity.this);
                } else {
                    IntentUtils.startService(this);
                }
                break;
        }
    }


    /**
     * Asks for CALL_PHONE. Once granted, it checks the permission again and starts the dial intent
     * only if it really is granted.
     */
    private void callPhone() {
        requestPermissions("请求权限进行此操作",
                new String[]{Manifest.permission.CALL_PHONE}, 1002, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                        if (ActivityCompat.checkSelfPermission(VipApplyActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("拒绝授予权限");
                    }
                });
    }

    /**
     * Compresses and uploads the back ID image, then chooses the ending. For down_pay it uploads
     * the contract and then all receipt images. Every other mode goes straight to the pay-type
     * popup without receipt URLs.
     */
    private void onUploadFans() {
        onCompressFanImage();
        init.uploadVipImg(mTakePhotoFansUrl, new UploadImgListener() {
            @Override
            public void fileUploadFailureListen(String error) {
                Global.showToast(error);
                hideProgress();
            }

            @Override
            public void fileUploadImgsSuccessListen(String urls) {
                mTakePhotoFansUrl = urls;
                if (selectType == 2) {
                    onCompresHeTongImage();
                    init.uploadImg(HeTongPhotoUrl, new UploadImgListener() {
                        @Override
                        public void fileUploadFailureListen(String error) {
                            Global.showToast(error);
                            hideProgress();
                        }

                        @Override
                        public void fileUploadImgsSuccessListen(String urls) {
                            HeTongPhotoUrl = urls;
                            // Receipts are compressed in place in mImgs, then copied into a new
                            // list. Edits to the grid after this point do not change the list
                            // handed to uploadImgs.
                            onCompressImage();
                            List<String> imgs = new ArrayList<>();
                            imgs.addAll(mImgs);
                            init.uploadImgs(imgs, new UploadImgsListener() {
                                @Override
                                public void fileUploadFailureListen(String error) {
                                    Global.showToast(error);
                                    hideProgress();
                                }

                                @Override
                                public void fileUploadImgsSuccessListen(List<String> urls) {
                                    Log.e("test", "fileUploadImgsSuccessListen: " + urls.toString());
                                    UpLoadPics = urls;
                                    // An empty or null result list is treated as a failed receipt
                                    // upload, and the popup is not opened.
                                    if (urls != null && !urls.isEmpty()) {
                                        loadImageData(false, UpLoadPics);
                                    } else {
                                        Global.showToast("请上传正确的流水图！");
                                        hideProgress();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    HasUpload = true;
                    loadImageData(false, null);
                }
            }
        });
    }

    /**
     * Opens the pay-type popup with the price currently shown. Confirming calls pay() with the
     * chosen type and the receipt URLs passed in. For down_pay the chosen type is not sent.
     */
    private void loadImageData(boolean b, List<String> urls) {
        payTypeSelectPop.tab1OnClick(vip_rb, vipPrice.getText().toString());
        payTypeSelectPop.setPayTypeSelectListen(new PayTypeSelectPop.PayTypeSelectListen() {
            @Override
            public void onSureClick(int type) {
                pay(b, urls, type);
            }
        });
    }

    /**
     * Builds the request shared by all submit endings. Image keys are added only when their URL is
     * non-empty and not the literal "vipNull". vipType is 1 for city_rb and 3 for either of the
     * other two buttons.
     */
    private void pay(boolean b, List<String> urls, int type) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("userName", etName.getText().toString());
        parames.put("company", etCompany.getText().toString());
        parames.put("idcode", etPhone.getText().toString());
        if (!TextUtils.isEmpty(mTakePhotoZhangeUrl) && !mTakePhotoZhangeUrl.equals("vipNull")) {
            parames.put("idfrontimg", mTakePhotoZhangeUrl);
        }
        if (!TextUtils.isEmpty(mTakePhotoFansUrl) && !mTakePhotoFansUrl.equals("vipNull")) {
            parames.put("idbackimg", mTakePhotoFansUrl);
        }
        if (city_rb.isChecked()) {
            parames.put("vipType", 1);
        } else if (rbVip.isChecked()) {
            parames.put("vipType", 3);
        } else if (vip_rb.isChecked()) {
            parames.put("vipType", 3);
        }
        // Document images are sent only for the two roles whose rows showPicLot makes visible.
        if (city_rb.isChecked() || rbVip.isChecked()) {
            if (!TextUtils.isEmpty(YingYePhotoUrl) && !YingYePhotoUrl.equals("vipNull")) {
                parames.put("businessLicense", YingYePhotoUrl);
            }
            if (!TextUtils.isEmpty(MingPianPhotoUrl) && !MingPianPhotoUrl.equals("vipNull")) {
                parames.put("card", MingPianPhotoUrl);
            }
            if (!TextUtils.isEmpty(ZhanTingPhotoUrl) && !ZhanTingPhotoUrl.equals("vipNull")) {
                parames.put("showroom_photo", ZhanTingPhotoUrl);
            }
        }
        // down_pay sends an application with the joined receipt URLs and the contract, answered by
        // onVipApply. Modes 1 and 3 create an order (objectType "1" or "3"), answered by
        // onVipOrderNumb. With down_pay and a null url list, no branch matches and no request is
        // sent.
        if (selectType == 2 && urls != null) {
            String paths = Global.setListToString(urls);
            parames.put("imgpath", paths);
            parames.put("contract", HeTongPhotoUrl);
            mVipApplyPresenter.onLoadVipApply(b, parames);
        } else if (selectType == 1) {
            parames.put("objectType", "1");
            parames.put("payType", type);
            parames.put("tradeType", "APP");
            mVipApplyPresenter.onLoadVipOrderPay(b, parames);
        } else if (selectType == 3) {
            parames.put("objectType", "3");
            parames.put("payType", type);
            parames.put("tradeType", "APP");
            mVipApplyPresenter.onLoadVipOrderPay(b, parames);
        }
    }

    /**
     * The compress helpers share one pattern. If a raw path exists, it is compressed into a
     * millisecond-named JPEG in the external cache dir, and the URL field is pointed at that copy.
     * With no raw path, the URL field keeps its value, such as a stored URL from setVipRData or a
     * URL from an earlier upload.
     */
    private void onCompressZhengImage() {
        if (!TextUtils.isEmpty(mTakePhotoZhange)) {
            File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
            ImageFactory.compressPicture(mTakePhotoZhange, compressImgFile.getAbsolutePath());
            mTakePhotoZhangeUrl = compressImgFile.getAbsolutePath();
        }
    }

    private void onCompressFanImage() {
        if (!TextUtils.isEmpty(mTakePhotoFans)) {
            File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
            ImageFactory.compressPicture(mTakePhotoFans, compressImgFile.getAbsolutePath());
            mTakePhotoFansUrl = compressImgFile.getAbsolutePath();
        }
    }

    private void onCompressYingYeImage() {
        if (!TextUtils.isEmpty(YingYePhoto)) {
            File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
            ImageFactory.compressPicture(YingYePhoto, compressImgFile.getAbsolutePath());
            YingYePhotoUrl = compressImgFile.getAbsolutePath();
        }
    }

    private void onCompressMingPianImage() {
        if (!TextUtils.isEmpty(MingPianPhoto)) {
            File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
            ImageFactory.compressPicture(MingPianPhoto, compressImgFile.getAbsolutePath());
            MingPianPhotoUrl = compressImgFile.getAbsolutePath();
        }
    }

    private void onCompressZhanTingImage() {
        if (!TextUtils.isEmpty(ZhanTingPhoto)) {
            File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
            ImageFactory.compressPicture(ZhanTingPhoto, compressImgFile.getAbsolutePath());
            ZhanTingPhotoUrl = compressImgFile.getAbsolutePath();
        }
    }

    private void onCompresHeTongImage() {
        if (!TextUtils.isEmpty(HeTongPhoto)) {
            File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
            ImageFactory.compressPicture(HeTongPhoto, compressImgFile.getAbsolutePath());
            HeTongPhotoUrl = compressImgFile.getAbsolutePath();
        }
    }

    /**
     * Replaces each real receipt path with its compressed copy at the same index, so order is
     * kept. The "" add cell is skipped and stays in the list.
     */
    private void onCompressImage() {
        for (int i = 0; i < mImgs.size(); i++) {
            String imgFile = mImgs.get(i);
            if (!TextUtils.isEmpty(imgFile)) {
                File compressImgFile = new File(getExternalCacheDir(), new Date().getTime() + ".jpg");
                ImageFactory.compressPicture(imgFile, compressImgFile.getAbsolutePath());
                mImgs.remove(i);
                mImgs.add(i, compressImgFile.getAbsolutePath());
            }
        }
    }

    /**
     * Both the camera and storage permissions must be granted before the picker dialog opens. A
     * denial only shows a toast.
     */
    private void applyPermission() {
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        showPhotoDialog();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("没有权限进行此操作");
                    }
                });
    }

    /**
     * A new dialog is created for each pick. The field keeps the latest one so the click listener
     * and onActivityResult can dismiss it.
     */
    private void showPhotoDialog() {
        mDialog = new PhotoDialog(this, R.style.testDialog);
        mDialog.show();
        mDialog.setOnClickListener(mOnDialogClickListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicPhotoEvent(DeletePhotoEvent deleteDynamicPhotoEvent) {
        int deletePos = deleteDynamicPhotoEvent.getPos();
        mImgs.remove(deletePos);
        if (mImgs.size() == 3 && !TextUtils.isEmpty(mImgs.get(mImgs.size() - 1))) {
            mImgs.add("");
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(PostTakePhotoEvent postDynamicTakePhotoEvent) {
        photoType = 3;
        applyPermission();
    }

    /**
     * Selfie opens the system camera. Album opens Matisse, allowing several picks for the receipt
     * grid and one pick for any single slot. The dialog is dismissed after any tap, including
     * unhandled ids.
     */
    View.OnClickListener mOnDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_selfie:
                    TakePhoto();
                    break;
                case R.id.tv_album:
                    if (photoType == 3) {
                        // Under mPhotoNumber (4) real images the grid keeps one trailing "" add
                        // slot, so one is added back to skip the slot. With only the slot (size 1)
                        // up to 4 may be picked. With 2 images and the slot (size 3) up to 2 may
                        // be picked.
                        int maxSelectable = mPhotoNumber - mImgs.size() + (mImgs.contains("") ? 1 : 0);
                        if (maxSelectable > 0) {
                            Matisse.from(VipApplyActivity.this)
                                    .choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                                    .maxSelectable(maxSelectable)
                                    .imageEngine(new GlideEngine())
                                    .forResult(1011);
                        } else {
                            Global.showToast("最多只能选择4张图片哦");
                        }
                    } else {
                        Matisse.from(VipApplyActivity.this)
                                .choose(MimeType.ofImage())
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                                .maxSelectable(1)
                                .imageEngine(new GlideEngine())
                                .forResult(1011);
                    }

                    break;
                default:
                    break;
            }
            mDialog.dismiss();
            mDialog.cancel();
        }
    };

    /**
     * Gives the camera a timestamped PNG in external storage through a FileProvider URI, with
     * write permission granted. The file is kept in mTakePhotoImgFile so the result handler knows
     * which file was written.
     */
    private void TakePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mTakePhotoImgFile = new File(Environment.getExternalStorageDirectory().getPath(), "take_photo" + (new Date().getTime()) + ".png");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.pelsaro.cyc.fileProvider", mTakePhotoImgFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照相关处理
        if (requestCode == TAKE_PHOTO_REQUEST) {
            if (resultCode == RESULT_OK) {
                switch (photoType) {
                    case 1:
                        mTakePhotoZhange = mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, mTakePhotoZhange, ivZheng);
                        break;
                    case 2:
                        mTakePhotoFans = mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, mTakePhotoFans, ivFan);
                        break;
                    // A capture goes to the front of the grid. When that makes five entries, the
                    // last one (the add cell) is dropped. For example, [a,b,c,""] becomes
                    // [n,a,b,c,""] and then [n,a,b,c].
                    case 3:
                        mImgs.add(0, mTakePhotoImgFile.getAbsolutePath());
                        if (mImgs.size() >= 5) {
                            mImgs.remove(mImgs.size() - 1);
                        }
                        mPhotoAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        YingYePhoto = mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, YingYePhoto, iv_yingye);
                        break;
                    case 5:
                        MingPianPhoto = mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, MingPianPhoto, iv_mingpian);
                        break;
                    case 6:
                        ZhanTingPhoto = mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, ZhanTingPhoto, iv_zhanting);
                        break;
                    case 7:
                        HeTongPhoto = mTakePhotoImgFile.getAbsolutePath();
                        GlideUtils.loadPhoneImageIntoView(this, HeTongPhoto, iv_hetong);
                        break;
                }
            } else if (resultCode == RESULT_CANCELED) {
                mTakePhotoImgFile = null;
            }

            mDialog.dismiss();
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 1011) {
                if (data != null) {
                    List<String> photos = Matisse.obtainPathResult(data);
                    switch (photoType) {
                        case 1:
                            if (photos.size() > 0) {
                                mTakePhotoZhange = photos.get(0);
                                GlideUtils.loadPhoneImageIntoView(this, mTakePhotoZhange, ivZheng);
                            }
                            break;
                        case 2:
                            if (photos.size() > 0) {
                                mTakePhotoFans = photos.get(0);
                                GlideUtils.loadPhoneImageIntoView(this, mTakePhotoFans, ivFan);
                            }
                            break;
                        case 3:
                            // The picks are inserted in front of the existing entries. The limit
                            // set in the dialog keeps the total at five at most, so removing the
                            // last entry drops the add cell once four real images are present. For
                            // example, [a,""] plus three picks gives five entries, then four.
                            mImgs.addAll(0, photos);
                            if (mImgs.size() >= 5) {
                                mImgs.remove(mImgs.size() - 1);
                            }

                            mPhotoAdapter.notifyDataSetChanged();
                            break;
                        case 4:
                            YingYePhoto = photos.get(0);
                            GlideUtils.loadPhoneImageIntoView(this, YingYePhoto, iv_yingye);
                            break;
                        case 5:
                            MingPianPhoto = photos.get(0);
                            GlideUtils.loadPhoneImageIntoView(this, MingPianPhoto, iv_mingpian);
                            break;
                        case 6:
                            ZhanTingPhoto = photos.get(0);
                            GlideUtils.loadPhoneImageIntoView(this, ZhanTingPhoto, iv_zhanting);
                            break;
                        case 7:
                            HeTongPhoto = photos.get(0);
                            GlideUtils.loadPhoneImageIntoView(this, HeTongPhoto, iv_hetong);
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Subscriber registration is paired with unregister in onDestroy, so events stop arriving
        // once the activity is gone.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onVipApply(boolean b, String bean) {
        Global.showToast(bean);
        hideProgress();
        finish();
    }


    private void loadStatus(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mVipApplyPresenter.onLoadVipStatus(pullToRefresh, parames);
    }

    private void loadBrand(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mVipApplyPresenter.onLoadService(pullToRefresh, parames);
    }

    @Override
    public void onVipStatus(boolean b, DataResultBean bean) {
//审核中的为1，审核成功的是2，审核失败的是3
        hideProgress();
        // The status arrives as a string and is parsed with Integer.valueOf, so a non-numeric
        // value throws NumberFormatException. Status 0 shows the blank form with the service link.
        // Status 2 swaps in the member card and fetches renewal data. Status 3 shows the form
        // again without the service link. Any other value leaves the views unchanged.
        switch (Integer.valueOf(bean.getData())) {
            case 0:
                vipApply.setVisibility(View.VISIBLE);
                llService.setVisibility(View.VISIBLE);
                vipStatus.setVisibility(View.GONE);
                vipStatus2.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 1:
                vipApply.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                vipStatus.setVisibility(View.VISIBLE);
                vipStatus.setImageResource(R.drawable.vip_status2);
                vipStatus2.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                break;
            case 2:
                vipApply.setVisibility(View.GONE);
                llService.setVisibility(View.GONE);
                vipStatus.setVisibility(View.GONE);
                vipStatus2.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.GONE);
                getVipRenewalUserData();
                break;
            case 3:
                vipApply.setVisibility(View.VISIBLE);
                llService.setVisibility(View.GONE);
                vipStatus.setVisibility(View.GONE);
                vipStatus2.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                Toast.makeText(this, "审核失败!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onVipOrderNumb(boolean b, OrderPayBean bean) {
        hideProgress();
        orderNum = bean.getData().getOrderNum();
        if (!TextUtils.isEmpty(bean.getData().getAppid())) {
            onWechatPay(bean.getData());
        } else {
            Aplay(bean.getData());
        }
    }

    /**
     * Copies the server-signed fields into a WeChat PayReq and sends it. The outcome comes back
     * later as a WXPayResultEvent.
     */
    private void onWechatPay(OrderPayBean.DataBean wxPay) {
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.nonceStr = wxPay.getNoncestr();
        req.packageValue = wxPay.getPackageX();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.timeStamp = wxPay.getTimestamp();
        req.sign = wxPay.getSign();
        mWxapi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent wxPayResultEvent) {
        Log.e("test", "onWXPayResultEvent: " + wxPayResultEvent.getErrorCode());
        if (wxPayResultEvent.getErrorCode() == 0) {
            getOrderPayResult();
        } else {
            Global.showToast("支付失败！");
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread. Its result
     * map is posted to myHandler, which handles it on the UI thread.
     */
    private void Aplay(OrderPayBean.DataBean wxPay) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipApplyActivity.this);
                Map<String, String> result = alipay.payV2(wxPay.getAliPayString(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                myHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * After the SDK reports success, the server status of orderNum decides what happens next. The
     * answer arrives in onLoadPaySuccessOrderInfoSuccess.
     */
    public void getOrderPayResult() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("orderNum", orderNum);
        mVipApplyPresenter.onLoadPaySuccessOrderInfo(false, parames);
    }

    @Override
    public void onLoadPaySuccessOrderInfoSuccess(boolean b, PaySuccessOrderInfoBean paySuccessOrderInfo) {
        hideProgress();
        // Only 1 counts as paid. With vipGift set, the gift page opens with the token appended,
        // using "?" or "&" depending on whether the path already has a query. For example, "/gift"
        // becomes "/gift?token=abc" and "/gift?x=1" becomes "/gift?x=1&token=abc". The page then
        // reloads its status.
        switch (paySuccessOrderInfo.getData()) {
            case 1:
                Global.showToast("支付成功");
                if (vipGift == 1) {
                    ServiceBean sysConfigBean = Global.getSysConfigBean();
                    String url;
                    if (!sysConfigBean.getData().getGiftPath().contains("?")) {
                        url = sysConfigBean.getData().getGiftPath() + "?token=" + SPUtils.getInstance(this).getString("token");
                    } else {
                        url = sysConfigBean.getData().getGiftPath() + "&token=" + SPUtils.getInstance(this).getString("token");
                    }
                    IntentUtils.startShopWeb(this, url, "领取礼物");
                    loadData(false);
                } else {
                    loadData(false);
                }

                break;
        }
    }

    @Override
    public void loadServiceData(boolean b, ServiceBean mServiceBean) {
        if (mServiceBean.getData() != null) {
            mServiceBeanData = mServiceBean.getData();
            vipPrice.setText("¥" + mServiceBean.getData().getCityMemberYear());
        }
    }

    /**
     * Builds the renewal request from the renewal upload chain. vipType is fixed at 1, all
     * document and contract keys are included when present, and objectType is "10" with payType
     * "1". Empty and "vipNull" URLs are left out, the same rule pay() uses.
     */
    public void vipRenewal() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("userName", etName.getText().toString());
        parames.put("company", etCompany.getText().toString());
        parames.put("idcode", etPhone.getText().toString());
        if (!TextUtils.isEmpty(mTakePhotoZhangeUrl) && !mTakePhotoZhangeUrl.equals("vipNull")) {
            parames.put("idfrontimg", mTakePhotoZhangeUrl);
        }
        if (!TextUtils.isEmpty(mTakePhotoFansUrl) && !mTakePhotoFansUrl.equals("vipNull")) {
            parames.put("idbackimg", mTakePhotoFansUrl);
        }
        parames.put("vipType", 1);

        if (!TextUtils.isEmpty(YingYePhotoUrl) && !YingYePhotoUrl.equals("vipNull")) {
            parames.put("businessLicense", YingYePhotoUrl);
        }
        if (!TextUtils.isEmpty(MingPianPhotoUrl) && !MingPianPhotoUrl.equals("vipNull")) {
            parames.put("card", MingPianPhotoUrl);
        }
        if (!TextUtils.isEmpty(ZhanTingPhotoUrl) && !ZhanTingPhotoUrl.equals("vipNull")) {
            parames.put("showroom_photo", ZhanTingPhotoUrl);
        }
        if (!TextUtils.isEmpty(HeTongPhotoUrl) && !HeTongPhotoUrl.equals("vipNull")) {
            parames.put("contract", HeTongPhotoUrl);
        }
        parames.put("objectType", "10");
        parames.put("payType", "1");
        parames.put("tradeType", "APP");
        mVipApplyPresenter.onVipRenewalData(false, parames);
    }

    public void getVipRenewalUserData() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mVipApplyPresenter.onLoadVipRenewalUserData(false, parames);
    }

    @Override
    public void loadVipRenewalUserData(boolean b, VipRUserBean mServiceBean) {
        vipRUser = mServiceBean.getData();
        hideProgress();
        if (vipRUser != null) {
            if (intoType == 1) {
                vipApply.setVisibility(View.VISIBLE);
                llService.setVisibility(View.GONE);
                vipStatus.setVisibility(View.GONE);
                vipStatus2.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                intoType = -1;
                setVipRData();
            } else {
                vipEndTime.setText(CreateTimeUtil.time(vipRUser.getSignTimeOut(), 11) + "到期");
                if (vipRUser.getVipType() == 3) {
                    vip_Update.setVisibility(View.VISIBLE);
                    vip_Update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payTypeSelectPop.tab1OnClick(vip_rb, "¥" + vipRUser.getPrice());
                            payTypeSelectPop.setPayTypeSelectListen(new PayTypeSelectPop.PayTypeSelectListen() {
                                @Override
                                public void onSureClick(int type) {
                                    // Upgrade orders use objectType "11". Pay type 1 maps to "1"
                                    // and any other choice to "2". vipGift is set so a confirmed
                                    // payment opens the gift page.
                                    HashMap<String, Object> parames = new HashMap<>();
                                    parames.put("token", SPUtils.getInstance(VipApplyActivity.this).getString("token"));
                                    parames.put("tradeType", "APP");
                                    parames.put("objectType", "11");
                                    if (type == 1) {
                                        showProgress(false);
                                        parames.put("payType", "1");
                                    } else {
                                        showProgress(false);
                                        parames.put("payType", "2");
                                    }
                                    vipGift = 1;
                                    mVipApplyPresenter.onVipUpgradeData(false, parames);
                                }
                            });

                        }
                    });
                } else {
                    vip_Update.setVisibility(View.GONE);
                }
                // offer renewal when fewer than 30 days (in seconds) remain
                if (vipRUser.getSignTimeOut() - System.currentTimeMillis() / 1000 < 2592000) {
                    vip_Renewal.setVisibility(View.VISIBLE);
                    vip_Renewal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            vipApply.setVisibility(View.VISIBLE);
                            llService.setVisibility(View.GONE);
                            vipStatus.setVisibility(View.GONE);
                            vipStatus2.setVisibility(View.GONE);
                            tvSubmit.setVisibility(View.VISIBLE);
                            setVipRData();
                        }
                    });
                } else {
                    vip_Renewal.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Switches the form to renewal mode: vipRenewal and vipGift are set, and the pay-type row and
     * city option are hidden. Checking rbVip triggers the role listener, which shows the document
     * rows and the matching price. Each stored image URL goes into its URL field, so an image the
     * user doesn't retake is sent again unchanged. The contract row appears only when a stored
     * contract exists.
     */
    private void setVipRData() {
        vipRenewal = 1;
        vipGift = 1;
        setPagerTitle("续签申请");
        etName.setText(vipRUser.getUserName());
        etPhone.setText(vipRUser.getIdcode());
        etCompany.setText(vipRUser.getCompany());
        llPayType.setVisibility(View.GONE);
        rbVip.setChecked(true);
        city_rb.setChecked(false);
        city_rb.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(vipRUser.getIdfrontimg())) {
            mTakePhotoZhangeUrl = vipRUser.getIdfrontimg();
            GlideUtils.loadImageIntoView(VipApplyActivity.this, vipRUser.getIdfrontimg(), ivZheng);
        }
        if (!TextUtils.isEmpty(vipRUser.getIdbackimg())) {
            mTakePhotoFansUrl = vipRUser.getIdbackimg();
            GlideUtils.loadImageIntoView(VipApplyActivity.this, vipRUser.getIdbackimg(), ivFan);
        }
        if (!TextUtils.isEmpty(vipRUser.getBusinessLicense())) {
            YingYePhotoUrl = vipRUser.getBusinessLicense();
            GlideUtils.loadImageIntoView(VipApplyActivity.this, vipRUser.getBusinessLicense(), iv_yingye);
        }
        if (!TextUtils.isEmpty(vipRUser.getCard())) {
            MingPianPhotoUrl = vipRUser.getCard();
            GlideUtils.loadImageIntoView(VipApplyActivity.this, vipRUser.getCard(), iv_mingpian);
        }
        if (!TextUtils.isEmpty(vipRUser.getShowroomPhoto())) {
            ZhanTingPhotoUrl = vipRUser.getShowroomPhoto();
            GlideUtils.loadImageIntoView(VipApplyActivity.this, vipRUser.getShowroomPhoto(), iv_zhanting);
        }
        if (!TextUtils.isEmpty(vipRUser.getContract())) {
            hetong_tv.setVisibility(View.VISIBLE);
            hetong_rl.setVisibility(View.VISIBLE);
            HeTongPhotoUrl = vipRUser.getContract();
            GlideUtils.loadImageIntoView(VipApplyActivity.this, vipRUser.getContract(), iv_hetong);
        }
    }

    /**
     * Receives the Alipay result map on the UI thread. It holds the activity through a
     * WeakReference, and drops the result once the reference is cleared.
     */
    private class MyHandler extends Handler {
        // WeakReference to the outer class's instance.
        private final WeakReference<VipApplyActivity> mActivity;

        public MyHandler(VipApplyActivity activity) {
            mActivity = new WeakReference<VipApplyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VipApplyActivity mainActivity = mActivity.get();
            if (mainActivity != null) {
                // msg.obj is the Map returned by payV2, which Aplay puts on the message. PayResult
                // reads its status and result fields from it.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Global.showToast("支付成功");
                    getOrderPayResult();
                } else {
                    Global.showToast("支付失败");
                }
            }
        }
    }
}
