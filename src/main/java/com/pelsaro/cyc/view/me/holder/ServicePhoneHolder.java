/*
 * Fills a service-screen item with the fixed title "电话客服" and one inflated row per phone staff
 * entry, showing the name and the phone number. onFindViews binds the two views before
 * onRefreshView rebuilds the rows from getPhoneItemBeans(). A tap hands the number to the hosting
 * ServiceActivity.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.activity.ServiceActivity;
import com.pelsaro.cyc.view.me.bean.ServicePhoneBean;
import com.pelsaro.cyc.view.me.bean.ServicePhoneItemBean;

/**
 * The phone service staff: one line per staff member with name and number; a tap asks the
 * service screen to call the number.
 */
public class ServicePhoneHolder extends BaseHolderRV<ServicePhoneBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll)
    LinearLayout ll;

    public ServicePhoneHolder(Context context, ViewGroup parent, BaseAdapterRV<ServicePhoneBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ServicePhoneBean bean, int position) {
        tvTitle.setText("电话客服");
        // Removes the previous bean's rows so that a reused holder shows only the current ones. A
        // null phone list throws NullPointerException in the loop below, and an empty one leaves
        // just the title.
        ll.removeAllViews();
        for (final ServicePhoneItemBean item : bean.getPhoneItemBeans()) {
            View view = View.inflate(context, R.layout.item_service_item, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) view.findViewById(R.id.tv_state)).setText(item.getPhone());
            // The click handler casts context to ServiceActivity, so this holder only works when
            // it is created with that activity as its context. Any other context throws
            // ClassCastException on the tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ServiceActivity) context).callPhone(item.getPhone());
                }
            });
            ll.addView(view);
        }
    }
}
