/*
 * Shows one follower's nickname and face image, and opens that user's center when the face is
 * tapped.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CircleFansBean;

public class CircleFansHolder extends BaseHolderRV<CircleFansBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    public CircleFansHolder(Context context, ViewGroup parent, BaseAdapterRV<CircleFansBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final CircleFansBean.DataBean bean, int position) {
        tvUserName.setText(bean.getNickName());
        // The face goes through the user-face loader rather than the plain image loader used for
        // other pictures.
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);

        // Only the face is clickable, not the whole row. A new listener replaces the old one on
        // each bind, so a tap always uses the bean from the latest bind.
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startUserCenter receives the id as a string, built by appending it to an empty
                // string.
                IntentUtils.startUserCenter(context, bean.getId() + "");
            }
        });
    }

}
