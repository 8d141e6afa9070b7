/*
 * Binds one goods list item to a square cover image, a name and a price, and opens the goods
 * detail screen for its id on tap.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandGoodListBean;

public class BrandDetailLineGoodHolder extends BaseHolderRV<BrandGoodListBean.DataBean> {
    @BindView(R.id.style_four_iv)
    ImageView ivImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.tv_normal_price)
    TextView goods_price;


    public BrandDetailLineGoodHolder(Context context, ViewGroup parent, BaseAdapterRV<BrandGoodListBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);


    }


    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);


    }


    @Override
    protected void onRefreshView(BrandGoodListBean.DataBean data, int position) {
        ViewGroup.LayoutParams params = ivImg.getLayoutParams();
        // Square side of half the screen width; a 720 px screen gives 360 × 360.
        params.width = (int) (Global.mScreenWidth/2f);
        params.height = (int) (Global.mScreenWidth/2f);
        GlideUtils.loadImageIntoView(context, data.getCover(), ivImg);
        goodsName.setText(data.getName());
        // The price is shown after a full-width currency sign, e.g. a price of 99 shows as "￥99".
        goods_price.setText("￥" + data.getPrice());

    }

    @Override
    protected void onItemClick(View itemView, int position, BrandGoodListBean.DataBean bean) {
        // Uses startGoodDetail, unlike BrandDetailGoodHolder, which opens startBrandGoodDetail.
        IntentUtils.startGoodDetail(context, bean.getId() + "");


    }
}
