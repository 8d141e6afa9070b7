/*
 * Shows a bottom popup of payment choices and reports the tapped choice to a listener. The caller
 * builds the popup once with initPopup, registers a SelectPayWayListen, then calls tab1OnClick to
 * open or close it. Each payment row sends a fixed type code plus the pos stored when the popup
 * was shown, then dismisses. Showing dims the host Activity window to 0.7 alpha, and the dismiss
 * listener restores it to 1, so the dim lasts exactly as long as the popup is open. In platform
 * mode the his and earnest rows are hidden.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.R;

public class SelectPayWayPop {
    Context context;
    private PopupWindow popupWindow;
    View view;
    LinearLayout ll_pay_aplay;
    LinearLayout llEarnestPay;
    LinearLayout wx, his;
    /**
     * Index recorded by tab1OnClick and passed back unchanged with every row's type code, so the
     * listener knows which item the popup was opened for.
     */
    private int pos = 0;

    /**
     * @param context 上下文
     * @param isActivity 常规平台购买模式传true，否则传false
     */
    public  SelectPayWayPop(Context context, Boolean isActivity) {
        this.context = context;
        this.isActivity = isActivity;
    }

    /**
     * Set once in the constructor; when true, initPopup hides the his and earnest rows and
     * tab1OnClick keeps the earnest row hidden.
     */
    private boolean isActivity;

    /**
     * Must run before tab1OnClick, which does nothing while popupWindow is null. Type codes sent
     * to the listener: wx row 1, his row 2, earnest row 3, ll_pay_aplay row 4; cancel only
     * dismisses.
     */
    public  void initPopup() {
        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_select_pay_way, null);
        wx = (LinearLayout) view.findViewById(R.id.ll_wx_pay);
        his = (LinearLayout) view.findViewById(R.id.ll_pay_his);
        ll_pay_aplay = (LinearLayout) view.findViewById(R.id.ll_pay_aplay);
        llEarnestPay = (LinearLayout) view.findViewById(R.id.ll_earnest_pay);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        if (isActivity) {//常规平台显示第一项
            his.setVisibility(View.GONE);
            llEarnestPay.setVisibility(View.GONE);
        }
        wx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSelectPayWay.commodityOnClick(1, pos);
                popupWindow.dismiss();
            }
        });

        his.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSelectPayWay.commodityOnClick(2, pos);
                popupWindow.dismiss();
            }
        });

        llEarnestPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSelectPayWay.commodityOnClick(3, pos);
                popupWindow.dismiss();
            }
        });
        ll_pay_aplay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSelectPayWay.commodityOnClick(4, pos);
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);// 设置允许在外点击消失

        // A zero colour is fully transparent, so the layout's own background shows through.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);// 设置弹出窗体可点击
        popupWindow.setOutsideTouchable(true);

        // Full screen width with height taken from the content, so the sheet spans the bottom
        // edge.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Runs on every dismissal, whether from a row, cancel or an outside touch, so the window
        // is always undimmed afterwards.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Works as a toggle: a call while showing only dismisses. When opening, it dims first, records
     * pos, decides the earnest row's visibility for this opening, then anchors the popup to the
     * bottom of v's window.
     */
    public void tab1OnClick(View v, int pos, String mPrepaymentId) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                backgroundAlpha(0.7f);
                this.pos = pos;
                // Outside platform mode, an empty or null mPrepaymentId shows the earnest row;
                // otherwise it stays hidden.
                if (isActivity || !TextUtils.isEmpty(mPrepaymentId)) {
                    llEarnestPay.setVisibility(View.GONE);
                } else {
                    llEarnestPay.setVisibility(View.VISIBLE);
                }
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow.setAnimationStyle(-1);
            }
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Precondition: context must be an Activity, or this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1 means fully opaque, so the dim flag is removed; any other value, such as 0.7,
        // turns dimming on.
        if (bgAlpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /**
     * Not null-checked in the click handlers; set it before any row can be tapped.
     */
    SelectPayWayListen mSelectPayWay;

    public void setSelectPayWayListen(SelectPayWayListen callbackWeiChat) {
        this.mSelectPayWay = callbackWeiChat;
    }

    public interface SelectPayWayListen {
        void commodityOnClick(int type, int pos);

    }
}
