/*
 * Renders a RecyclerView from one untyped list holding a SignDataBean and SignListBean.DataBean
 * items. getItemViewType gives the header code 1 or the list code 2 by class, and createViewHolder
 * builds the holder and layout for that code.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SignDataBean;
import com.pelsaro.cyc.view.find.bean.SignListBean;
import com.pelsaro.cyc.view.find.holder.SignHeaderHolder;
import com.pelsaro.cyc.view.find.holder.SignListHolder;

import java.util.List;

public class SignAdapter extends BaseAdapterRV {


    public SignAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // For any viewType other than 1 or 2, null is returned.
        BaseHolderRV viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new SignHeaderHolder(context, parent, this, viewType, R.layout.item_sign_header);
                break;
            case 2:
                viewHolder = new SignListHolder(context, parent, this, viewType, R.layout.item_sign_list);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        Object object = listData.get(position);
        // Dispatch is by class, not position, so a SignDataBean gets the header layout wherever it
        // sits; for example, the list [header bean, row, row] gives 1, 2, 2.
        if (object instanceof SignDataBean) {
            return 1;
        } else if (object instanceof SignListBean.DataBean) {
            return 2;
        }
        return super.getItemViewType(position);

    }

}
