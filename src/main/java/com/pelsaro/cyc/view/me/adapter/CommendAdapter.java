/*
 * Renders a mixed list of order comment entries and grade entries. getItemViewType maps each
 * element's class to a code, and createViewHolder turns that code into the matching holder and
 * layout. The list is raw-typed, so it can hold objects of any class, and the two methods must
 * agree on the codes 1 and 2.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.OrderCommendBean;
import com.pelsaro.cyc.view.me.bean.OrderCommendGradeBean;
import com.pelsaro.cyc.view.me.holder.CommendGradeHolder;
import com.pelsaro.cyc.view.me.holder.CommendHolder;

import java.util.List;

public class CommendAdapter extends BaseAdapterRV {

    public CommendAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Stays null when viewType is neither 1 nor 2, and that null is what the method returns.
        BaseHolderRV baseHolderRV = null;
        switch (viewType) {
            case 1:
                baseHolderRV = new CommendHolder(context, parent, this, viewType, R.layout.item_order_commend);
                break;
            case 2:
                baseHolderRV = new CommendGradeHolder(context, parent, this, viewType, R.layout.item_order_commend_grade);
                break;
        }
        return baseHolderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends only on the runtime class: an OrderCommendBean gives 1, an
        // OrderCommendGradeBean gives 2, and anything else takes the base adapter's value.
        Object object = listData.get(position);
        if (object instanceof OrderCommendBean) {
            return 1;
        } else if (object instanceof OrderCommendGradeBean) {
            return 2;
        }
        return super.getItemViewType(position);
    }
}
