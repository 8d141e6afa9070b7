package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

/**
 * The elements of a template-10 shop module as a vertical list: image on the left, and beside it
 * the name, specifications, place of origin and prices; a tap opens the element as template 4
 * does.
 */
public class ShopGoodStyleTenItemAdapter extends ShopGoodStyleFourItemAdapter {

    public ShopGoodStyleTenItemAdapter(Context context, ShopAlbumBean.AlbumModuleListBean mDatas) {
        super(context, mDatas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_shop_good_style_ten;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = mDatas.getElementList().get(position).getContentJson();
        ((TextView) holder.itemView.findViewById(R.id.goods_style)).setText("规格：" + contentJson.getSpecifications());
        ((TextView) holder.itemView.findViewById(R.id.goods_local)).setText("产地：" + contentJson.getPlace());
    }
}
