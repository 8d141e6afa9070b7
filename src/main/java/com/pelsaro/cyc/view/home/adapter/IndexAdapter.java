/*
 * Binds the home page's multi-type list: each IndexMultiBean is drawn with the layout registered
 * for its item type (2, 3 or 4), and convert wires that row's views to click handlers. Most
 * handlers first read the stored "token" from SPUtils and send the user to login when it is empty;
 * otherwise they open a screen through IntentUtils. Banner-style beans are routed by link type in
 * typeFilter or typeFilterDoubleEleven. Link type 8 and taps on the type-2 strip call one of the
 * brandList overloads, which share the single ProgressDialog field: they show it before the
 * request and dismiss it in the callback.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseMultiItemQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.LogUtil;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.activity.FindProductActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoActivity;
import com.pelsaro.cyc.view.home.bean.IndexMultiBean;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;
import com.pelsaro.cyc.view.home.event.CityPartnerEvent;
import com.pelsaro.cyc.widget.SmoothScrollLayoutLeft;
import com.pelsaro.cyc.widget.SmoothScrollLayoutRight;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Several handlers cast mContext to Activity, so the adapter must be attached where that context
 * is an Activity.
 */
public class IndexAdapter extends BaseMultiItemQuickAdapter<IndexMultiBean, BaseViewHolder> {

    /**
     * One loading dialog per adapter, created in the constructor from the passed Activity and
     * shared by both brandList overloads. Each overload shows it only when it is not already
     * showing, and dismisses it in onError or onSuccess.
     */
    private ProgressDialog dialog;

    /**
     * Types 2, 3 and 4 each get their own layout, and convert switches on the same three values,
     * so adding a type needs both an addItemType call here and a matching case there.
     */
    public IndexAdapter(List<IndexMultiBean> data, Activity activity) {
        super(data);
        addItemType(2, R.layout.fragment_index_item_second);
        addItemType(3, R.layout.fragment_index_item_third);
        addItemType(4, R.layout.fragment_index_item_four);

        // The dialog has no title bar and shows a spinner. A touch outside it does not close it,
        // so normally it stays up until a brandList callback dismisses it.
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("正在加载....");
    }

    /**
     * These hold the scroll views from the most recent type-4 bind; each such bind overwrites
     * them.
     */
    private SmoothScrollLayoutLeft smoothScrollLayoutLeft;
    SmoothScrollLayoutRight smoothScrollLayoutRight;

