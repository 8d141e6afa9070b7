/*
 * Draws one cell of the group member grid: a member avatar, an add button or a remove button,
 * chosen by the bean's type. Each cell is sized to one fifth of the screen width after subtracting
 * 56dp. Member cells load the avatar file through GlideUtils or fetch the bitmap asynchronously,
 * and mBoundBean is used to discard results that arrive after the cell is rebound. Tapping a
 * member opens their user center. The add and remove cells start their screens only when the
 * context is a ChatGroupDetailActivity, passing its mGroupId and REQUEST_CHANGE_ADD_CODE.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.model.UserInfo;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.activity.ChatGroupDetailActivity;
import com.pelsaro.cyc.view.chat.bean.GroupUserBean;

import java.io.File;

public class ChatGroupUserHolder extends BaseHolderRV<GroupUserBean> {


    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Holds the bean from the latest onRefreshView; the avatar callback compares it by identity
     * with the bean it was started for.
     */
    private GroupUserBean mBoundBean;

    public ChatGroupUserHolder(Context context, ViewGroup parent, BaseAdapterRV<GroupUserBean> adapter,
                               int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(GroupUserBean bean, int position) {
        mBoundBean = bean;
        // For example, with a screen width of 1080 px and dp2px(56) returning 168, the cell is
        // (1080 - 168) / 5 = 182.4, cut to 182 px square by the int casts.
        float wd = (Global.mScreenWidth - Global.dp2px(56)) / 5f;
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.width = (int) wd;
        params.height = (int) wd;
        // Only type 0 with a UserInfo is drawn as a member; everything else goes to the switch
        // below.
        if (bean.getType() == 0 && bean.getUserInfo() != null) {
            UserInfo userInfo = bean.getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                File file = userInfo.getAvatarFile();
                if (file != null && file.isFile()) {
                    GlideUtils.loadChatImageIntoView(context, userInfo.getAvatarFile().getAbsolutePath(), iv);

                } else {
                    iv.setImageResource(R.drawable.icon_head);
                    userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                        @Override
                        public void gotResult(int status, String desc, Bitmap bitmap) {
                            // A recycled cell may be showing another bean by now, so a late bitmap
                            // for the old bean is ignored.
                            if (mBoundBean != bean) {
                                return;
                            }
                            if (status == 0) {
                                iv.setImageBitmap(bitmap);
                            } else {
                                iv.setImageResource(R.drawable.icon_head);
                            }
                        }
                    });
                }
            } else {
                iv.setImageResource(R.drawable.icon_head);
            }
            // The user center gets the user name without its first three characters. For example,
            // "CYC42" gives "42", matching the "CYC" + id names built in ChatAddSignleHolder.
            iv.setOnClickListener((view) ->
                    IntentUtils.startUserCenter(context, userInfo.getUserName().substring(3)));

        } else {
            // Types other than 1 and 2, and type 0 without a UserInfo, set neither an image nor a
            // listener here, so the cell keeps what its last binding left.
            switch (bean.getType()) {
                case 1:
                    iv.setImageResource(R.drawable.icon_chat_add);
                    iv.setOnClickListener((view) -> {
                        if (context instanceof ChatGroupDetailActivity) {
                            // The group ID and request code are read from the host activity, so
                            // with any other context the tap does nothing.
                            IntentUtils.startChatAdd(context, 5, ((ChatGroupDetailActivity) context).mGroupId, ((ChatGroupDetailActivity) context).REQUEST_CHANGE_ADD_CODE);
                        }
                    });
                    break;
                case 2:
                    iv.setImageResource(R.drawable.icon_chat_minus);
                    iv.setOnClickListener((view) -> {
                        if (context instanceof ChatGroupDetailActivity) {
                            IntentUtils.startChatReduce(context, ((ChatGroupDetailActivity) context).mGroupId, ((ChatGroupDetailActivity) context).REQUEST_CHANGE_ADD_CODE);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Taps are handled by the listeners set on iv in onRefreshView, so the row-level click does
     * nothing.
     */
    @Override
    protected void onItemClick(View itemView, int position, GroupUserBean bean) {

    }
}
