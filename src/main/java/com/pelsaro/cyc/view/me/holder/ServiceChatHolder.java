/*
 * Fills a service-screen item with the fixed title "在线客服" and one inflated row per chat staff
 * entry. onFindViews binds tvTitle and ll through ButterKnife before onRefreshView uses them.
 * onRefreshView rebuilds the rows from the bean each time it runs, and each row's click opens
 * ChatActivity.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.activity.ChatActivity;
import com.pelsaro.cyc.view.me.bean.ServiceChatBean;
import com.pelsaro.cyc.view.me.bean.ServiceChatItemBean;

/**
 * The online service staff: one line per staff member with name and online state; a tap opens the
 * chat with that member's IM account.
 */
public class ServiceChatHolder extends BaseHolderRV<ServiceChatBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll)
    LinearLayout ll;

    public ServiceChatHolder(Context context, ViewGroup parent, BaseAdapterRV<ServiceChatBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ServiceChatBean bean, int position) {
        tvTitle.setText("在线客服");
        // The holder can be refreshed with a new bean. Without this clear, the new rows would be
        // appended after the old ones.
        ll.removeAllViews();
        // The for-each throws NullPointerException if getDatas() returns null. An empty list
        // leaves only the title and no rows.
        for (final ServiceChatItemBean item : bean.getDatas()) {
            // With a null root, the row's own root layout attributes are dropped, and addView
            // gives it the LinearLayout's default layout parameters.
            View view = View.inflate(context, R.layout.item_service_item, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) view.findViewById(R.id.tv_state)).setText(item.isOnLine() ? "在线" : "离线");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ChatActivity.class);
                    // item is final so the listener can still read it when tapped. The extras
                    // carry the IM id as targetId, a fixed targetAppKey and the name as
                    // conv_title.
                    intent.putExtra("targetId", item.getImId());
                    intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
                    intent.putExtra("conv_title", item.getName());
                    context.startActivity(intent);
                }
            });
            ll.addView(view);
        }
    }
}
