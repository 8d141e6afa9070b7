/*
 * Shows a share dialog with two share options and a cancel button, centred and stretched to full
 * width. onCreate inflates the layout, looks up the three TextViews and sets the content.
 * setOnClickListener then attaches one shared listener to all three, so the caller tells them
 * apart by view id.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;

public class ShareDialog extends Dialog {
    private View mContentView;
    private View.OnClickListener mOnClickListener;
    private TextView tvCircle;
    private TextView tvWechat;
    private TextView mTvCancel;

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    public ShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected ShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must follow this line, since it searches mContentView rather than the dialog
        // window.
        mContentView = Global.inflate(R.layout.pop_share_img);

        initView();

        setContentView(mContentView);

        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width at
        // its content's height.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//重新设置位置
    }

    private void initView() {
        tvCircle = (TextView) mContentView.findViewById(R.id.tv_circle);
        tvWechat = (TextView) mContentView.findViewById(R.id.tv_wechat);
        mTvCancel = (TextView) mContentView.findViewById(R.id.tv_cancel);
    }


    /**
     * Only valid after onCreate has run, for example after show(); before that the three TextView
     * fields are null and these calls throw NullPointerException. Cancel goes to the same
     * listener, so the listener must dismiss the dialog itself.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        tvCircle.setOnClickListener(mOnClickListener);
        tvWechat.setOnClickListener(mOnClickListener);
        mTvCancel.setOnClickListener(mOnClickListener);
    }
}
