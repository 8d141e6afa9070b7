package com.pelsaro.cyc.view.base.baseDialog;

import android.os.Bundle;

/**
 * A BaseDialog whose layout and filling are handed in by the caller:
 * CommonDialog.newInstance().setLayoutId(..).setConvertListener(..).show(manager).
 */
public class CommonDialog extends BaseDialog {

    private int layoutId;
    private ViewConvertListener convertListener;

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (e.g. after rotation) the caller's listener is gone, and the
        // dialog could not act on a choice: close it instead of showing it empty.
        if (savedInstanceState != null && convertListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
