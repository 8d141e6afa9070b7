/*
 * Shows a bottom popup with three ways to pay; each choice is sent to the listener as a code
 * together with the pos given when the popup opened. The constructor only stores the context, so
 * initPopup must be called before tab1OnClick, which does nothing while popupWindow is still null.
 * Opening the popup dims the host Activity window, and every dismissal restores it through the
 * dismiss listener.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

public class OrderSelectPayWayPop {

    private PopupWindow popupWindow;

    Context context;

    LinearLayout his, llEarnestPay;
    View view;
    private View ll_online_play;

    /**
     * pos starts at 0, is overwritten by each tab1OnClick, and is passed unchanged to the
     * listener.
     */
    private int pos = 0;
    public OrderSelectPayWayPop(Context context) {
        this.context = context;
    }

    public void initPopup() {

        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_order_select_pay_way, null);

        ll_online_play = (View) view.findViewById(R.id.ll_online_play);
        his = (LinearLayout) view.findViewById(R.id.ll_pay_his);
        llEarnestPay = (LinearLayout) view.findViewById(R.id.ll_earnest_pay);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);

        // Each option closes the popup before calling the listener, so the dim is already gone
        // when the host reacts. The codes are 2 here, 3 for the earnest row and 1 for the online
        // row. A listener must be set before any option is tapped.
        his.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                mSelectPayWay.commodityOnClick(2,pos);
            }
        });
        llEarnestPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mSelectPayWay.commodityOnClick(3,pos);
            }
        });
        ll_online_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mSelectPayWay.commodityOnClick(1,pos);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(view);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            //触摸弹出窗口以外的区域消失
            popupWindow.setOutsideTouchable(true);
        }
        //设置窗体的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


    }

    /**
     * A second call while the popup is showing closes it. A non-empty mPrepaymentId hides the
     * earnest option, leaving only codes 1 and 2; a null or empty value shows all three.
     */
    public void tab1OnClick(View v,int pos,String mPrepaymentId) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                backgroundAlpha(0.7f);

                this.pos = pos;
                if(!TextUtils.isEmpty(mPrepaymentId)){
                    llEarnestPay.setVisibility(View.GONE);
                }else {
                    llEarnestPay.setVisibility(View.VISIBLE);
                }

                //在底部显示popupwindow
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow.setAnimationStyle(-1);
            }
        }
    }


    /**
     * Needs an Activity context. An alpha of exactly 1 clears FLAG_DIM_BEHIND, and any other
     * value, such as 0.7, sets it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            ((Activity) context).getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void setSelectPayWayListen(SelectPayWayListen mSelectPayWay) {
        this.mSelectPayWay = mSelectPayWay;
    }

    SelectPayWayListen mSelectPayWay;

    /**
     * payWay is 1, 2 or 3, as mapped by the click handlers set up in initPopup.
     */
    public interface SelectPayWayListen {
        void commodityOnClick(int payWay,int pos);
    }
}
