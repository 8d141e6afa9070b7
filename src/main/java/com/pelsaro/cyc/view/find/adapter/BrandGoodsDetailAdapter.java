/*
 * Shows a brand good's detail page as one mixed list: a top banner, the good's info, a tab row and
 * a bottom section. getItemViewType maps each element's class to a type from 1 to 4, and
 * createViewHolder builds the matching holder on its layout.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBannerBean;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBean;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailTabBean;
import com.pelsaro.cyc.view.find.holder.BrandGoodDetailBottomHolder;
import com.pelsaro.cyc.view.find.holder.BrandGoodDetailTabHolder;
import com.pelsaro.cyc.view.find.holder.BrandGoodsBannerHolder;
import com.pelsaro.cyc.view.find.holder.BrandGoodsDetailHolder;

import java.util.List;

public class BrandGoodsDetailAdapter extends BaseAdapterRV {

    public BrandGoodsDetailAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // A viewType outside 1 to 4 leaves this null.
        BaseHolderRV holder = null;
        switch (viewType) {
            case 1://顶部大图
                holder = new BrandGoodsBannerHolder(context, parent, this, viewType, R.layout.item_banner);
                break;

            case 2://商品信息
                holder = new BrandGoodsDetailHolder(context, parent, this, viewType, R.layout.item_brand_good_detail_top);
                break;
            case 3://底部
                holder = new BrandGoodDetailBottomHolder(context, parent, this, viewType, R.layout.item_good_detail_buttom);
                break;
            case 4://tab
                holder = new BrandGoodDetailTabHolder(context, parent, this, viewType, R.layout.item_good_detail_tab);
                break;
        }
        return holder;


    }

    @Override
    public int getItemViewType(int position) {
        Object o = listData.get(position);
        // A String element becomes the bottom row (3) and the tab bean becomes type 4; other
        // classes fall back to the base class's type.
        return o instanceof BrandGoodDetailBannerBean ? 1 :
                o instanceof BrandGoodDetailBean.DataBean ? 2 :
                        o instanceof String ? 3 :
                                o instanceof BrandGoodDetailTabBean ? 4 :
                                        super.getItemViewType(position);

    }

}
