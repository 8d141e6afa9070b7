/*
 * Fills one purchased-goods row of an order detail list from an OrderGoodListBean, showing its
 * image, name, specification, unit price and quantity. ButterKnife binds the views in onFindViews
 * before onRefreshView writes to them, and taps fall through to the base holder's handling.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.OrderGoodListBean;

public class OrderDetailGoodsHolder extends BaseHolderRV<OrderGoodListBean> {

    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_type)
    TextView goodsType;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_count)
    TextView goodsCount;

    public OrderDetailGoodsHolder(Context context, ViewGroup parent, BaseAdapterRV<OrderGoodListBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(OrderGoodListBean bean, int position) {
        GlideUtils.loadImageIntoView(context, bean.getGoodsImg(), goodsImage);
        goodsName.setText(bean.getGoodsName());
        // The specification name is prefixed with a Chinese "specification:" label.
        goodsType.setText("规格：" + bean.getSpecificasName());
        // The price is prefixed with a yuan sign, so a dprice of 12.5 displays as ¥12.5.
        goodsPrice.setText("¥" + bean.getDprice() + "");
        // The quantity is shown with an x prefix, so a buy count of 3 displays as x3.
        goodsCount.setText("x" + bean.getBuyCount());
    }

    @Override
    protected void onItemClick(View view, int position, OrderGoodListBean orderGoodListBean) {
        // Only delegates, so tapping a goods row does whatever BaseHolderRV does by default.
        super.onItemClick(view, position, orderGoodListBean);
    }
}
