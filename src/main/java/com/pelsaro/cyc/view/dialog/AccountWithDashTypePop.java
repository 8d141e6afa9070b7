/*
 * Shows a bottom popup with a wheel for picking one saved account. Each account appears as its
 * kind plus the last four characters of its card number. Call initPopup with the account list
 * first, then tabOnClick to toggle the popup; tabOnClick does nothing until initPopup has run. The
 * wheel listener keeps the current name and index up to date, and the confirm button passes them
 * to the listener given to setSupplyDemandTypeListener. Showing the popup dims the host window and
 * any dismissal restores it, so the context must be an Activity.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：带有"-"类型的弹框
 */
public class AccountWithDashTypePop {
    /**
     * Cast to Activity in backgroundAlpha, so passing any other Context throws a
     * ClassCastException when the popup opens or closes.
     */
    Context context;
    private PopupWindow popupWindow;
    /**
     * Current wheel text and index. initPopup seeds them, the wheel listener updates them, and the
     * confirm button reads them.
     */
    private String name;
    private int index;
    private View outerViewOne;
    View view;
    String itemType;

    public AccountWithDashTypePop(Context context) {
        this.context = context;
    }

    /**
     * Receives the displayed row text and the index the wheel last reported, not a position in the
     * original data list.
     */
    public interface AccountWithDashTypeListener {
        void commodityClick(String type, int position);
    }

    AccountWithDashTypeListener mAccountWithDashType;

    /**
     * If data is empty, or holds no entry of type 1, 2 or 3, stringList stays empty and the
     * stringList.get(0) call below throws.
     */
    public void initPopup(List<AccountListBean.DataBean> data) {
        popupWindow = new PopupWindow(context);
        //加载布局
        outerViewOne = LayoutInflater.from(context).inflate(R.layout.pop_supply_demand_type, null);
        TextView quxiao = (TextView) outerViewOne.findViewById(R.id.quxiao);
        TextView wanchen = (TextView) outerViewOne.findViewById(R.id.wanchen);
        WheelView wv = (WheelView) outerViewOne.findViewById(R.id.wheelView);
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            String number="";//展示的账号
            AccountListBean.DataBean dataBean = data.get(i);
            // Keeps only the last four characters. For example, "6222021234" (length 10) becomes
            // substring(6, 10) = "1234", while a two-character number is shown whole.
            if (dataBean.getCardNum().length()>=4){
                number=dataBean.getCardNum().substring(dataBean.getCardNum().length()-4,dataBean.getCardNum().length());
            }else {
                number=dataBean.getCardNum();
            }
            // Types other than 1, 2 and 3 add no row. After such an entry, wheel positions no
            // longer line up with positions in data.
            switch (dataBean.getType()){
                case 1:
                    stringList.add("微信账号-后四位号码："+number);
                    break;
                case 2:
                    stringList.add("支付宝账号-后四位号码："+number);
                    break;
                case 3:
                    stringList.add("银行卡账号-后四位号码："+number);
                    break;
            }
        }
        wv.setOffset(1);
        wv.setItems(stringList);
        wv.setSeletion(0);
        // The wheel opens on the first item (index 1 with offset 1): the choice until it is turned.
        name = stringList.get(0);
        index = 1;
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                name =  item;
                Log.e("test", "onSelected: "+selectedIndex );
                index = selectedIndex;
            }
        });

        wanchen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm acts only while the popup is showing. The listener must be set before
                // this point, because it is called without a null check.
                if (popupWindow.isShowing()) {
                    mAccountWithDashType.commodityClick(name, index);
                    popupWindow.dismiss();
                }
            }
        });

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setContentView(outerViewOne);
        //设置SelectPicPopupWindow弹出窗体可点击（若不设置为true,不能点击外围中不响应事件）
        popupWindow.setFocusable(true);

        // 设置外层PopupWindow的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //①设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        //点击外围无响应时需要设置
        popupWindow.setOutsideTouchable(true);
        //③设置PopupWindow弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //④设置PopupWindow弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //popupWindow隐藏取消背景变暗
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal (confirm, cancel, outside touch or tabOnClick), so the
                // dimming is always undone.
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * @param view 弹出窗口的锚点
     */
    public void tabOnClick(View view) {
        // Before initPopup there is no popup, and this call does nothing.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                //showAtLocation 一种绝对定位
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);  //需要指定Gravity
                popupWindow.setAnimationStyle(-1);
                // Dims the host window to 70% opacity while the popup is visible.
                backgroundAlpha(0.7f);
            }
        }
    }

    /**
     * Writes the alpha into the Activity window's attributes. It adds FLAG_DIM_BEHIND for any
     * value other than exactly 1 and clears it at 1. For example, 0.7f dims and adds the flag, and
     * 1f restores the window and removes it.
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
     * Stores the listener that the confirm button calls. It must be set before the user can
     * confirm.
     */
    public void setSupplyDemandTypeListener(AccountWithDashTypeListener mAccountWithDashType) {
        this.mAccountWithDashType = mAccountWithDashType;
    }
}
