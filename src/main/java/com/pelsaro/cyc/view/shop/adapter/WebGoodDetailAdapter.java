/*
 * Binds each string in the list to one row of an image list: the string is handed to Glide as the
 * image source for that row's ImageView.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.GlideUtils;

import java.util.List;

public class WebGoodDetailAdapter extends BaseQuickAdapter<String, com.pelsaro.cyc.base.adapter.BaseViewHolder> {
    public WebGoodDetailAdapter(@Nullable List<String> data) {
        super(R.layout.item_good_detail_buttom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        GlideUtils.loadImageIntoView(mContext, item, iv_img);
    }
}
