package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

/**
 * The elements of a template-7 shop module as cells of a grid with as many columns as the module
 * configures; each cell shows and opens its element as template 4 does.
 */
public class ShopGoodStyleSevenItemAdapter extends ShopGoodStyleFourItemAdapter {

    public ShopGoodStyleSevenItemAdapter(Context context, ShopAlbumBean.AlbumModuleListBean mDatas) {
        super(context, mDatas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_shop_good_style_seven;
    }
}
