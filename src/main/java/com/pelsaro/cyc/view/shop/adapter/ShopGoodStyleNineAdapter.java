/*
 * Binds each element of a shop album module into one row showing title, specifications, origin,
 * price and an image, and sets what a tap on the row does according to the element's type.
 * BaseQuickAdapter inflates the row layout and calls convert for each bound position, so every
 * step here runs again whenever a recycled row is reused for another element. Image, link and id
 * data come from the element's contentJson. Types 3, 5 and 7 read the stored login token when
 * tapped, to choose between the login screen and the destination and, for server links, to add the
 * token to the URL. Navigation goes through IntentUtils, EventBus events or MainActivity tab
 * switches.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.ScreenUtil;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every element uses the same item layout; element types differ only in which image field is
 * loaded and what a tap does.
 */
public class ShopGoodStyleNineAdapter extends BaseQuickAdapter<ShopAlbumBean.AlbumModuleListBean.ElementListBean, BaseViewHolder> {
    /**
     * The list may be null; the row layout id is handed to the base class, which inflates it for
     * each row.
     */
    public ShopGoodStyleNineAdapter(@Nullable List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> data) {
        super(R.layout.item_shop_album_style_nine_item, data);
    }

    /**
     * Fills one row. The four texts are set first for every type, then the switch on
     * item.getType() picks the image source (cover for types 1, 2 and 8, url for the others) and
     * installs the click listener. A type outside 1 to 8 gets only the texts and a zero corner
     * radius.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopAlbumBean.AlbumModuleListBean.ElementListBean item) {
        RoundedImageView iv = helper.getView(R.id.style_nine_iv);
        // The specification and origin values get fixed labels in front; all four texts read
        // contentJson, so it must be non-null for every element.
        helper.setText(R.id.goods_name, item.getTitle())
                .setText(R.id.goods_style, "规格：" + item.getContentJson().getSpecifications())
                .setText(R.id.goods_local, "产地：" + item.getContentJson().getPlace())
                .setText(R.id.goods_price, item.getContentJson().getDisplayPrice() + "");
        // ll_bg is the row's tap target; each case below replaces its listener, so a rebound row
        // drops the previous element's action.
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        // Reset before the switch because rows are recycled: without it, a row reused for an
        // element with no cornerRadius would keep the previous element's rounding.
        iv.setCornerRadius(0);
        switch (item.getType()) {
            case 1: //商品
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    // cornerRadius arrives as a string in dp, for example "8" parses to 8.0f and
                    // dip2px converts it to pixels. A non-numeric string makes Float.parseFloat
                    // throw NumberFormatException, which fails the bind.
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getCover(), iv);
                // The goods id is turned into a String for the detail screen; the lambda captures
                // this item, so the listener refers to the element bound in this call.
                ll_bg.setOnClickListener(view -> IntentUtils.startGoodDetail(mContext, item.getContentJson().getGoodsId() + ""));
                break;
            case 2: //专辑
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getCover(), iv);
                // Opens the album by id and passes the contentJson title as the screen title.
                ll_bg.setOnClickListener(view -> IntentUtils.startAlbum(mContext, item.getContentJson().getAlbumId(), item.getContentJson().getTitle()));
                break;
            case 3: //图片
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                // Image elements load url instead of cover.
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getUrl(), iv);
                ll_bg.setOnClickListener(view -> {
                    // Login state is the "token" entry in SPUtils, checked when tapped rather than
                    // when bound, so logging in after the row appears takes effect without a
                    // rebind. An empty or absent token opens the login screen instead of the page.
                    if (TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startLogin(mContext);
                    } else {
                        String url ="";
                        // Links that NetworkUtils.isServerUrl rejects are opened unchanged; server
                        // links get the token as a query parameter, with "?" or "&" chosen by
                        // whether the link already has a query. With token T, "/page" becomes
                        // "/page?token=T" and "/page?id=5" becomes "/page?id=5&token=T".
                        if (!NetworkUtils.isServerUrl(item.getContentJson().getLinkToUrl())){
                            url= item.getContentJson().getLinkToUrl();
                        }else if (!item.getContentJson().getLinkToUrl().contains("?")){
                            url= item.getContentJson().getLinkToUrl() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                        }else {
                            url=  item.getContentJson().getLinkToUrl() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                        }
                        // The web page title comes from contentJson, not from the element's own
                        // title.
                        IntentUtils.startShopWeb(mContext, url, item.getContentJson().getTitle());
                    }
                });
                break;
            case 4://视频
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getUrl(), iv);
                // Plays the video at linkToUrl while the thumbnail is loaded from url.
                ll_bg.setOnClickListener(view -> IntentUtils.startVideoPlay(mContext, item.getContentJson().getLinkToUrl()));
                break;
            case 5://H5
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getUrl(), iv);
                // Same login check and token rule as the image case above.
                ll_bg.setOnClickListener(view -> {
                    if (TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                        IntentUtils.startLogin(mContext);
                    } else {
                        String url ="";
                        if (!NetworkUtils.isServerUrl(item.getContentJson().getLinkToUrl())){
                             url= item.getContentJson().getLinkToUrl();
                        }else if (!item.getContentJson().getLinkToUrl().contains("?")){
                             url= item.getContentJson().getLinkToUrl() + "?token=" + SPUtils.getInstance(mContext).getString("token");

                        }else {
                             url=  item.getContentJson().getLinkToUrl() + "&token=" + SPUtils.getInstance(mContext).getString("token");

                        }
                        IntentUtils.startShopWeb(mContext,url, item.getContentJson().getTitle());
                    }
                });
                break;
            case 6://搜索
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getUrl(), iv);
                // Passes the element's keyword to the search screen.
                ll_bg.setOnClickListener(view -> IntentUtils.startSearch(mContext, item.getContentJson().getKeyword()));
                break;
            case 7://链接
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getUrl(), iv);
                ll_bg.setOnClickListener(view -> {
                    // Read once per tap and shared by every linkType branch below.
                    boolean isLogin = !TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token")) ? true : false;
                    // Each branch follows one pattern: when needLogin equals "2" and there is no
                    // token, the login screen opens, otherwise the destination opens. A linkType
                    // not listed here does nothing. getNeedLogin() must be non-null, since equals
                    // is called on it.
                    switch (item.getContentJson().getLinkType()) {
                        case 1://1品牌
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startBrandList(mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                // Most destinations cast mContext to Activity, so this adapter
                                // must be created with an Activity context or these taps throw
                                // ClassCastException.
                                IntentUtils.startBrandList((Activity) mContext);
                            }
                            break;
                        case 2://2种植贴
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startReportPost((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startReportPost((Activity) mContext);
                            }
                            break;
                        case 3://3签到
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startSign((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startSign((Activity) mContext);
                            }
                            break;
                        case 4://4产品
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startProduct((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startProduct((Activity) mContext);
                            }
                            break;
                        case 5://5话题圈
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startCircleList((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startCircleList((Activity) mContext);
                            }
                            break;
                        case 6://6VIP
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startVipApply((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startVipApply((Activity) mContext);
                            }
                            break;
                        case 7://7活动
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startActivity((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startActivity((Activity) mContext);
                            }
                            break;
                        case 8://8邀请函
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startInvitation((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startInvitation((Activity) mContext);
                            }
                            break;
                        case 9://供求信息
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // Instead of starting a screen, posts an event; it only has an
                                    // effect if some EventBus subscriber for FindSupplyEvent is
                                    // registered.
                                    EventBus.getDefault().post(new FindSupplyEvent());
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                EventBus.getDefault().post(new FindSupplyEvent());
                            }
                            break;
                        case 10://供求发布
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startSupplyDemandPost((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startSupplyDemandPost((Activity) mContext);
                            }
                            break;
                        case 11://行业资讯
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    IntentUtils.startNews((Activity) mContext);
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                IntentUtils.startNews((Activity) mContext);
                            }
                            break;
                        case 12://附近VIP
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // Same event approach as the supply case, using
                                    // FindVipMapEvent.
                                    EventBus.getDefault().post(new FindVipMapEvent());
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                EventBus.getDefault().post(new FindVipMapEvent());
                            }
                            break;
                        case 13://商城
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // Switches tabs only when the host is MainActivity; in any
                                    // other host the tap has no effect.
                                    if (mContext instanceof MainActivity) {
                                        ((MainActivity) mContext).toShopFragment();
                                    }
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                if (mContext instanceof MainActivity) {
                                    ((MainActivity) mContext).toShopFragment();
                                }
                            }
                            break;
                        case 14://积分
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    // Same host check as the mall case, switching to the score tab
                                    // instead.
                                    if (mContext instanceof MainActivity) {
                                        ((MainActivity) mContext).toScoreFragment();
                                    }
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                if (mContext instanceof MainActivity) {
                                    ((MainActivity) mContext).toScoreFragment();
                                }
                            }
                            break;
                        case 99://自定义
                            if (item.getContentJson().getNeedLogin().equals("2")) {
                                if (isLogin) {
                                    String url ="";
                                    // Same token rule as types 3 and 5, but the page title is the
                                    // element's own title rather than the contentJson title.
                                    if (!NetworkUtils.isServerUrl(item.getContentJson().getLinkToUrl())){
                                         url= item.getContentJson().getLinkToUrl();
                                    }else if (!item.getContentJson().getLinkToUrl().contains("?")){
                                         url= item.getContentJson().getLinkToUrl() + "?token=" + SPUtils.getInstance(mContext).getString("token");

                                    }else {
                                         url=  item.getContentJson().getLinkToUrl() + "&token=" + SPUtils.getInstance(mContext).getString("token");

                                    }
                                    IntentUtils.startShopWeb(mContext,url,  item.getTitle());
                                } else {
                                    IntentUtils.startLogin(mContext);
                                }
                            } else {
                                // When login is not required, the link opens as given, with no
                                // token added even for server links.
                                IntentUtils.startShopWeb(mContext, item.getContentJson().getLinkToUrl(), item.getTitle());
                            }

                            break;
                    }

                });
                break;

            case 8: //sku商品
                if (!TextUtils.isEmpty(item.getContentJson().getCornerRadius())) {
                    iv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(item.getContentJson().getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(mContext, item.getContentJson().getCover(), iv);
                // SKU goods open a different detail screen from type 1, keyed by the same goodsId
                // field.
                ll_bg.setOnClickListener(view -> IntentUtils.startActivityGoodDetail(mContext, item.getContentJson().getGoodsId() + ""));
                break;
        }
    }
}
