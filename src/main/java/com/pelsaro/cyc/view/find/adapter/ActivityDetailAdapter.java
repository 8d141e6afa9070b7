package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

import java.util.List;

/**
 * Vertical list of the detail images of an activity or a brand page: one full-width image per
 * image address, in the order given.
 */
public class ActivityDetailAdapter extends BaseAdapterRV<String> {
    public ActivityDetailAdapter(Context context, List<String> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<String> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ActivityDetailHolder(context, parent, this, viewType, R.layout.item_activity_detail_img);
    }

    /**
     * One detail image; the view keeps the image's own proportions at full width.
     */
    static class ActivityDetailHolder extends BaseHolderRV<String> {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        ActivityDetailHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
            super(context, parent, adapter, itemType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(String bean, int position) {
            GlideUtils.loadImageIntoView(context, bean, ivImg);
        }
    }
}
