/*
 * Shows the avatar of one user from an interest log, and opens that user's centre page on tap.
 * onFindViews binds the single image view. onRefreshView loads the head image and replaces the
 * click listener with one for the current entry.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;

public class InterestingHolder extends BaseHolderRV<InterestLogsListBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;

    public InterestingHolder(Context context, ViewGroup parent, BaseAdapterRV<InterestLogsListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final InterestLogsListBean data, int position) {
        GlideUtils.loadUserFaceImageIntoView(context, data.getUserHead(), ivUserFace);
        // The listener sits on the image, not on the whole row, so only a tap on the avatar
        // navigates.
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is turned into a String by concatenation, e.g. 17 becomes "17".
                IntentUtils.startUserCenter(context, data.getUserId() + "");
            }
        });
    }
}
