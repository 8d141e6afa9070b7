/*
 * Renders an album module as a vertical list of its elements, followed by a spacer view sized from
 * the module's config. Each bind creates a new LinearLayoutManager and a new
 * ShopGoodStyleTenItemAdapter over the whole bean. A null or empty element list hides the list
 * instead. The spacer height is set to the config's outer spacing, or to 0 when there is no
 * config.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleTenItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean;

/**
 * describe : 店铺首页 模板
 */
public class ShopAlbumStyleTenHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {

    @BindView(R.id.recycler_ten)
    RecyclerView recyclerView;
    @BindView(R.id.view)
    View view;

    public ShopAlbumStyleTenHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> adapter, int type, int layoutId) {
        super(context, parent, adapter, type, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean bean, int position) {
        // configJson may be null; it is read only for the spacer height.
        ConfigJsonBean configJson = bean.getModuleInfo().getConfigJson();

        // With no elements the list is hidden, so an empty module takes only the spacer's height.
        if (bean.getElementList() != null && bean.getElementList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            ShopGoodStyleTenItemAdapter styleItemAdapter = new ShopGoodStyleTenItemAdapter(context, bean);
            // With focus and nested scrolling off, the outer list does the scrolling and this list
            // lays out at full height.
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(styleItemAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Reset on every bind so a recycled holder does not keep another module's spacing.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (configJson != null) {
            params.height = configJson.getOuterSpacingPixel();
        } else {
            params.height = 0;
        }
        view.setLayoutParams(params);
    }
}
