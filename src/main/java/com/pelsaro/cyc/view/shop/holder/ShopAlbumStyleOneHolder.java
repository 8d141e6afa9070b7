/*
 * Renders an album module as a vertical list of its elements, followed by a spacer view whose
 * height comes from the module's config. Each bind builds a new LinearLayoutManager and
 * ShopGoodStyleOneItemAdapter from the whole bean. When there are no elements, the list is hidden
 * instead. The fields used here are set only once onFindViews has bound them.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleOneItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean;
import com.pelsaro.cyc.widget.OnScrollRecyclerView;

/**
 * describe : 店铺首页 模块 一
 */
public class ShopAlbumStyleOneHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.recycler_view)
    OnScrollRecyclerView recyclerView;
    @BindView(R.id.view)
    View view;

    public ShopAlbumStyleOneHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int layoutId) {
        super(context, parent, adapter, type, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        // configJson may be null; here it is read only for the spacer height below.
        ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();

        // A null or empty element list hides the inner list rather than attaching an adapter with
        // nothing to show.
        if (bean.getElementList() != null && bean.getElementList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            ShopGoodStyleOneItemAdapter styleItemAdapter = new ShopGoodStyleOneItemAdapter(context, bean);
            // Disabling focus and nested scrolling leaves scrolling to the outer list, so this
            // inner list lays out at full height as part of the page.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(styleItemAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // The height is set on every bind because a recycled holder would otherwise keep the
        // previous module's spacing; with no config the spacer collapses to 0.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (configJson != null) {
            params.height = configJson.getOuterSpacingPixel();
        } else {
            params.height = 0;
        }
        view.setLayoutParams(params);
    }
}
