/*
 * Builds the tab bar of the product detail list: one tab per goods detail section, followed by a
 * fixed comment tab. Tapping any tab posts a GoodDetailTabEvent on the default EventBus. The event
 * carries the section's LAY_TABLE_INDEX, or -1 for the comment tab, together with this row's
 * adapter position. Acting on the event is left to the subscribers.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailTabBean;
import com.pelsaro.cyc.view.shop.event.GoodDetailTabEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodDetailTabHolder extends BaseHolderRV<GoodDetailTabBean> {
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    public GoodDetailTabHolder(Context context, ViewGroup parent, BaseAdapterRV<GoodDetailTabBean> adapter, int viewType, int layoutId) {
        super(context, parent, adapter, viewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(GoodDetailTabBean bean, final int position) {
        List<GoodDetailBean.DataBean.GoodsDetailBean> goodsDetailBean = bean.getGoodsDetailBean();
        // Clears the tabs from the previous bind, because holders are recycled and added views
        // would otherwise pile up.
        llTab.removeAllViews();
        // Records whether any section is selected. If none is, the comment tab gets the selected
        // styling instead.
        boolean isDetailSel = false;
        for (int i = 0; i < goodsDetailBean.size(); i++) {
            final GoodDetailBean.DataBean.GoodsDetailBean detailBean = goodsDetailBean.get(i);
            View view = LinearLayout.inflate(context, R.layout.item_good_detail_tab_item, null);
            TextView tv = view.findViewById(R.id.tab_tv);
            View v = view.findViewById(R.id.tab_v);
            tv.setText(detailBean.getTitle());
            // Selected tabs use red_btn at 17 and others use black_6 at 15. setTextSize with a
            // bare float is measured in sp.
            if (detailBean.isSelect()) {
                tv.setTextColor(context.getResources().getColor(R.color.red_btn));
                tv.setTextSize(17);
                isDetailSel = true;
                v.setVisibility(View.GONE);
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.black_6));
                tv.setTextSize(15);
                v.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener captures its own detailBean and the row position, so every tab
                    // posts its own section index.
                    EventBus.getDefault().post(new GoodDetailTabEvent(detailBean.getLAY_TABLE_INDEX(), position));
                }
            });
            Log.e("test", "onRefreshView: "+detailBean.getTitle() );
            llTab.addView(view);
        }
        // The comment tab is always appended last, after every section tab.
        View view = LinearLayout.inflate(context, R.layout.item_good_detail_tab_item, null);
        TextView tv = view.findViewById(R.id.tab_tv);
        View v = view.findViewById(R.id.tab_v);

        tv.setText("评论");
        if (!isDetailSel) {
            tv.setTextColor(context.getResources().getColor(R.color.red_btn));
            tv.setTextSize(17);
            v.setVisibility(View.GONE);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.black_6));
            tv.setTextSize(15);
            v.setVisibility(View.GONE);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value -1 marks the comment tab, setting it apart from the section indices.
                EventBus.getDefault().post(new GoodDetailTabEvent(-1, position));
            }
        });
        llTab.addView(view);
    }
}
