/*
 * Shows one slot of a photo picker grid: an empty image URL gives the add-photo placeholder,
 * otherwise a local or remote image with a delete button. Deleting and taking a new photo are not
 * handled here but posted on the default EventBus, the delete event carrying the slot's position.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.PhotoChangeBean;
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;

import org.greenrobot.eventbus.EventBus;

public class PhotoChangeHolder extends BaseHolderRV<PhotoChangeBean> {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    public PhotoChangeHolder(Context context, ViewGroup parent, BaseAdapterRV<PhotoChangeBean> adapter, int itemType, int resLayout) {
        super(context, parent, adapter, itemType, resLayout);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(PhotoChangeBean bean, int position) {
        if (TextUtils.isEmpty(bean.getImageUrl())) {
            mIvImg.setImageResource(R.drawable.add_photo);
            mIvDelete.setVisibility(View.GONE);
        } else {
            mIvDelete.setVisibility(View.VISIBLE);
            // isLocal picks the loader for a path on the device versus a network URL; the same
            // string goes to either.
            if (bean.isLocal()) {
                GlideUtils.loadPhoneImageIntoView(context, bean.getImageUrl(), mIvImg);
            } else {
                GlideUtils.loadImageIntoView(context, bean.getImageUrl(), mIvImg);
            }
        }
        // The listener is replaced on every bind, so it posts the position of the latest binding,
        // never the slot a recycled view showed before.
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeletePhotoEvent(position));
            }
        });
    }

    @Override
    protected void onItemClick(View itemView, int position, PhotoChangeBean bean) {
        // Only the last position opens the camera, which relies on the add slot being at the end
        // of the list: with three entries only position 2 reacts, and taps on other slots do
        // nothing.
        if (position == adapter.listData.size() - 1) {
            //跳转拍照
            EventBus.getDefault().post(new PostTakePhotoEvent());
        }
    }

}
