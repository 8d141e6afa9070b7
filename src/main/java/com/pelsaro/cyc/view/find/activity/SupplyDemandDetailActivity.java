/*
 * Shows one supply or demand post. initView reads the post id, ownership flag and entry source
 * from the intent, and loadData asks the presenter for the post's detail.
 * onLoadSupplyDemandDetailSuccess fills in the text, images, distance or edit controls and the
 * interested-users strip, then requests the author's profile. That second reply, handled in
 * onLoadSupplyUserMsgSuccess, sets the name, avatar and VIP badge and keeps userData for sharing.
 * The phone, share and avatar handlers read the stored detail and skip while it is still null. A
 * post event from the event bus reloads the detail.
 */
package com.pelsaro.cyc.view.find.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.find.supplyDemandDetail.presenter.SupplyDemandDetailPresenterImpl;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.MapDistance;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.InterestingAdapter;
import com.pelsaro.cyc.view.find.adapter.NightImageAdapter;
import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandDetailBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.find.event.SupplyDemandPostEvent;
import com.pelsaro.cyc.view.find.view.SupplyDemandDetailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyDemandDetailActivity extends BaseActivity implements SupplyDemandDetailView {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.loading_container)
    LinearLayout loadingContainer;
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tel_phone)
    TextView telPhone;
    @BindView(R.id.tv_intersting)
    TextView tvIntersting;
    @BindView(R.id.ll_demand)
    LinearLayout llDemand;
    @BindView(R.id.ll_supply)
    LinearLayout llSupply;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    /**
     * Payload of the latest detail response, null until the first response arrives and replaced on
     * each reload.
     */
    private SupplyDemandDetailBean.DataBean dataBean;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.one_iv)
    RoundedImageView oneIv;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.intesting_recycler_view)
    RecyclerView intestingRecyclerView;
    @BindView(R.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    /**
     * Entry source from the "into" extra; the value 101 makes leaving this screen open the main
     * screen first.
     */
    private int into;
    private int intoType;
    /**
     * Helper that fetches the profiles of interested users for the strip.
     */
    private NetUserInfo init;
    private InterestingAdapter mInterestingAdapter;
    /**
     * Backing list shared with mInterestingAdapter; it is cleared and refilled in place, so the
     * adapter keeps the same list reference.
     */
    private List<InterestLogsListBean> mDatas = new ArrayList<>();

    @Inject
    SupplyDemandDetailPresenterImpl mSupplyDemandDetailPresenter;
    /**
     * Post id from the "id" extra; it is sent with every detail request and passed to the
     * interested-users screen.
     */
    private String id;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadDetail(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_supply_demand_detail;
    }

    @Override
    public void initInject() {
        // Injection comes first so the presenter field is already set when it is handed to
        // mPresenter.
        mActivityComponent.inject(this);
        mPresenter = mSupplyDemandDetailPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("供求详情");
        // A missing "type" extra defaults to 0, the branch that shows the distance and hides
        // editing.
        id = getIntent().getStringExtra("id");
        intoType = getIntent().getIntExtra("type", 0);//0 非自己，1自己
        init = NetUserInfo.getInstance().init(this);
        // The adapter is attached now with the empty mDatas, so later responses only need to
        // refill that list.
        initRecyclerView();
        into = getIntent().getIntExtra("into", 0);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With source 101, the main screen is started before this one closes; any other
                // value only closes this screen.
                if (into == 101) {
                    IntentUtils.startMain(SupplyDemandDetailActivity.this);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and applies the same 101 rule as the back button.
        if (into == 101) {
            IntentUtils.startMain(SupplyDemandDetailActivity.this);
            finish();
        } else {
            finish();
        }
    }

    private void loadDetail(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // The parameters are the stored login token and this post's id.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("id", id);
        mSupplyDemandDetailPresenter.onLoadSupplyDemandDetail(pullToRefresh, parames);
    }

    /**
     * Reads dataBean, so it is called only from the detail success handler after dataBean is
     * assigned; the author id is sent as text in userIds.
     */
    private void loadUser(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("userIds", "" + dataBean.getDetail().getUserId());
        mSupplyDemandDetailPresenter.onLoadSupplyDemandUser(pullToRefresh, parames);
    }

    @Override
    protected void initEvent() {
        telPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the detail has loaded.
                if (dataBean == null) {
                    return;
                }
                // The checks run in order. An empty user mobile in the response shows the non-VIP
                // toast. Otherwise, a missing token opens login with code 1. Otherwise, the
                // service screen opens. The number itself is not dialed here.
                if (TextUtils.isEmpty(dataBean.getUserMobile())) {
                    Global.showToast("抱歉,您还不是VIP用户");
                } else if (TextUtils.isEmpty(SPUtils.getInstance(SupplyDemandDetailActivity.this).getString("token"))) {
                    IntentUtils.startLogin(SupplyDemandDetailActivity.this, 1);
                } else {
                    IntentUtils.startService(SupplyDemandDetailActivity.this);
                }
            }
        });

        tvIntersting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startSupplyDemandInteresting(SupplyDemandDetailActivity.this, id, 0);
            }
        });

        // Created before the share listener, which uses it on every tap.
        shareUtils = new ShareUtils(this);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null) {
                    SupplyDemandDetailBean.DataBean.DetailBean detail = dataBean.getDetail();
                    // For imgs such as "a.jpg,b.jpg", only the first entry, a.jpg, is shared,
                    // along with the province, the id as text and the contents.
                    if (!TextUtils.isEmpty(detail.getImgs())) {
                        String[] strings = detail.getImgs().split(",");
                        shareUtils.share(detail.getProvince(), detail.getId() + "", strings[0], detail.getContents(), 4);
                    } else {
                        // Without images, the author's head portrait from the user request is
                        // used, or no image while that request has not answered.
                        shareUtils.share(detail.getProvince(), detail.getId() + "", userData == null ? null : userData.getHeadPortrait(), detail.getContents(), 4);
                    }
                }
            }
        });

        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's profile, using the author id as text, only once the detail is
                // known.
                if (dataBean != null) {
                    IntentUtils.startUserCenter(SupplyDemandDetailActivity.this, dataBean.getDetail().getUserId() + "");
                }
            }
        });
    }


    private ShareUtils shareUtils;

    @Override
    protected void onClick(View v, int id) {
    }

    private void initRecyclerView() {
        mInterestingAdapter = new InterestingAdapter(this, mDatas);
        // The interested users are shown as a horizontal, non-reversed strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        intestingRecyclerView.setLayoutManager(layoutManager);
        intestingRecyclerView.setAdapter(mInterestingAdapter);
    }

    @Override
    public void onLoadSupplyDemandDetailSuccess(boolean pullToRefresh, SupplyDemandDetailBean data) {
        // dataBean is set first because the click handlers and the loadUser call at the end of
        // this method read it.
        dataBean = data.getData();
        SupplyDemandDetailBean.DataBean.DetailBean bean = dataBean.getDetail();
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        if (!TextUtils.isEmpty(bean.getImgs())) {
            String[] images = bean.getImgs().split(",");
            final ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(images));
            // A single entry such as "a.jpg" shows one large image that opens the image viewer at
            // index 0 when tapped. Several entries such as "a.jpg,b.jpg,c.jpg,d.jpg" go into a
            // three-column grid, here two rows.
            if (arrayList.size() <= 1) {
                recyclerView.setVisibility(View.GONE);
                rlOne.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(this, arrayList.get(0), oneIv);
                rlOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startDetailImage(SupplyDemandDetailActivity.this, arrayList, 0, "");
                    }
                });
            } else {
                rlOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                recyclerView.setLayoutManager(manager);
                NightImageAdapter imageThreeAdapter = new NightImageAdapter(this, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            }

        } else {
            // Without images, both the single view and the grid are hidden.
            rlOne.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        tvContent.setText(bean.getContents());
        // Province and city are joined with no separator.
        tvAddress.setText(bean.getProvince() + bean.getCity());
        // For someone else's post the distance is shown and editing is hidden; for the user's own
        // post the distance is hidden and the edit entry is shown.
        if (intoType == 0) {
            String longitude = SPUtils.getInstance(this).getString("longitude");
            String latitude = SPUtils.getInstance(this).getString("latitude");
            // The distance appears only when both stored coordinates exist; those and the post's
            // coordinates are parsed as doubles before the distance is computed.
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                String distance = MapDistance.getInstance().getLongDistance(
                        Double.valueOf(longitude),
                        Double.valueOf(latitude),
                        Double.valueOf(bean.getLongitude()),
                        Double.valueOf(bean.getLatitude()));
                tvCity.setText(distance);
                tvCity.setVisibility(View.VISIBLE);
            } else {
                tvCity.setVisibility(View.GONE);
            }
            llEdit.setVisibility(View.GONE);
        } else {
            tvCity.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every load and opens the post editor with this response's
        // detail, even while llEdit is hidden.
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startSupplyDemandPost(SupplyDemandDetailActivity.this, data.getData().getDetail());
            }
        });

        // Type 1 shows the supply section; every other type shows the demand section.
        if (bean.getType() == 1) {
            llSupply.setVisibility(View.VISIBLE);
            llDemand.setVisibility(View.GONE);
        } else {
            llSupply.setVisibility(View.GONE);
            llDemand.setVisibility(View.VISIBLE);
        }
        // The count comes from the response's interestCount, not from the size of the returned log
        // list.
        tvIntersting.setText(data.getData().getInterestCount() + "人可能感兴趣");

        final List<InterestLogsListBean> interestLogsList = dataBean.getInterestLogsList();
        // Null or empty logs hide the strip and skip the profile lookup.
        if (interestLogsList == null || interestLogsList.size() == 0) {
            llInterest.setVisibility(View.GONE);
        } else {
            llInterest.setVisibility(View.VISIBLE);
            init.userInfo(GetUserInfoUtil.interestListUser(SupplyDemandDetailActivity.this, interestLogsList), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String error) {
                    hideProgress();
                    Global.showToast(error);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    // Each log gets the head portrait of the profile whose id matches its userId.
                    // If several profiles share an id, the last one wins, and logs with no match
                    // keep their old value. With n logs and m profiles this takes n times m
                    // comparisons.
                    for (int i = 0; i < interestLogsList.size(); i++) {
                        InterestLogsListBean dataBean = interestLogsList.get(i);
                        int userId = dataBean.getUserId();
                        for (int j = 0; j < urls.size(); j++) {
                            UserInfoBean.DataBean bean = urls.get(j);
                            if (bean.getId() == userId) {
                                dataBean.setUserHead(bean.getHeadPortrait());
                            }
                        }
                    }
                    // Replacing the contents in place keeps the adapter's list reference valid.
                    mDatas.clear();
                    mDatas.addAll(interestLogsList);
                    mInterestingAdapter.notifyDataSetChanged();
                }
            });
        }

        // The author profile is requested last, once dataBean holds this response.
        loadUser(false);
    }


    @Override
    public void onLoadSupplyDemandPhoneSuccess(boolean pullToRefresh, SupplyDemandPhoneBean bean) {
    }

    private UserInfoBean.DataBean userData;

    @Override
    public void onLoadSupplyUserMsgSuccess(boolean pullToRefresh, UserInfoBean bean) {
        // A missing or empty data list leaves the name, avatar, badge and userData unchanged, so
        // sharing an image-less post then passes a null image.
        hideProgress();
        if (bean.getData() != null && bean.getData().size() > 0) {
            userData = bean.getData().get(0);
            tvName.setText(userData.getNickName());
            GlideUtils.loadUserFaceImageIntoView(this, userData.getHeadPortrait(), ivUserFace);
            // The badge icon is hidden when isVip is 1 and shown for any other value.
            if (userData.getIsVip() == 1) {
                ivVip.setVisibility(View.GONE);
            } else {
                ivVip.setVisibility(View.VISIBLE);
            }
        }
    }

    private void callPhone(String phone) {
        // Uses request code 1002. The intent is built from the number with a tel: scheme, and the
        // call starts only if the permission check still passes at that moment.
        requestPermissions("请求权限进行此操作", new String[]{Manifest.permission.CALL_PHONE}, 1002, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                if (ActivityCompat.checkSelfPermission(SupplyDemandDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied() {
                Global.showToast("拒绝授予权限");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplyDemandPostEvent(SupplyDemandPostEvent mPostLikeEvent) {
        // Any post event sets the inherited loading flag and reloads the detail without
        // pull-to-refresh.
        mIsLoading = true;
        loadDetail(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so events reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
