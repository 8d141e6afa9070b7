/*
 * Binds a followed-user row: avatar, nickname and a follow button whose text and background depend
 * on isNoFollow. The button posts a FollowOutEvent to the default EventBus with the user id, the
 * row position and the current flag, so the subscriber makes the follow change. A tap anywhere
 * else on the row opens that user's center.
 */
package com.pelsaro.cyc.view.me.holder;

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
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.me.event.FollowOutEvent;

import org.greenrobot.eventbus.EventBus;

public class MeFollowUserHolder extends BaseHolderRV<MeFollowUserBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_follow)
    TextView llFollow;

    public MeFollowUserHolder(Context context, ViewGroup parent, BaseAdapterRV<MeFollowUserBean.DataBean> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final MeFollowUserBean.DataBean bean, final int position) {
        GlideUtils.loadUserFaceImageIntoView(context,bean.getHeadPortrait(),ivUserFace);
        tvUserName.setText(bean.getNickName());
        // When isNoFollow is false the button shows "已关注" (followed) on the gray shape; when it is
        // true it shows "+关注" on the post-style shape.
        if(!bean.isNoFollow()) {
            llFollow.setText("已关注");
            llFollow.setBackgroundResource(R.drawable.shape_round_gray_btn);
        }else {
            llFollow.setText("+关注");
            llFollow.setBackgroundResource(R.drawable.shape_round_post_btn);
        }
        // The listener is replaced on each bind so it captures this row's bean and position; that
        // is why both parameters are final.
        llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when the button is clicked, not when the row was bound.
                EventBus.getDefault().post(new FollowOutEvent(bean.getId()+"",position,bean.isNoFollow()));
            }
        });
    }

    @Override
    protected void onItemClick(View v, int position, MeFollowUserBean.DataBean bean) {
        IntentUtils.startUserCenter(context,bean.getId() + "");
    }

}
