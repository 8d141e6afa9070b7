/*
 * Fills one row per bidder with avatar, nickname and offer price, then picks the row's price label
 * from the Type given to the constructor and the row's position. With Type 2 every row gets one
 * label; with any other value, the top row's label differs from the rest.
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

public class WebSalseInfoAdapter extends BaseQuickAdapter<WebJoinPersonBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Set only by the constructor. A value of 2 selects the single-label mode; every other value
     * is handled as an auction.
     */
    int Type;
    public WebSalseInfoAdapter(@Nullable List<WebJoinPersonBean.DataBeanX.DataBean> data, int Type) {
        super(R.layout.item_salse_info, data);
        this.Type = Type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WebJoinPersonBean.DataBeanX.DataBean item) {
        RoundedImageView iv_img = helper.getView(R.id.head_icon_iv);
        GlideUtils.loadImageIntoView(mContext, item.getHeadPortrait(), iv_img);
        helper.setText(R.id.name, item.getNickName())
                .setText(R.id.price_tv, "￥" + item.getOfferPrice());
        if(Type == 2){
            helper.setText(R.id.price_label,"竞购价格");
        }else {
            //拍卖
            if(helper.getLayoutPosition() == 0){
                helper.setText(R.id.price_label,"最新出价");
            }else {
                helper.setText(R.id.price_label,"拍卖出价");
            }
        }
    }
}
