/*
 * Shows a selectable user row for building a group, with a check icon drawn from the bean's select
 * flag. The holder never flips the flag itself. Tapping the icon posts a ChatGroupSelectEvent with
 * the position, the current flag and the user ID, so the flag changes elsewhere and the row is
 * then rebound. Tapping the rest of the row opens that user's center.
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
import com.pelsaro.cyc.view.chat.bean.ChatAddGroupBean;
import com.pelsaro.cyc.view.chat.event.ChatGroupSelectEvent;

import org.greenrobot.eventbus.EventBus;

public class ChatAddGroupHolder extends BaseHolderRV<ChatAddGroupBean.DataBean> {
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    public ChatAddGroupHolder(Context context, ViewGroup parent, BaseAdapterRV<ChatAddGroupBean.DataBean> adapter,
                              int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ChatAddGroupBean.DataBean bean, int position) {
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvUserName.setText(bean.getNickName());
        // The icon only mirrors bean.isSelect(), so it changes on screen once the bean is updated
        // and the row is bound again.
        if (bean.isSelect()) {
            ivSelect.setImageResource(R.drawable.icon_my_address_chosen);
        } else {
            ivSelect.setImageResource(R.drawable.icon_my_address_unchose);
        }
        // Each bind sets a fresh listener, so the captured position and flag belong to the bean
        // currently shown.
        ivSelect.setOnClickListener((view) ->
                EventBus.getDefault().post(new ChatGroupSelectEvent(position, bean.isSelect(), bean.getId()))
        );
    }

    @Override
    protected void onItemClick(View itemView, int position, ChatAddGroupBean.DataBean bean) {
        IntentUtils.startUserCenter(context, "" + bean.getId());
    }
}
