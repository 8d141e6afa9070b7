/*
 * Shows one saved search term with a delete button. The holder does not delete anything itself:
 * tapping delete posts a SearchDeleteEvent with the entry's id on the default EventBus, for a
 * registered subscriber to handle. Tapping the row hands the term back to the hosting screen when
 * that screen is a ShopSearchActivity.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.activity.ProductUniversityActivity;
import com.pelsaro.cyc.view.find.bean.SearchHistoryBean;
import com.pelsaro.cyc.view.find.event.SearchDeleteEvent;
import com.pelsaro.cyc.view.shop.activity.ShopSearchActivity;

import org.greenrobot.eventbus.EventBus;

public class HistoryListHolder extends BaseHolderRV<SearchHistoryBean> {

    @BindView(R.id.tv_his)
    TextView tvHis;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    public HistoryListHolder(Context context, ViewGroup parent, BaseAdapterRV<SearchHistoryBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final SearchHistoryBean data, int position) {
        tvHis.setText(data.getName());
        // data is final so the listener posts the id of the entry bound at this time; rebinding
        // the holder replaces the listener.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SearchDeleteEvent(data.getId()));

            }
        });
    }


    @Override
    protected void onItemClick(View itemView, int position, SearchHistoryBean data) {
        // The host is identified by the holder's context type. For a ShopSearchActivity,
        // setKeyword receives the term, so tapping a row showing "shoes" passes "shoes".
        if (context instanceof ShopSearchActivity) {
            ((ShopSearchActivity) context).setKeyword(data.getName());
        } else if (context instanceof ProductUniversityActivity) {

        }
    }
}
