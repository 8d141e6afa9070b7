/*
 * Shows the launch screen and then moves on to MainActivity. On the first launch, recorded by a
 * "first" value in SPUtils, it shows a pager of five bundled images and leaves when the last one
 * is tapped. On later launches it shows a welcome image from the server with a countdown, and it
 * opens MainActivity when the countdown ends or is tapped. Two requests go through
 * HomePagerPresenterImpl, one for the welcome image and one for banners; the banner result is
 * passed to MainActivity as the "data" extra. Login-state events clear the stored token and may
 * send the user to login.
 */
package com.pelsaro.cyc.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.FileHelper;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.IndexGoodsBean;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;
import com.pelsaro.cyc.view.home.view.HomePagerView;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;
import com.pelsaro.cyc.widget.ImagePagerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements HomePagerView {


    @Inject
    HomePagerPresenterImpl mHomePagerPresenter;
    @BindView(R.id.pager)
    ImagePagerView pager;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.time)
    TextView time;
    List<Integer> paths;
    private int first;
    /**
     * Seconds left in the countdown. It runs from 3 down to -1, and at -1 MainActivity is opened.
     */
    private int count;
    /**
     * Carries the one-second countdown steps; onDestroy clears everything still pending on it.
     */
    Handler handler=new Handler();
    /**
     * The banner response, kept until navigation and then passed to MainActivity as the "data"
     * extra. It stays null if that response has not arrived, and the extra is then left out.
     */
    private HomePagerBean bannerBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.setNoStatusBarFullMode(SplashActivity.this);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // This must follow inject, which is what sets mHomePagerPresenter; the base class then
        // sees the same presenter in mPresenter.
        mPresenter = mHomePagerPresenter;
    }

    @Override
    protected void initView() {
        Global.setNoStatusBarFullMode(SplashActivity.this);
        // 0 means no value has been stored yet, which marks the first launch. The value is set to
        // 1 right away, so the pager shows only once.
        first = SPUtils.getInstance(SplashActivity.this).getInt("first", 0);
        if (first == 0) {
            time.setVisibility(View.GONE);
            ivImg.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            paths = new ArrayList<>();
            paths.add(R.drawable.splash_1);
            paths.add(R.drawable.splash_2);
            paths.add(R.drawable.splash_3);
            paths.add(R.drawable.splash_4);
            paths.add(R.drawable.splash_5);
            SPUtils.getInstance(this).saveInt("first", 1);
            pager.initData(paths, false);
        } else {
            time.setVisibility(View.VISIBLE);
            ivImg.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
            count = 3;
            time.setText(count + "");
            setTime();
        }
        // The listener is registered in both cases, but paths is filled and the pager shown only
        // on the first launch. With five pages, tapping position 4 leaves for MainActivity.
        pager.setOnItemClickLisener(new ImagePagerView.OnItemClickLisener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == paths.size() - 1) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    if (bannerBean != null) {
                        intent.putExtra("data", bannerBean);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                if (bannerBean != null) {
                    intent.putExtra("data", bannerBean);
                }
                startActivity(intent);
                handler.removeMessages(0);
                finish();
            }
        });
    }


    /**
     * Schedules one countdown step one second ahead. Each step shows the current count, lowers it,
     * and schedules the next step until the count goes negative. Starting from 3, the text reads 3
     * at once, then 3, 2, 1 and 0 at one, two, three and four seconds. The four-second step lowers
     * count to -1 and opens MainActivity.
     */
    private void setTime() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            time.setText(count + "");
                            count--;
                            if (count < 0) {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                if (bannerBean != null) {
                                    intent.putExtra("data", bannerBean);
                                }
                                startActivity(intent);
                                handler.removeMessages(0);
                                finish();
                            } else {
                                setTime();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            if (bannerBean != null) {
                                intent.putExtra("data", bannerBean);
                            }
                            startActivity(intent);
                        }

                    }
                });
            }
        }, 1000);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Drops the pending countdown step so it cannot open MainActivity after this activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Here the pullToRefresh flag only labels the two requests: loadHomePagerData treats a
        // response flagged false as the welcome data and one flagged true as the banner data.
        loadWelcome(false);
        loadIndex(true);
    }

    private void loadWelcome(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("type", "welcome");
        mHomePagerPresenter.onLoadHomePagerData(pullToRefresh, parames);
    }

    private void loadIndex(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("type", "banner");
        mHomePagerPresenter.onLoadHomePagerData(pullToRefresh, parames);
    }

    @Override
    public void loadHomePagerData(boolean pullToRefresh, HomePagerBean bean) {
        // A false flag marks the welcome response. The first item of type "welcome" supplies the
        // image and the click target; if there is no such item, the image is left unchanged and
        // gets no listener.
        if (pullToRefresh == false) {
            HomePagerBean.DataBean url = null;
            for (int i = 0; i < bean.getData().size(); i++) {
                HomePagerBean.DataBean dataBean = bean.getData().get(i);
                if (dataBean.getType().equals("welcome")) {
                    url = dataBean;
                    break;
                }
            }
            if (url != null) {
                GlideUtils.loadImageIntoView(this, url.getImg() + NetConfig.IMAGE_END_BIG, ivImg);
                // url is assigned inside the loop, so the listener cannot capture it; this copy is
                // never reassigned.
                HomePagerBean.DataBean finalUrl = url;
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageClick(finalUrl);
                    }
                });
            }
        } else {
            // The banner response is kept whole and handed to MainActivity when this screen
            // leaves.
            bannerBean = bean;
        }

    }

    @Override
    public void loadIndexDataSuccess(boolean pullToRefresh, IndexPageBean bean) {

    }

    @Override
    public void loadOrderDataSuccess(boolean pullToRefresh, IndexGoodsBean bean) {

    }

    @Override
    public void onRequestSysConfig(boolean pullToRefresh, ServiceBean bean) {

    }

    @Override
    public void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean bean) {

    }

    /**
     * Opens the page the welcome item links to, chosen by its link type from 1 to 7 and passed the
     * item's params. Each branch uses request code 101 and finishes this activity. Empty params,
     * or any other link type, open nothing and leave this screen up.
     */
    private void imageClick(HomePagerBean.DataBean dataBean) {
        handler.removeMessages(0);
        if (!TextUtils.isEmpty(dataBean.getParams())) {
            switch (dataBean.getLinkType()) {

                case 1:
                    // Link type 1 needs a stored token; without one, the user is sent to login
                    // instead of the page.
                    if (!TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                        String url;
                        // Only the API server's pages get the token, as a query parameter. For
                        // example, "p" becomes "p?token=T", and "p?a=1" becomes "p?a=1&token=T".
                        if (!NetworkUtils.isServerUrl(dataBean.getParams())) {
                            url = dataBean.getParams();
                        } else if (!dataBean.getParams().contains("?")) {
                            url = dataBean.getParams() + "?token=" + SPUtils.getInstance(this).getString("token");
                        } else {
                            url = dataBean.getParams() + "&token=" + SPUtils.getInstance(this).getString("token");
                        }
                        IntentUtils.startShopWeb(this, url, dataBean.getTitle(), 101);
                    } else {
                        IntentUtils.startLogin(this, 101);

                    }
                    finish();
                    break;
                case 2:
                    IntentUtils.startNewsDetail(this, dataBean.getParams(), 101);
                    finish();
                    break;
                case 3:
                    IntentUtils.startAlbum(this, dataBean.getParams(), dataBean.getTitle(), 101);
                    finish();
                    break;
                case 4:
                    IntentUtils.startGoodDetail(this, dataBean.getParams(), 101);
                    finish();
                    break;
                case 5:
                    IntentUtils.startActivityDetail(this, dataBean.getParams(), 101);
                    finish();
                    break;
                case 6:
                    IntentUtils.startMainPostDetail(this, dataBean.getParams(), 101);
                    finish();
                    break;
                case 7:
                    IntentUtils.startMainSupplyDemandDetail(this, dataBean.getParams(), 101);
                    finish();
                    break;
            }
        }
    }

    /**
     * Handles a login-state change from the IM client. The stored API token is always cleared, and
     * the reason then decides where the user goes.
     */
    @Override
    public void onEventMainThread(LoginStateChangeEvent event) {
        handler.removeMessages(0);
        SPUtils.getInstance(mActivityComponent.getActivity()).saveString("token", "");
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        // Only when the event carries user info are the IM user name and avatar path saved and the
        // IM session logged out.
        if (myInfo != null) {
            String avatarPath;
            File avatarFile = myInfo.getAvatarFile();
            // The local avatar file is preferred when it exists. Otherwise the path FileHelper
            // gives for this user name is stored, whether or not a file is there.
            if (avatarFile != null && avatarFile.exists()) {
                avatarPath = avatarFile.getAbsolutePath();
            } else {
                avatarPath = FileHelper.getUserAvatarPath(myInfo.getUserName());
            }
            SPUtils.getInstance(mActivityComponent.getActivity()).saveString("im_user_name", myInfo.getUserName());
            SPUtils.getInstance(mActivityComponent.getActivity()).saveString("im_avatar_path", avatarPath);
            JMessageClient.logout();
        }
        // A password change opens LoginActivity over this screen without finishing it. A logout
        // goes through IntentUtils.startLogin with request code 101 and finishes. Any other reason
        // only gets the token cleared above.
        switch (reason) {
            case user_password_change:
                Intent intent = new Intent(mActivityComponent.getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case user_logout:
                IntentUtils.startLogin(this, 101);
                finish();
                break;
        }
    }
}
