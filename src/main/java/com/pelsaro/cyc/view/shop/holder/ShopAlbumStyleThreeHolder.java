/*
 * Binds one shop-album module row that shows up to three images: a left tile spanning the full
 * height, and a right column split into a top and a bottom tile. onRefreshView stores the module's
 * element list in goodsList, then fills or clears each tile through setImage or clearImage. It
 * then sizes the outer spacer and the three tile containers from the module's config. setImage
 * picks the image source, the corner radius, the play icon and the click action from each
 * element's type; several actions are gated on a stored "token" string, and some append that token
 * to the link.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Row holder for one album module; the three RoundedImageView/ImageView pairs are filled in list
 * order.
 */
public class ShopAlbumStyleThreeHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    /**
     * Spacer whose height is set to the config's outer spacing, or 0 when the module has no
     * config.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.style_three_iv_1)
    RoundedImageView styleThreeIv1;
    @BindView(R.id.style_three_iv_2)
    RoundedImageView styleThreeIv2;
    @BindView(R.id.style_three_iv_3)
    RoundedImageView styleThreeIv3;
    @BindView(R.id.iv_play_1)
    ImageView ivPlay1;
    @BindView(R.id.iv_play_2)
    ImageView ivPlay2;
    @BindView(R.id.iv_play_3)
    ImageView ivPlay3;
    /**
     * The left container and the two right containers are resized in onRefreshView so that they
     * share the usable width and height by the configured ratios.
     */
    @BindView(R.id.rl_left_1)
    RelativeLayout rlLeft1;
    @BindView(R.id.rl_right_1)
    RelativeLayout rlRight1;
    @BindView(R.id.rl_right_2)
    RelativeLayout rlRight2;
    /**
     * Set at the start of each onRefreshView; setImage reads it by index, so it must be assigned
     * before any setImage call.
     */
    List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> goodsList;

    public ShopAlbumStyleThreeHolder(Context context, ViewGroup root, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, final int itemType, int id) {
        super(context, root, adapter, itemType, id);
    }

    @Override
    public void onFindViews(View view) {
        // ButterKnife fills every @BindView field from the row's view through
        // ShopAlbumStyleThreeHolder_ViewBinding; the fields are null until this runs.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean data, int position) {
        // Slots with no element are cleared explicitly, so a reused holder does not keep showing
        // an image or click target from an earlier row.
        goodsList = data.getElementList();
        switch (goodsList.size()) {
            case 0:
                clearImage(styleThreeIv1, ivPlay1);
                clearImage(styleThreeIv2, ivPlay2);
                clearImage(styleThreeIv3, ivPlay3);
                break;
            case 1:
                setImage(0, styleThreeIv1, ivPlay1);
                clearImage(styleThreeIv2, ivPlay2);
                clearImage(styleThreeIv3, ivPlay3);
                break;
            case 2:
                setImage(0, styleThreeIv1, ivPlay1);
                setImage(1, styleThreeIv2, ivPlay2);
                clearImage(styleThreeIv3, ivPlay3);
                break;
            case 3:
            // Three or more elements fill all three slots; any element after index 2 is not shown.
            default:
                setImage(0, styleThreeIv1, ivPlay1);
                setImage(1, styleThreeIv2, ivPlay2);
                setImage(2, styleThreeIv3, ivPlay3);
                break;
        }
        // The config may be null; both the spacer height and the whole tile-sizing block depend on
        // that check.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = data.getModuleInfo().getConfigJson();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (configJson != null) {
            layoutParams.height = configJson.getOuterSpacingPixel();
        } else {
            layoutParams.height = 0;
        }
        view.setLayoutParams(layoutParams);

        // Without a config, the three containers keep whatever size they already have.
        if (configJson != null) {
            double leftRightRatio = configJson.getLeftRightRatio();//左右比例
            int interSpacingPixel = configJson.getInterSpacingPixel();//间隔阔度
            // Usable width is the screen width minus 20dp of side padding minus one gap between
            // the left and right columns; for example, if dp2px(20) is 60, a 1080px screen with a
            // 20px gap gives w = 1000.
            float w = Global.mScreenWidth - Global.dp2px(20) - interSpacingPixel;//去除两侧边距和间隔宽度后宽度
            // Total height follows the aspect ratio; with w = 1000 and a ratio of 0.5, hh = 500.
            int hh = (int) (w * configJson.getAspectRatio());//总高度，按宽高比例
            // w / (1 + 1/r) equals w·r/(1+r), so the left and right widths stand in the ratio r;
            // with r = 1.5, ww = 1000 / 1.6667 = 600 and the right column gets 400. A ratio of 0
            // makes 1/r Infinity in double arithmetic, which gives ww = 0.
            int ww = (int) (w / (1.0 + 1.0 / leftRightRatio));//左侧宽度
            //左侧布局设置宽高
            ViewGroup.LayoutParams layoutParams_1 = rlLeft1.getLayoutParams();
            layoutParams_1.width = ww;
            layoutParams_1.height = hh;
            rlLeft1.setLayoutParams(layoutParams_1);
            //左侧布局设置右边距
            setMargins(rlLeft1, 0, 0, interSpacingPixel, 0);

            double upDownRatio = configJson.getUpDownRatio();//上下比例
            //上面布局设置宽高
            ViewGroup.LayoutParams layoutParams_2 = rlRight1.getLayoutParams();
            // The right column takes whatever width the left one leaves, so left + right + gap
            // fills the usable width.
            layoutParams_2.width = (int) (w - ww);
            // The height left after one vertical gap is split by the up/down ratio u: with hh =
            // 500, a 20px gap and u = 2, the top gets 480 / 1.5 = 320.
            layoutParams_2.height = (int) ((hh - interSpacingPixel) / (1.0 + 1.0 / upDownRatio));
            rlRight1.setLayoutParams(layoutParams_2);
            //上面布局设置下边距
            setMargins(rlRight1, 0, 0, 0, interSpacingPixel);
            //下面布局设置宽高
            ViewGroup.LayoutParams layoutParams_3 = rlRight2.getLayoutParams();
            layoutParams_3.width = (int) (w - ww);
            // The bottom gets (hh − gap)/(1 + u), 480 / 3 = 160 in the same example, so top + gap
            // + bottom = 320 + 20 + 160 = 500 = hh.
            layoutParams_3.height = (int) ((hh - interSpacingPixel) / (1.0 + upDownRatio));
            rlRight2.setLayoutParams(layoutParams_3);
        }
    }

    /**
     * Sets all four margins at once, in the order left, top, right, bottom.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params do not support margins are left unchanged.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            // The params object is changed in place rather than passed back through
            // setLayoutParams, so a layout pass has to be requested for the new margins to take
            // effect.
            v.requestLayout();
        }
    }


    /**
     * Empties a slot: removes its drawable and click listener and hides its play icon.
     */
    private void clearImage(RoundedImageView imgV, ImageView ivPlay) {
        imgV.setImageDrawable(null);
        imgV.setOnClickListener(null);
        ivPlay.setVisibility(View.GONE);
    }

    /**
     * Fills one slot from goodsList at the given index; the index must be below the list size,
     * which onRefreshView ensures through its size switch.
     */
    private void setImage(int position, RoundedImageView imgV, ImageView ivPlay) {
        // contentJson and bean are final so the click listeners created below can read them after
        // this method returns.
        final ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = goodsList.get(position).getContentJson();
        final ShopAlbumBean.AlbumModuleListBean.ElementListBean bean = goodsList.get(position);
        // Resets the radius first, so an element with an empty cornerRadius shows square corners
        // instead of a radius left over from a reused view.
        imgV.setCornerRadius(0);
        // Types 1 and 8 load their picture from the cover field, and types 3 to 7 load theirs from
        // the url field; a type with no case here changes nothing in the slot.
        switch (goodsList.get(position).getType()) {
            case 1://goods

                // The radius arrives as a string in dp; it is used only when non-empty, and a
                // non-numeric value makes Float.parseFloat throw.
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                ivPlay.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods id is turned into a string by concatenation; this call and the
                        // other (Activity) casts below need the holder's context to be an
                        // Activity.
                        IntentUtils.startGoodDetail((Activity) context, contentJson.getGoodsId() + "");
                    }
                });
                break;
            case 2://album
                ivPlay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the album using its id and title; the album branch needs no login.
                        IntentUtils.startAlbum(context, contentJson.getAlbumId(), contentJson.getTitle());
                    }
                });
                break;
            case 3://网页链接，需登录，本站页面带上token
                ivPlay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is judged only by a non-empty "token" string in SPUtils storage;
                        // without one, the click opens the login screen instead of the page.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            String url;
                            // Links that NetworkUtils does not treat as server URLs open
                            // unchanged, with no token attached.
                            if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                url = contentJson.getLinkToUrl();
                            } else if (!contentJson.getLinkToUrl().contains("?")) {
                                // A server link without a query gets "?token=" plus the token; one
                                // that already has "?" gets "&token=" instead, so the existing
                                // query is kept intact.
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

            case 4://视频
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                // Video is the only type that shows the play icon over the image; every other type
                // hides it.
                ivPlay.setVisibility(View.VISIBLE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startVideoPlay(context, contentJson.getLinkToUrl());

                    }
                });
                break;

            // Handles the same way as type 3: token check, then the token is appended for server
            // links.
            case 5://网页链接，需登录，本站页面带上token
                ivPlay.setVisibility(View.GONE);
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

            case 6://标签跳转
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                ivPlay.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens search prefilled with the element's keyword.
                        IntentUtils.startSearch((Activity) context, contentJson.getKeyword());

                    }
                });
                break;

            case 7:// 跳转
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                ivPlay.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The token is read at click time, not at bind time, so logging in after
                        // the row is shown takes effect on the next tap.
                        boolean isLogin = !TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"));

                        // The link type picks the target screen. For every link type, a needLogin
                        // value of exactly "2" requires the token and sends users without one to
                        // login; any other value opens the target directly.
                        switch (bean.getContentJson().getLinkType()) {
                            case 1://品牌列表页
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
                            case 2://帖子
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
                            case 3://签约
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
                            case 4://上传作品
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
                            case 5://社团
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
                            case 6://申请vip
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
                            case 8://邀请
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
                            case 9://供应
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Supply and member map are reached by posting an EventBus
                                        // event rather than starting a screen, so a registered
                                        // subscriber elsewhere has to perform the navigation.
                                        EventBus.getDefault().post(new FindSupplyEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindSupplyEvent());
                                }
                                break;
                            case 10://发图文求购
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
                            case 11://发表新闻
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
                            case 12://会员地图
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        EventBus.getDefault().post(new FindVipMapEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindVipMapEvent());
                                }
                                break;
                            case 13://商城页
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // The shop and points targets switch fragments on
                                        // MainActivity; from any other context these branches do
                                        // nothing, even after the login check passes.
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).toShopFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else if (context instanceof MainActivity) {
                                    ((MainActivity) context).toShopFragment();
                                }
                                break;
                            case 14://积分页
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).toScoreFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else if (context instanceof MainActivity) {
                                    ((MainActivity) context).toScoreFragment();
                                }
                                break;
                            // Raw URL target: when login is required, the token is appended to
                            // server links using the same ? / & rule as types 3 and 5.
                            case 99://  URL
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
                                    // Without the login requirement, the link opens as given and
                                    // no token is appended, even if one is stored.
                                    IntentUtils.startShopWeb(context, contentJson.getLinkToUrl(), contentJson.getTitle());
                                }
                                break;
                        }
                    }
                });
                break;

            // Another goods type: it loads the cover like type 1 but opens the goods detail
            // through startActivityGoodDetail instead.
            case 8: //goods
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                ivPlay.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startActivityGoodDetail((Activity) context, contentJson.getGoodsId() + "");
                    }
                });
                break;

        }
    }

}
