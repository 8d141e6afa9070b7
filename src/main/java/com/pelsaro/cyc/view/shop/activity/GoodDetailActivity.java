/*
 * Shows one product's detail page as a single vertical RecyclerView fed by a mixed List<Object>: a
 * banner entry, the product data, a tab entry, then the rows for the selected tab, which are
 * either detail image URLs or evaluation rows. loadData asks the presenter for the product named
 * by the "id" intent extra, and the presenter answers through the GoodDetailView callbacks. Those
 * callbacks fill the list, first copying avatars onto interest-log entries when any exist, and
 * build the spec popup. Add-to-cart, buy-now and spec clicks need a stored token and that popup,
 * whose commit callback sends the cart or checkout request. EventBus tab events replace the rows
 * after the tab entry.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetUserInfo;
import com.pelsaro.cyc.model.protocol.UserInfoListener;
import com.pelsaro.cyc.presenter.shop.goodDetail.presenter.impl.GoodDetailPresenterImpl;
import com.pelsaro.cyc.utils.GetUserInfoUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.ShopGoodDetailStandardInfoPop;
import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;
import com.pelsaro.cyc.view.shop.adapter.GoodDetailAdapter;
import com.pelsaro.cyc.view.shop.bean.DataNumBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBannerBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailNoEvaluaBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailTabBean;
import com.pelsaro.cyc.view.shop.event.GoodDetailCategoryEvent;
import com.pelsaro.cyc.view.shop.event.GoodDetailTabEvent;
import com.pelsaro.cyc.view.shop.view.GoodDetailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页
 */

