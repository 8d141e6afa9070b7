package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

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

    @NonNull
    @Override
    public ShopGoodStyleFourItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopGoodStyleFourItemAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = mDatas.getElementList().get(position).getContentJson();
        ((ViewHolder) holder).goodsStyle.setText("规格：" + contentJson.getSpecifications());
        ((ViewHolder) holder).goodsLocal.setText("产地：" + contentJson.getPlace());
    }

    /**
     * Template 4's views and the specifications and place of origin.
     */
    static class ViewHolder extends ShopGoodStyleFourItemAdapter.ViewHolder {
        @BindView(R.id.goods_style)
        TextView goodsStyle;
        @BindView(R.id.goods_local)
        TextView goodsLocal;

        ViewHolder(View view) {
            super(view);
        }
    }
}
