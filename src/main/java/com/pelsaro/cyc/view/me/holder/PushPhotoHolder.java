/*
 * Shows one cell of a photo list. An empty or null string bean renders the add-photo placeholder
 * with no delete button. A non-empty string is loaded as an image, with a delete button that posts
 * DeletePhotoEvent for the cell's position. Tapping the last cell of adapter.listData posts
 * PostTakePhotoEvent.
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
import com.pelsaro.cyc.view.me.event.DeletePhotoEvent;
import com.pelsaro.cyc.view.me.event.PostTakePhotoEvent;

import org.greenrobot.eventbus.EventBus;

public class PushPhotoHolder extends BaseHolderRV<String> {

    @BindView(R.id.iv_img)
    ImageView mIvImg;//图片
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;//删除
    public PushPhotoHolder(Context context, ViewGroup parent, BaseAdapterRV<String> adapter, int layoutStrategyType, int layoutId) {
        super(context, parent, adapter, layoutStrategyType, layoutId);
    }

    @Override
    public void onFindViews(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    @Override
    protected void onRefreshView(String bean, final int position) {
        // TextUtils.isEmpty is true for both null and "", so either shows the placeholder.
        if(TextUtils.isEmpty(bean)){
            mIvImg.setImageResource(R.drawable.add_photo);
            mIvDelete.setVisibility(View.GONE);
        }else {
            mIvDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadPhoneImageIntoView(context, bean, mIvImg);
        }
        // The listener is set again on each refresh so it captures this refresh's position;
        // position is final so the anonymous class can use it.
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeletePhotoEvent(position));
            }
        });
    }

    @Override
    protected void onItemClick(View convertView, int position, String bean) {
        // Only the last index reacts: with three entries, position 2 posts the event and positions
        // 0 and 1 do nothing.
        if(position==adapter.listData.size()-1){
            EventBus.getDefault().post(new PostTakePhotoEvent());
        }
    }
}
