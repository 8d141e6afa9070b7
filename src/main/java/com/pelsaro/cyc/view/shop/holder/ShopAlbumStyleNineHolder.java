/*
 * Lists an album module's elements vertically in recycler_nine and sends a tapped row to a screen,
 * web page, video or app-wide event. The destination is chosen by the element's type and, for type
 * 7, by its link type. Each onRefreshView creates a new ShopGoodStyleNineAdapter over the element
 * list, installs a new vertical LinearLayoutManager and registers a click lambda that looks the
 * tapped element up in bean by position. Login state means a non-empty "token" stored in SPUtils,
 * checked when the tap happens. Many destinations cast context to Activity, so the holder needs an
 * Activity context.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleNineAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder for one album module whose rows are rendered by ShopGoodStyleNineAdapter.
 */
public class ShopAlbumStyleNineHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {
    /**
     * Replaced on every bind. The lambda's own first parameter is also named adapter and hides
     * this field inside the listener.
     */
    ShopGoodStyleNineAdapter adapter;
    @BindView(R.id.recycler_nine)
    RecyclerView recycler_nine;


    public ShopAlbumStyleNineHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int res) {
        super(context, parent, adapter, type, res);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        // getModuleInfo is dereferenced without a check, so each bean must carry module info.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();
        List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> goodsList = bean.getElementList();

        // A new adapter per bind means a recycled holder never shows rows of the module it showed
        // before. The list is passed as is, without a null check here.
        adapter = new ShopGoodStyleNineAdapter(goodsList);
        // The single-argument LinearLayoutManager lays rows out vertically.
        recycler_nine.setLayoutManager(new LinearLayoutManager(context));
        recycler_nine.setAdapter(adapter);
        // The lambda looks the element up in the bean it captured, so position1 indexes the same
        // element list the adapter was given.
        adapter.setOnItemClickListener((adapter, view, position1) -> {
            // Computed once per tap and used by the type 7 branches. The type 3 branch reads the
            // token again instead.
            boolean isLogin = !TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"));
            ShopAlbumBean.AlbumModuleListBean.ElementListBean elementListBean = bean.getElementList().get(position1);
            // Element type picks the action. 1 opens goods detail, 2 an album, 3 a web page with
            // token, 4 a video, 6 a search, 7 a fixed app destination and 8 activity goods detail.
            // Type 5 and any other value make the tap do nothing.
            switch (elementListBean.getType()) {
                case 1:
                    // The goods id becomes a String through concatenation with "" before it is
                    // passed on.
                    IntentUtils.startGoodDetail((Activity) context, "" + elementListBean.getContentJson().getGoodsId());
                    break;
                case 2:
                    IntentUtils.startAlbum(context, elementListBean.getContentJson().getAlbumId(), elementListBean.getContentJson().getTitle());
                    break;
                case 3:
                    // A web link needs a stored token. Without one, the login screen opens
                    // instead.
                    if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                        String url;
                        // Non-server links open unchanged. Server links get the token appended
                        // after "?", or after "&" when the link already has a query, so
                        // ".../a?x=1" becomes ".../a?x=1&token=abc".
                        if (!NetworkUtils.isServerUrl(elementListBean.getContentJson().getLinkToUrl())) {
                            url = elementListBean.getContentJson().getLinkToUrl();
                        } else if (!elementListBean.getContentJson().getLinkToUrl().contains("?")) {
                            url = elementListBean.getContentJson().getLinkToUrl() + "?token=" +
                                    SPUtils.getInstance(context).getString("token");
                        } else {
                            url = elementListBean.getContentJson().getLinkToUrl() + "&token=" +
                                    SPUtils.getInstance(context).getString("token");
                        }
                        IntentUtils.startShopWeb(context, url, elementListBean.getContentJson().getTitle());
                    } else {
                        IntentUtils.startLogin(context);
                    }
                    break;
                case 4:
                    IntentUtils.startVideoPlay(context, elementListBean.getContentJson().getLinkToUrl());
                    break;
                case 6:
                    // Opens search prefilled with the element's keyword.
                    IntentUtils.startSearch((Activity) context, elementListBean.getContentJson().getKeyword());

                    break;
                case 7:
                    // Link type selects a fixed destination. A needLogin value of exactly "2"
                    // requires a stored token and otherwise routes to login, while any other value
                    // opens the destination directly. needLogin must be non-null here because
                    // equals is called on it. Link types without a case do nothing.
                    switch (elementListBean.getContentJson().getLinkType()) {
                        case 1:
                            // The same login gate is repeated for each link type below, with only
                            // the target changing.
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startBrandList((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startBrandList((Activity) context);
                            break;
                        case 2:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startReportPost((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startReportPost((Activity) context);
                            break;
                        case 3:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startSign((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startSign((Activity) context);
                            break;
                        case 4:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startProduct((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startProduct((Activity) context);
                            break;
                        case 5:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startCircleList((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startCircleList((Activity) context);
                            break;
                        case 6:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startVipApply((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startVipApply((Activity) context);
                            break;
                        case 7:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startActivity((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startActivity((Activity) context);
                            break;
                        case 8:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startInvitation((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startInvitation((Activity) context);
                            break;
                        case 9:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // Instead of starting a screen, this posts a FindSupplyEvent
                                    // on the default EventBus, so the action depends on whichever
                                    // subscriber is registered at that moment.
                                    EventBus.getDefault().post(new FindSupplyEvent());
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                EventBus.getDefault().post(new FindSupplyEvent());
                            break;
                        case 10:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startSupplyDemandPost((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startSupplyDemandPost((Activity) context);
                            break;
                        case 11:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startNews((Activity) context);
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startNews((Activity) context);
                            break;
                        case 12:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // Posts a FindVipMapEvent on the default EventBus, with the
                                    // same login gate.
                                    EventBus.getDefault().post(new FindVipMapEvent());
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                EventBus.getDefault().post(new FindVipMapEvent());
                            break;
                        case 13:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // The tab switch happens only when the context is a
                                    // MainActivity. In any other host the tap does nothing, even
                                    // after the login check passes.
                                    if (context instanceof MainActivity) {
                                        ((MainActivity) context).toShopFragment();
                                    }
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else if (context instanceof MainActivity)
                                ((MainActivity) context).toShopFragment();
                            break;
                        case 14:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // Same as link type 13 but switches to the score fragment;
                                    // nothing happens outside MainActivity.
                                    if (context instanceof MainActivity) {
                                        ((MainActivity) context).toScoreFragment();
                                    }
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else if (context instanceof MainActivity)
                                ((MainActivity) context).toScoreFragment();
                            break;
                        // Arbitrary link. With needLogin "2" and a token, server links get the
                        // token appended as for element type 3, and the page title comes from the
                        // element rather than its contentJson.
                        case 99:
                            if (elementListBean.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    String url;
                                    if (!NetworkUtils.isServerUrl(elementListBean.getContentJson().getLinkToUrl())) {
                                        url = elementListBean.getContentJson().getLinkToUrl();
                                    } else if (!elementListBean.getContentJson().getLinkToUrl().contains("?")) {
                                        url = elementListBean.getContentJson().getLinkToUrl() + "?token=" +
                                                SPUtils.getInstance(context).getString("token");
                                    } else {
                                        url = elementListBean.getContentJson().getLinkToUrl() + "&token=" +
                                                SPUtils.getInstance(context).getString("token");
                                    }
                                    // The title is taken from elementListBean.getTitle, unlike
                                    // element type 3, which uses the contentJson title.
                                    IntentUtils.startShopWeb(context, url, elementListBean.getTitle());
                                } else {
                                    IntentUtils.startLogin(context);
                                }
                            } else
                                IntentUtils.startShopWeb(context, elementListBean.getContentJson().getLinkToUrl(), elementListBean.getTitle());
                            break;
                    }
                    break;
                case 8:
                    // Routes to the activity goods detail screen, with the goods id turned into a
                    // String as in type 1.
                    IntentUtils.startActivityGoodDetail((Activity) context, "" + elementListBean.getContentJson().getGoodsId());
                    break;
            }
        });
    }
}
