/*
 * Shows the account page: the user's profile header, VIP renewal banner, counters and sales
 * totals, and routes its many menu rows to other screens. On each resume it reads the stored
 * "token" to decide login state. When a token is present it asks MePresenterImpl for the profile
 * and the sales totals, and the MeView callbacks onLoadMeMsgData and loadOrderData fill the views.
 * The isLogin flag is set there and by the EventBus login and logout events. It gates most clicks,
 * sending logged-out users to the login screen instead, while initView wires the listeners and
 * builds the VIP dialog that the gift icon shows later.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.me.presenter.MePresenterImpl;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.DataCleanmanager;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.dialog.SelfDialog;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.activity.SalesPerformanceActivity;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;
import com.pelsaro.cyc.view.me.bean.MyInforecordData;
import com.pelsaro.cyc.view.me.event.LoginOutEvent;
import com.pelsaro.cyc.view.me.event.LoginSuccessEvent;
import com.pelsaro.cyc.view.me.view.MeView;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MeView so the presenter can push results back, and View.OnClickListener as the single
 * handler for the rows registered in initView; five further ids go through the ButterKnife
 * onViewClicked method instead.
 */
public class MeFragment extends BaseFragment implements MeView, View.OnClickListener {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_vip_start_time)
    TextView tvVipStartTime;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.ll_user_msg)
    LinearLayout llUserMsg;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * bg1 is the default header background; bg2 replaces it only while the renewal banner is
     * shown, so every branch that touches one sets the other to the opposite visibility.
     */
    @BindView(R.id.bg_1)
    ImageView bg1;
    @BindView(R.id.bg_2)
    ImageView bg2;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Unread message badge, driven by setUnReadMsg.
     */
    @BindView(R.id.all_unread_number)
    TextView allUnreadNumber;
    @BindView(R.id.me_notice)
    LinearLayout meNotice;

    @BindView(R.id.me_baobei)
    LinearLayout meBaobei;
    @BindView(R.id.me_chat)
    LinearLayout meChat;

    @BindView(R.id.me_vip)
    LinearLayout meVip;

    @BindView(R.id.me_gongqiu)
    LinearLayout meGongqiu;
    @BindView(R.id.me_exchange)
    LinearLayout meExchange;
    @BindView(R.id.me_cart)
    LinearLayout meCart;

    @BindView(R.id.me_opinion)
    LinearLayout meOpinion;
    @BindView(R.id.me_order)
    LinearLayout meOrder;
    @BindView(R.id.me_how)
    LinearLayout meHow;
    @BindView(R.id.me_about)
    LinearLayout meAbout;
    @BindView(R.id.me_service)
    LinearLayout meService;
    @BindView(R.id.me_clear)
    LinearLayout meClear;
    @BindView(R.id.me_invite)
    LinearLayout meInvite;
    @BindView(R.id.me_address)
    LinearLayout meAddress;


    @BindView(R.id.me_activity)
    LinearLayout meActivity;
    @BindView(R.id.me_coupon)
    LinearLayout meCoupon;
    @BindView(R.id.me_account)
    LinearLayout meAccount;
    @BindView(R.id.me_version)
    LinearLayout meVersion;
    @BindView(R.id.me_follow)
    LinearLayout meFollow;
    @BindView(R.id.me_logistics)
    LinearLayout me_logistics;
    @BindView(R.id.me_action_order)
    LinearLayout me_action_order;
    @BindView(R.id.me_prepayment)
    LinearLayout mePrepayment;
    @BindView(R.id.ll_user)
    FrameLayout llUser;
    @BindView(R.id.ll_hehuoren_b)
    LinearLayout llHehuorenB;
    @BindView(R.id.ll_hehuoren_r)
    LinearLayout llHehuorenR;
    @BindView(R.id.tv_hehuoren_time)
    TextView tvHehuorenTime;
    @BindView(R.id.rl_vip_r)
    RelativeLayout rlVipR;
    @BindView(R.id.ll_vip_r)
    LinearLayout llVipR;
    @BindView(R.id.vip_end_time)
    TextView vipEndTime;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.tvHistory)
    TextView tvHistory;

    @BindView(R.id.llMyCollection)
    LinearLayout llMyCollection;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;

    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.ll_user_count)
    LinearLayout llUserCount;
    @BindView(R.id.ll_post_count)
    LinearLayout llPostCount;
    @BindView(R.id.ll_info_record)
    LinearLayout llInfoRecord;
    @BindView(R.id.tv_user_count)
    TextView tvUserCount;
    @BindView(R.id.tv_post_count)
    TextView tvPostCount;
    @BindView(R.id.tv_enquiry)
    TextView tvEnquiry;
    @BindView(R.id.tv_info_record)
    TextView tvInfoRecord;
    @BindView(R.id.sales_ll)
    LinearLayout sales_ll;
    @BindView(R.id.sales_man)
    TextView sales_man;
    @BindView(R.id.sales_order)
    TextView sales_order;
    @BindView(R.id.sales_price)
    TextView sales_price;
    @BindView(R.id.sales_title)
    TextView sales_title;
    @BindView(R.id.ll_enquiry)
    LinearLayout llEnquiry;
    /**
     * Logout button, visible only while a token is stored or after a login event.
     */
    @BindView(R.id.login_out)
    TextView loginOut;
    @BindView(R.id.ivGetGift)
    ImageView ivGetGift;
    @BindView(R.id.llGetGift)
    LinearLayout llGetGift;
    @BindView(R.id.llScan)
    LinearLayout llScan;

    /**
     * Assigned in initInject, and must be set before onResume issues the profile and order
     * requests.
     */
    @Inject
    MePresenterImpl mMePresenter;

    /**
     * Login state read by every gated click; recomputed from the stored token on each resume and
     * overwritten by the login and logout events in between.
     */
    private boolean isLogin = false;
    /**
     * VIP-application prompt, built once in initView and shown when a non-VIP user taps the gift
     * icon.
     */
    private AlertDialog dialog;

    @Override
    protected int getContentView() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initInject() {
        // Injection has to run before the assignment below, otherwise the inherited mPresenter
        // would receive null; afterwards the base class holds the same presenter instance as this
        // fragment.
        mFragmentComponent.inject(this);
        mPresenter = mMePresenter;
    }

    /**
     * Asks for CALL_PHONE under request code 1002 and places a direct call once it is granted;
     * denial only shows a toast.
     */
    private void callPhone() {
        requestPermissions("请求权限进行此操作", new String[]{Manifest.permission.CALL_PHONE}, 1002, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:4000000000"));
                // Rechecks the permission because starting ACTION_CALL without it throws a
                // SecurityException.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            }

            @Override
            public void onPermissionDenied() {
                Global.showToast("拒绝授予权限");
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Fallback top offset in pixels, used only when both status-bar helpers report zero or
        // less; the resource-based height is preferred over the other helper.
        int barHight = 66;
        if (Global.getResStatusBarHeight(getContext()) > 0) {
            barHight = Global.getResStatusBarHeight(getContext());
        } else if (Global.getStatusBarHeight(getContext()) > 0) {
            barHight = Global.getStatusBarHeight(getContext());
        }
        // Pushes the top bar below the status bar with 8dp left and right and the bar height plus
        // 24dp on top; e.g. a 72px bar at density 3 gives 72 + 72 = 144px.
        Global.setMargins(llTop, Global.dp2px(8), barHight + Global.dp2px(24), Global.dp2px(8), 0);
        // Seeds the badge with the IM client's unread total at view creation; later changes have
        // to come through setUnReadMsg.
        setUnReadMsg(JMessageClient.getAllUnReadMsgCount());
        llUserMsg.setOnClickListener(this);
        ivUserFace.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        ivMore.setOnClickListener(this);

        llUserCount.setOnClickListener(this);
        llPostCount.setOnClickListener(this);
        llInfoRecord.setOnClickListener(this);
        llEnquiry.setOnClickListener(this);

        meAccount.setOnClickListener(this);
        meFollow.setOnClickListener(this);
        meCoupon.setOnClickListener(this);
        meActivity.setOnClickListener(this);
        meAddress.setOnClickListener(this);
        meInvite.setOnClickListener(this);
        meNotice.setOnClickListener(this);
        meBaobei.setOnClickListener(this);
        meVip.setOnClickListener(this);
        meGongqiu.setOnClickListener(this);
        meChat.setOnClickListener(this);
        meCart.setOnClickListener(this);
        meOrder.setOnClickListener(this);
        meExchange.setOnClickListener(this);
        mePrepayment.setOnClickListener(this);
        meHow.setOnClickListener(this);
        meOpinion.setOnClickListener(this);
        meAbout.setOnClickListener(this);
        meService.setOnClickListener(this);
        meClear.setOnClickListener(this);

        meVersion.setOnClickListener(this);
        me_logistics.setOnClickListener(this);
        loginOut.setOnClickListener(this);
        me_action_order.setOnClickListener(this);

        sales_ll.setOnClickListener(this);

        // Not cancelable by back or an outside touch, so the user must pick a button; the positive
        // one opens the VIP application screen before dismissing.
        dialog = new AlertDialog.Builder(mContext).setCancelable(false)
                .setMessage("申请成为材易采VIP，获得领取资格")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("申请VIP", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentUtils.startVipApply(getActivity());
                        dialog.dismiss();
                    }
                }).create();
        // The title bar is removed here, before the dialog is ever shown, because window features
        // cannot be requested once the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty stored token is the only test of login state in this method; the profile
        // request answers through onLoadMeMsgData.
        if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token"))) {
            isLogin = true;
            loadMeMsgData(false);
            loginOut.setVisibility(View.VISIBLE);
        } else {
            isLogin = false;
            tvUserName.setText("未登录");
            tvReference.setText("点击登录，更多惊喜等您体验");
            tvInvite.setVisibility(View.GONE);
            loginOut.setVisibility(View.GONE);

            ivVip.setVisibility(View.GONE);
            tvVipStartTime.setVisibility(View.GONE);
            llVipR.setVisibility(View.GONE);

            bg1.setVisibility(View.VISIBLE);
            bg2.setVisibility(View.GONE);
            llHehuorenR.setVisibility(View.GONE);
            llHehuorenB.setVisibility(View.GONE);
        }
        // Sales totals are requested on every logged-in resume, and the reply lands in
        // loadOrderData; logged out, the sales row and its title are hidden.
        if (isLogin) {
            sales_title.setVisibility(View.VISIBLE);
            sales_ll.setVisibility(View.VISIBLE);
            String token = SPUtils.getInstance(getContext()).getString("token");
            HashMap<String, Object> parames = new HashMap<>();
            parames.put("token", token);
            mMePresenter.onLoadOrderData(false, parames);
        } else {
            sales_title.setVisibility(View.GONE);
            sales_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, since profile loading is driven from onResume through loadMeMsgData.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
    }

    /**
     * Builds a one-entry request map holding the stored token and sends false as the refresh flag.
     */
    public void loadMeMsgData(boolean pullToRefresh) {
        String token = SPUtils.getInstance(getContext()).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        mMePresenter.onLoadMeMsg(false, parames);
    }

    /**
     * Last profile payload received, replaced on each onLoadMeMsgData call.
     */
    MeMsgBean.DataBean data;

    @Override
    public void onLoadMeMsgData(boolean pullToRefresh, MeMsgBean bean) {
        Global.setUserInfo(bean);
        llUser.setVisibility(View.VISIBLE);
        data = bean.getData();
        MeMsgBean.DataBean.MyMessageBean myMessage = data.getMyMessage();
        GlideUtils.loadUserFaceImageIntoView(getContext(), myMessage.getHeadPortrait(), ivUserFace);
        tvUserName.setText(myMessage.getNickName());
        SPUtils.getInstance(getContext()).saveString("nickname", myMessage.getNickName());
        SPUtils.getInstance(getContext()).saveString("headimg", myMessage.getHeadPortrait());
        // An empty or null recommender name shows the "none" placeholder instead of a blank label;
        // both branches make the label visible.
        if (TextUtils.isEmpty(myMessage.getRecommendName())) {
            tvReference.setVisibility(View.VISIBLE);
            tvReference.setText("推荐人：无");
        } else {
            tvReference.setVisibility(View.VISIBLE);
            tvReference.setText("推荐人：" + myMessage.getRecommendName());
        }
        tvVipStartTime.setVisibility(View.VISIBLE);
        tvVipStartTime.setText(CreateTimeUtil.time(data.getRegisterTime(), 12));
        // Only getIsVip() == 2 gets the VIP badge and the end-date row; any other value takes the
        // plain branch at the end.
        if (bean.getData().getMyMessage().getIsVip() == 2) {
            ivVip.setVisibility(View.VISIBLE);
            llVipR.setVisibility(View.VISIBLE);
            vipEndTime.setText(CreateTimeUtil.time(data.getSignTimeOut(), 11) + "到期");
            // A zero sign timeout means there is no end date, so the end-date row made visible
            // just above is hidden again along with the renewal banner.
            if (data.getSignTimeOut() != 0) {
                // Server timestamps are compared in seconds, so the current time is divided down
                // from milliseconds.
                long stamp = System.currentTimeMillis() / 1000;

                long TIME = (data.getSignTimeOut() - stamp);
                // The renewal banner appears when fewer than 2,592,000 seconds (30 days) remain,
                // including a negative value for an already expired term; e.g. 40 days left takes
                // the else branch and restores the default background.
                if (TIME < 60 * 60 * 24 * 30) {
                    rlVipR.setVisibility(View.VISIBLE);

                    rlVipR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startVipApply(getActivity(), 1);
                        }
                    });
                    bg1.setVisibility(View.GONE);
                    bg2.setVisibility(View.VISIBLE);
                    llHehuorenR.setVisibility(View.VISIBLE);
                    llHehuorenB.setVisibility(View.VISIBLE);

                    String t;
                    // Order matters: a timeout earlier today is already negative, so it reports
                    // expired before the same-day check can match.
                    if (TIME < 0) {
                        t = "城市合伙人身份过期，立即续签";
                    } else if (CreateTimeUtil.isSameDay(data.getSignTimeOut(), (int) (System.currentTimeMillis() / 1000))) {
                        // 今日VIP身份将到期,续签
                        t = "城市合伙人身份将于今日到期，立即续签";
                    } else {
                        // Whole days left by integer division, raised to at least 1. 442,800
                        // seconds (5 days 3 hours) gives 5, while 3,600 seconds that fall on
                        // tomorrow's date give 0 and are shown as 1.
                        long l = TIME / 24 / 60 / 60;
                        l = Math.max(l, 1);
                        // VIP身份将于N日后到期,续费
                        t = "城市合伙人身份将于" + (int) l + "天后到期，立即续签";
                    }

                    tvHehuorenTime.setText(t);
                    // Both this row and rlVipR open the VIP application with the extra argument 1;
                    // the listeners are reattached on every reply, replacing the previous ones.
                    llHehuorenR.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startVipApply(getActivity(), 1);
                        }
                    });
                } else {
                    rlVipR.setVisibility(View.GONE);

                    bg1.setVisibility(View.VISIBLE);
                    bg2.setVisibility(View.GONE);
                    llHehuorenR.setVisibility(View.GONE);
                    llHehuorenB.setVisibility(View.GONE);
                }
            } else {
                rlVipR.setVisibility(View.GONE);

                bg1.setVisibility(View.VISIBLE);
                bg2.setVisibility(View.GONE);
                llHehuorenR.setVisibility(View.GONE);
                llHehuorenB.setVisibility(View.GONE);

                llVipR.setVisibility(View.GONE);
            }
        } else {
            ivVip.setVisibility(View.GONE);
            llVipR.setVisibility(View.GONE);
            bg1.setVisibility(View.VISIBLE);
            bg2.setVisibility(View.GONE);
            llHehuorenR.setVisibility(View.GONE);
            llHehuorenB.setVisibility(View.GONE);
        }

        // The scan entry is shown only when getIsSysUser() returns 2.
        int isSysUser = bean.getData().getIsSysUser();
        llScan.setVisibility(isSysUser == 2 ? View.VISIBLE : View.GONE);
        tvInvite.setVisibility(View.VISIBLE);
        // The invite code is the fixed prefix plus the user id; e.g. id 1234 shows CYC1234.
        tvInvite.setText("邀请码：CYC" + data.getUserId());

        // Counters are wrapped in parentheses, e.g. 12 shows as (12).
        tvUserCount.setText("(" + data.getUserCount() + ")");
        tvPostCount.setText("(" + data.getPostCount() + ")");
        tvEnquiry.setText("(" + data.getSupplyCount() + ")");
        tvInfoRecord.setText("(" + data.getInfoRecordCount() + ")");
    }

    /**
     * Delivered on the main thread so it can touch views. It only flips the flag and shows logout,
     * leaving the profile header to be filled on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginSuccessEvent mLoginSuccessEvent) {
        this.isLogin = true;
        loginOut.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent mLoginOutEvent) {
        this.isLogin = false;
        tvUserName.setText("未登录");
        tvReference.setText("点击登录，更多惊喜等您体验");
        ivVip.setVisibility(View.GONE);
        tvVipStartTime.setVisibility(View.GONE);
        llVipR.setVisibility(View.GONE);

        bg1.setVisibility(View.VISIBLE);
        bg2.setVisibility(View.GONE);
        llHehuorenR.setVisibility(View.GONE);
        llHehuorenB.setVisibility(View.GONE);
        ivUserFace.setImageResource(R.drawable.shape_round_gray_btn);
        ivVip.setVisibility(View.GONE);
        loginOut.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration in onCreate is paired with unregister in onDestroy, so events arrive for
        // the whole fragment lifetime and not just while it is visible; EventBus rejects
        // registering the same subscriber twice.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bound through ButterKnife rather than setOnClickListener, so these ids never reach onClick.
     */
    @OnClick({R.id.ivGetGift, R.id.llMyCollection, R.id.llHistory, R.id.llGetGift, R.id.llScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGetGift:
                // Checks run in order. Profile bean and token come first (otherwise login), then
                // the system config (otherwise a toast asking to refresh the home page), then the
                // VIP status.
                ServiceBean sysConfigBean = Global.getSysConfigBean();
                MeMsgBean meMsgBean = Global.getMeMsgBean();
                if (meMsgBean == null || TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                    IntentUtils.startLogin(mContext);
                    return;
                }

                if (sysConfigBean == null) {
                    Global.showToast("请刷新首页");
                    return;
                }

                int isVip = meMsgBean.getData().getMyMessage().getIsVip();
                if (isVip == 2) {
                    String url;
                    // Appends the token with ? or & depending on whether the gift path already has
                    // a query: /gift becomes /gift?token=abc, and /gift?id=1 becomes
                    // /gift?id=1&token=abc.
                    if (!sysConfigBean.getData().getGiftPath().contains("?")) {
                        url = sysConfigBean.getData().getGiftPath() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                    } else {
                        url = sysConfigBean.getData().getGiftPath() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                    }

                    IntentUtils.startShopWeb(mContext, url, "领取礼物");
                } else {
                    // Non-VIP users get the application dialog; the toast covers the case where
                    // initView has not built it.
                    if (dialog == null) {
                        Global.showToast("请申请成为VIP ！");
                    } else {
                        dialog.show();
                    }
                }
                break;
            case R.id.llMyCollection:
                IntentUtils.startMeCollection(mContext);
                break;
            case R.id.llHistory:
                IntentUtils.startMeHistory(mContext);
                break;
            case R.id.llGetGift:
                IntentUtils.startGetGift(mContext);
                break;
            case R.id.llScan:
                IntentUtils.startScan(mContext);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed in the switch do nothing. Most branches open their screen only when
        // isLogin is true and the login screen otherwise; notice, opinion, about, how-to, cache
        // clearing, version check and logout run without that check.
        switch (v.getId()) {
            case R.id.iv_user_face:
                if (!isLogin) {
                    IntentUtils.startLogin(getContext());
                } else {
                    IntentUtils.startUserMsg(getActivity());
                }
                break;
            case R.id.tv_user_name:
                if (!isLogin) {
                    IntentUtils.startLogin(getContext());
                } else {
                    IntentUtils.startUserMsg(getActivity());
                }
                break;
            // The message row reacts only when logged out; logged-in taps are ignored here.
            case R.id.ll_user_msg:
                if (!isLogin) {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.ll_user_count:
                if (isLogin) {
                    IntentUtils.startMeMember(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.ll_post_count:
                if (isLogin) {
                    IntentUtils.startMePost(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.ll_info_record:
                if (isLogin) {
                    IntentUtils.startReportList(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.ll_enquiry:
                if (isLogin) {
                    IntentUtils.startMeSupplyDemand(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_account:
                if (isLogin) {
                    IntentUtils.startMeAccount(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_follow:
                if (isLogin) {
                    IntentUtils.startMeFollow(getContext());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_activity:
                if (isLogin) {
                    IntentUtils.startMeActivity(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_coupon:
                if (isLogin) {
                    IntentUtils.startCoupon(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_address:
                if (isLogin) {
                    IntentUtils.startMeAddress(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_invite:
                if (isLogin) {
                    IntentUtils.startInvitation(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_notice:
                IntentUtils.startNotice(getActivity());
                break;
            case R.id.me_baobei:
                if (isLogin) {
                    IntentUtils.startReportPost(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_vip:
                if (isLogin) {
                    IntentUtils.startVipApply(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_gongqiu:
                if (isLogin) {
                    IntentUtils.startSupplyDemandPost(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_chat:
                if (isLogin) {
                    IntentUtils.startChatList(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            // Uses return instead of break when logged out; both end the method.
            case R.id.me_logistics:  //物流
                if (!isLogin){
                    IntentUtils.startLogin(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), LogisticalActivity.class);
                startActivity(intent);
                break;
            case R.id.me_order:
                if (isLogin) {
                    IntentUtils.startMeOrder(getContext());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_cart:
                if (isLogin) {
                    IntentUtils.startShopCart(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_exchange:
                if (isLogin) {
                    IntentUtils.startMeScore(getContext());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_prepayment:
                if (isLogin) {
                    IntentUtils.startPrepaymentList(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_action_order:
                // 活动订单
                if (isLogin) {
                    IntentUtils.startActionOrder(getContext());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_service:
                if (isLogin) {
                    IntentUtils.startService(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.me_opinion:
                IntentUtils.startOpinion(getActivity());
                break;
            case R.id.me_about:
                IntentUtils.startWebViewActivity(getContext(), "35", "关于我们");
                break;
            case R.id.me_how:
                IntentUtils.startWebViewActivity(getContext(), "36", "详情");
                break;
            case R.id.me_clear:
                // The cache is cleared only after the user confirms in the custom dialog, and
                // either button dismisses it.
                final SelfDialog selfDialog = new SelfDialog(getContext());
                selfDialog.setMessage("是否确认清除缓存？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        DataCleanmanager.clearAllCache(getContext());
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
            case R.id.me_version:
                // Runs only inside MainActivity, which provides loadUpgrade. It compares the
                // installed versionCode with the int stored under "version" (default 0): installed
                // 12 against stored 13 triggers loadUpgrade(true), while equal or missing values
                // show the up-to-date toast.
                if (getActivity() instanceof MainActivity) {
                    try {
                        int nowVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
                        if (nowVersion < SPUtils.getInstance(getActivity()).getInt("version", 0)) {
                            ((MainActivity) getActivity()).loadUpgrade(true);
                        } else {
                            Global.showToast("当前已是最新版本！");
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.login_out:
                // The token is cleared first so the next onResume takes the logged-out branch. The
                // posted event then resets this fragment's header, the login screen opens and the
                // IM session is closed.
                SPUtils.getInstance(getContext()).saveString("token", "");
                EventBus.getDefault().post(new LoginOutEvent());
                IntentUtils.startLogin(getContext());
                JMessageClient.logout();
                break;

            // The sales row is hidden while logged out, but the login check still guards it.
            case R.id.sales_ll:   //销售业绩
                if (isLogin) {
                    Intent intent1 = new Intent(getActivity(), SalesPerformanceActivity.class);
                    startActivity(intent1);
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
        }
    }

    /**
     * The header-change result is not used by this screen.
     */
    @Override
    public void loadChangeHeader(boolean pullToRefresh, String bean) {

    }

    @Override
    public void loadOrderData(boolean pullToRefresh, MyInforecordData.DataBean bean) {
        // An empty or null amount shows 0; the partner and order totals are shown as returned.
        sales_price.setText(TextUtils.isEmpty(bean.getAmountPrice()) ? "0" : bean.getAmountPrice());
        sales_man.setText(bean.getTotalPartner());
        sales_order.setText(bean.getTotalOrder());
    }

    /**
     * Hides the badge for zero or negative counts and caps the text at 99+: 42 shows 42, and 100
     * or more shows 99+.
     */
    public void setUnReadMsg(int count) {
        if (count > 0) {
            allUnreadNumber.setVisibility(View.VISIBLE);
            if (count < 100) {
                allUnreadNumber.setText(count + "");
            } else {
                allUnreadNumber.setText("99+");
            }
        } else {
            allUnreadNumber.setVisibility(View.GONE);
        }
    }

}
