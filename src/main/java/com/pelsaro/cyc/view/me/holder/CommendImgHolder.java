/*
 * Binds one attached image in a review's image strip. It shows the image, and when the delete icon
 * is tapped it posts a DeleteCommendImgEvent naming the parent review row and this image's index,
 * so a subscriber can remove it.
 */
package com.pelsaro.cyc.view.me.holder;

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
import com.pelsaro.cyc.view.me.bean.DeleteCommendImgEvent;
import com.pelsaro.cyc.view.me.event.OrderCommentImgBean;

import org.greenrobot.eventbus.EventBus;

public class CommendImgHolder extends BaseHolderRV<OrderCommentImgBean> {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    public CommendImgHolder(Context context, ViewGroup parent,
                            BaseAdapterRV<OrderCommentImgBean> adapter, int type, int holderID) {
        super(context, parent, adapter, type, holderID);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void onRefreshView(OrderCommentImgBean bean, int position) {

        GlideUtils.loadPhoneImageIntoView(context, bean.getImg(), mIvImg);

        // A fresh listener is made on each bind and captures this bind's bean and position, so a
        // reused holder reports the image it now shows and not an earlier one.
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeleteCommendImgEvent(bean.getParentPos(),position));
            }
        });
    }


}
