/*
 * Shows a selectable user row in the invitation list: avatar, nickname and a check icon that
 * reflects the bean's select flag. Tapping the icon posts a ChatInvitationSelectEvent with the row
 * position, the flag as bound and the user ID. The holder does not change the flag, so the icon
 * updates only after the bean changes and the row is rebound. Tapping anywhere else on the row
 * opens the user center for the ID.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.bean.ChatAddInvitationBean;
import com.pelsaro.cyc.view.chat.event.ChatInvitationSelectEvent;

import org.greenrobot.eventbus.EventBus;

public class ChatAddInvitationHolder extends BaseHolderRV<ChatAddInvitationBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    public ChatAddInvitationHolder(Context context, ViewGroup parent, BaseAdapterRV<ChatAddInvitationBean.DataBean> adapter,
                                   int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ChatAddInvitationBean.DataBean bean, int position) {
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvUserName.setText(bean.getNickName());
        if (bean.isSelect()) {
            ivSelect.setImageResource(R.drawable.icon_my_address_chosen);
        } else {
            ivSelect.setImageResource(R.drawable.icon_my_address_unchose);
        }
        // The flag sent is the one read at bind time, before the tap, so a receiver sees false for
        // a row that is being selected.
        ivSelect.setOnClickListener((view) ->
                EventBus.getDefault().post(new ChatInvitationSelectEvent(position, bean.isSelect(), bean.getId()))
        );
    }

    @Override
    protected void onItemClick(View itemView, int position, ChatAddInvitationBean.DataBean bean) {
        // The ID is passed as a string built by concatenation, e.g. 7 becomes "7".
        IntentUtils.startUserCenter(context, "" + bean.getId());
    }
}
