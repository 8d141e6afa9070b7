/*
 * Drop-down menu shown under an anchor view with three rows. Each row starts the chat-add screen
 * through IntentUtils.startChatAdd with its own mode number, then closes the menu. The constructor
 * builds the popup, so tab1OnClick can toggle it at once. Opening the menu dims the host Activity
 * window to 0.3 alpha, and any dismissal restores full alpha.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;

public class ChatMenuPop {

    /**
     * Must be an Activity. It is cast in backgroundAlpha and also used as the context for starting
     * the chat-add screen.
     */
    Context context;
    private PopupWindow popupWindow;
    View view;
    LinearLayout sendMessageLl, createGroupLl, addFriendWithConfirmLl;
    public ChatMenuPop(Context context) {
        this.context = context;
       // Builds the popup straight away. Calling initPopup again makes a new PopupWindow, and a
       // menu already showing can no longer be reached through this object.
       initPopup();
    }

    public void initPopup() {
        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_chat_menu, null);
        sendMessageLl = (LinearLayout) view.findViewById(R.id.send_message_ll);
        createGroupLl = (LinearLayout) view.findViewById(R.id.create_group_ll);
        addFriendWithConfirmLl = (LinearLayout) view.findViewById(R.id.add_friend_with_confirm_ll);
        sendMessageLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send-message row passes 0, create-group passes 1 and add-friend passes 2.
                // The chat-add screen relies on these numbers, so they must keep matching it.
                IntentUtils.startChatAdd(context, 0);
                popupWindow.dismiss();

            }
        });
        createGroupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startChatAdd(context, 1);
                popupWindow.dismiss();
            }
        });
        addFriendWithConfirmLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startChatAdd(context, 2);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        //设置SelectPicPopupWindow弹出窗体可点击（若不设置为true,不能点击外围中不响应事件）
        popupWindow.setFocusable(true);

        // 设置外层PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //①设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        //点击外围无响应时需要设置
        popupWindow.setOutsideTouchable(true);
        //③设置PopupWindow弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //④设置PopupWindow弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //popupWindow隐藏取消背景变暗
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }
    /**
     * @param v 弹出窗口的锚点
     */
    public void tab1OnClick(View v) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // Dims before showing, and darker (0.3) than the 0.7 used by the other popups.
                backgroundAlpha(0.3f);
                // Places the menu just below the anchor, lined up with its left edge.
                popupWindow.showAsDropDown(v);
                popupWindow.setAnimationStyle(-1);
            }
        }
    }

    /**
     * Sets the window alpha and adds FLAG_DIM_BEHIND for any value below exactly 1. At 1f it
     * clears the flag, which is what the dismiss listener passes.
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
