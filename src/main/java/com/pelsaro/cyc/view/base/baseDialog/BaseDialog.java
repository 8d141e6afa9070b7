/*
 * Builds a dialog fragment from a layout id. onCreate removes the title, and onCreateView inflates
 * the layout and hands a ViewHolder over it to convertView. onStart then applies the bottom
 * placement if setShowBottom(true) was called before the dialog started.
 */
package com.pelsaro.cyc.view.base.baseDialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog built from a layout: the subclass names the layout (intLayoutId) and fills its views
 * (convertView). setShowBottom(true) opens it full width at the bottom of the screen.
 */
public abstract class BaseDialog extends DialogFragment {

    private boolean showBottom;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 lets DialogFragment use its default theme for the style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 gives the dialog no view, and convertView is then never called.
        if (intLayoutId() == 0) {
            return null;
        }
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window's attributes are written back even when showBottom is false, which leaves
        // them as they were.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(params);
        }
    }

    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so each show gets its own tag; returning
        // this allows chaining.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
