package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

import java.util.ArrayList;

/**
 * The nine-image grid of a post, a supply post or a comment: up to nine cells, each opening the
 * image viewer over the whole list at its own position.
 */
public class NightImageAdapter extends BaseAdapterRV<String> {

    private static final int MAX_COUNT = 9;

    public NightImageAdapter(Context context, ArrayList<String> listData) {
        super(context, listData);
    }

    /**
     * How many cells the grid shows at most.
     */
    protected int getMaxCount() {
        return MAX_COUNT;
    }

    @Override
    public int getItemCount() {
        return Math.min(super.getItemCount(), getMaxCount());
    }

    @Override
    public BaseHolderRV<String> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new NightImageHolder(context, parent, this, viewType, R.layout.item_night_image);
    }

    static class NightImageHolder extends BaseHolderRV<String> {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        NightImageHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int itemType, int layoutId) {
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

        @Override
        protected void onItemClick(View itemView, int position, String bean) {
            // The viewer pages through every image, the ones past the grid's last cell too.
            IntentUtils.startDetailImage(context, new ArrayList<>(adapter.listData), position, "");
        }
    }
}
