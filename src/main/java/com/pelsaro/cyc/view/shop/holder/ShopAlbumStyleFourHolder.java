/*
 * Shows one album module as a horizontal strip of its elements above a spacer view whose height
 * comes from the module's config. onFindViews binds the annotated fields once, and onRefreshView
 * runs on each bind. For a non-empty element list it builds a new horizontal layout manager and a
 * new ShopGoodStyleFourItemAdapter for the bean. It also swaps the single item decoration it keeps
 * in decoration, so repeated binds of a recycled holder don't stack gaps.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleFourItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.widget.VoteShopStyleFourDecoration;

public class ShopAlbumStyleFourHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.view)
    View view;
    /**
     * Decoration attached by the latest bind that had a config. It is kept so the next such bind
     * can remove it before adding its replacement.
     */
    VoteShopStyleFourDecoration decoration;

    public ShopAlbumStyleFourHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int res) {
        super(context, parent, adapter, type, res);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        // getModuleInfo is dereferenced without a check, so each bean must carry module info; only
        // the config inside it may be null.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();
        if (bean.getElementList() != null && bean.getElementList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            ShopGoodStyleFourItemAdapter styleItemAdapter = new ShopGoodStyleFourItemAdapter(context, bean);

            // Without a config, any decoration left from an earlier bind stays attached.
            if (configJson != null) {
                if (decoration != null) {
                    recyclerView.removeItemDecoration(decoration);
                    decoration = null;
                }
                // Built with the inter-element spacing in pixels and the element count, so the
                // spacing matches this module's list.
                decoration = new VoteShopStyleFourDecoration(configJson.getInterSpacingPixel(), bean.getElementList().size());
                recyclerView.addItemDecoration(decoration);
            }
            // Focus and nested scrolling are turned off on the inner list, so it doesn't take
            // focus or join nested scrolling with an enclosing scrolling view.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(styleItemAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Runs even when the strip is hidden. An outer spacing of 24 gives a 24 px spacer, and a
        // missing config collapses it to 0.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (configJson != null) {
            params.height = configJson.getOuterSpacingPixel();
        } else {
            params.height = 0;
        }
        view.setLayoutParams(params);
    }
}
