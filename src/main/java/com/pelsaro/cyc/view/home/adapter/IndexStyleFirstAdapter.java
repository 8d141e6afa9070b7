/*
 * Shows each MIDDLE bean as one item_index_first_style row, loading the bean's img as a rounded
 * image into style_four_iv. Because convert runs on every bind, a recycled row always gets the
 * current bean's image.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;

import java.util.List;

public class IndexStyleFirstAdapter extends BaseQuickAdapter<IndexPageBean.DataBean.MIDDLEBean, BaseViewHolder> {
    /**
     * Overwritten by each convert, so it refers only to the most recently bound row.
     */
    ImageView imageView;

    public IndexStyleFirstAdapter(@Nullable List<IndexPageBean.DataBean.MIDDLEBean> data) {
        super(R.layout.item_index_first_style, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexPageBean.DataBean.MIDDLEBean item) {
        imageView = helper.getView(R.id.style_four_iv);
        GlideUtils.loadRoundImageIntoView(mContext, item.getImg(), imageView);
    }
}
