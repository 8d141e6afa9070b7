/*
 * Shows one event's detail page: a vertical list built from the event's content entries, a share
 * action, and a single button. The button's text, color and click action follow the event status
 * and the user's registration record. Loading is chained: the detail handler fills the list and
 * then requests the registration info, and that handler configures the button. Checking in needs
 * location permission and a fix from PositioningHelper before loadSign sends the coordinates. A
 * successful check-in and result code 1017 both reload the detail so the button is rebuilt. The
 * "into" extra decides whether a login screen is started and whether closing returns to the main
 * screen.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.activityDetail.presenter.ActivityDetailPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.PositioningHelper;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.ActivitySignInPop;
import com.pelsaro.cyc.view.find.adapter.ActivityDetailAdapter;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivityDetailBean;
import com.pelsaro.cyc.view.find.view.ActivityDetailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ActivityDetailActivity extends BaseActivity implements ActivityDetailView, ActivitySignInPop.ActivitySignInPopListen {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_back)
    Button btnBack;
    @Inject
    ActivityDetailPresenterImpl mActivityDetailPresenter;
    private ActivityDetailAdapter mActivityDetailAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<String> mDatas = new ArrayList<>();
    private ActivitySignInPop activitySignInPop;
    private String id;
    private ActivityDetailBean detailBean;
    /**
     * A latitude of 0 is treated as "no fix yet"; the check-in click tests only latitude.
     */
    private double latitude = 0;
    private double longitude = 0;
    private PositioningHelper positioningHelper;
    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.tv_share)
    TextView tvShare;
    private ShareUtils shareUtils;
    /**
     * Only 100 (prompt login when no token is stored) and 101 (go to the main screen on close) are
     * acted on.
     */
    private int into;

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        loadDetail(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // inject must run first, because it fills mActivityDetailPresenter, which is then handed
        // to the base class as mPresenter.
        mPresenter = mActivityDetailPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("活动详情");
        // The same id is sent as "id" for the detail request and as "activityId" for the
        // registration and check-in requests.
        id = getIntent().getStringExtra("id");
        activitySignInPop = new ActivitySignInPop(this);
        activitySignInPop.setActivitySignInPopListen(this);

        initRecyclerView();

        // Requests location early with isSign false, so a fix is stored in the fields and SPUtils
        // before the user taps check-in. No check-in is sent from this call.
        applyPermission(false);

        shareUtils = new ShareUtils(this);

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detailBean is null until the first detail load succeeds, so share taps before
                // then do nothing.
                if (detailBean != null) {
                    ActivityDetailBean.DataBean detail = detailBean.getData();
                    shareUtils.share(detail.getRemark(), "" + detail.getId(), detail.getCover(),
                            detail.getTitle(), 7);
                }
            }
        });

        into = getIntent().getIntExtra("into", 0);
        if (into == 100) {
            // With into == 100 and an empty stored token, the login screen is started with request
            // code 1.
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                IntentUtils.startLogin(this, 1);
            }    
        }
        
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With into == 101, the main screen is started before this page finishes.
                if (into == 101) {
                    IntentUtils.startMain(ActivityDetailActivity.this);
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (into == 101) {
            IntentUtils.startMain(this);
        }
        finish();
    }

    private void initRecyclerView() {
        mActivityDetailAdapter = new ActivityDetailAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mActivityDetailAdapter);
    }

    private void loadDetail(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("id", id);
        mActivityDetailPresenter.onLoadActivityDetail(pullToRefresh, parames);
    }

    private void loadSignDetail(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("activityId", id);
        mActivityDetailPresenter.onLoadActivitySignMsg(pullToRefresh, parames);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    /**
     * 当前活动详情状态  1  未发布    2  活动报名中    3报名结束   4 活动结束
     */
    @Override
    public void onLoadActivityDetailSuccess(boolean pullToRefresh, ActivityDetailBean bean) {
        showContentView();
        detailBean = bean;
        mDatas.clear();

        // content is a comma-separated string, and each piece becomes one row: "a.jpg,b.jpg" gives
        // two rows. An empty content still yields one empty row, because splitting "" returns
        // [""].
        List<String> images = Arrays.asList(detailBean.getData().getContent().split(","));
        Log.e("test", "onLoadActivityDetailSuccess: " + images.size());
        mDatas.addAll(images);
        mActivityDetailAdapter.notifyDataSetChanged();

        // Registration info is requested only after the detail arrives, because the button logic
        // reads detailBean's status.
        loadSignDetail(pullToRefresh);
    }

    @Override
    public void onLoadActivitySignSuccess(boolean pullToRefresh, String bean) {
        hideProgress();

        Global.showToast(bean);

        showProgress(false);
        loadDetail(false);
    }

    /**
     * Registration record passed to startActivitySign. It is only assigned when the response has a
     * non-empty contact user, and otherwise keeps whatever value it held before.
     */
    ActitvityUserSignBean.DataBean data;

    /**
     * 根据报名信息与活动状态设置报名/签到按钮
     */
    @Override
    public void onLoadActivitySignMsgSuccess(boolean pullToRefresh, ActitvityUserSignBean bean) {
        hideProgress();
        // A non-empty contact user is what marks the user as registered.
        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getContactUser())) {//已报名
            data = bean.getData();

            /**
             * 用户已报名，报名结束，签到按钮可点击
             */
            if (detailBean.getData().getStatus() == 3 && bean.getData().getHasSign() == 1) {
                signIn.setBackgroundResource(R.drawable.shape_round_post_btn);
                signIn.setText("签到");
                signIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no fix yet, the permission and location flow runs with isSign true,
                        // and the check-in is sent from the location callback. Otherwise the
                        // stored coordinates are sent at once.
                        if (latitude == 0) {
                            applyPermission(true);
                        } else {
                            loadSign(false);
                        }
                    }
                });
            } else {
                signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                if (bean.getData().getHasSign() == 1) {
                    signIn.setText("已报名");
                } else {
                    signIn.setText("已签到");
                }
                signIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startActivitySign(ActivityDetailActivity.this, detailBean, data);
                    }
                });
            }
        } else {
            // Unregistered users get a button per status. A status outside 1 to 4 leaves the
            // button as it was.
            switch (detailBean.getData().getStatus()) {
                case 1://1 未发布
                    signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                    signIn.setText("活动未发布");
                    signIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Global.showToast("活动还未发布");
                        }
                    });
                    break;
                case 2://2  活动报名中
                    // A price above 0 shows the amount, for example "报名支付：¥50.0" for 50.0.
                    // Otherwise the free label is shown.
                    if (detailBean.getData().getPrice() > 0) {
                        signIn.setText("报名支付：¥" + detailBean.getData().getPrice());
                    } else {
                        signIn.setText("免费报名");
                    }
                    signIn.setBackgroundResource(R.drawable.shape_round_post_btn);
                    signIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startActivitySign(ActivityDetailActivity.this, detailBean, data);
                        }
                    });
                    break;
                case 3://3 报名结束
                    signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                    signIn.setText("报名结束");
                    signIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Global.showToast("报名已结束");
                        }
                    });
                    break;
                case 4://4 活动结束
                    signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                    signIn.setText("活动结束");
                    signIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Global.showToast("活动已结束");
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Asks for fine and coarse location under request code 1010. Each grant creates and starts a
     * new PositioningHelper, whose callback stores the coordinates in the fields and as strings in
     * SPUtils. A null location is ignored, so latitude stays 0. isSign decides whether a check-in
     * follows the fix.
     */
    public void applyPermission(boolean isSign) {
        requestPermissions("材易采需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限"
                , new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1010, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        positioningHelper = new PositioningHelper(ActivityDetailActivity.this, new PositioningHelper.PositioningListener() {
                            @Override
                            public void onLocationCallBack(Location location) {
                                if (location != null) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();

                                    SPUtils.getInstance(ActivityDetailActivity.this).saveString("latitude", "" + latitude);
                                    SPUtils.getInstance(ActivityDetailActivity.this).saveString("longitude", "" + longitude);

                                    if (isSign) {
                                        loadSign(false);
                                    }
                                }
                            }
                        });
                        positioningHelper.startPositioning();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("材易采需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限");
                    }
                });
    }

    private void loadSign(boolean pullToRefresh) {
        // Progress is shown here and hidden in onLoadActivitySignSuccess.
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("activityId", id);
        parames.put("latitude", latitude);
        parames.put("longitude", longitude);
        mActivityDetailPresenter.onLoadActivitySign(pullToRefresh, parames);
    }

    @Override
    public void commodityOnClick(String name, String phone, String company) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1017 triggers a reload; every other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1017:
                    showProgress(false);
                    loadDetail(false);
                    break;
            }
        }

    }
}
