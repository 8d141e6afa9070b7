/*
 * Draws one entry of a category list, highlights the selected entry, and reports taps as a
 * CircleCategoryEvent over EventBus.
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
import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;
import com.pelsaro.cyc.view.find.event.CircleCategoryEvent;

import org.greenrobot.eventbus.EventBus;

public class CircleCategoryHolder extends BaseHolderRV<CircleCategoryBean.DataBean> {

    /**
     * Marker view that is visible only for the selected category.
     */
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tv_category)
    TextView tvCategory;

    public CircleCategoryHolder(Context context, ViewGroup parent, BaseAdapterRV<CircleCategoryBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(CircleCategoryBean.DataBean bean, int position) {
        tvCategory.setText(bean.getName());
        // Selected entries get the marker, blue text and a white background. Others use INVISIBLE
        // rather than GONE, so the marker keeps its space and the text does not shift between
        // states.
        if (bean.isSelect()) {
            v.setVisibility(View.VISIBLE);
            tvCategory.setTextColor(context.getResources().getColor(R.color.blue));
            tvCategory.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            v.setVisibility(View.INVISIBLE);
            tvCategory.setTextColor(context.getResources().getColor(R.color.black_3));
            tvCategory.setBackgroundColor(context.getResources().getColor(R.color.blue_white_bg));
        }
    }


    @Override
    protected void onItemClick(View itemView, int position, CircleCategoryBean.DataBean bean) {
        // The holder does not flip isSelect itself; it only posts the tapped position and bean.
        EventBus.getDefault().post(new CircleCategoryEvent(position, bean));
    }
}
