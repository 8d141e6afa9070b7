/*
 * Fills one row of a shop album module that shows two items side by side, as a RecyclerView holder
 * built on BaseHolderRV. onFindViews binds the annotated view fields, and onRefreshView then fills
 * each slot through setImage and sizes the spacer and the two columns from the module's config.
 * setImage branches on the element's type to pick the image source and the corner radius, to show
 * or hide the play icon and the name and price block, and to attach a click handler. That handler
 * opens a screen, posts an EventBus event, or sends the user to login when no token is stored.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.ScreenUtil;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is bound to one item view, and its fields are rebound to new data each time
 * onRefreshView runs, so a field keeps its last state unless a branch sets it again.
 */
public class ShopAlbumStyleFiveHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    /**
     * Play overlay for the first slot; only the video type makes it visible.
     */
    @BindView(R.id.iv_play_1)
    ImageView ivPlay1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    /**
     * Image of the first slot; every element type loads into it and puts its click listener on it.
     */
    @BindView(R.id.style_five_iv_1)
    RoundedImageView styleFiveIv1;
    @BindView(R.id.goods_name_1)
    TextView goodsName1;
    @BindView(R.id.goods_price_1)
    TextView goodsPrice1;
    /**
     * Wraps the name and price of the first slot; hiding it hides both together.
     */
    @BindView(R.id.ll_name_1)
    LinearLayout llName1;
    @BindView(R.id.ll_name_2)
    LinearLayout llName2;
    /**
     * Shows the display price of the first slot, next to the VIP price in goodsPrice1.
     */
    @BindView(R.id.tv_normal_price)
    TextView tv_normal_price_1;
    @BindView(R.id.tv_normal_price_2)
    TextView tv_normal_price_2;
    /**
     * Price row of the first slot; shown only when the display price is positive.
     */
    @BindView(R.id.price_ll_1)
    LinearLayout price_ll_1;
    @BindView(R.id.price_ll_2)
    LinearLayout price_ll_2;

    /**
     * Second-slot counterparts of the fields above, filled from element index 1.
     */
    @BindView(R.id.style_five_iv_2)
    RoundedImageView styleFiveIv2;
    @BindView(R.id.iv_play_2)
    ImageView ivPlay2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.goods_name_2)
    TextView goodsName2;
    @BindView(R.id.goods_price_2)
    TextView goodsPrice2;
    /**
     * Spacer whose height is set to the configured outer spacing, or to 0 when there is no config.
     */
    @BindView(R.id.view)
    View view;
    /**
     * Column containers for the two slots; onRefreshView sets their widths by the left/right
     * ratio.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;

    /**
     * Passes every argument to BaseHolderRV unchanged; the holder keeps no extra state of its own.
     */
    public ShopAlbumStyleFiveHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // Until this binding runs, the @BindView fields are null, so onRefreshView relies on it
        // having run for this itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean shopAlbumBean, int position) {
        // With fewer than two elements both slots keep whatever they showed before; with more than
        // two, only indices 0 and 1 are used. A null element list throws here.
        if (shopAlbumBean.getElementList().size() >= 2) {
            setImage(shopAlbumBean.getElementList(), 0, styleFiveIv1, ivPlay1, llName1, goodsName1, goodsPrice1, tv_normal_price_1, price_ll_1);
            setImage(shopAlbumBean.getElementList(), 1, styleFiveIv2, ivPlay2, llName2, goodsName2, goodsPrice2, tv_normal_price_2, price_ll_2);
        }

        // getModuleInfo() must return non-null, because it is dereferenced without a check; only
        // the config itself may be null.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = shopAlbumBean.getModuleInfo().getConfigJson();

        // The params object is changed in place and then set back, so the new height takes effect
        // on the next layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (configJson != null) {
            // The value is used directly as pixels, with no dp conversion.
            params.height = configJson.getOuterSpacingPixel();
        } else {
            params.height = 0;
        }
        view.setLayoutParams(params);
        if (configJson != null) {
            // Split the available width between the two items by the left/right ratio
            ViewGroup.LayoutParams pr1 = ll1.getLayoutParams();
            // Width left for both columns: screen width minus 20dp minus the gap between them. For
            // example, a 1080px screen at density 3 with a 30px gap gives 1080 - 60 - 30 = 990.
            float flatWidth = Global.mScreenWidth - Global.dp2px(20) - configJson.getInterSpacingPixel();

            // Solves first + first/r = flatWidth, where r is the left/right ratio, so the first
            // column is r times the second. With r = 2 and 990: 990 / 1.5 = 660. A ratio of 0
            // makes the divisor infinite, so the first column gets width 0.
            int firstWidth = (int) (flatWidth / (1.0 + 1.0 / configJson.getLeftRightRatio()));
            pr1.width = firstWidth;
            // Height comes from the whole row width, not the column width, so both columns get the
            // same height; 990 × 0.5 gives 495.
            pr1.height = (int) (flatWidth * configJson.getAspectRatio());
            ll1.setLayoutParams(pr1);
            // The right margin on the first column is the gap that was subtracted from flatWidth,
            // so the widths plus the gap fill the space left after the 20dp.
            setMargins(ll1, 0, 0, configJson.getInterSpacingPixel(), 0);

            ViewGroup.LayoutParams pr2 = ll2.getLayoutParams();
            // Taking the remainder, instead of applying the ratio again, keeps the two widths
            // summing to flatWidth apart from the fraction dropped by the int casts; with 660 this
            // gives 330.
            int secondWidth = (int) (flatWidth - firstWidth);
            pr2.width = secondWidth;
            pr2.height = (int) (flatWidth * configJson.getAspectRatio());
            ll2.setLayoutParams(pr2);


        }
    }

    /**
     * Changes margins only when the view's params support them; with other params the call quietly
     * does nothing. requestLayout is needed because changing the params object in place does not
     * trigger a new layout by itself.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Fills one slot from goodsList at index cc. An index out of range throws, and the view
     * arguments must all belong to the same slot.
     */
    private void setImage(List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> goodsList, int cc, RoundedImageView imgV,
                          ImageView ivPlay, LinearLayout llName, TextView goodsNam, TextView goodsPrice, TextView normalPrice,
                          LinearLayout price_ll) {
        // contentJson and elementListBean come from the same list entry; the click handlers
        // capture both, so they act on the data bound at this moment.
        ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = goodsList.get(cc).getContentJson();
        ShopAlbumBean.AlbumModuleListBean.ElementListBean elementListBean = goodsList.get(cc);
        // Resets the rounding first, so a view rebound from an earlier element does not keep its
        // radius; each branch applies the configured radius again only when it is non-empty.
        imgV.setCornerRadius(0);

        // Any type outside 1 to 8 leaves the slot as it was, apart from the corner radius reset
        // above.
        switch (goodsList.get(cc).getType()) {
            case 1://商品
                // The radius arrives as text in dp; Float.parseFloat throws on text that is not
                // numeric, and ScreenUtil.dip2px turns the value into pixels.
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                // Goods and activity goods load the cover field; the other types except album load
                // from the url field.
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                ivPlay.setVisibility(View.GONE);


                // Casting context to Activity throws ClassCastException at click time if the
                // holder was built with a context that is not an Activity.
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Concatenating with an empty string turns the goods id into text for the
                        // detail screen.
                        IntentUtils.startGoodDetail((Activity) context, "" + contentJson.getGoodsId());
                    }
                });

                //名称或者价格
                if ("2".equals(contentJson.getNameShow()) || contentJson.getDisplayPrice() > 0) {
                    // The enclosing check shows the llName block when the name is enabled
                    // (nameShow "2") or the display price is positive. Inside it, the title and
                    // the price row are each shown or hidden on their own.
                    if ("2".equals(contentJson.getNameShow())) {
                        goodsNam.setText(contentJson.getTitle());
                        goodsNam.setVisibility(View.VISIBLE);
                    } else {
                        goodsNam.setVisibility(View.GONE);
                    }
                    if (contentJson.getDisplayPrice() > 0) {
                        // Default rounding is HALF_EVEN, so 2.125 formats as 2.12 and 12.5 formats
                        // as 12.50.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                        // The VIP price goes in goodsPrice and the display price in normalPrice;
                        // only the display price decides whether the row is shown, and the VIP
                        // price is printed whatever its value.
                        goodsPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        normalPrice.setText("¥" + decimalFormat.format(contentJson.getDisplayPrice()));//展示的时候如果想保留2位小数，就使用这个
                        price_ll.setVisibility(View.VISIBLE);
                    } else {
                        price_ll.setVisibility(View.GONE);
                    }
                    llName.setVisibility(View.VISIBLE);
                } else {
                    llName.setVisibility(View.GONE);
                }
                break;
            // An album hides both the play icon and the name block, then opens the album by id and
            // title.
            case 2://专辑
                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startAlbum(context, contentJson.getAlbumId(), contentJson.getTitle());
                    }
                });
                break;
            // An external link loads its image from the url field, while its target comes from
            // linkToUrl.
            case 3://外链
                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A non-empty "token" entry in SPUtils counts as logged in and is read at
                        // click time; without it the login screen opens and no link is followed.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            String url;
                            // Links that NetworkUtils.isServerUrl rejects are opened unchanged;
                            // server links get the token appended. For example, "/page" becomes
                            // "/page?token=T" and "/page?a=1" becomes "/page?a=1&token=T".
                            if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                url = contentJson.getLinkToUrl();
                            } else if (!contentJson.getLinkToUrl().contains("?")) {
                                url = contentJson.getLinkToUrl() + "?token=" + SPUtils.getInstance(context).getString("token");
                            } else {
                                url = contentJson.getLinkToUrl() + "&token=" + SPUtils.getInstance(context).getString("token");

                            }

                            IntentUtils.startShopWeb(context, url, contentJson.getTitle());
                        } else {
                            IntentUtils.startLogin(context);
                        }

                    }
                });
                break;
            // A video shows the play overlay, hides the name block and hands linkToUrl to the
            // video player when clicked.
            case 4://视频
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                ivPlay.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);

                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startVideoPlay(context, contentJson.getLinkToUrl());

                    }
                });
                break;
            // Image-text messages take the same login check and token-append path as type 3.
            case 5://图文消息

                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            String url;
                            if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                url = contentJson.getLinkToUrl();
                            } else if (!contentJson.getLinkToUrl().contains("?")) {
                                url = contentJson.getLinkToUrl() + "?token=" + SPUtils.getInstance(context).getString("token");
                            } else {
                                url = contentJson.getLinkToUrl() + "&token=" + SPUtils.getInstance(context).getString("token");

                            }

                            IntentUtils.startShopWeb(context, url, contentJson.getTitle());
                        } else {
                            IntentUtils.startLogin(context);
                        }

                    }
                });
                break;
            // Search opens the search screen with the configured keyword; context must be an
            // Activity.
            case 6://搜索
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }

                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startSearch((Activity) context, contentJson.getKeyword());
                    }
                });
                break;
            // Function items hide only the price row and the play icon; the name block keeps its
            // earlier visibility. On click they dispatch on the content's linkType.
            case 7://功能
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                price_ll.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login state is worked out on each click, so a login that happens after
                        // binding is seen here.
                        boolean isLogin;
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            isLogin = true;
                        } else {
                            isLogin = false;
                        }
                        // Each linkType follows the same rule: needLogin "2" sends users who are
                        // not logged in to login, and any other value opens the target at once.
                        // needLogin must be non-null, because equals is called on it. An unknown
                        // linkType does nothing on click.
                        switch (elementListBean.getContentJson().getLinkType()) {
                            case 1://品牌
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startBrandList((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startBrandList((Activity) context);

                                }

                                break;
                            case 2://圈子
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startReportPost((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startReportPost((Activity) context);
                                }

                                break;
                            case 3://签到
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startSign((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startSign((Activity) context);
                                }

                                break;
                            case 4://所有产品
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startProduct((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startProduct((Activity) context);
                                }

                                break;
                            case 5://品购圈
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startCircleList((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startCircleList((Activity) context);
                                }

                                break;
                            case 6://vip加盟申请
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startVipApply((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startVipApply((Activity) context);
                                }

                                break;
                            case 7://活动
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startActivity((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startActivity((Activity) context);
                                }
                                break;
                            case 8://招商中心
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startInvitation((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startInvitation((Activity) context);
                                }
                                break;
                            case 9://供应大厅
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // No screen is started here; the FindSupplyEvent is posted
                                        // on the default EventBus for a subscriber to act on.
                                        EventBus.getDefault().post(new FindSupplyEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindSupplyEvent());
                                }
                                break;
                            case 10://发现经销供需发布
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startSupplyDemandPost((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startSupplyDemandPost((Activity) context);
                                }
                                break;
                            case 11://新闻资讯
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startNews((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startNews((Activity) context);
                                }
                                break;
                            case 12://加盟商城
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // As with the supply hall, navigation here depends on
                                        // whoever subscribes to FindVipMapEvent.
                                        EventBus.getDefault().post(new FindVipMapEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindVipMapEvent());
                                }
                                break;
                            case 13://品质商城
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Switching tabs works only when the context is
                                        // MainActivity; in any other host the click does nothing.
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).toShopFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    if (context instanceof MainActivity) {
                                        ((MainActivity) context).toShopFragment();
                                    }
                                }

                                break;
                            case 14://好评有课
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Same host check as type 13, switching to the score
                                        // fragment instead.
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).toScoreFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    if (context instanceof MainActivity) {
                                        ((MainActivity) context).toScoreFragment();
                                    }
                                }
                                break;
                            // When login is required, the link gets the same token handling as
                            // types 3 and 5. When it is not, the link opens unchanged, even for
                            // server URLs and even if a token is stored.
                            case 99://自定义外链
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        String url;
                                        if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                            url = contentJson.getLinkToUrl();
                                        } else if (!contentJson.getLinkToUrl().contains("?")) {
                                            url = contentJson.getLinkToUrl() + "?token=" + SPUtils.getInstance(context).getString("token");
                                        } else {
                                            url = contentJson.getLinkToUrl() + "&token=" + SPUtils.getInstance(context).getString("token");

                                        }

                                        IntentUtils.startShopWeb(context, url, contentJson.getTitle());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startShopWeb(context, contentJson.getLinkToUrl(), contentJson.getTitle());
                                }

                                break;
                        }
                    }
                });
                break;
            // Works like type 1 for image, name and price, but the click opens
            // startActivityGoodDetail instead of the plain goods detail.
            case 8:
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                ivPlay.setVisibility(View.GONE);


                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startActivityGoodDetail((Activity) context, "" + contentJson.getGoodsId());
                    }
                });

                //名称或者价格
                if ("2".equals(contentJson.getNameShow()) || contentJson.getDisplayPrice() > 0) {
                    if ("2".equals(contentJson.getNameShow())) {
                        goodsNam.setText(contentJson.getTitle());
                        goodsNam.setVisibility(View.VISIBLE);
                    } else {
                        goodsNam.setVisibility(View.GONE);
                    }
                    if (contentJson.getDisplayPrice() > 0) {
                        // Same "0.00" formatting as type 1, so 3 shows as 3.00 after the currency
                        // sign.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                        goodsPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        normalPrice.setText("¥" + decimalFormat.format(contentJson.getDisplayPrice()));//展示的时候如果想保留2位小数，就使用这个
                        price_ll.setVisibility(View.VISIBLE);
                    } else {
                        price_ll.setVisibility(View.GONE);
                    }
                    llName.setVisibility(View.VISIBLE);
                } else {
                    llName.setVisibility(View.GONE);
                }
                break;
        }
    }
}