    /**
     * Runs on every bind, including rebinds of recycled holders, so each listener is set again for
     * the current item. Item types other than 2, 3 and 4 fall through the switch and leave the row
     * untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, IndexMultiBean item) {
        switch (item.getItemType()) {
            case 2:
                // Type 2 builds a fresh horizontal adapter over the LOGO list on every bind. A tap
                // at position p calls brandList(item, p), which sends LOGO.get(p).getParams() as
                // the brandId.
                RecyclerView intesting_recycler_view = helper.getView(R.id.intesting_recycler_view);
                // 内部再嵌套一个RecyclerView
                final IndexStyleSecondAdapter secondAdapter = new IndexStyleSecondAdapter(item.getIndexDetailBean().getLOGO());
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false);
                intesting_recycler_view.setLayoutManager(layoutManager);
                intesting_recycler_view.setAdapter(secondAdapter);
                secondAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        brandList(item, position);
                    }
                });
                break;
            case 3:
                ImageView iv1 = helper.getView(R.id.iv1);
                ImageView iv2 = helper.getView(R.id.iv2);
                ImageView iv3 = helper.getView(R.id.iv3);
                ImageView iv4 = helper.getView(R.id.iv4);

                ImageView ivPartnerRecruit = helper.getView(R.id.ivPartnerRecruit);

                // The partner recruit image gets a listener only when MIDDLE2 has at least one
                // entry, and it always uses entry 0.
                if (item.getIndexDetailBean().getMIDDLE2().size() > 0) {
                    ivPartnerRecruit.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                            String url = item.getIndexDetailBean().getMIDDLE2().get(0).getParams();
                            // The token is appended only to URLs that NetworkUtils.isServerUrl
                            // accepts, with '?' or '&' depending on whether a query is already
                            // present. For example, params page?id=5 with token T becomes
                            // page?id=5&token=T, while a non-server URL is opened unchanged.
                            if (NetworkUtils.isServerUrl(url) && !url.contains("?")) {
                                url += "?token=" + SPUtils.getInstance(mContext).getString("token");
                            } else if (NetworkUtils.isServerUrl(url)) {
                                url += "&token=" + SPUtils.getInstance(mContext).getString("token");
                            }
                            IntentUtils.startShopWeb(mContext, url, item.getIndexDetailBean().getMIDDLE2().get(0).getTitle(), item.getIndexDetailBean().getMIDDLE2().get(0).getWxPageUrl(), item.getIndexDetailBean().getMIDDLE2().get(0).getImg());
                        } else {
                            IntentUtils.startLogin(mContext);
                        }
                    });
                }

                // MIDDLE must hold at least one entry, because get(0) and get(size - 1) are read
                // without a guard. With exactly one entry, lastIndex is 0 and iv1 and iv2 both
                // show and open the same bean. Entries between the first and the last are not
                // shown in this row.
                List<IndexPageBean.DataBean.MIDDLEBean> middle = item.getIndexDetailBean().getMIDDLE();
                IndexPageBean.DataBean.MIDDLEBean FirstBean = middle.get(0);
                int lastIndex = middle.size() - 1;
                IndexPageBean.DataBean.MIDDLEBean lastBean = middle.get(lastIndex);
                GlideUtils.loadGifImageIntoView(mContext, FirstBean.getImg(), iv1);
                GlideUtils.loadGifImageIntoView(mContext, lastBean.getImg(), iv2);

                iv1.setOnClickListener(view -> typeFilter(FirstBean, 0, item));
                iv2.setOnClickListener(view -> typeFilter(lastBean, lastIndex, item));

                // iv3 does not navigate by itself: when the user is logged in it posts a
                // CityPartnerEvent on the default EventBus for a registered subscriber to handle.
                iv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                            //选城市搜索合伙人
                            EventBus.getDefault().post(new CityPartnerEvent());
                        } else {
                            IntentUtils.startLogin(mContext);
                        }

                    }
                });
                // Unlike the other targets, LogisticalActivity is started directly with an
                // explicit Intent rather than through IntentUtils.
                iv4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                            //物流模块
                            Intent intent = new Intent(mContext, LogisticalActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            IntentUtils.startLogin(mContext);
                        }

                    }
                });
                break;
            case 4:
                //供需信息列表
                smoothScrollLayoutLeft = helper.getView(R.id.smoothScrollLayoutLeft);
                // setData runs on every type-4 bind with the current item's lists, replacing
                // whatever a recycled view showed before.
                smoothScrollLayoutLeft.setData(item.getIndexDetailBean().getSupplyList());

                smoothScrollLayoutRight = helper.getView(R.id.smoothScrollLayoutRight);
                smoothScrollLayoutRight.setData(item.getIndexDetailBean().getProjectInfos());

                // llLeft, tab4, tab5 and tab8 cast mContext to Activity, so those taps throw
                // ClassCastException if the context is not an Activity.
                helper.getView(R.id.llLeft).setOnClickListener(view -> {
                    LogUtil.cycLog().d("setOnClickListener");
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startSupplyDemand((Activity) mContext);
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.llRight).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startActivity(mContext, ProjectInfoActivity.getIntent(mContext));
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });

                // Each tab repeats the same login gate: an empty stored token sends the user to
                // login instead of to the tab's screen.
                helper.getView(R.id.tab1).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startBrandList(mContext);
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.tab2).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startActivity(mContext, FindProductActivity.getIntent(mContext));
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.tab3).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startReportPost(mContext);
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.tab4).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startInvitation((Activity) mContext);
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.tab5).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startSupplyDemandPost((Activity) mContext);
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.tab6).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        if (item.getIndexDetailBean().getMIDDLE2().size() > 0) {
                            String url = item.getIndexDetailBean().getMIDDLE2().get(0).getParams();
                            if (!url.contains("?")) {
                                url += "?token=" + SPUtils.getInstance(mContext).getString("token");
                            } else {
                                url += "&token=" + SPUtils.getInstance(mContext).getString("token");
                            }
                        }
                        //数据报告
                        String dataCenter = "";
                        // The report page URL comes from the global sys config's dataCenter. If
                        // that config is null, an empty URL is passed to startShopWeb.
                        ServiceBean sysConfigBean = Global.getSysConfigBean();
                        if (sysConfigBean != null) {
                            dataCenter = sysConfigBean.getData().getDataCenter();
                        }
                        IntentUtils.startShopWeb(mContext, dataCenter, "数据报告");
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.tab7).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        String albumId = "";
                        // Same pattern for the album id, which stays empty when the sys config is
                        // null.
                        ServiceBean sysConfigBean = Global.getSysConfigBean();
                        if (sysConfigBean != null) {
                            albumId = sysConfigBean.getData().getIndexAlbumId();
                        }
                        IntentUtils.startAlbum(mContext, albumId, "爆款专区");

                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });
                helper.getView(R.id.tab8).setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startVipApply((Activity) mContext);
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                });


                // The double_11 block is set visible only when the list exists and is non-empty.
                // The else branch sets it back explicitly, so a recycled holder does not keep the
                // previous row's state.
                if (item.getIndexDetailBean().getDoubleElevenList() != null && item.getIndexDetailBean().getDoubleElevenList().size() > 0) {
                    helper.setGone(R.id.double_11, true);
                    // Each of the six images checks its own index against the list size. With a
                    // list of 3 entries, for example, taps on iv_d_4 to iv_d_6 do nothing.
                    helper.getView(R.id.iv_d_1).setOnClickListener(view -> {
                        if (item.getIndexDetailBean().getDoubleElevenList().size() > 0) {
                            typeFilterDoubleEleven(item.getIndexDetailBean().getDoubleElevenList().get(0), item);
                        }
                    });
                    helper.getView(R.id.iv_d_2).setOnClickListener(view -> {
                        if (item.getIndexDetailBean().getDoubleElevenList().size() > 1) {
                            typeFilterDoubleEleven(item.getIndexDetailBean().getDoubleElevenList().get(1), item);
                        }
                    });
                    helper.getView(R.id.iv_d_3).setOnClickListener(view -> {
                        if (item.getIndexDetailBean().getDoubleElevenList().size() > 2) {
                            typeFilterDoubleEleven(item.getIndexDetailBean().getDoubleElevenList().get(2), item);
                        }
                    });
                    helper.getView(R.id.iv_d_4).setOnClickListener(view -> {
                        if (item.getIndexDetailBean().getDoubleElevenList().size() > 3) {
                            typeFilterDoubleEleven(item.getIndexDetailBean().getDoubleElevenList().get(3), item);
                        }
                    });
                    helper.getView(R.id.iv_d_5).setOnClickListener(view -> {
                        if (item.getIndexDetailBean().getDoubleElevenList().size() > 4) {
                            typeFilterDoubleEleven(item.getIndexDetailBean().getDoubleElevenList().get(4), item);
                        }
                    });
                    helper.getView(R.id.iv_d_6).setOnClickListener(view -> {
                        if (item.getIndexDetailBean().getDoubleElevenList().size() > 5) {
                            typeFilterDoubleEleven(item.getIndexDetailBean().getDoubleElevenList().get(5), item);
                        }
                    });
                    // setFillAfter keeps each animation's final frame on screen after it ends. The
                    // rotate on iv_d_2 and the scale on iv_d_3 restart on every bind of this row.
                    ImageView iv_d_2 = helper.getView(R.id.iv_d_2);
                    // 载入动画
                    Animation animRotate = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate);
                    animRotate.setFillAfter(true);
                    // 开始执行动画
                    iv_d_2.startAnimation(animRotate);

                    ImageView iv_d_3 = helper.getView(R.id.iv_d_3);
                    // 载入动画
                    Animation animscale = AnimationUtils.loadAnimation(mContext, R.anim.anim_scale);
                    animscale.setFillAfter(true);
                    // 开始执行动画
                    iv_d_3.startAnimation(animscale);
                } else {
                    helper.setGone(R.id.double_11, false);
                }
                break;
        }
    }

    /**
     * Routes a MIDDLE bean by link type. Type 1 opens params as a web page: it requires login and
     * is ignored when params is empty. Types 2 to 7 pass params as an id to a detail or album
     * screen without a login check. Type 8 looks up the brand whose id is params. Any other link
     * type does nothing.
     */
    private void typeFilter(IndexPageBean.DataBean.MIDDLEBean bean, int pos, IndexMultiBean item) {
        switch (bean.getLinkType()) {
            case 1:
                //处理内连接
                if (!TextUtils.isEmpty(bean.getParams())) {
                    //判断是否登录
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        String url;
                        // A non-server URL is opened as given, without the token. For a server
                        // URL, params shop/list with token T becomes shop/list?token=T.
                        if (!NetworkUtils.isServerUrl(bean.getParams())) {
                            url = bean.getParams();
                        } else if (!bean.getParams().contains("?")) {
                            url = bean.getParams() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                        } else {
                            url = bean.getParams() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                        }
                        IntentUtils.startShopWeb(mContext, url, bean.getTitle(), bean.getWxPageUrl(), bean.getImg());
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                }
                break;
            case 2:
                //新闻详情:传参文章id
                IntentUtils.startNewsDetail(mContext, bean.getParams());
                break;
            case 3:
                //跳转专栏:传参专栏id
                IntentUtils.startAlbum(mContext, bean.getParams(), bean.getTitle());
                break;
            case 4:
                //商品详情:传参商品id
                IntentUtils.startGoodDetail(mContext, bean.getParams());
                break;
            case 5:
                //活动详情:传参活动id
                IntentUtils.startActivityDetail(mContext, bean.getParams());
                break;
            case 6:
                //帖子详情:传参帖子id
                IntentUtils.startPostDetail(mContext, bean.getParams());
                break;
            case 7:
                //供需详情:传参供需id
                IntentUtils.startSupplyDemandDetail(mContext, bean.getParams());
                break;
            case 8:
                //品牌专区:传参品牌id
                brandList(item, bean.getParams());
                break;
        }
    }

