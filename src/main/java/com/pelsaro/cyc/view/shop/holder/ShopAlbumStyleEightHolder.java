/*
 * Builds a vertical column of images by hand on each refresh. The root is emptied, one ImageView
 * per element is added with the inner spacing between images, and the outer spacing becomes bottom
 * padding. onFindViews casts the item view itself, so the layout's root must be a LinearLayout or
 * a ClassCastException follows.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleFourItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

/**
 * describe : 店铺首页 模板8: the module's elements as full-width images one under another, the
 * module's outer spacing below them; a tap opens what the element links to.
 */
public class ShopAlbumStyleEightHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    LinearLayout llRoot;

    public ShopAlbumStyleEightHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int layoutId) {
        super(context, parent, adapter, type, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        llRoot = (LinearLayout) itemView;
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        // Holders are reused for other rows, so the previous bean's images must be removed first,
        // or they would pile up above the new ones.
        llRoot.removeAllViews();
        // getModuleInfo() and each element's getContentJson() must be non-null. Only configJson
        // may be null, which gives 0 for both spacings.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();
        int spacing = configJson != null ? configJson.getInterSpacingPixel() : 0;
        if (bean.getElementList() != null) {
            for (final ShopAlbumBean.AlbumModuleListBean.ElementListBean element : bean.getElementList()) {
                ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = element.getContentJson();
                ImageView imageView = new ImageView(context);
                // adjustViewBounds lets the wrap_content height follow the image's aspect ratio at
                // full width.
                imageView.setAdjustViewBounds(true);
                // Goods and albums show their cover, the other elements their image.
                String img = TextUtils.isEmpty(contentJson.getCover()) ? contentJson.getUrl() : contentJson.getCover();
                GlideUtils.loadImageIntoView(context, img, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopGoodStyleFourItemAdapter.onElementClick(context, element);
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only images after the first get a top margin: with three elements and an inner
                // spacing of 10, the margins are 0, 10 and 10.
                params.topMargin = llRoot.getChildCount() > 0 ? spacing : 0;
                llRoot.addView(imageView, params);
            }
        }
        llRoot.setPadding(0, 0, 0, configJson != null ? configJson.getOuterSpacingPixel() : 0);
    }
}
