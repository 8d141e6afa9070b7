/*
 * Shows up to three element images of an album module and makes each image open a destination
 * chosen by that element's type. onRefreshView first clears the image and click listener of all
 * three views, because a recycled holder may still hold the previous module's content. It then
 * fills ivImg1 to ivImg3 in order when the list has one to three elements; any other size leaves
 * all three blank. setImage loads the picture through GlideUtils and attaches a click listener
 * that captures that element's contentJson.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.util.List;

public class ShopAlbumStyleNightHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.iv_img_1)
    ImageView ivImg1;
    @BindView(R.id.iv_img_2)
    ImageView ivImg2;
    @BindView(R.id.iv_img_3)
    ImageView ivImg3;
    @BindView(R.id.view)
    View view;

    public ShopAlbumStyleNightHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int res) {
        super(context, parent, adapter, type, res);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();
        // The size is read without a null check, so the bean's element list must be non-null.
        List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> goodsList = bean.getElementList();
        // Clearing before filling matters: when a holder that showed three elements is rebound to
        // one, ivImg2 and ivImg3 would otherwise keep the old pictures and taps.
        ivImg1.setImageDrawable(null);
        ivImg1.setOnClickListener(null);
        ivImg2.setImageDrawable(null);
        ivImg2.setOnClickListener(null);
        ivImg3.setImageDrawable(null);
        ivImg3.setOnClickListener(null);
        // An empty list or one with four or more elements matches no case, so all three images
        // stay cleared. For example, four elements show nothing, not the first three.
        switch (goodsList.size()) {
            case 1:
                setImage(goodsList, 0, ivImg1);
                break;
            case 2:
                setImage(goodsList, 0, ivImg1);
                setImage(goodsList, 1, ivImg2);
                break;
            case 3:
                setImage(goodsList, 0, ivImg1);
                setImage(goodsList, 1, ivImg2);
                setImage(goodsList, 2, ivImg3);
                break;
        }
    }

    /**
     * cc is the index into goodsList, and the switch above only passes indexes below the list
     * size. Types 1 and 2 load getCover, while types 3, 4 and 5 load getUrl.
     */
    private void setImage(List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> goodsList, int cc, ImageView imgV) {
        final ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = goodsList.get(cc).getContentJson();
        // Types without a case load no image and attach no listener, so the view stays as cleared
        // by onRefreshView.
        switch (goodsList.get(cc).getType()) {
            case 1:
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context is cast to Activity here, so the holder must be created with
                        // an Activity. The goods id is turned into a String by concatenating it
                        // with "".
                        IntentUtils.startGoodDetail((Activity) context, "" + contentJson.getGoodsId());
                    }
                });
                break;
            case 2:
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startAlbum(context, contentJson.getAlbumId(), contentJson.getTitle());
                    }
                });
                break;
            case 3:
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The token is read when the tap happens, not when the view is bound. An
                        // empty token sends the user to login instead of the page.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                            String url;
                            // Links that NetworkUtils does not treat as server URLs open
                            // unchanged. Server links get the token appended as a query parameter,
                            // for example ".../page" becomes ".../page?token=abc" and
                            // ".../page?a=1" becomes ".../page?a=1&token=abc".
                            if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                url = contentJson.getLinkToUrl();
                            } else if (!contentJson.getLinkToUrl().contains("?")) {
                                url = contentJson.getLinkToUrl() + "?token=" +
                                        SPUtils.getInstance(context).getString("token");
                            } else {
                                url = contentJson.getLinkToUrl() + "&token=" +
                                        SPUtils.getInstance(context).getString("token");
                            }
                            IntentUtils.startShopWeb(context, url, contentJson.getTitle());
                        } else {
                            IntentUtils.startLogin(context);
                        }
                    }
                });
                break;
            case 4:
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link URL is handed to the video player as is, with no login check.
                        IntentUtils.startVideoPlay(context, contentJson.getLinkToUrl());
                    }
                });
                break;
            case 5:
                // Type 5 is display-only, so the listener cleared in onRefreshView stays null and
                // a tap does nothing.
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                break;
        }
    }
}
