/*
 * Lists member entries as MeMemberBean.DataBean rows, each bound by a MeMemberHolder built on
 * item_me_member.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeMemberBean;
import com.pelsaro.cyc.view.me.holder.MeMemberHolder;

import java.util.List;

public class MeMemberAdapter extends BaseAdapterRV<MeMemberBean.DataBean> {

    public MeMemberAdapter(Context context, List<MeMemberBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<MeMemberBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // All positions share this holder and layout, whatever view type is forwarded.
        return new MeMemberHolder(context, parent, this, viewType, R.layout.item_me_member);
    }
}
