/*
 * Shows a group member row for choosing whom to remove: avatar, nickname and a check icon. The
 * avatar comes from the local avatar file through GlideUtils when that file exists. Otherwise a
 * default head is shown while the bitmap is fetched asynchronously. The view's tag holds the bound
 * UserInfo so a late fetch result can tell whether the row has since been rebound. Tapping the
 * icon posts a GroupReduceSelectEvent with the current flag and position, and the holder leaves
 * the flag itself unchanged.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.bean.GroupReduceBean;
import com.pelsaro.cyc.view.chat.event.GroupReduceSelectEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ChatGroupReduceHolder extends BaseHolderRV<GroupReduceBean> {
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_select)
    ImageView ivSelect;


    public ChatGroupReduceHolder(Context context, ViewGroup parent, BaseAdapterRV<GroupReduceBean> adapter,
                              int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(GroupReduceBean bean, int position) {
        UserInfo userInfo = bean.getUserInfo();
        // The tag is keyed by the view's own ID and must be set before the fetch starts, because
        // the callback compares it with the UserInfo captured here.
        ivUserFace.setTag(R.id.iv_user_face, userInfo);
        // An empty avatar string means there is no avatar, so the default head is used without any
        // fetch.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            File file = userInfo.getAvatarFile();
            if (file != null && file.isFile()) {
                GlideUtils.loadChatImageIntoView(context, userInfo.getAvatarFile().getAbsolutePath(), ivUserFace);
            } else {
                // The default head replaces whatever the recycled view last showed, so the
                // previous user's face is cleared while the fetch runs.
                ivUserFace.setImageResource(R.drawable.icon_head);
                userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int status, String desc, Bitmap bitmap) {
                        // This is an identity check. If the row was rebound to another user before
                        // the fetch ended, the tag no longer matches and the result is dropped
                        // rather than drawn on the wrong row.
                        if (ivUserFace.getTag(R.id.iv_user_face) != userInfo) {
                            return;
                        }
                        // Status 0 is treated as success; any other status falls back to the
                        // default head.
                        if (status == 0) {
                            ivUserFace.setImageBitmap(bitmap);
                        } else {
                            ivUserFace.setImageResource(R.drawable.icon_head);
                        }
                    }
                });
            }
        } else {
            ivUserFace.setImageResource(R.drawable.icon_head);
        }
        tvUserName.setText(bean.getUserInfo().getNickname());
        if (bean.isSelect()) {
            ivSelect.setImageResource(R.drawable.icon_my_address_chosen);
        } else {
            ivSelect.setImageResource(R.drawable.icon_my_address_unchose);
        }
        // The flag passed is the one at bind time, so the receiver gets the state from before the
        // tap.
        ivSelect.setOnClickListener((view) ->
                EventBus.getDefault().post(new GroupReduceSelectEvent(bean.isSelect(), position))
        );
    }
}
