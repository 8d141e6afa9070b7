/*
 * Shows one read-only goods line on the order-confirmation screen: picture, name, spec with a
 * "规格：" (spec) prefix, price with a yuan sign, and quantity as "x" plus the count. It defines no
 * click handling of its own.
 */
package com.pelsaro.cyc.view.shop.holder;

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
import com.pelsaro.cyc.view.shop.bean.ConfirmOrderListBean;

public class ConfirmOrderListHolder extends BaseHolderRV<ConfirmOrderListBean.GoodsDataBean> {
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

    public ConfirmOrderListHolder(Context context, ViewGroup parent, BaseAdapterRV adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ConfirmOrderListBean.GoodsDataBean bean, int position) {
        // The picture goes through loadImageIntoView, not the rounded loader the cart row uses.
        // All five views are set on each bind, so a recycled row keeps no text from its last item.
        GlideUtils.loadImageIntoView(context, bean.getCover(), goodsImage);
        goodsName.setText(bean.getGoodsName());
        goodsType.setText("规格：" + bean.getSpecificasName());
        goodsPrice.setText("¥" + bean.getDprice());
        goodsCount.setText("x" + bean.getBuyCount());
    }
}
