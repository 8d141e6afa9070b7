/*
 * Renders one list that can mix followed users, supply entries and circles. getItemViewType maps
 * each element's bean class to 1, 2 or 3, and createViewHolder builds the matching holder, so the
 * two switches must stay in step. The holders and layouts are the same ones used by
 * MeFollowUserAdapter, MeFollowSupplyAdapter and MeFollowCircleAdapter.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.me.holder.MeFollowCircleHolder;
import com.pelsaro.cyc.view.me.holder.MeFollowSupplyHolder;
import com.pelsaro.cyc.view.me.holder.MeFollowUserHolder;

import java.util.List;

public class MeFollowAdapter extends BaseAdapterRV {
    public MeFollowAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Any viewType outside 1 to 3 leaves this null, and null is returned.
        BaseHolderRV baseHolderRV = null;
        switch (viewType) {
            case 1:
                baseHolderRV = new MeFollowUserHolder(context, parent, this, viewType, R.layout.item_me_follow_user);
                break;
            case 2:
                baseHolderRV = new MeFollowSupplyHolder(context, parent, this, viewType, R.layout.item_follow_supply);
                break;
            case 3:
                baseHolderRV = new MeFollowCircleHolder(context, parent, this, viewType, R.layout.item_follow_circle);
                break;
        }
        return baseHolderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are checked in the order user, supply, circle, and an element of any other
        // class, such as a plain String, gets the base adapter's type instead.
        Object object = listData.get(position);
        if (object instanceof MeFollowUserBean.DataBean) {
            return 1;
        } else if (object instanceof MeFollowSupplyBean.DataBean) {
            return 2;
        } else if (object instanceof MeFollowCircleBean.DataBean) {
            return 3;
        }
        return super.getItemViewType(position);
    }
}
