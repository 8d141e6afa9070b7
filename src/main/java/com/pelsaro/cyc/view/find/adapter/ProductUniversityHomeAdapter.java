/*
 * Feeds a RecyclerView from one untyped list in which a String item becomes a banner row and each
 * ProductUniversityListBean.DataBean becomes a product row. getItemViewType picks code 1 or 2 by
 * class, and createViewHolder builds the holder for that code.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;
import com.pelsaro.cyc.view.find.holder.ProductBannerHolder;
import com.pelsaro.cyc.view.find.holder.ProductListHolder;

import java.util.List;

public class ProductUniversityHomeAdapter extends BaseAdapterRV {


    public ProductUniversityHomeAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // For any viewType other than 1 or 2 this is returned as null.
        BaseHolderRV viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new ProductBannerHolder(context, parent, this, viewType, R.layout.item_banner);
                break;
            case 2:
                viewHolder = new ProductListHolder(context, parent, this, viewType, R.layout.item_product_list);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        Object object = listData.get(position);
        // Any String counts as the banner entry, whatever its text, so a list of one String and
        // then three beans yields types 1, 2, 2, 2.
        if (object instanceof String) {
            return 1;
        } else if (object instanceof ProductUniversityListBean.DataBean) {
            return 2;
        }
        return super.getItemViewType(position);

    }
}
