/*
 * Binds each element of one shop module to a cell and routes taps by element type.
 * onBindViewHolder takes the element at the position from mDatas. It sets the image's corner
 * radius, the image, the play badge, the name and the prices, then attaches a listener that calls
 * the static onElementClick. That method switches on the element type, hands function controls
 * (type 7) to onFunctionClick and passes web links through withToken. Login state is whether a
 * non-empty "token" is stored in SPUtils. Subclasses reuse all of this by changing getLayoutId or
 * by adding views on top of the binding.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.ScreenUtil;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * The elements of a template-4 shop module, side by side in a horizontally scrolling row. Each
 * element shows its image, and for goods its name and prices when the module asks for them; a
 * tap opens what the element links to (onElementClick). Templates 7 and 10 show their elements
 * the same way in other arrangements.
 */
public class ShopGoodStyleFourItemAdapter extends RecyclerView.Adapter<ShopGoodStyleFourItemAdapter.ViewHolder> {

    /**
     * Used to inflate views, to load images and as the start of every tap route. Routes for goods,
     * activity goods, search and several functions cast it to Activity, so it must be one.
     */
    Context context;
    /**
     * The module whose element list gives both the item count and the element at each position.
     * The list is read on every call, not held apart, so it must be non-null whenever RecyclerView
     * asks.
     */
    ShopAlbumBean.AlbumModuleListBean mDatas;

    public ShopGoodStyleFourItemAdapter(Context context, ShopAlbumBean.AlbumModuleListBean mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    protected int getLayoutId() {
        return R.layout.item_shop_good_style_four;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so that the layout's own layout params are kept.
        return new ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final because the click listener below captures it. Each bind gives the holder a fresh
        // listener with its current element.
        final ShopAlbumBean.AlbumModuleListBean.ElementListBean element = mDatas.getElementList().get(position);
        ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = element.getContentJson();
        //1:商品，2：专辑，3：图片，4：视频，5：微页面，6：关键词，7:功能，8:活动商品
        int type = element.getType();
        // cornerRadius is a dp value held as text: "8" becomes ScreenUtil.dip2px(8f) pixels, and
        // text that is not a number throws NumberFormatException. When it is empty, the holder's
        // default radius is restored, because a recycled holder still carries the radius of its
        // previous element.
        if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
            holder.styleIv.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
        } else {
            holder.styleIv.setCornerRadius(holder.defaultCornerRadius);
        }
        // Goods and activity goods (types 1 and 8) share the image, name and price handling. They
        // and albums (type 2) load cover; every other type loads url.
        boolean isGoods = type == 1 || type == 8;
        GlideUtils.loadRoundImageIntoView(context, isGoods || type == 2 ? contentJson.getCover() : contentJson.getUrl(), holder.styleIv);
        // Only video elements (type 4) show the play badge.
        holder.ivPaly.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        // Goods and function controls show their name when nameShow is "2".
        if ((isGoods || type == 7) && "2".equals(contentJson.getNameShow())) {
            holder.goodsName.setText(contentJson.getTitle());
            holder.goodsName.setVisibility(View.VISIBLE);
        } else {
            // Hidden in every other case so that a recycled cell does not keep the previous
            // element's name.
            holder.goodsName.setVisibility(View.GONE);
        }
        // Goods on promotion show the VIP price and the display price.
        if (isGoods && contentJson.getDisplayPrice() > 0) {
            // Both prices use two decimals: vipPrice 12.5 and displayPrice 15 show as "¥12.50" and
            // "¥15.00". A displayPrice of 0 or less hides the whole price row, even for goods.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            holder.goodsPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
            holder.tv_normal_price.setText("¥" + decimalFormat.format(contentJson.getDisplayPrice()));
            holder.price_ll.setVisibility(View.VISIBLE);
        } else {
            holder.price_ll.setVisibility(View.GONE);
        }
        // Set on each bind, replacing the listener left from the holder's earlier element.
        holder.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onElementClick(context, element);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every element in the list; the module config's elementCount plays no part.
        return mDatas.getElementList().size();
    }

