/*
 * Shows nearby place results as rows with a title and an address, and marks the chosen place with
 * a check image driven by each bean's select flag.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.view.find.bean.TencentPoiLocationBean;

import java.util.List;

public class LocationNearByAdapter extends BaseQuickAdapter<TencentPoiLocationBean.DataBean, BaseViewHolder> {
    public LocationNearByAdapter(@Nullable List<TencentPoiLocationBean.DataBean> data) {
        super(R.layout.item_location_near,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TencentPoiLocationBean.DataBean item) {
        helper.setText(R.id.tv_1,item.getTitle()).setText(R.id.tv_2,item.getAddress());
        // Both branches set visibility because rows are recycled, and a row once shown as selected
        // would otherwise keep its mark for a new item. INVISIBLE keeps the image's space, so the
        // text does not shift.
        ImageView is_Select = helper.getView(R.id.is_Select);
        if (item.isSelect()) {
            is_Select.setVisibility(View.VISIBLE);
        } else {
            is_Select.setVisibility(View.INVISIBLE);
        }
    }
}
