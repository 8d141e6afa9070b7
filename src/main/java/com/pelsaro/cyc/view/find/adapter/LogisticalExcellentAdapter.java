/*
 * Fills rows of a featured logistics company list: rating stars from the bean's point, a rounded
 * cover image loaded through GlideUtils, the company name, a staff and vehicle count and the
 * address.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.Nullable;

import com.idlestar.ratingstar.RatingStarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.find.bean.ExcellentLogisticalBean;

import java.util.List;

public class LogisticalExcellentAdapter extends BaseQuickAdapter<ExcellentLogisticalBean.DataBean,BaseViewHolder> {

    /**
     * Both fields are overwritten on every convert call, so they only ever refer to the views of
     * the row bound last.
     */
    RoundedImageView imageView;
    RatingStarView rsv_rating;

    public LogisticalExcellentAdapter(@Nullable List<ExcellentLogisticalBean.DataBean> data) {
        super(R.layout.item_logistical_excellent,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcellentLogisticalBean.DataBean item) {
        imageView = helper.getView(R.id.image);
        rsv_rating = helper.getView(R.id.rsv_rating);
        rsv_rating.setRating(item.getPoint());
        GlideUtils.loadRoundImageIntoView(mContext,item.getCover(),imageView);
        // The count reads like 12人/3辆车 for 12 people and 3 vehicles.
        helper
                .setText(R.id.name,item.getCompany())
                .setText(R.id.car_sit,item.getPeopleNum() + "人/" + item.getCarNum() + "辆车")
                .setText(R.id.local,item.getAddress())
        ;


    }
}