public class GoodDetailActivity extends BaseActivity implements GoodDetailView, ShopGoodDetailStandardInfoPop.GoodDetailStandardInfoListen {
    /**
     * Built in setData once the detail arrives and null before that, so the cart, buy and spec
     * clicks do nothing until the first load succeeds.
     */
    private ShopGoodDetailStandardInfoPop shopGoodDetailStandardInfoPop;
    @Inject
    GoodDetailPresenterImpl goodDetailPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.tv_add_shopcart)
    TextView tvAddShopcart;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_home)
    LinearLayout tvHome;
    @BindView(R.id.tv_cart)
    LinearLayout tvCart;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Read from the "into" extra; the value 101 makes both back paths open the main screen before
     * finishing.
     */
    private int into;
    @BindView(R.id.tv_service)
    LinearLayout tvService;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    /**
     * Product id from the intent; sent as "id" when loading the detail and as "goodsId" when
     * collecting.
     */
    private String id;
    /**
     * Shared with the adapter, so every change here must be followed by notifyDataSetChanged; the
     * order is banner, DataBean, GoodDetailTabBean, then the selected tab's rows.
     */
    private ArrayList<Object> mDatas = new ArrayList<>();
    private GoodDetailAdapter mGoodDetailAdapter;
    private ShareUtils shareUtils;
    /**
     * Last loaded response, null until the first success; the collect and share clicks check it
     * before use.
     */
    private GoodDetailBean data;
    /**
     * Used only to look up avatars for the users in the interest logs.
     */
    private NetUserInfo mInit;

    @Override
    protected int getContentView() {
        return R.layout.activity_good_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = goodDetailPresenter;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        onLoadDetail();
    }

    /**
     * Refreshes the cart badge each time the page becomes visible, so the count is current after
     * coming back from the cart or the login screen; skipped when no token is stored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))){
            onLoadCartNum();
        }
    }

    /**
     * The reply arrives in loadGoodDetailDataSuccess, which rebuilds the whole list.
     */
    private void onLoadDetail() {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("id", id);
        goodDetailPresenter.onLoadGoodDetail(false, parames);
    }

    private void onLoadCartNum() {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        goodDetailPresenter.onLoadCartNum(false, parames);
    }

    //添加收藏
    private void onLoadGoodCollect() {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("goodsId", id);
        parames.put("type", 2);
        goodDetailPresenter.onAddCollection(false, parames);
    }

    @Override
    protected void initView() {
        // The id must be read here, before loadData builds its request from it.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initEvent() {
        setPagerTitle("商品详情");
        tvBuyNow.setOnClickListener(this);
        tvAddShopcart.setOnClickListener(this);
        tvHome.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvCart.setOnClickListener(this);
        mGoodDetailAdapter = new GoodDetailAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mGoodDetailAdapter);
        tvShare.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        // Kept for loadGoodDetailDataSuccess, which resolves interest-log users through it.
        mInit = NetUserInfo.getInstance().init(this);
        shareUtils = new ShareUtils(GoodDetailActivity.this);
        into = getIntent().getIntExtra("into", 0);
        // The toolbar back button repeats the onBackPressed rule for into == 101.
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (into == 101) {
                    IntentUtils.startMain(GoodDetailActivity.this);
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
            if (into == 101) {
                IntentUtils.startMain(this);
            }
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video once the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_service://客服
                if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))){
                    IntentUtils.startLogin(GoodDetailActivity.this,1);
                } else {
                    IntentUtils.startService(GoodDetailActivity.this);
                }
                break;
            case R.id.tv_home://首页
                IntentUtils.startMain(GoodDetailActivity.this);
                break;
            case R.id.ll_collect://收藏
                if (data != null) {
                    // Only an uncollected product sends a request; the progress shown here is
                    // hidden in loadGoodAddConnectionBeanSuccess.
                    if (data.getData().getHaveCollected() != 1) {
                        showProgress(false);
                        onLoadGoodCollect();
                    }
                }
                break;
            case R.id.tv_cart://购物车
                if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))){
                    IntentUtils.startLogin(GoodDetailActivity.this,1);
                } else {
                    IntentUtils.startShopCart(GoodDetailActivity.this);
                }
                break;
            // The second argument to tab1OnClick tells the popup which control opened it: 1 for
            // add-to-cart, 2 for buy-now, 3 for the spec row.
            case R.id.tv_add_shopcart://加入购物车
                if (!TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                    if (shopGoodDetailStandardInfoPop != null) {
                        shopGoodDetailStandardInfoPop.tab1OnClick(tvAddShopcart, 1);
                    }
                } else {
                    IntentUtils.startLogin(GoodDetailActivity.this,1);
                }
                break;
            case R.id.tv_buy_now://立即购买
                if (!TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                    if (shopGoodDetailStandardInfoPop != null) {
                        shopGoodDetailStandardInfoPop.tab1OnClick(tvAddShopcart, 2);
                    }
                }else {
                    IntentUtils.startLogin(GoodDetailActivity.this,1);
                }
                break;
            case R.id.tv_share:
                // Sharing needs the loaded goods info for its text, id, cover image and name.
                if (data != null) {
                    GoodDetailBean.DataBean.GoodsInfoBean goodsInfo = data.getData().getGoodsInfo();
                    shareUtils.share(goodsInfo.getRemark(), goodsInfo.getId() + "", goodsInfo.getCover(), goodsInfo.getName(), 21);
                }
                break;
            case R.id.rl_select_standard_info:
                if (!TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                    if (shopGoodDetailStandardInfoPop != null) {
                        shopGoodDetailStandardInfoPop.tab1OnClick(tvAddShopcart, 3);
                    }
                } else {
                    IntentUtils.startLogin(GoodDetailActivity.this,1);
                }
                break;
        }
    }

    @Override
    public void loadGoodDetailDataSuccess(boolean pullToRefresh, GoodDetailBean bean) {
        hideProgress();
        mIsLoading = false;
        showContentView();
        data = bean;
        // With no interest logs the list is drawn at once; otherwise drawing waits for the user
        // lookup.
        List<InterestLogsListBean> interestLogsList = data.getData().getInterestLogsList();
        if (interestLogsList == null || interestLogsList.size() == 0) {
            setData(bean);
        } else {
            mInit.userInfo(GetUserInfoUtil.interestListUser(GoodDetailActivity.this, interestLogsList), new UserInfoListener() {
                @Override
                public void userInfoFailureListen(String msg) {
                    hideProgress();
                    Global.showToast(msg);
                }

                @Override
                public void userInfoSuccessListen(List<UserInfoBean.DataBean> urls) {
                    // Each log entry takes the head portrait of the user whose id equals its
                    // userId; entries with no match keep their current head.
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
                    setData(bean);
                }
            });
        }
    }

    private void setData(GoodDetailBean bean) {
        // The list is rebuilt from scratch, so a reload never duplicates rows.
        mDatas.clear();
        mDatas.add(new GoodDetailBannerBean(bean.getData().getGoodsInfo().getImgs(), bean.getData().getGoodsInfo()));
        mDatas.add(bean.getData());
        // haveCollected == 1 shows the collected icon and text; any other value shows the plain
        // state.
        if (bean.getData().getHaveCollected() == 1) {
            ivCollect.setImageResource(R.drawable.collect_2);
            tvCollect.setText("已收藏");
        } else {
            ivCollect.setImageResource(R.drawable.collect_1);
            tvCollect.setText("收藏");
        }

        GoodDetailTabBean goodDetailTabBean = new GoodDetailTabBean(bean.getData().getGoodsDetail(), bean.getData().getEvaluationsList());
        // The first detail tab starts selected; goodsDetail needs at least one entry or get(0)
        // throws.
        goodDetailTabBean.getGoodsDetailBean().get(0).setSelect(true);
        mDatas.add(goodDetailTabBean);
        // Imgs holds comma-separated URLs, so "a.jpg,b.jpg" adds two String rows after the tab
        // entry.
        List<String> imgs = Arrays.asList(goodDetailTabBean.getGoodsDetailBean().get(0).getImgs().split(","));
        mDatas.addAll(imgs);

        // A fresh popup is made on each load with this activity as listener, so its commit calls
        // reach this class.
        shopGoodDetailStandardInfoPop = new ShopGoodDetailStandardInfoPop(this, data);
        shopGoodDetailStandardInfoPop.setGoodDetailStandardInfoListen(this);
        mGoodDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadSetAccountSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        Global.showToast(bean.getMessage());
        // Checkout succeeded, so the returned data opens the order confirmation screen.
        IntentUtils.startConfirmOrder(GoodDetailActivity.this, bean.getData());
    }

    @Override
    public void loadSetCartAccountSuccess(boolean pullToRefresh, String bean) {
        hideProgress();
        Global.showToast(bean);
        // Reloads the badge so it counts the item just added.
        onLoadCartNum();
    }

    @Override
    public void loadCartNumSuccess(boolean pullToRefresh, DataNumBean bean) {
        // A count above zero shows the badge (3 shows "3"); zero or less hides it.
        if (bean.getData() > 0){
            tvCartNum.setVisibility(View.VISIBLE);
            tvCartNum.setText(bean.getData()+"");
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadGoodAddConnectionBeanSuccess(boolean pullToRefresh, GoodAddConnectionBean bean) {
        hideProgress();
        // A data value of 1 means the collect request succeeded; the cached flag is updated too,
        // so another tap sends nothing.
        if (bean != null && bean.getData() == 1) {
            ivCollect.setImageResource(R.drawable.collect_2);
            tvCollect.setText("已收藏");
            data.getData().setHaveCollected(1);
        } else {
            Toast.makeText(this, "收藏失败,已收藏过该商品!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void commit(int type, String specificasId, String num) {
        // Type 1 adds to the cart and type 2 goes to checkout; any other type is ignored.
        switch (type) {
            case 1: //添加购物车
                onCartAddGoods(specificasId, num);
                break;
            case 2: //结算
                onSetAccount(specificasId, num);
                break;
        }
    }

    private void onSetAccount(String specificasId, String num) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("specificasId", specificasId);
        parames.put("num", num);
        goodDetailPresenter.onLoadSetAccount(false, parames);
        // Shown after the request goes out; loadSetAccountSuccess hides it.
        showProgress(false);
    }

    private void onCartAddGoods(String specificasId, String num) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("specificasId", specificasId);
        parames.put("num", num);
        goodDetailPresenter.onLoadCartAddGoods(false, parames);
        // Shown after the request goes out; loadSetCartAccountSuccess hides it.
        showProgress(false);
    }

    /**
     * Works like a tap on the spec row, but it expects the detail to have loaded, since the popup
     * is used here without a null check.
     */
    public void setStandard() {
        if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))){
            IntentUtils.startLogin(GoodDetailActivity.this,1);
        } else {
            shopGoodDetailStandardInfoPop.tab1OnClick(tvAddShopcart, 3);
        }
    }

    /**
     * Wraps the chosen spec and count in an event and posts it to the handler given through
     * setHandle, which must be called first.
     */
    public void setCategory(GoodDetailBean.DataBean.GoodsStandardInfoBean infoBean, String count) {
        Message msg = new Message();
        msg.obj = new GoodDetailCategoryEvent(infoBean, count);
        mHandel.sendMessage(msg);
    }

    private Handler mHandel;

    public void setHandle(Handler handel) {
        mHandel = handel;
    }


    //-----------------------------------点击详情之后的规格图片加载-----------------------------------------
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the page's whole lifetime and unregistered in onDestroy, so tab events
        // reach only a live activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodDetailTabEventt(GoodDetailTabEvent mGoodDetailTabEvent) {
        // The event's position indexes mDatas; nothing happens unless that entry is the tab entry.
        Object o = mDatas.get(mGoodDetailTabEvent.getPosition());
        if (o instanceof GoodDetailTabBean) {
            GoodDetailTabBean detailTabBean = (GoodDetailTabBean) o;
            List<GoodDetailBean.DataBean.GoodsDetailBean> goodsDetailBean = detailTabBean.getGoodsDetailBean();
            for (int i = 0; i < goodsDetailBean.size(); i++) {
                GoodDetailBean.DataBean.GoodsDetailBean detailBean = goodsDetailBean.get(i);
                // Only the tab whose LAY_TABLE_INDEX equals the event's sort is marked selected.
                if (detailBean.getLAY_TABLE_INDEX() == mGoodDetailTabEvent.getSort()) {
                    detailBean.setSelect(true);
                } else {
                    detailBean.setSelect(false);
                }
            }
            // The iterator's remove drops the old tab rows (image URLs, evaluation rows, the
            // no-evaluation placeholder) while looping, which removing from the list in a for-each
            // loop would not allow.
            for (Iterator<Object> it = mDatas.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (next instanceof String) {
                    it.remove();
                }
                if (next instanceof GoodDetailBean.DataBean.EvaluationsListBean) {
                    it.remove();
                }
                if (next instanceof GoodDetailNoEvaluaBean) {
                    it.remove();
                }
            }
            // A sort of -1 selects the evaluation tab; any other sort is used as an index into
            // goodsDetailBean, so sort 1 shows the images of the second entry.
            if (mGoodDetailTabEvent.getSort() != -1) {
                List<String> imgs = Arrays.asList(detailTabBean.getGoodsDetailBean().get(mGoodDetailTabEvent.getSort()).getImgs().split(","));
                mDatas.addAll(imgs);
            } else {
                // With no evaluations a single placeholder row is shown instead.
                if (data.getData().getEvaluationsList() == null || data.getData().getEvaluationsList().size() == 0) {
                    GoodDetailNoEvaluaBean goodDetailNoEvaluaBean = new GoodDetailNoEvaluaBean();
                    mDatas.add(goodDetailNoEvaluaBean);
                } else {
                    mDatas.addAll(data.getData().getEvaluationsList());
                }
            }
            mGoodDetailAdapter.notifyDataSetChanged();
        }
    }
}
