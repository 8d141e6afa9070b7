/*
 * Shows the signed-in user's avatar, nickname and ID at the top of a partner area page, and turns
 * each tile below into a shortcut to another screen. initInject hands the injected presenter to
 * the base class as mPresenter. initView wires the click listeners. loadData shows the progress
 * view and asks the presenter for the user's data, using the token stored in SPUtils. The
 * presenter answers through loadMyMessageSuccess, which hides the progress view, keeps the
 * DataBean in data and fills the header views.
 */
package com.pelsaro.cyc.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.presenter.CityPartnerPrefecturePresenterImpl;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.view.CityPartnerPrefectureView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 城市合伙人专区
 */
public class CityPartnerPrefectureActivity extends BaseActivity implements CityPartnerPrefectureView {
    /**
     * Builds an explicit intent for this activity with no extras. Callers start it themselves.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, CityPartnerPrefectureActivity.class);
        return intent;
    }

    /**
     * Set by mActivityComponent.inject in initInject. getMyMsg calls this field directly, so
     * injection has to have happened before loadData runs.
     */
    @Inject
    CityPartnerPrefecturePresenterImpl mCityPartnerPrefecturePresenterImpl;
    @BindView(R.id.ivAvatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.ivVipState)
    ImageView ivVipState;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.llMyOrder)
    LinearLayout llMyOrder;
    @BindView(R.id.llMyPoint)
    LinearLayout llMyPoint;
    @BindView(R.id.llMyInvitation)
    LinearLayout llMyInvitation;
    @BindView(R.id.llMyLogistics)
    LinearLayout llMyLogistics;
    @BindView(R.id.llMyRights)
    LinearLayout llMyRights;
    @BindView(R.id.llMyHistory)
    LinearLayout llMyHistory;
    @BindView(R.id.llMyReport)
    LinearLayout llMyReport;
    @BindView(R.id.llMyCustomerService)
    LinearLayout llMyCustomerService;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.loading_container)
    LinearLayout loadingContainer;
    /**
     * The DataBean from the latest successful response. It is null until loadMyMessageSuccess
     * first runs.
     */
    private MeMsgBean.DataBean data;

    @Override
    protected int getContentView() {
        return R.layout.activity_city_partner_prefecture;
    }

    @Override
    public void initInject() {
        // Injection has to come before the next line, or mPresenter would be assigned a null
        // field.
        mActivityComponent.inject(this);
        mPresenter = mCityPartnerPrefecturePresenterImpl;
    }

    @Override
    protected void initView() {
        setPagerTitle("城市合伙人专区");
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first banner image opens the project info page.
                IntentUtils.startActivity(CityPartnerPrefectureActivity.this,
                        ProjectInfoActivity.getIntent(CityPartnerPrefectureActivity.this));
            }
        });

        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album ID is read from the global system config at click time. When no config
                // is held, albumId keeps its initial "" and that value is passed on unchanged with
                // the title "爆款专区".
                ServiceBean serviceBean = Global.getSysConfigBean();
                String albumId = "";
                if (serviceBean != null) {
                    albumId = serviceBean.getData().getIndexAlbumId();
                }
                IntentUtils.startAlbum(CityPartnerPrefectureActivity.this, albumId, "爆款专区");
            }
        });
        /**
         * 我的订单
         */
        llMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startMeOrder(CityPartnerPrefectureActivity.this);
            }
        });
        /**
         * 我的积分
         */
        llMyPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startScoreMsg(CityPartnerPrefectureActivity.this);
            }
        });
        /**
         * 我的邀请
         */
        llMyInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startMeMember(CityPartnerPrefectureActivity.this);
            }
        });
        /**
         * 我的物流
         */
        llMyLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logistics is started with a plain explicit intent instead of an IntentUtils
                // helper, so no extras are attached.
                Intent intent = new Intent(CityPartnerPrefectureActivity.this, LogisticalActivity.class);
                startActivity(intent);
            }
        });
        /**
         * VIP权益说明
         */
        llMyRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "38" and the page title go to the web view helper exactly as written.
                IntentUtils.startWebViewActivity(CityPartnerPrefectureActivity.this, "38", "VIP会员说明");
            }
        });
        /**
         * 浏览记录
         */
        llMyHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        /**
         * 我的投诉
         */
        llMyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startReportList(CityPartnerPrefectureActivity.this);
            }
        });
        /**
         * 在线客服
         */
        llMyCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startService(CityPartnerPrefectureActivity.this);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The progress view shown here is hidden again only in loadMyMessageSuccess.
        showProgress(false);
        getMyMsg();
    }

    private void getMyMsg() {
        // The stored token is the only request parameter, and pullToRefresh is always false for
        // this page.
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        mCityPartnerPrefecturePresenterImpl.onLoadMyUserMsgData(false, params);
    }

    @Override
    public void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean bean) {
        // The avatar is loaded through GlideUtils, the nickname is set, and the ID is shown with a
        // prefix, so a userId of 1024 appears as "ID:1024". ivVipState and tvUserInfo are not
        // touched here.
        hideProgress();
        data = bean.getData();
        MeMsgBean.DataBean.MyMessageBean myMessage = data.getMyMessage();
        GlideUtils.loadUserFaceImageIntoView(CityPartnerPrefectureActivity.this, myMessage.getHeadPortrait(), ivAvatar);
        tvUserName.setText(myMessage.getNickName());
        tvInvite.setText("ID:" + data.getUserId());
    }
}
