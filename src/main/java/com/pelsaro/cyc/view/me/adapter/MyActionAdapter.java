/*
 * Fills one row per MyActionBean.DataBean. The base adapter is given the row layout and the list,
 * then calls convert for each item. Convert loads the cover, writes the order, time, name, spec,
 * count and price text, picks a type label from the activity type, and sets the contact button to
 * open ServiceActivity.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.me.activity.ServiceActivity;
import com.pelsaro.cyc.view.me.bean.MyActionBean;

import java.util.List;

public class MyActionAdapter extends BaseQuickAdapter<MyActionBean.DataBean, BaseViewHolder> {

    public MyActionAdapter(@Nullable List<MyActionBean.DataBean> data) {
        // The base adapter inflates this one layout for every item, so all rows share the same
        // view ids used in convert.
        super(R.layout.item_action_order_list_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyActionBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.goods_image);
        // mContext comes from the base adapter; the cover URL is loaded as a rounded image
        // straight into goods_image.
        GlideUtils.loadRoundImageIntoView(mContext, item.getCover(), imageView);
        // Each setText returns the holder, which lets the calls chain. The count line is filled
        // from getOfferArea, and the time text comes from CreateTimeUtil with format argument 4.
        helper.setText(R.id.order_num_tv, "单号：" + item.getOrderNum())
                .setText(R.id.time_tv, CreateTimeUtil.time(item.getCreateTime(), 4))
                .setText(R.id.goods_name, item.getName())
                .setText(R.id.goods_type, "规格：" + item.getSpecifications())
                .setText(R.id.goods_count, "数量：" + item.getOfferArea())
                .setText(R.id.goods_price, "￥" + item.getAmount());
        // Activity types 1 to 5 write their label into goods_style. Any other value clears that
        // view's text.
        switch (item.getActivityType()) {
            case 1:
                helper.setText(R.id.goods_style, "类型：拼购");
                break;
            case 2:
                helper.setText(R.id.goods_style, "类型：竞购");
                break;
            case 3:
                helper.setText(R.id.goods_style, "类型：拍卖");
                break;
            case 4:
                helper.setText(R.id.goods_style, "类型：秒杀");
                break;
            case 5:
                helper.setText(R.id.goods_style, "类型：低价抢购");
                break;
            default:
                helper.setText(R.id.goods_style, "");
                break;

        }
        // The listener is set again on every bind, so a row bound a second time gets a fresh one.
        // It does not use the item and always opens the same ServiceActivity.
        helper.getView(R.id.tv_contact_shop).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ServiceActivity.class);
            mContext.startActivity(intent);
        });
    }
}
