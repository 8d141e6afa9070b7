/*
 * Renders a followed-user list that can also hold two extra kinds of row, chosen by each element's
 * runtime class. A String gives type 1 and MeFollowUserSearchHolder, a MeFollowUserBean.DataBean
 * gives type 2 and MeFollowUserHolder, and an Integer gives type 3 and
 * MeFollowUserSearchNullHolder.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.me.holder.MeFollowUserHolder;
import com.pelsaro.cyc.view.me.holder.MeFollowUserSearchHolder;
import com.pelsaro.cyc.view.me.holder.MeFollowUserSearchNullHolder;

import java.util.List;

public class MeFollowUserAdapter extends BaseAdapterRV {

    public MeFollowUserAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Codes other than 1, 2 or 3 leave this null, and it is returned as null.
        BaseHolderRV baseHolderRV = null;
        switch (viewType) {
            case 1:
                baseHolderRV = new MeFollowUserSearchHolder(context, parent, this, viewType, R.layout.item_me_follow_user_search);
                break;
            case 2:
                baseHolderRV = new MeFollowUserHolder(context, parent, this, viewType, R.layout.item_me_follow_user);
                break;
            case 3:
                baseHolderRV = new MeFollowUserSearchNullHolder(context, parent, this, viewType, R.layout.item_follow_search_null);
                break;
        }
        return baseHolderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // The numbering differs from MeFollowAdapter, where user beans are 1, not 2. For the
        // String and Integer items only the class matters, not the value.
        Object object = listData.get(position);
        if (object instanceof MeFollowUserBean.DataBean) {
            return 2;
        }else if (object instanceof String) {
            return 1;
        }else if (object instanceof Integer) {
            return 3;
        }
        return super.getItemViewType(position);
    }
}
