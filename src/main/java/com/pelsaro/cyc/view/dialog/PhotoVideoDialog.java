/*
 * Shows a dialog with three text options whose taps all go to one click listener given by the
 * caller. onCreate inflates the layout and finds the views, so setOnClickListener works only after
 * the dialog has been created, for example by show(). Before that, the view fields are null.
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
import android.view.WindowManager;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;

public class PhotoVideoDialog extends Dialog {
    private View mContentView;
    private TextView mTvSelfir;
    private TextView mTvAlbum;
    private TextView mTvCancel;
    /**
     * The same listener instance is set on all three views, so the caller tells them apart by the
     * clicked view's id.
     */
    private android.view.View.OnClickListener mOnClickListener;

    public PhotoVideoDialog(@NonNull Context context) {
        super(context);
    }

    public PhotoVideoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected PhotoVideoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = Global.inflate(R.layout.pop_check_img_video);
        initView();
        setContentView(mContentView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
    }

    private void initView() {
        mTvSelfir = (TextView) mContentView.findViewById(R.id.tv_selfie);
        mTvAlbum = (TextView) mContentView.findViewById(R.id.tv_album);
        mTvCancel = (TextView) mContentView.findViewById(R.id.tv_cancel);
    }

    /**
     * Calling this again replaces the listener on all three options at once.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        mTvSelfir.setOnClickListener(mOnClickListener);
        mTvAlbum.setOnClickListener(mOnClickListener);
        mTvCancel.setOnClickListener(mOnClickListener);
    }
}