    /**
     * Uses the same link-type routing as typeFilter, applied to DoubleElevenListBean entries.
     */
    private void typeFilterDoubleEleven(IndexPageBean.DataBean.DoubleElevenListBean bean, IndexMultiBean item) {
        switch (bean.getLinkType()) {
            case 1:
                //处理内连接
                if (!TextUtils.isEmpty(bean.getParams())) {
                    //判断是否登录
                    if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        String url;
                        if (!NetworkUtils.isServerUrl(bean.getParams())) {
                            url = bean.getParams();
                        } else if (!bean.getParams().contains("?")) {
                            url = bean.getParams() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                        } else {
                            url = bean.getParams() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                        }
                        IntentUtils.startShopWeb(mContext, url, bean.getTitle(), bean.getWxPageUrl(), bean.getImg());
                    } else {
                        IntentUtils.startLogin(mContext);
                    }
                }
                break;
            case 2:
                //新闻详情:传参文章id
                IntentUtils.startNewsDetail(mContext, bean.getParams());
                break;
            case 3:
                //跳转专栏:传参专栏id
                IntentUtils.startAlbum(mContext, bean.getParams(), bean.getTitle());
                break;
            case 4:
                //商品详情:传参商品id
                IntentUtils.startGoodDetail(mContext, bean.getParams());
                break;
            case 5:
                //活动详情:传参活动id
                IntentUtils.startActivityDetail(mContext, bean.getParams());
                break;
            case 6:
                //帖子详情:传参帖子id
                IntentUtils.startPostDetail(mContext, bean.getParams());
                break;
            case 7:
                //供需详情:传参供需id
                IntentUtils.startSupplyDemandDetail(mContext, bean.getParams());
                break;
            case 8:
                //品牌专区:传参品牌id
                brandList(item, bean.getParams());
                break;
        }
    }

    /**
     * Looks up the brand whose id is the params of LOGO entry pos, then opens the first result's
     * detail; pos must be a valid index into LOGO. The network instance is built from
     * Global.getContext, while toasts and navigation use mContext.
     */
    private void brandList(IndexMultiBean item, int pos) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(mContext).getString("token"));
        parames.put("brandId", item.getIndexDetailBean().getLOGO().get(pos).getParams());
        // Posts token and brandId to mallcenter/getBrandList.json. onStart and onCompleted are
        // empty, so closing the dialog depends on onError or onSuccess running.
        NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getBrandList.json", parames, new ResponseCallBack<BrandListBean>() {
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
                // The toast shows the throwable's message text as it is.
                Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BrandListBean response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only the first entry of the returned data is used; an empty list shows an error
                // toast instead of navigating.
                if (response.getData().size() > 0) {
                    IntentUtils.startBrandDetail(mContext, response.getData().get(0));
                } else {
                    Toast.makeText(mContext, "数据请求出错", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sends the same request as the position overload, but takes the brand id directly, as
     * typeFilter and typeFilterDoubleEleven supply it from a bean's params.
     */
    private void brandList(IndexMultiBean item, String param) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(mContext).getString("token"));
        parames.put("brandId", param);
        NetworkUtils.getInstance(Global.getContext()).executePostAll("mallcenter/getBrandList.json", parames, new ResponseCallBack<BrandListBean>() {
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

    }

    /**
     * Only delegates to the base class and releases nothing itself; listeners set in convert stay
     * on the views until the next bind replaces them.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
