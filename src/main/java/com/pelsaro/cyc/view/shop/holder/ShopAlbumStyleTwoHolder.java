/*
 * Renders one shop module as a two-column grid of its elements, with a spacer below it whose
 * height comes from the module's configuration. Each bind builds a new grid layout manager and
 * item adapter, and swaps the spacing decoration so that only one stays attached to the reused
 * RecyclerView. When the module has no elements the grid is hidden, but the spacer is still sized.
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
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleTwoItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.widget.VoteShopStyleTwoDecoration;

public class ShopAlbumStyleTwoHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;

    public ShopAlbumStyleTwoHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> mAdapter, int itemType, int layoutID) {
        super(context, parent, mAdapter, itemType, layoutID);
    }

    @Override
    public void onFindViews(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    /**
     * This is the decoration currently attached to recyclerView. It is kept across binds of this
     * recycled holder so the old one can be removed before a new one is added; otherwise the
     * decorations would pile up with every rebind.
     */
    VoteShopStyleTwoDecoration decoration;

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean albumModuleListBean, int pos) {

        // getModuleInfo() is dereferenced directly, so every bound module must carry module info;
        // only the config inside it may be null.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = albumModuleListBean.getModuleInfo().getConfigJson();

        // A null or empty element list takes the else branch and hides the grid.
        if (albumModuleListBean.getElementList() != null && albumModuleListBean.getElementList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {
                    //重写该方法，达到使ListView适应ScrollView的效果
                    return false;
                }
            };

            ShopGoodStyleTwoItemAdapter styleItemAdapter = new ShopGoodStyleTwoItemAdapter(context, albumModuleListBean);
            if (configJson != null) {
                if (decoration != null) {
                    recyclerView.removeItemDecoration(decoration);
                    decoration = null;
                }
                // The config's inter-spacing value in pixels feeds the new decoration. When there
                // is no config, no decoration is added or removed on this bind.
                decoration = new VoteShopStyleTwoDecoration(configJson.getInterSpacingPixel());
                recyclerView.addItemDecoration(decoration);
            }

            // Turning off focus and nested scrolling, together with canScrollVertically returning
            // false, leaves scrolling to the outer list, which moves the grid as one block.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(styleItemAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }


        // The spacer takes the config's outer spacing in pixels, or 0 without a config, so a
        // recycled holder does not keep an earlier module's height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (configJson != null) {
            layoutParams.height = configJson.getOuterSpacingPixel();
        } else {
            layoutParams.height = 0;
        }
        view.setLayoutParams(layoutParams);


    }
}
