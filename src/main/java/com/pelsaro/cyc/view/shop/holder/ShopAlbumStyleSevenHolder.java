/*
 * Renders an album module as a grid of its elements, followed by a spacer view sized from the
 * module's config. The column count and the spacing between cells both come from configJson. When
 * configJson is null, the grid falls back to three columns and no new decoration is added. On each
 * bind the holder replaces its own previous decoration before adding a new one.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleSevenItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean;
import com.pelsaro.cyc.widget.VoteShopStyleSevenDecoration;

/**
 * describe : 店铺首页 模块
 */
public class ShopAlbumStyleSevenHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view)
    View view;
    /**
     * The decoration this holder last added, kept so the next bind can remove it from the
     * RecyclerView.
     */
    VoteShopStyleSevenDecoration decoration;

    public ShopAlbumStyleSevenHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int layoutId) {
        super(context, parent, adapter, type, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        // configJson may be null; every use below checks it first.
        ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (configJson != null) {
            params.height = configJson.getOuterSpacingPixel();
        } else {
            params.height = 0;
        }

        // The height is reapplied on every bind so a recycled holder does not keep another
        // module's spacing.
        view.setLayoutParams(params);

        if (bean.getElementList() != null && bean.getElementList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);

            ShopGoodStyleSevenItemAdapter styleItemAdapter = new ShopGoodStyleSevenItemAdapter(context, bean);
            // Default column count, used only when configJson is null.
            int count = 3;
            if (configJson != null) {
                count = configJson.getElementCount(); //列数   相当于SpanCount
                // An element count of 0 means one row holding every element, e.g. 4 elements give
                // 4 columns.
                if (count == 0) {
                    count = bean.getElementList().size();
                }
                // addItemDecoration adds to the RecyclerView's list, so without this removal each
                // rebind would stack another spacing on top of the old ones.
                if (decoration != null) {
                    recyclerView.removeItemDecoration(decoration);
                    decoration = null;
                }
                decoration = new VoteShopStyleSevenDecoration(configJson.getInterSpacingPixel(), count);
                recyclerView.addItemDecoration(decoration); //添加间距
            }
            // Built after count is final so the grid and the decoration agree on the number of
            // columns.
            GridLayoutManager manager = new GridLayoutManager(context, count);
            recyclerView.setLayoutManager(manager);
            // With focus and nested scrolling off, the outer list does the scrolling and the grid
            // lays out at full height.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(styleItemAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
