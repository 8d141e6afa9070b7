/*
 * Dialog with two text views filled from strings stored before it is first shown. setOrder and
 * setMange only store their text, and onCreate reads it once. Calls made after the dialog has been
 * created do not change what it shows.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelsaro.cyc.R;

/**
 * 功能：物流管理弹框
 */

public class LogiticsDialog extends Dialog {
    private String orderStr;//订单说明
    private String manageStr;//管理说明

    public LogiticsDialog(Context context) {
        super(context, R.style.MyDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logitics);
        setCanceledOnTouchOutside(true);
        // initView must run before initData, because initData writes into the views that initView
        // finds.
        initView();
        initData();
    }

    private TextView manageTv;//管理
    private TextView orderTv;//订单

    private void initData() {
        // A null string leaves the text that the layout defines in place.
        if (manageStr!=null) {
            manageTv.setText(manageStr);
        }
        if (orderStr!=null) {
            orderTv.setText(orderStr);
        }
    }

    private void initView() {
        manageTv = (TextView) findViewById(R.id.manage);
        orderTv = (TextView) findViewById(R.id.order);
    }

    public void setOrder(String message) {
        orderStr = message;
    }

    public void setMange(String title) {
        this.manageStr = title;
    }
}
