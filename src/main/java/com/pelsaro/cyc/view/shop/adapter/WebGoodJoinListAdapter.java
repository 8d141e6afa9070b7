/*
 * Fills one row per joined person with avatar, nickname, a 1-based rank and an amount whose unit
 * depends on the activity status. The row layout is fixed in the constructor, and the base adapter
 * calls convert for each row.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.support.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.shop.bean.WebJoinPersonBean;

import java.util.List;

public class WebGoodJoinListAdapter extends BaseQuickAdapter<WebJoinPersonBean.DataBeanX.DataBean, BaseViewHolder> {
    public WebGoodJoinListAdapter(@Nullable List<WebJoinPersonBean.DataBeanX.DataBean> data) {
        super(R.layout.item_web_detail_join, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebJoinPersonBean.DataBeanX.DataBean item) {
        RoundedImageView iv_img = helper.getView(R.id.head_icon_iv);
        GlideUtils.loadImageIntoView(mContext, item.getHeadPortrait(), iv_img);
        // The rank comes from the row's layout position plus one, so position 0 shows "1". Adding
        // the empty string then turns the int into text.
        helper.setText(R.id.rank_tv, helper.getLayoutPosition() + 1 + "")
                .setText(R.id.name, item.getNickName());
        // Status 5 adds the 片 unit and status 4 adds the 个 unit to the offered amount. Any other
        // status leaves count_tv as it is.
        if (item.getActivityStatus() == 5) {
            helper.setText(R.id.count_tv, item.getOfferArea() + "片");
        } else if (item.getActivityStatus() == 4) {
            helper.setText(R.id.count_tv, item.getOfferArea() + "个");
        }
    }
}
