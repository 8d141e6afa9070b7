/*
 * Binds one global-search result into a list cell: a rounded cover image, a name and a tappable
 * background that opens a detail screen. onFindViews binds the three views from the item view, and
 * onRefreshView, called per item with the bean and its position, resizes the image, loads the
 * cover, sets the name and installs the click target.
 */
package com.pelsaro.cyc.view.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

public class FindProdectGoodsHolder extends BaseHolderRV<ShopGobalSearchBean.DataBean> {

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    public FindProdectGoodsHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopGobalSearchBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // The three @BindView fields stay null until this binds them, so onRefreshView depends on
        // it having run on the same item view first.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopGobalSearchBean.DataBean o, int position) {

        // square image sized to half of 72% of the screen width
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        // For a 1080-pixel-wide screen, wt is 777.6, so each side becomes 388 after the int cast
        // drops the fraction of 388.8.
        double wt = Global.mScreenWidth * 0.72;
        layoutParams.width = (int) (wt/2);
        layoutParams.height = (int) (wt/2);

        GlideUtils.loadImageIntoView(context, o.getCover(), ivImg);
        goodsName.setText(o.getGoodsName());
        // A view holds only one click listener, so rebinding a reused holder replaces the old one
        // and the tap always opens the item bound last.
        llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Object type 1 opens the goods detail screen; any other value opens the brand
                // goods detail screen, both with the same object id.
                if (o.getObjectType() == 1) {
                    IntentUtils.startGoodDetail(context, o.getObjectId());
                } else {
                    IntentUtils.startBrandGoodDetail(context, o.getObjectId());
                }
            }
        });
    }
}
