/*
 * Shows a user in the add-friend list with a follow button beside the face and nickname.
 * onRefreshView sets the button's label and shape from the bean's concern value. Tapping the
 * button posts a ConernedEvent with the ID as a string, the row position and the concern value.
 * Tapping elsewhere on the row opens the user center for that ID.
 */
package com.pelsaro.cyc.view.chat.holder;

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
import com.pelsaro.cyc.view.chat.bean.ChatAddFirendBean;
import com.pelsaro.cyc.view.chat.event.ConernedEvent;

import org.greenrobot.eventbus.EventBus;

public class ChatAddFriendHolder extends BaseHolderRV<ChatAddFirendBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_follow)
    TextView llFollow;


    public ChatAddFriendHolder(Context context, ViewGroup parent, BaseAdapterRV<ChatAddFirendBean.DataBean> adapter,
                               int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ChatAddFirendBean.DataBean bean, int position) {
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvUserName.setText(bean.getNickName());
        // Only a value of exactly 2 gives the first label with the gray shape; any other value,
        // including 0, gives the second label with the post-button shape.
        if (bean.getIsConcerned() == 2) {
            llFollow.setText("已关注");
            llFollow.setBackgroundResource(R.drawable.shape_round_gray_btn);
        } else {
            llFollow.setText("+关注");
            llFollow.setBackgroundResource(R.drawable.shape_round_post_btn);
        }
        // The listener is replaced on every bind, so a recycled row posts the position and value
        // of the bean it now shows. The value sent is the one read at bind time, not a toggled
        // one.
        llFollow.setOnClickListener((view) ->
                EventBus.getDefault().post(new ConernedEvent("" + bean.getId(), position, bean.getIsConcerned()))
        );
    }

    @Override
    protected void onItemClick(View itemView, int position, ChatAddFirendBean.DataBean bean) {
        // Concatenating with "" turns the numeric ID into a string, e.g. 42 becomes "42".
        IntentUtils.startUserCenter(context, "" + bean.getId());
    }
}
