/*
 * Shows a bottom popup where the user picks payment type 1 or 2, may apply a voucher balance, and
 * confirms. The constructor builds the window once, and tab1OnClick fills it for each order and
 * opens or closes it. Click handlers change payType and useQuan and redraw the price. The confirm
 * handler sends payType, the stored pos and the voucher flag to the registered listener. While the
 * popup is open the host Activity window is dimmed through backgroundAlpha, and the dismiss
 * listener undims it, so every way of closing it restores the window.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelsaro.cyc.R;

public class OrderPayTypeSelectPop {


    private PopupWindow popupWindow;

    Context context;

    private TextView tvSure,tvPrice,tvMeQuan,tvUseQuan;

    private ImageView cancel;

    private LinearLayout llQuan;
    private View vq;
    private RelativeLayout rlQuan;
    private View vleft,vRight;

    LinearLayout llwx, llalipay;
    View view;
    private ImageView ivwx, ivali;
    /**
     * pos, price and the two fund amounts are copied in by tab1OnClick each time the popup opens,
     * then read by the click handlers; pos is only passed on to the listener.
     */
    private int pos;
    private double price,projectFunds,goodsProjectFunds;
    /**
     * useQuan is never reset when the popup reopens, so a voucher choice made for one order
     * carries into the next showing, and tab1OnClick redraws the switch to match it.
     */
    private boolean useQuan = false;

    // 1 微信  2 支付宝
    int payType = 1;

    public OrderPayTypeSelectPop(Context context) {
        this.context = context;
        initPopup();
    }

    public void initPopup() {

        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_order_pay_type_select, null);
        llwx = (LinearLayout) view.findViewById(R.id.ll_wx_pay);
        ivwx = (ImageView) view.findViewById(R.id.iv_wx);
        llalipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        ivali = (ImageView) view.findViewById(R.id.iv_alipay);
        tvPrice = (TextView) view.findViewById(R.id.tv_pay_price);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        cancel = (ImageView) view.findViewById(R.id.cancel);

        llQuan = (LinearLayout) view.findViewById(R.id.ll_quan);
        vq = view.findViewById(R.id.v_quan);
        vleft = view.findViewById(R.id.view_left);
        vRight = view.findViewById(R.id.view_right);
        tvMeQuan = (TextView) view.findViewById(R.id.tv_ms_quan);
        tvUseQuan = (TextView) view.findViewById(R.id.tv_use_quan);
        rlQuan = (RelativeLayout) view.findViewById(R.id.rl_quan);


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

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The voucher flag is true only when the switch is on and this order accepts
                // vouchers, so a switch left on from an earlier order is not reported for an order
                // without them. The listener must be set through setPayTypeSelectListen before
                // confirm is tapped.
                mPayTypeSelectListen.onSureClick(payType, pos, useQuan && goodsProjectFunds > 0);
                popupWindow.dismiss();
            }
        });

        rlQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips useQuan and redraws the price. Turning it on shows price minus
                // the smaller fund amount: price 100, goodsProjectFunds 30 and projectFunds 20
                // give "¥80.0". Turning it off shows the plain price. If goodsProjectFunds is 0 or
                // less, turning it on leaves the price text unchanged.
                if(useQuan){
                    rlQuan.setBackgroundResource(R.drawable.shape_pay_on_bottom);
                    vleft.setVisibility(View.VISIBLE);
                    vRight.setVisibility(View.GONE);
                    tvPrice.setText("¥" + price);
                    useQuan = false;
                }else {
                    rlQuan.setBackgroundResource(R.drawable.shape_pay_off_bottom);
                    vleft.setVisibility(View.GONE);
                    vRight.setVisibility(View.VISIBLE);
                    if(goodsProjectFunds>0) {
                        if(goodsProjectFunds>projectFunds) {
                            tvPrice.setText("¥" + (price - projectFunds));
                        }else {
                            tvPrice.setText("¥" + (price - goodsProjectFunds));
                        }
                    }
                    useQuan = true;
                }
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
        // Cancel, confirm, an outside touch and a second tab1OnClick all end here, so full opacity
        // always comes back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * If the popup is showing, this closes it. Otherwise it stores the order values, sets up the
     * voucher row and shows the popup at the bottom of v's window. The voucher section appears
     * only when goodsProjectFunds is above 0. The usable amount shown is the smaller of
     * goodsProjectFunds and myProjectFunds, so 50 and 20 show 20.0.
     */
    public void tab1OnClick(View v, int pos, double price,double goodsProjectFunds, double myProjectFunds) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                backgroundAlpha(0.7f);
                this.price = price;
                this.projectFunds = myProjectFunds;
                this.goodsProjectFunds = goodsProjectFunds;
                this.pos = pos;
                if(goodsProjectFunds>0){
                    llQuan.setVisibility(View.VISIBLE);
                    vq.setVisibility(View.VISIBLE);

                    tvMeQuan.setText("我的抵用券：¥"+myProjectFunds);

                    if(goodsProjectFunds>myProjectFunds){
                        tvUseQuan.setText("本单可用：¥"+myProjectFunds);
                    }else {
                        tvUseQuan.setText("本单可用：¥"+goodsProjectFunds);
                    }
                    // Uses the same logic as the switch handler, so the switch and price match the
                    // useQuan state carried over from earlier.
                    if(useQuan){
                        rlQuan.setBackgroundResource(R.drawable.shape_pay_off_bottom);
                        vleft.setVisibility(View.GONE);
                        vRight.setVisibility(View.VISIBLE);
                        if(goodsProjectFunds>myProjectFunds) {
                            tvPrice.setText("¥" + (price - myProjectFunds));
                        }else {
                            tvPrice.setText("¥" + (price - goodsProjectFunds));
                        }
                    }else {
                        rlQuan.setBackgroundResource(R.drawable.shape_pay_on_bottom);
                        vleft.setVisibility(View.VISIBLE);
                        vRight.setVisibility(View.GONE);
                        tvPrice.setText("¥" + price);
                    }
                }else {
                    llQuan.setVisibility(View.GONE);
                    vq.setVisibility(View.GONE);
                    tvPrice.setText("¥" + price);
                }

                //在底部显示popupwindow
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow.setAnimationStyle(-1);
            }
        }
    }


    /**
     * The context must be an Activity, because it is cast on every call. An alpha of exactly 1
     * clears FLAG_DIM_BEHIND and any other value sets it, so 0.7 dims and the dismiss listener's
     * 1f undims.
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
     * The host implements this to receive payType (1 or 2), the pos given to tab1OnClick, and
     * whether the voucher applies.
     */
    public interface PayTypeSelectListen {
        void onSureClick(int payType, int pos, boolean useQuan);
    }


}
