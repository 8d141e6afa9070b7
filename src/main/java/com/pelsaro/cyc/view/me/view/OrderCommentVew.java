/*
 * One callback reporting a success flag and a String result for an order comment.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;

public interface OrderCommentVew extends BaseView{
    void onLoadOrderCommentSuccess( boolean isSuccess , String bean);
}
