/*
 * Binds received-gift entries into item_get_gift rows through BaseQuickAdapter's convert callback.
 * Each row shows the cover, name and formatted creation time, an icon picked by delivery style, a
 * status label picked by shipping status, and a click handler on its container. A tap on an
 * offline-pickup gift opens a web page built from the system config's gift detail address plus the
 * stored token and gift id, and a tap on any other gift opens the gift detail screen.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.GiftListBean;

import java.util.List;

public class GiftListAdapter extends BaseQuickAdapter<GiftListBean.DataBean, BaseViewHolder> {
    /**
     * Both view fields are overwritten on every convert call, so they only point at the views of
     * the row bound last.
     */
    private ImageView ivType;
    private TextView tvStatus;

    public GiftListAdapter(@Nullable List<GiftListBean.DataBean> data) {
        super(R.layout.item_get_gift, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GiftListBean.DataBean item) {
        GlideUtils.loadRoundImageIntoView(mContext, item.getGiftCover(), (ImageView) helper.getView(R.id.gift_image));
        helper.setText(R.id.tv_gift_name, item.getGiftName())
                .setText(R.id.tv_time, CreateTimeUtil.time(item.getCreateTime(), 11));
        ivType = helper.getView(R.id.iv_type);
        tvStatus = helper.getView(R.id.tv_status);
        // Delivery style 1 is the offline-pickup case, the same test the click branch uses, and
        // every other value gets the second icon.
        if (item.getDeliverStyle() == 1) {
            ivType.setImageResource(R.drawable.lqzt_1);
        } else {
            ivType.setImageResource(R.drawable.lqzt_2);
        }
        // Only status 1 shows the not-shipped style with red text, and any other status is shown
        // as shipped in white.
        if (item.getStatus() == 1) {
            tvStatus.setBackgroundResource(R.drawable.wsh);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_txt));
            tvStatus.setText("未发货");
        } else {
            tvStatus.setBackgroundResource(R.drawable.ylq);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            tvStatus.setText("已发货");
        }
        helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getDeliverStyle() == 1) {
                    //线下领取调到商城的webView
                    ServiceBean sysConfigBean = Global.getSysConfigBean();
                    // The config bean can be absent, and then a toast asks the user to refresh the
                    // home page and nothing opens.
                    if (sysConfigBean == null) {
                        Global.showToast("请刷新首页");
                    } else {
                        //线下领取链接逻辑
                        String url;
                        // The separator depends on whether the address already has a query:
                        // "detail" becomes "detail?token=T&giftId=7", while "detail?a=1" becomes
                        // "detail?a=1&token=T&giftId=7".
                        if (!sysConfigBean.getData().getGiftDetail().contains("?")) {
                            url = sysConfigBean.getData().getGiftDetail() + "?token=" + SPUtils.getInstance(mContext).getString("token") + "&giftId=" + item.getGiftId();
                        } else {
                            url = sysConfigBean.getData().getGiftDetail() + "&token=" + SPUtils.getInstance(mContext).getString("token") + "&giftId=" + item.getGiftId();
                        }
                        IntentUtils.startShopWeb(mContext, url, "线下领取");
                    }
                } else {
                    // This branch passes the record id as a string, not the gift id used in the
                    // web address.
                    IntentUtils.startGiftDetail(mContext, "" + item.getId());
                }
            }
        });
    }
}
