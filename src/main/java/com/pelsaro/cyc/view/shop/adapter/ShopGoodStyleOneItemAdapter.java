/*
 * Renders the elements of one album module as a RecyclerView list, with one row per element in the
 * module's element list. onBindViewHolder first sizes each row from the module's shared config
 * (aspect ratio and top spacing). It then hands the row's views to setImage, which branches on the
 * element's numeric type. Each type loads a picture through GlideUtils, shows or hides the name,
 * price and play overlays, and attaches a click handler. The handler navigates through
 * IntentUtils, posts an EventBus event or switches a MainActivity tab. The context and module are
 * the only state shared across rows, and several handlers cast the context to Activity, so the
 * adapter expects an Activity context.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class ShopGoodStyleOneItemAdapter extends RecyclerView.Adapter<ShopGoodStyleOneItemAdapter.ViewHolder> {

    /**
     * Used for inflation, image loading, reading the stored token through SPUtils, and navigation.
     * Many click handlers cast it to Activity, and link types 13 and 14 act only when it is a
     * MainActivity.
     */
    Context context;
    /**
     * A single module rather than a list: its element list supplies the rows, and its moduleInfo
     * supplies the sizing config that every row shares.
     */
    ShopAlbumBean.AlbumModuleListBean mDatas;

    /**
     * Stores both references as given, so the module and its element list must be non-null before
     * the RecyclerView first asks for the item count.
     */
    public ShopGoodStyleOneItemAdapter(Context context, ShopAlbumBean.AlbumModuleListBean mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the layout params come from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_album_style_one_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same module-level config is read on every bind, so all rows get identical size and
        // spacing.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean moduleInfo = mDatas.getModuleInfo();
        // Without a config the row keeps whatever size its layout, or an earlier bind of this
        // recycled holder, left on it.
        if (moduleInfo.getConfigJson() != null) {
            ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = moduleInfo.getConfigJson();
            ViewGroup.LayoutParams params = holder.rl.getLayoutParams();
            // Height is the content width times aspectRatio, truncated to int. For example, a
            // 1080px screen with dp2px(20) = 60 gives a width of 1020px, and a ratio of 0.5 makes
            // the row 510px high.
            params.height = (int) ((Global.mScreenWidth - Global.dp2px(20)) * (configJson.getAspectRatio()));
            params.width = (int) ((Global.mScreenWidth - Global.dp2px(20)));
            holder.rl.setLayoutParams(params);
            // Only the top margin comes from the config, and left, right and bottom are forced to
            // 0. Every row, including the first, is pushed down by interSpacingPixel.
            setMargins(holder.rl, 0, configJson.getInterSpacingPixel(), 0, 0);
        }
        // Passes the holder's views one by one, so setImage works on views rather than on the
        // holder itself.
        setImage(position, holder.styleFourIv, holder.goodsName, holder.goodsPrice, holder.tv_normal_price, holder.price_ll, holder.llName, holder.llBg, holder.ivPaly);
    }

    /**
     * Applies the margins only when the view's params already support margins; otherwise the call
     * does nothing. requestLayout makes the new margins take effect on the next layout pass.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        // One row per element, so the element list must be non-null here.
        return mDatas.getElementList().size();
    }

    /**
     * Fields are filled by ButterKnife from the view ids in item_shop_album_style_one_item, and
     * onBind reads them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.style_four_iv)
        RoundedImageView styleFourIv;
        @BindView(R.id.iv_play)
        ImageView ivPaly;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_price)
        TextView goodsPrice;
        @BindView(R.id.tv_normal_price)
        TextView tv_normal_price;
        @BindView(R.id.price_ll)
        LinearLayout price_ll;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        ViewHolder(View view) {
            super(view);
            // Must run before any field is used; every annotated id has to exist in the inflated
            // layout for the binding to succeed.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reads the element at position, resets the image state that recycled rows might carry over,
     * then configures visibility, image and click target according to the element type.
     */
    private void setImage(int position, RoundedImageView imgV, TextView goodsName, TextView goodsPrice, TextView normalPrice,
                          LinearLayout price_ll, LinearLayout llName, LinearLayout llBg, ImageView ivPlay) {
        // contentJson and elementListBean are captured by the click listeners below, so each
        // listener reads the data of the element bound at the time it was created.
        ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = mDatas.getElementList().get(position).getContentJson();
        ShopAlbumBean.AlbumModuleListBean.ElementListBean elementListBean = mDatas.getElementList().get(position);
        // The corner radius and the image click listener are cleared first because holders are
        // reused. Types 1, 7 and 8 put their click on llBg rather than on the image, so without
        // this reset a previous binding's rounding or click could remain.
        imgV.setCornerRadius(0);
        imgV.setOnClickListener(null);
        imgV.setClickable(false);
        // Types not listed below leave the row as the reset and any earlier bind left it.
        switch (mDatas.getElementList().get(position).getType()) {
            case 1:
                // The radius string is parsed as dp and converted to pixels, for example "8"
                // becomes 24px at density 3. An empty or null string keeps the radius of 0 from
                // the reset, and a non-numeric string makes Float.parseFloat throw.
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                // Type 1 shows the cover image, while types 3 to 7 show url instead.
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                price_ll.setVisibility(View.GONE);
                goodsName.setVisibility(View.VISIBLE);
                // The name bar is shown when either the title or the price is enabled, and inside
                // it each part is toggled separately. For example, nameShow "1" with displayPrice
                // 1 hides the title but shows the price row, and llName stays visible.
                if ("2".equals(contentJson.getNameShow()) || contentJson.getDisplayPrice()>0) {
                    if ("2".equals(contentJson.getNameShow())) {
                        goodsName.setText(contentJson.getTitle());
                        goodsName.setVisibility(View.VISIBLE);
                    } else {
                        goodsName.setVisibility(View.GONE);
                    }
                    if (contentJson.getDisplayPrice()>0) {
                        // The pattern "0.00" always prints two decimals, so 12.5 becomes "12.50"
                        // and 0 becomes "0.00".
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // Both price views receive the same vipPrice text, each prefixed with the
                        // yuan sign.
                        goodsPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        normalPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        price_ll.setVisibility(View.VISIBLE);
                    } else {
                        price_ll.setVisibility(View.GONE);
                    }
                    llName.setVisibility(View.VISIBLE);
                } else {
                    llName.setVisibility(View.GONE);
                }
                ivPlay.setVisibility(View.GONE);
                // The goods detail click goes on llBg, so the image itself stays unclickable after
                // the reset. The numeric goodsId is turned into a string by concatenating it with
                // "".
                llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startGoodDetail((Activity) context, contentJson.getGoodsId() + "");
                    }
                });
                break;
            // Type 2 opens an album; the price row and play icon are hidden, and the name bar
            // appears only when nameShow is "2".
            case 2:
                ivPlay.setVisibility(View.GONE);
                price_ll.setVisibility(View.GONE);
                // The emptiness check comes before equals, so a null nameShow simply hides the
                // name bar.
                if (!TextUtils.isEmpty(contentJson.getNameShow()) && contentJson.getNameShow().equals("2")) {
                    goodsName.setText(contentJson.getTitle());
                    llName.setVisibility(View.VISIBLE);
                    goodsName.setVisibility(View.VISIBLE);
                } else {
                    llName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the album id and the title as they are when the click happens.
                        IntentUtils.startAlbum(context, contentJson.getAlbumId(), contentJson.getTitle());
                    }
                });
                break;
            // Type 3 shows url as the image and opens linkToUrl in the shop web view, but only for
            // a user holding a token.
            case 3:
                llName.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login state is read from the stored "token" at click time rather
                        // than at bind time; an empty or missing token sends the user to the login
                        // screen instead.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            String url;
                            // The token is added only to URLs that NetworkUtils counts as server
                            // URLs; other links open unchanged. The separator depends on whether a
                            // query already exists: "page" becomes "page?token=abc", while
                            // "page?a=1" becomes "page?a=1&token=abc".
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
            // Type 4 shows the play icon over the image, and a click passes linkToUrl straight to
            // the video player.
            case 4:
                llName.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                ivPlay.setVisibility(View.VISIBLE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startVideoPlay(context, contentJson.getLinkToUrl());
                    }
                });
                break;
            // Type 5 uses the same image and token-gated web link behaviour as type 3.
            case 5:
                llName.setVisibility(View.GONE);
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
                            // Same URL rule as type 3: the token is appended with "?" or "&" only
                            // for server URLs.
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

            // Type 6 opens search with the element's keyword, and it needs an Activity context for
            // the cast.
            case 6:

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
            // Type 7 is a configurable shortcut: the image comes from url, the title shows only
            // for nameShow "2", and the click target is chosen later from linkType.
            case 7:
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                price_ll.setVisibility(View.GONE);
                goodsName.setVisibility(View.VISIBLE);
                if ("2".equals(contentJson.getNameShow())) {
                    goodsName.setText(contentJson.getTitle());
                    goodsName.setVisibility(View.VISIBLE);
                    llName.setVisibility(View.VISIBLE);
                } else {
                    goodsName.setVisibility(View.GONE);
                    llName.setVisibility(View.GONE);
                }
                ivPlay.setVisibility(View.GONE);

                // The listener goes on llBg, like type 1, so the whole row background is the click
                // area.
                llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Evaluated on each click, so a user who logs in after the row was drawn
                        // is treated as logged in.
                        boolean isLogin = false;
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            isLogin = true;
                        }


                        // elementListBean.getContentJson() is the same object as contentJson, and
                        // only codes 1 to 14 and 99 do anything, so any other linkType ignores the
                        // click.
                        switch (elementListBean.getContentJson().getLinkType()) {

                            case 1:
                                // In every branch, needLogin "2" means the destination requires a
                                // token; any other value navigates directly. equals is called on
                                // needLogin itself, so it must be non-null for these link types.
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
                            case 2:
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
                            case 3:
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
                            case 4:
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
                            case 5:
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
                            case 6:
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
                            case 7:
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
                            case 8:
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
                            case 9:  //供求
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Instead of starting a screen, this posts an event for
                                        // whichever subscriber handles it; no result comes back
                                        // here.
                                        EventBus.getDefault().post(new FindSupplyEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindSupplyEvent());
                                }
                                break;
                            case 10:  //  发布供求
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
                            case 11: //资讯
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
                            case 12: //找店
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Like code 9, this only posts an event, and the map view
                                        // is handled by its subscriber.
                                        EventBus.getDefault().post(new FindVipMapEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindVipMapEvent());
                                }
                                break;
                            case 13://小店
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // The tab switch happens only when the context is
                                        // MainActivity; from any other host the click does
                                        // nothing, even for a logged-in user.
                                        if(context instanceof MainActivity){
                                            ((MainActivity) context).toShopFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    if (context instanceof MainActivity) {
                                        ((MainActivity)context).toShopFragment();
                                    }
                                }
                                break;
                            case 14://积分商城
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Same MainActivity-only rule as code 13, switching to the
                                        // score tab instead.
                                        if (context instanceof MainActivity) {
                                            ((MainActivity)context).toScoreFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    if (context instanceof MainActivity) {
                                        ((MainActivity)context).toScoreFragment();
                                    }
                                }
                                break;
                            case 99:  //连接地址
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        String url ;
                                        // Uses the same token rule as types 3 and 5, applied only
                                        // when login is required and present.
                                        if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                            url = contentJson.getLinkToUrl();
                                        } else if (!contentJson.getLinkToUrl().contains("?")) {
                                            url = contentJson.getLinkToUrl() + "?token=" +
                                                    SPUtils.getInstance(context).getString("token");
                                        } else {
                                            url = contentJson.getLinkToUrl() + "&token=" + SPUtils.getInstance(context).getString("token");
                                        }
                                        IntentUtils.startShopWeb(context, url, contentJson.getTitle());

                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                        // When login is not required the link opens exactly as
                                        // configured, with no token added even for server URLs.
                                        IntentUtils.startShopWeb(context, contentJson.getLinkToUrl(), contentJson.getTitle());


                                }
                                break;
                        }


                    }
                });
                break;

            // Type 8 repeats type 1's layout rules (cover image, optional title, and the price bar
            // when displayPrice > 0), but its click opens a different goods detail screen.
            case 8:
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                price_ll.setVisibility(View.GONE);
                goodsName.setVisibility(View.VISIBLE);
                // Example: nameShow "2" with displayPrice 0 shows the title and hides the price
                // row, and llName stays visible.
                if ("2".equals(contentJson.getNameShow()) || contentJson.getDisplayPrice()>0) {
                    if ("2".equals(contentJson.getNameShow())) {
                        goodsName.setText(contentJson.getTitle());
                        goodsName.setVisibility(View.VISIBLE);
                    } else {
                        goodsName.setVisibility(View.GONE);
                    }
                    if (contentJson.getDisplayPrice()>0) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        // Like type 1, both price views show vipPrice formatted to two decimals.
                        goodsPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        normalPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        price_ll.setVisibility(View.VISIBLE);
                    } else {
                        price_ll.setVisibility(View.GONE);
                    }
                    llName.setVisibility(View.VISIBLE);
                } else {
                    llName.setVisibility(View.GONE);
                }
                ivPlay.setVisibility(View.GONE);
                llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // goodsId is passed as a string built by concatenating it with "", and the
                        // cast requires the context to be an Activity.
                        IntentUtils.startActivityGoodDetail((Activity) context, contentJson.getGoodsId() + "");
                    }
                });
                break;

        }
    }
}
