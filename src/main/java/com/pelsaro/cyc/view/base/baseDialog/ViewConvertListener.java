/*
 * Callback that fills in a dialog's custom layout, receiving the holder for the dialog's views and
 * the dialog itself.
 */
package com.pelsaro.cyc.view.base.baseDialog;

import java.io.Serializable;

/**
 * <自定义弹出框的监听器
 */

public interface ViewConvertListener extends Serializable {

    public static final long serialVersionUID = System.currentTimeMillis();

    /**
     * 自定义弹出框的监听,通过holder拿到弹出框上的控件,然后controller就是用于更适应自己设定好的弹出框
     * @param holder
     * @param controller
     */
    void convertView(ViewHolder holder, BaseDialog controller);

}
