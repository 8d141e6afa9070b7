/*
 * Runs a home screen made of a banner slideshow and shortcut tiles, where tiles that need an
 * account send the user to login when no token is stored. Banner data comes either from the host
 * activity's intent extra "data" or from a presenter request, and both paths end in setBanner,
 * which filters, sorts and starts the show. The slideshow is a loop shared by set, hideChange and
 * showChange: set slowly shrinks the front image, then its end handler advances numb and, by
 * isOne, either fades ivImg1 out over ivImg2 or fades ivImg1 back in, after which set runs again
 * on whichever image is now in front. imageClick reads the same numb to open the banner currently
 * on screen.
 */
package com.pelsaro.cyc.view.home.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;
import com.pelsaro.cyc.utils.BannerSortList;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.IndexGoodsBean;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;
import com.pelsaro.cyc.view.home.view.HomePagerView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements HomePagerView to receive presenter results, but only loadHomePagerData does any work;
 * the other result callbacks are empty.
 */
public class HomeFragmentBackUp extends BaseFragment implements HomePagerView, View.OnClickListener {

    @Inject
    HomePagerPresenterImpl mHomePagerPresenter;

    @BindView(R.id.iv_img_1)
    ImageView ivImg1;
    @BindView(R.id.iv_img_2)
    ImageView ivImg2;
    @BindView(R.id.father)
    RelativeLayout father;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_baobei)
    LinearLayout llBaobei;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Holds only entries of type "banner", in BannerSortList order; the slideshow and imageClick
     * both index into it.
     */
    List<HomePagerBean.DataBean> banners = new ArrayList<>();

    /**
     * Counts finished shrink phases, and numb % banners.size() gives the banner now in front; with
     * 3 banners, numb 4 points to index 1, so the show wraps around without bounds checks.
     */
    private int numb = 0;
    /**
     * True while ivImg1 is the image in front; hideChange sets it to false and showChange sets it
     * back to true, so each shrink phase alternates the two transitions.
     */
    private boolean isOne = true;
    Unbinder unbinder;

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        // Hands the injected presenter to the base class's mPresenter field, so the injection must
        // run before this line.
        mPresenter = mHomePagerPresenter;
    }

    @Override
    protected void initView(View view) {
        // The cast means this fragment only works when hosted by MainActivity; a banner payload
        // passed in the intent skips the network request.
        HomePagerBean pagerBean = (HomePagerBean) ((MainActivity) getActivity()).getIntent().getSerializableExtra("data");
        if(pagerBean != null){
            setBanner(pagerBean);
        }else{
            initBannerData();
        }
        // Global's size is only a fallback; on API 17 and up getRealMetrics reports the full
        // physical display size, system bars included.
        float mScreenRealWidth = Global.mScreenWidth;
        float mScreenRealHeight = Global.mScreenHeight;
        DisplayMetrics metric = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealMetrics(metric);
            mScreenRealWidth = metric.widthPixels;
            mScreenRealHeight = metric.heightPixels;
        }

        Log.e("test11111", "initView: " + Global.getStatusBarHeight(getContext()));
        Log.e("test11112", "initView: " + Global.getResStatusBarHeight(getContext()));
        // 66 px is used only when both status-bar lookups return zero or less; the resource-based
        // height is preferred over the other method.
        int barHight = 66;
        if (Global.getResStatusBarHeight(getContext()) > 0) {
            barHight = Global.getResStatusBarHeight(getContext());
        } else if (Global.getStatusBarHeight(getContext()) > 0) {
            barHight = Global.getStatusBarHeight(getContext());
        }
        // Pushes the top bar below the status bar plus a further 15dp.
        Global.setMargins(rlTop, 0, barHight + Global.dp2px(15), 0, 0);
        // Takes the screen height minus 48dp, plus 2 px; at a density where 48dp is 144 px, a 1920
        // px screen gives h = 1778.
        float h = mScreenRealHeight - Global.dp2px(48) + 2;
        double scale = 0.8;
        ViewGroup.LayoutParams params = father.getLayoutParams();
        // The container is sized to 1/0.8 of the target, so 80% of it equals the target again; for
        // h = 1778 the height becomes 2222.
        params.height = (int) (h / scale);
        params.width = (int) (mScreenRealWidth / scale);
        father.setLayoutParams(params);

        // Opens a web view with fixed arguments and, unlike most tiles, does no login check.
        llAbout.setOnClickListener(v -> {
            IntentUtils.startWebViewActivity(getContext(), "28", "详细");
        });
        ivUser.setOnClickListener(this);
        llBrand.setOnClickListener(this);
        llBaobei.setOnClickListener(this);
        llInvite.setOnClickListener(this);
        llCircle.setOnClickListener(this);
        llSign.setOnClickListener(this);
        // Both images share one handler because either can be in front; imageClick picks the
        // banner by numb, not by which view was tapped.
        ivImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClick();
            }
        });

        ivImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClick();
            }
        });
    }

    /**
     * Does nothing when there are no banners or the banner's params are empty. Otherwise it
     * switches on link type and passes params to the matching screen as its argument, and any type
     * outside 1–7 is ignored.
     */
    private void imageClick() {
        if (banners.size() > 0) {
            HomePagerBean.DataBean dataBean = banners.get(numb % banners.size());
            if (!TextUtils.isEmpty(dataBean.getParams())) {
                switch (dataBean.getLinkType()) {
                    case 1://外链
                        // External links need a login token, otherwise the login screen opens. Only
                        // the API server's pages get the token, appended with '&' if the URL
                        // already has a query, else with '?'.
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
                        } else {
                            IntentUtils.startLogin(getContext());
                        }
                        break;
                    case 2://资讯
                        IntentUtils.startNewsDetail(mContext, dataBean.getParams());
                        break;
                    case 3://专辑
                        IntentUtils.startAlbum(mContext, dataBean.getParams(), dataBean.getTitle());
                        break;
                    case 4://商品
                        IntentUtils.startGoodDetail((Activity) mContext, dataBean.getParams());
                        break;
                    case 5://活动
                        IntentUtils.startActivityDetail((Activity) mContext, dataBean.getParams());

                        break;
                    case 6://帖子
                        IntentUtils.startPostDetail((Activity) mContext, dataBean.getParams());
                        break;
                    case 7:
                        IntentUtils.startSupplyDemandDetail((Activity) mContext, dataBean.getParams());
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The invite, find-item, sign-in and circle tiles need a stored token and open login
        // without one. The brand tile opens directly, and the user icon asks MainActivity, the
        // cast host, to switch to its own fragment.
        switch (v.getId()) {
            case R.id.ll_invite://邀请好友
                if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token"))) {
                    IntentUtils.startInvitation(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.ll_brand://品牌招商
                IntentUtils.startBrandList(getActivity());
                break;
            case R.id.iv_user://我的
                ((MainActivity) getContext()).toMeFragment();
                break;
            case R.id.ll_baobei://帮我找宝贝
                if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token"))) {
                    IntentUtils.startReportPost(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.ll_sign://签到
                if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token"))) {
                    IntentUtils.startSign(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
            case R.id.ll_circle://圈子
                if (!TextUtils.isEmpty(SPUtils.getInstance(getContext()).getString("token"))) {
                    IntentUtils.startCircleList(getActivity());
                } else {
                    IntentUtils.startLogin(getContext());
                }
                break;
        }
    }

    /**
     * Left empty; banner loading starts from initView instead.
     */
    @Override
    public void loadData(boolean pullToRefresh) {

    }

    private void initBannerData() {
        loadBanner();
    }

    /**
     * Asks the presenter for "banner" data; here the view callback that receives it is
     * loadHomePagerData, which passes it to setBanner.
     */
    private void loadBanner() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("type", "banner");
        mHomePagerPresenter.onLoadHomePagerData(false, parames);
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void loadHomePagerData(boolean pullToRefresh, HomePagerBean bean) {
        setBanner(bean);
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
     * A null data list leaves the current banners and the running show untouched; otherwise the
     * list is rebuilt from scratch.
     */
    private void setBanner(HomePagerBean bean) {
        if (bean.getData() != null) {
            banners.clear();
            List<HomePagerBean.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType().equals("banner")) {
                    banners.add(data.get(i));
                }
            }

            BannerSortList sortList = new BannerSortList();
            Collections.sort(banners, sortList);

            // nothing to show without banners
            if (banners.isEmpty()) {
                return;
            }

            // Resetting numb makes the show start at the first sorted banner, loaded into ivImg1,
            // which is the front image while isOne is true.
            numb = 0;
            GlideUtils.loadImagew(getActivity(), banners.get(numb % banners.size()).getImg(), ivImg1);
            set(ivImg1);
        }
    }

    /**
     * Shrinks the image from full size to 0.8 around its centre over 5000 ms. setFillAfter keeps
     * it shrunk until clearAnimation is called. The end handler then chooses the next step: with
     * numb 0 and isOne true, numb becomes 1 and hideChange loads banners[1] into ivImg2.
     */
    private void set(ImageView iv) {
        ScaleAnimation anim = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                numb++;
                if (isOne)
                    hideChange(1000);
                else
                    showChange(1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.setFillAfter(true);
        anim.setDuration(5000);
        iv.startAnimation(anim);
    }

    /**
     * 渐变隐藏当前控件
     */
    public void hideChange(int TIME) {
        // The next banner goes into the back image before the front one starts fading, so it is
        // ready once ivImg1 disappears.
        GlideUtils.loadImagew(getActivity(), banners.get(numb % banners.size()).getImg(), ivImg2);
        isOne = false;
        // The set's constant 0.8 scale holds ivImg1 at its shrunk size while it fades; without it,
        // this new animation would replace the ended shrink and the image would jump back to full
        // size.
        AlphaAnimation Aa = new AlphaAnimation(1, 0);
        Aa.setDuration(TIME);
        // false lets each child keep its own interpolator; the set's setDuration below still
        // applies TIME to both children.
        AnimationSet hideSet = new AnimationSet(false);
        hideSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //        clearAnimation()后会恢复隐藏
                ivImg1.setVisibility(View.GONE);
                // The GONE set just before this line keeps ivImg1 hidden once clearing removes its
                // faded state.
                ivImg1.clearAnimation();

                set(ivImg2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Aa.setFillAfter(true);
        hideSet.addAnimation(new ScaleAnimation(0.8f, 0.8f, 0.8f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        hideSet.addAnimation(Aa);
        hideSet.setDuration(TIME);
        hideSet.setFillAfter(true);
        ivImg1.startAnimation(hideSet);
    }

    /**
     * 渐变显示当前控件
     */
    public void showChange(int TIME) {
        // Uses the view's alpha property rather than a view animation; setting alpha to 0 and
        // making it visible first makes the fade start from fully transparent on top of the
        // still-shrunk ivImg2.
        isOne = true;
        GlideUtils.loadImagew(getActivity(), banners.get(numb % banners.size()).getImg(), ivImg1);
        ivImg1.setAlpha(0f);
        ivImg1.setVisibility(View.VISIBLE);
        ivImg1.animate().alpha(1f).setDuration(TIME).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing ivImg2 only after ivImg1 is opaque hides its jump back to full size,
                // which leaves it ready behind ivImg1 for the next hideChange.
                ivImg2.clearAnimation();
                set(ivImg1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }
}
