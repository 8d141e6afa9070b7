/*
 * Shows a bottom popup for choosing payment type 1 or 2 and confirming it, with no voucher row and
 * no pos. The constructor builds the window once. tab1OnClick sets the price text and opens the
 * popup, dimming the host Activity window more strongly (0.3), and the dismiss listener undims it.
 * The chosen payType is never reset, so it carries over between showings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.R;

public class PayTypeSelectPop {

    private PopupWindow popupWindow;

    Context context;

    private TextView tvSure,tvPrice;

    private ImageView cancel;

    LinearLayout llwx, llalipay;
    View view;
    private ImageView ivwx, ivali;

    // 1 微信  2 支付宝
    int payType = 1;

    public PayTypeSelectPop(Context context) {
        this.context = context;
        initPopup();
    }

    public void initPopup() {

        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_pay_type_select, null);
        llwx = (LinearLayout) view.findViewById(R.id.ll_wx_pay);
        ivwx = (ImageView) view.findViewById(R.id.iv_wx);
        llalipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        ivali = (ImageView) view.findViewById(R.id.iv_alipay);
        tvPrice = (TextView) view.findViewById(R.id.tv_pay_price);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        cancel = (ImageView) view.findViewById(R.id.cancel);

        // The two rows work as a radio pair: each tap sets payType and swaps the checked and
        // unchecked images, so the tapped row shows as checked and the other as unchecked.
        llwx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payType = 1;
                ivwx.setImageResource(R.drawable.checked);
                ivali.setImageResource(R.drawable.check);
            }
        });

        llalipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                ivali.setImageResource(R.drawable.checked);
                ivwx.setImageResource(R.drawable.check);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        // The listener is called before dismiss, so the host gets the choice while the window is
        // still dimmed. It must be set through setPayTypeSelectListen beforehand.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mPayTypeSelectListen.onSureClick(payType);
                popupWindow.dismiss();
            }
        });


        popupWindow.setContentView(view);
        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //触摸弹出窗口以外的区域消失
        popupWindow.setOutsideTouchable(true);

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
     * price is shown exactly as given, so the caller adds any currency sign or formatting. A
     * second call while the popup is showing closes it instead of refreshing the text.
     */
    public void tab1OnClick(View v, String price) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                backgroundAlpha(0.3f);

                tvPrice.setText(price);
                //在底部显示popupwindow
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow.setAnimationStyle(-1);
            }
        }
    }


    /**
     * The context must be an Activity, since it is cast on every call. Only an alpha of exactly 1
     * clears FLAG_DIM_BEHIND; 0.3 sets it.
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

    public void setPayTypeSelectListen(PayTypeSelectListen mPayTypeSelectListen) {
        this.mPayTypeSelectListen = mPayTypeSelectListen;
    }

    PayTypeSelectListen mPayTypeSelectListen;

    /**
     * Receives 1 or 2, matching the row last tapped, or 1 if no row was tapped.
     */
    public interface PayTypeSelectListen {
        void onSureClick(int payType);
    }


}
