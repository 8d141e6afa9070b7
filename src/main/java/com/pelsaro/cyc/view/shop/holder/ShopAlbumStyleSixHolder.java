/*
 * Renders an album module as two fixed tiles, each filled from one of the first two elements. What
 * a tile shows and where a tap leads depend on the element's type: goods, album, external link,
 * video or plain image. When there are fewer than two elements, both tiles are cleared instead.
 * After the tiles, the spacer view's height is set from the module config, or to 0 when there is
 * no config.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * describe : 店铺首页 模块 六
 */
public class ShopAlbumStyleSixHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.style_six_iv_1)
    RoundedImageView styleSixIv1;
    @BindView(R.id.style_six_iv_2)
    RoundedImageView styleSixIv2;
    @BindView(R.id.iv_play_1)
    ImageView ivPlay1;
    @BindView(R.id.iv_play_2)
    ImageView ivPlay2;
    @BindView(R.id.goods_name_1)
    TextView goodsName1;
    @BindView(R.id.goods_price_1)
    TextView goodsPrice1;
    @BindView(R.id.ll_name_1)
    LinearLayout llName1;
    @BindView(R.id.goods_name_2)
    TextView goodsName2;
    @BindView(R.id.goods_price_2)
    TextView goodsPrice2;
    @BindView(R.id.ll_name_2)
    LinearLayout llName2;
    @BindView(R.id.view)
    View view;

    public ShopAlbumStyleSixHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int layoutId) {
        super(context, parent, adapter, type, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        // Only the first two elements are used; a list of one element clears both tiles rather
        // than filling one.
        if (bean.getElementList().size() >= 2) {
            setImage(bean.getElementList(), 0, styleSixIv1, ivPlay1, llName1, goodsName1, goodsPrice1);
            setImage(bean.getElementList(), 1, styleSixIv2, ivPlay2, llName2, goodsName2, goodsPrice2);
        } else {
            // Clearing also drops the click listener, so a recycled tile cannot open the previous
            // module's target.
            clearImage(styleSixIv1, ivPlay1, llName1);
            clearImage(styleSixIv2, ivPlay2, llName2);
        }

        // Unlike the tiles, the spacer height is set on every bind, which resets any value left by
        // a recycled holder.
        ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (configJson != null) {
            params.height = configJson.getOuterSpacingPixel();
        }else {
            params.height = 0;
        }

        view.setLayoutParams(params);
    }

    /**
     * Empties one tile: removes its image and tap action, and hides its play icon and its name and
     * price row.
     */
    private void clearImage(RoundedImageView imgV, ImageView ivPlay, LinearLayout llName) {
        imgV.setImageDrawable(null);
        imgV.setOnClickListener(null);
        ivPlay.setVisibility(View.GONE);
        llName.setVisibility(View.GONE);
    }

    /**
     * @param goodsList 数据源
     * @param cc        进行图片赋值的数据索引
     * @param imgV      进行赋值的imageview
     * @param ivPlay    视频播放图标
     * @param llName    名称与价格的父布局
     * @param goodsNam  商品名称
     * @param goodsPrice    商品价格
     */
    private void setImage(final List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> goodsList,
                          int cc, RoundedImageView imgV, ImageView ivPlay, LinearLayout llName,
                          TextView goodsNam, TextView goodsPrice) {
        // Reads the element at index cc; the caller passes 0 or 1 only after checking the list
        // holds at least two elements.
        final ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean
                contentJson = goodsList.get(cc).getContentJson();
        // Every case sets the play icon, the name row, the image and the click listener, so a
        // recycled tile does not show leftovers. A type outside 1 to 5 leaves the tile as it was.
        switch (goodsList.get(cc).getType()) {
            case 1: //商品
                // Goods and album tiles load their image from the cover field, while link, video
                // and image tiles load it from url.
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                ivPlay.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click handler casts context to Activity, so this holder must be
                        // created with an Activity context.
                        IntentUtils.startGoodDetail((Activity) context, contentJson.getGoodsId() + "");
                    }
                });
                // The name and price row appears only when nameShow is the string "2".
                if (contentJson.getNameShow().equals("2")) {
                    llName.setVisibility(View.VISIBLE);
                    goodsNam.setText(contentJson.getTitle());
                    // The price always shows two decimals, e.g. a display price of 12.5 becomes
                    // "¥12.50".
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    goodsPrice.setText("¥" + decimalFormat.format(contentJson.getDisplayPrice()));
                }else {
                    llName.setVisibility(View.GONE);
                }
                break;
            case 2: //专辑
                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startAlbum(context, contentJson.getAlbumId(), contentJson.getTitle());
                    }
                });
                break;
            case 3: //外链
                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a stored token the tap opens the login screen instead of the
                        // page.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            String url;
                            // A link that NetworkUtils.isServerUrl rejects opens unchanged. Any
                            // other link gets the token appended as a query parameter.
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
            case 4: //视频
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                // Video tiles are the only type that shows the play icon.
                ivPlay.setVisibility(View.VISIBLE);
                llName.setVisibility(View.GONE);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startVideoPlay(context, contentJson.getLinkToUrl());
                    }
                });
                break;
            case 5: //图片
                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                // Plain image tiles clear the listener so a tap does nothing, even if the recycled
                // tile had a target before.
                imgV.setOnClickListener(null);
                break;
        }
    }
}
