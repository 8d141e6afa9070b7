/*
 * A fixed entry row in the chat list that needs no data: binding does nothing, and a tap calls
 * IntentUtils.startChatGroup with the holder's context.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

public class ChatListGroupHolder extends BaseHolderRV {


    @BindView(R.id.ll_group)
    LinearLayout llGroup;

    public ChatListGroupHolder(Context context, ViewGroup parent, BaseAdapterRV adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * The bean is ignored because the row shows only what its layout defines.
     */
    @Override
    protected void onRefreshView(Object bean, int position) {
    }

    @Override
    protected void onItemClick(View itemView, int position, Object bean) {
        IntentUtils.startChatGroup(context);
    }
}
