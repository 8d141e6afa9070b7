package com.pelsaro.cyc.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.home.main.presenter.MainPagerPresenterImpl;
import com.pelsaro.cyc.utils.DownloadService;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.PositioningHelper;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.barUtil.StatusAppBarUtil;
import com.pelsaro.cyc.utils.chatUtil.FileHelper;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.UploadVersionPop;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.fragment.FindFragment;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.UpgradeApp;
import com.pelsaro.cyc.view.home.fragment.HomeFragment;
import com.pelsaro.cyc.view.home.view.MainPagerView;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.me.event.LoginOutEvent;
import com.pelsaro.cyc.view.me.fragment.MeFragment;
import com.pelsaro.cyc.view.score.fragment.ScoreFragment;
import com.pelsaro.cyc.view.shop.fragment.ShopFragment;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements MainPagerView {
    public static final String MESSAGE_RECEIVED_ACTION = "com.pelsaro.cyc.MESSAGE_RECEIVED_ACTION";

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    @Inject
    MainPagerPresenterImpl mainPagerPresenter;

    @BindView(R.id.home_iv)
    ImageView homeIv;
    @BindView(R.id.home_tv)
    TextView homeTv;
    @BindView(R.id.home_ll)
    LinearLayout homeLl;
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.shop_ll)
    LinearLayout shopLl;
    @BindView(R.id.find_iv)
    ImageView findIv;
    @BindView(R.id.find_tv)
    TextView findTv;
    @BindView(R.id.find_ll)
    LinearLayout findLl;
    @BindView(R.id.score_iv)
    ImageView scareIv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.score_ll)
    LinearLayout scoreLl;
    @BindView(R.id.me_iv)
    ImageView meIv;
    @BindView(R.id.me_tv)
    TextView meTv;
    @BindView(R.id.me)
    LinearLayout me;
    @BindView(R.id.me_ll)
    RelativeLayout meLl;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.ll_step_2)
    RelativeLayout llStep2;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.all_unread_number)
    TextView allUnreadNumber;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_step_1)
    RelativeLayout llStep1;

    private Context mContext;

    private Fragment curFragment;
    private HomeFragment mHomeFragment;
    private FindFragment mFindFragment;
    private MeFragment mMeFragment;
    private ShopFragment mShopFragment;
    private ScoreFragment mScoreFragment;

    private long mPreBackTimestamp;

    private ProgressDialog dialog;

    private PositioningHelper positioningHelper;

    private double latitude = 0.0;
    private double longitude = 0.0;
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    private MessageReceiver mMessageReceiver;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        this.mPresenter = mainPagerPresenter;
    }

    @Override
    protected void initView() {
        dialog = new ProgressDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); //可以设置不同的风格.
        dialog.setMessage("正在加载....");

        StatusAppBarUtil.setNoStatusBarFullMode(this);
        //页面启动后先注册广播
        registerMessageReceiver();
        mContext = this;

        homeLl.setOnClickListener(this);
        shopLl.setOnClickListener(this);
        findLl.setOnClickListener(this);
        scoreLl.setOnClickListener(this);
        meLl.setOnClickListener(this);
        llIndex.setOnClickListener(this);
        ivIndex.setOnClickListener(this);
        close.setOnClickListener(this);
        llStep1.setOnClickListener(this);
        llStep2.setOnClickListener(this);

        if (null == getIntent().getStringExtra("find")) {
            toHomeFragment();
        } else {
            toFindFragment();
        }

        String dataString = getIntent().getDataString();
        Log.e("test", "h5Into: " + dataString);
        if (dataString != null) {
            Global.h5IntoSet(dataString, MainActivity.this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String dataString = intent.getDataString();
        Log.e("test", "h5Into: " + dataString);
        if (dataString != null) {
            Global.h5IntoSet(dataString, MainActivity.this);
        } else {
            if (null != intent.getStringExtra("find")) {
                toFindFragment();
            }
        }
    }

    @Override
    protected void initEvent() {
        applyPermission();
        requestPermission();
    }

    public void applyPermission() {
        requestPermissions("材易采需要您当前的地理位置权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                1010, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        positioningHelper = new PositioningHelper(MainActivity.this, new PositioningHelper.PositioningListener() {
                            @Override
                            public void onLocationCallBack(Location location) {
                                if (location != null) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                    SPUtils.getInstance(MainActivity.this).saveString("latitude", latitude + "");
                                    SPUtils.getInstance(MainActivity.this).saveString("longitude", longitude + "");
                                    if (!TextUtils.isEmpty(SPUtils.getInstance(MainActivity.this).getString("token"))) {
                                        HashMap<String, Object> parames = new HashMap<>();
                                        parames.put("longitude", longitude);
                                        parames.put("latitude", latitude);
                                        parames.put("token", SPUtils.getInstance(MainActivity.this).getString("token"));
                                        mainPagerPresenter.onUploadAddress(false, parames);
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

    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case PERMISSIONS_REQUEST_CODE: {
                if (grantResults.length == 0) {
                    showToast("拒绝了权限弹窗");
                } else {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.home_ll:
                toHomeFragment();
                break;
            case R.id.shop_ll:
                toShopFragment();
                break;
            case R.id.find_ll:
                toFindFragment();
                break;
            case R.id.score_ll:
                toScoreFragment();
                break;
            case R.id.me_ll:
                toMeFragment();
                break;

            case R.id.iv_index:
                for (int i = 0; i < pagerBean.getData().size(); i++) {
                    HomePagerBean.DataBean dataBean = pagerBean.getData().get(i);
                    if (TextUtils.isEmpty(dataBean.getParams())) {
                        return;
                    }
                    if (dataBean.getType().equals("index")) {
                        switch (dataBean.getLinkType()) {
                            case 1:
                                if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                                    String url;
                                    if (!NetworkUtils.isServerUrl(dataBean.getParams())) {
                                        url = dataBean.getParams();
                                    } else if (!dataBean.getParams().contains("?")) {
                                        url = dataBean.getParams() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                                    } else {
                                        url = dataBean.getParams() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                                    }
                                    IntentUtils.startShopWeb(mContext, url, dataBean.getTitle());
                                    llIndex.setVisibility(View.GONE);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                                break;

                            case 2:
                                IntentUtils.startNewsDetail(mContext, dataBean.getParams());
                                llIndex.setVisibility(View.GONE);
                                break;

                            case 3:
                                IntentUtils.startAlbum(mContext, dataBean.getParams(), dataBean.getTitle());
                                llIndex.setVisibility(View.GONE);
                                break;

                            case 4:
                                IntentUtils.startGoodDetail(((Activity) mContext), dataBean.getParams());
                                llIndex.setVisibility(View.GONE);
                                break;

                            case 5:
                                IntentUtils.startActivityDetail(((Activity) mContext), dataBean.getParams());
                                llIndex.setVisibility(View.GONE);
                                break;

                            case 6:
                                IntentUtils.startPostDetail(((Activity) mContext), dataBean.getParams());
                                llIndex.setVisibility(View.GONE);
                                break;

                            case 7:
                                IntentUtils.startSupplyDemandDetail(((Activity) mContext), dataBean.getParams());
                                llIndex.setVisibility(View.GONE);
                                break;
                            case 8:
                                if (dialog != null && !dialog.isShowing()) {
                                    dialog.show();
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("token", SPUtils.getInstance(mContext).getString("token"));
                                map.put("brandId", dataBean.getParams());
                                NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getBrandList.json", map, new ResponseCallBack<BrandListBean>() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(BrandListBean response) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }

                                        if (response.getData().size() > 0) {
                                            IntentUtils.startBrandDetail(mContext, response.getData().get(0));
                                        } else {
                                            Toast.makeText(mContext, "数据请求出错", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                break;
                        }
                    }
                }
                break;

            case R.id.close:
                llIndex.setVisibility(View.GONE);
                break;

            case R.id.ll_step_1:
                llStep1.setVisibility(View.GONE);

                loadHomePager(false);
                break;

            case R.id.ll_step_2:
                SPUtils.getInstance(this).saveInt("first_step", 1);

                llStep2.setVisibility(View.GONE);
                break;
        }
    }

    public void toHomeFragment() {
        setSelected(0);
        mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }

        switchContent(R.id.fl_content, curFragment, mHomeFragment, HomeFragment.class.getName());
    }

    public void toShopFragment() {
        setSelected(1);
        mShopFragment = (ShopFragment) getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName());
        if (mShopFragment == null) {
            mShopFragment = new ShopFragment();
        }

        switchContent(R.id.fl_content, curFragment, mShopFragment, ShopFragment.class.getName());
    }

    public void toFindFragment() {
        setSelected(2);
        mFindFragment = (FindFragment) getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName());
        if (mFindFragment == null) {
            mFindFragment = new FindFragment();
        }

        switchContent(R.id.fl_content, curFragment, mFindFragment, FindFragment.class.getName());
    }

    public void toScoreFragment() {
        setSelected(3);
        mScoreFragment = (ScoreFragment) getSupportFragmentManager().findFragmentByTag(ScoreFragment.class.getName());
        if (mScoreFragment == null) {
            mScoreFragment = new ScoreFragment();
        }

        switchContent(R.id.fl_content, curFragment, mScoreFragment, ScoreFragment.class.getName());
    }

    public void toMeFragment() {
        setSelected(4);
        mMeFragment = (MeFragment) getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName());
        if (mMeFragment == null) {
            mMeFragment = new MeFragment();
        }

        switchContent(R.id.fl_content, curFragment, mMeFragment, MeFragment.class.getName());
    }


    /**
     * 切换fragment
     *
     * @param id
     * @param from
     * @param to
     * @param tag
     */
    public void switchContent(int id, Fragment from, Fragment to, String tag) {
        if (from != to) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                if (from == null) { // 隐藏当前的fragment，add下一个到Activity中
                    transaction
                            .add(id, to, tag)
                            .commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(from)
                            .add(id, to, tag)
                            .commitAllowingStateLoss();
                }

            } else {
                if (from == null) { // 隐藏当前的fragment，显示下一个
                    transaction
                            .show(to)
                            .commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(from)
                            .show(to)
                            .commitAllowingStateLoss();
                }

            }
            curFragment = to;
        }
    }

    private boolean isFirstStep;

    private void setSelected(int i) {
        switch (i) {
            case 0:

                homeIv.setImageResource(R.drawable.tab_1s);
                shopIv.setImageResource(R.drawable.tab_2);
                findIv.setImageResource(R.drawable.tab_3);
                scareIv.setImageResource(R.drawable.tab_4);
                meIv.setImageResource(R.drawable.tab_5);

                homeTv.setTextColor(getResources().getColor(R.color.red_btn));
                shopTv.setTextColor(getResources().getColor(R.color.black_3));
                findTv.setTextColor(getResources().getColor(R.color.black_3));
                scoreTv.setTextColor(getResources().getColor(R.color.black_3));
                meTv.setTextColor(getResources().getColor(R.color.black_3));

                break;

            case 1:

                homeIv.setImageResource(R.drawable.tab_1);
                shopIv.setImageResource(R.drawable.tab_2s);
                findIv.setImageResource(R.drawable.tab_3);
                scareIv.setImageResource(R.drawable.tab_4);
                meIv.setImageResource(R.drawable.tab_5);

                homeTv.setTextColor(getResources().getColor(R.color.black_3));
                shopTv.setTextColor(getResources().getColor(R.color.red_btn));
                findTv.setTextColor(getResources().getColor(R.color.black_3));
                scoreTv.setTextColor(getResources().getColor(R.color.black_3));
                meTv.setTextColor(getResources().getColor(R.color.black_3));

                break;

            case 2:
                if (isFirstStep) {
                    llStep2.setVisibility(View.VISIBLE);

                    isFirstStep = false;
                }

                homeIv.setImageResource(R.drawable.tab_1);
                shopIv.setImageResource(R.drawable.tab_2);
                findIv.setImageResource(R.drawable.tab_3s);
                scareIv.setImageResource(R.drawable.tab_4);
                meIv.setImageResource(R.drawable.tab_5);

                homeTv.setTextColor(getResources().getColor(R.color.black_3));
                shopTv.setTextColor(getResources().getColor(R.color.black_3));
                findTv.setTextColor(getResources().getColor(R.color.red_btn));
                scoreTv.setTextColor(getResources().getColor(R.color.black_3));
                meTv.setTextColor(getResources().getColor(R.color.black_3));

                break;

            case 3:

                homeIv.setImageResource(R.drawable.tab_1);
                shopIv.setImageResource(R.drawable.tab_2);
                findIv.setImageResource(R.drawable.tab_3);
                scareIv.setImageResource(R.drawable.tab_4s);
                meIv.setImageResource(R.drawable.tab_5);

                homeTv.setTextColor(getResources().getColor(R.color.black_3));
                shopTv.setTextColor(getResources().getColor(R.color.black_3));
                findTv.setTextColor(getResources().getColor(R.color.black_3));
                scoreTv.setTextColor(getResources().getColor(R.color.red_btn));
                meTv.setTextColor(getResources().getColor(R.color.black_3));

                break;

            case 4:

                homeIv.setImageResource(R.drawable.tab_1);
                shopIv.setImageResource(R.drawable.tab_2);
                findIv.setImageResource(R.drawable.tab_3);
                scareIv.setImageResource(R.drawable.tab_4);
                meIv.setImageResource(R.drawable.tab_5s);

                homeTv.setTextColor(getResources().getColor(R.color.black_3));
                shopTv.setTextColor(getResources().getColor(R.color.black_3));
                findTv.setTextColor(getResources().getColor(R.color.black_3));
                scoreTv.setTextColor(getResources().getColor(R.color.black_3));
                meTv.setTextColor(getResources().getColor(R.color.red_btn));
                break;
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        if (SPUtils.getInstance(this).getInt("first_step", 0) == 0) {
            isFirstStep = true;
        } else {
            isFirstStep = false;
        }

        loadUpgrade(pullToRefresh);
    }

    //========================================数据请求==============================================
    /**
     * 加载版本数据
     *
     * @param pullToRefresh 是否从下拉刷新调用
     */
    public void loadUpgrade(final boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        mainPagerPresenter.onLoadUpgradeAppData(pullToRefresh, parames);
    }

    /**
     * 加载首页弹窗数据
     *
     * @param pullToRefresh 是否从下拉刷新调用
     */
    public void loadHomePager(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("type", "index");

        mainPagerPresenter.onLoadMainPagerData(pullToRefresh, parames);
    }

    private UploadVersionPop uploadVersionPop;

    @Override
    public void loadUpgradeData(final boolean pullToRefresh, final UpgradeApp bean) {
        try {
            final int versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;

            final UpgradeApp.DataBean data = bean.getData();
            Log.e("test", "loadUpgradeData1: " + data.getAndroidV() + "  " + versionCode);
            findIv.post(new Runnable() {
                @Override
                public void run() {
                    if (data.getAndroidV() != null) {
                        if (Integer.valueOf(data.getAndroidV()) > versionCode) {
                            SPUtils.getInstance(MainActivity.this).saveInt("version", Integer.valueOf(data.getAndroidV()));
                            Log.e("test", "loadUpgradeData2: " + data.getAndroidV() + "  " + versionCode);
                            if (uploadVersionPop == null) {
                                uploadVersionPop = new UploadVersionPop(MainActivity.this);
                                uploadVersionPop.initPopup(bean);
                                uploadVersionPop.setUploadVersionPop(new UploadVersionPop.UploadVersionPopListen() {
                                    @Override
                                    public void commodityOnClick(String type) {
                                        applyPermission(bean, pullToRefresh);
                                    }

                                    @Override
                                    public void cancel() {
                                        if (!pullToRefresh) {
                                            if (isFirstStep) {
                                                llStep1.setVisibility(View.VISIBLE);
                                            } else {
                                                loadHomePager(false);
                                            }
                                        }
                                    }
                                });
                            }
                            uploadVersionPop.tab1OnClick(findIv);
                        } else if (!pullToRefresh) {
                            if (isFirstStep) {
                                llStep1.setVisibility(View.VISIBLE);
                            } else {
                                loadHomePager(false);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            if (!pullToRefresh) {
                if (isFirstStep) {
                    llStep1.setVisibility(View.VISIBLE);
                } else {
                    loadHomePager(false);
                }
            }
        }
    }

    private void applyPermission(final UpgradeApp bean, final boolean pullToRefresh) {
        requestPermissions("升级App需要读写内存权限，如需进行此操作，请进入设置->应用开启相关权限",
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1009, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        try {
                            Log.e("test", "onClick: " + bean.getData().getAndroidAddr());
                            Intent intent = new Intent(MainActivity.this, DownloadService.class);
                            intent.putExtra("url", bean.getData().getAndroidAddr());
                            startService(intent);

                            Global.showToast("升级下载中...");
                            if (!pullToRefresh) {
                                if (isFirstStep) {
                                    llStep1.setVisibility(View.VISIBLE);
                                } else {
                                    loadHomePager(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        if (!pullToRefresh) {
                            if (isFirstStep) {
                                llStep1.setVisibility(View.VISIBLE);
                            } else {
                                loadHomePager(false);
                            }
                        }
                        Global.showToast("没有权限进行此操作");
                    }
                });
    }

    private HomePagerBean pagerBean;

    @Override
    public void loadHomePagerData(boolean pullToRefresh, HomePagerBean bean) {
        hideProgress();
        if (bean.getData() != null && bean.getData().size() > 0) {
            pagerBean = bean;
            for (int i = 0; i < pagerBean.getData().size(); i++) {
                HomePagerBean.DataBean dataBean = pagerBean.getData().get(i);
                if (dataBean.getType().equals("index")) {
                    if (dataBean.getImg().contains(".gif")) {
                        GlideUtils.loadGifImageIntoView(mContext, dataBean.getImg(), ivIndex);
                    } else {
                        GlideUtils.loadImageIntoView(mContext, dataBean.getImg(), ivIndex);
                    }
                }

                if (uploadVersionPop == null || uploadVersionPop.getDismiss()) {
                    if (curFragment instanceof HomeFragment) {
                        llIndex.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        Date date = new Date();
        long currentTimestamp = date.getTime();

        //两次返回间隔小于1000毫秒则退出，否则提示用户再按一次
        if (currentTimestamp - mPreBackTimestamp < 1000) {
            finish();

        } else {
            Global.showToast("再按一次退出程序");
        }

        mPreBackTimestamp = currentTimestamp;
    }

    /**************************
     * IM
     ***********************************/

    public void onEvent(MessageEvent event) {
        int count = JMessageClient.getAllUnReadMsgCount();
        setUnReadMsg(count);
    }

    public void setUnReadMsg(final int count) {
        Log.e("test", "onEvent: " + count);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
                if (mMeFragment != null) {
                    mMeFragment.setUnReadMsg(count);
                }
            }
        });
    }

    /**
     * 登录状态变化时回调
     *
     * @param loginStateChangeEvent 登录状态变化事件
     */
    @Override
    public void onEventMainThread(LoginStateChangeEvent loginStateChangeEvent) {
        if (isResume) {
            SPUtils.getInstance(mActivityComponent.getActivity()).saveString("token", "");
            EventBus.getDefault().post(new LoginOutEvent());

            final LoginStateChangeEvent.Reason reason = loginStateChangeEvent.getReason();
            final UserInfo userInfo = loginStateChangeEvent.getMyInfo();

            if (userInfo != null) {
                File avatar = userInfo.getAvatarFile();
                String avatarPath;
                if (avatar != null && avatar.exists()) {
                    avatarPath = avatar.getAbsolutePath();
                } else {
                    avatarPath = FileHelper.getUserAvatarPath(userInfo.getUserName());
                }
                SPUtils.getInstance(mActivityComponent.getActivity()).saveString("im_user_name", userInfo.getUserName());
                SPUtils.getInstance(mActivityComponent.getActivity()).saveString("im_avatar_path", avatarPath);
                JMessageClient.logout();
            }

            switch (reason) {
                case user_password_change:
                    Intent intent = new Intent(mActivityComponent.getActivity(), LoginActivity.class);
                    startActivity(intent);
                    break;
                case user_logout:
                    Global.showToast("您的账号在其他设备上登录！");

                    IntentUtils.startLogin(mActivityComponent.getActivity());
                    break;
            }

        }
    }

    private boolean isResume = false;

    //for receive custom message
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (extras != null) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    showToast(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    //register the local receiver for custom messages
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        int count = JMessageClient.getAllUnReadMsgCount();
        setUnReadMsg(count);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