    /**
     * Opens what a shop element links to: goods, album, web page (login first; the token goes only
     * to the API server's pages), video, keyword search, a function of the app, or activity goods.
     */
    public static void onElementClick(Context context, ShopAlbumBean.AlbumModuleListBean.ElementListBean element) {
        ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = element.getContentJson();
        // A stored, non-empty "token" counts as logged in. It is read once per tap.
        boolean isLogin = !TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"));
        // A type not listed here does nothing, since the switch has no default.
        switch (element.getType()) {
            case 1:
                // "" + goodsId turns the int id into text, so 42 becomes "42".
                IntentUtils.startGoodDetail((Activity) context, "" + contentJson.getGoodsId());
                break;
            case 2:
                IntentUtils.startAlbum(context, contentJson.getAlbumId(), contentJson.getTitle());
                break;
            // Images and micro pages open as web pages only when logged in; otherwise the login
            // screen opens instead.
            case 3:
            case 5:
                if (isLogin) {
                    IntentUtils.startShopWeb(context, withToken(context, contentJson.getLinkToUrl()), contentJson.getTitle());
                } else {
                    IntentUtils.startLogin(context);
                }
                break;
            case 4:
                IntentUtils.startVideoPlay(context, contentJson.getLinkToUrl());
                break;
            case 6:
                IntentUtils.startSearch((Activity) context, contentJson.getKeyword());
                break;
            case 7:
                onFunctionClick(context, contentJson, isLogin);
                break;
            case 8:
                IntentUtils.startActivityGoodDetail((Activity) context, "" + contentJson.getGoodsId());
                break;
        }
    }

    /**
     * A function control: 1=品牌库；2=发文章；3=签到；4=产品；5=圈子；6=VIP申请；7=活动；8=邀请函；9=找供应；
     * 10=发需求；11=新闻；12=找VIP；13=商城；14=积分；99=链接地址. needLogin "2" asks for a login first.
     */
    private static void onFunctionClick(Context context, ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson, boolean isLogin) {
        // Only the text "2" requires login; null or any other value does not. The check runs
        // before the switch, so no route, not even an event post, happens without a login when one
        // is required.
        boolean needLogin = "2".equals(contentJson.getNeedLogin());
        if (needLogin && !isLogin) {
            IntentUtils.startLogin(context);
            return;
        }
        switch (contentJson.getLinkType()) {
            case 1:
                IntentUtils.startBrandList(context);
                break;
            case 2:
                IntentUtils.startReportPost(context);
                break;
            case 3:
                IntentUtils.startSign((Activity) context);
                break;
            case 4:
                IntentUtils.startProduct((Activity) context);
                break;
            case 5:
                IntentUtils.startCircleList((Activity) context);
                break;
            case 6:
                IntentUtils.startVipApply((Activity) context);
                break;
            case 7:
                IntentUtils.startActivity((Activity) context);
                break;
            case 8:
                IntentUtils.startInvitation((Activity) context);
                break;
            case 9:
                // Find-supply and find-VIP (9 and 12) post EventBus events instead of starting a
                // screen, so they take effect only if a subscriber is registered.
                EventBus.getDefault().post(new FindSupplyEvent());
                break;
            case 10:
                IntentUtils.startSupplyDemandPost((Activity) context);
                break;
            case 11:
                IntentUtils.startNews(context);
                break;
            case 12:
                EventBus.getDefault().post(new FindVipMapEvent());
                break;
            case 13:
                // Shop and points (13 and 14) switch tabs only when the context is MainActivity;
                // from any other context the tap does nothing.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).toShopFragment();
                }
                break;
            case 14:
                if (context instanceof MainActivity) {
                    ((MainActivity) context).toScoreFragment();
                }
                break;
            case 99:
                // Past the check above, needLogin implies a stored token. The token is therefore
                // appended only to links that require a login.
                IntentUtils.startShopWeb(context, needLogin ? withToken(context, contentJson.getLinkToUrl()) : contentJson.getLinkToUrl(), contentJson.getTitle());
                break;
        }
    }

    /**
     * On the API server's host "a/b" becomes "a/b?token=…" and "a/b?x=1" becomes
     * "a/b?x=1&token=…". Another site's url is returned unchanged.
     */
    private static String withToken(Context context, String url) {
        // NetworkUtils.isServerUrl decides which links receive the token.
        if (!NetworkUtils.isServerUrl(url)) {
            return url;
        }
        // The token is read from SPUtils again here, and any "?" already in the url selects "&".
        return url + (url.contains("?") ? "&" : "?") + "token=" + SPUtils.getInstance(context).getString("token");
    }

    /**
     * Holds the cell's views, bound by ButterKnife in the constructor, plus the image's starting
     * corner radius.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.style_iv)
        RoundedImageView styleIv;
        @BindView(R.id.iv_play)
        ImageView ivPaly;
        @BindView(R.id.goods_name)
        TextView goodsName;
        /**
         * Row holding both prices, shown or hidden as one.
         */
        @BindView(R.id.price_ll)
        LinearLayout price_ll;
        @BindView(R.id.goods_price)
        TextView goodsPrice;
        @BindView(R.id.tv_normal_price)
        TextView tv_normal_price;
        /**
         * The radius the layout gives styleIv, kept so that bind can restore it when an element
         * sets none.
         */
        float defaultCornerRadius;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding, before any element changes the radius.
            defaultCornerRadius = styleIv.getCornerRadius();
        }
    }
}
