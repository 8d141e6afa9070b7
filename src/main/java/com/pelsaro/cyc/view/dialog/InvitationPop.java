/*
 * Centered popup that shows an image loaded from a URL, with a save button that hands that URL to
 * a listener. tab1OnClick toggles it: when hidden it stores the URL, loads it into the rounded
 * image through GlideUtils, dims the Activity window to 0.7 and shows the popup; when shown it
 * dismisses it. The listener from setInvitationPopListen must be set before save is tapped,
 * because it is called without a null check.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;

public class InvitationPop {
    Context context;
    private PopupWindow popupWindow;
    View view;
    RoundedImageView imageView;
    /**
     * The URL from the last tab1OnClick call that opened the popup. Save reports this value, not
     * anything read back from the image view.
     */
    private String url;

    public InvitationPop(Context context) {
        this.context = context;
       initPopup();
    }

    public interface InvitationPopListen {
        void commodityOnClick(String text);
    }

    public void initPopup() {
        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_invitation, null);
        imageView=(RoundedImageView)view.findViewById(R.id.iv_img);
        TextView save = (TextView) view.findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the stored URL and then closes the popup. The dismiss listener then
                // restores the window's brightness.
                mInvitationPop.commodityOnClick(url);
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(view);
        //设置SelectPicPopupWindow弹出窗体可点击（若不设置为true,不能点击外围中不响应事件）
        popupWindow.setFocusable(true);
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
    public void tab1OnClick(View v,String url) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                // When the popup is already showing, the url argument is ignored and only a
                // dismissal happens.
                popupWindow.dismiss();
            } else {
                backgroundAlpha(0.7f);
                // Stored before loading, so the image shown and the URL given to save stay the
                // same.
                this.url=url;
                GlideUtils.loadImageIntoView(context,url,imageView);
                // Centered in the window that holds v, whatever v's own position is.
                popupWindow.showAtLocation(v,Gravity.CENTER,0,0);  //需要指定Gravity
                popupWindow.setAnimationStyle(-1);
            }
        }
    }
    /**
     * Sets the Activity window's alpha. It adds FLAG_DIM_BEHIND below 1 and clears it at exactly
     * 1, so the context must be an Activity.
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

    /**
     * Set through setInvitationPopListen and called only by the save button.
     */
    InvitationPopListen mInvitationPop;

    public void setInvitationPopListen(InvitationPopListen mSelectPayWay) {
        this.mInvitationPop = mSelectPayWay;
    }
}
