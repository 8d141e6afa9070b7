// Stand-in for the pickerview library's picker base: a Dialog holding either the picker's own bar
// (cancel, title, confirm) above a row of wheels, or the app's custom layout with the wheels in it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final Context mContext;
    /** The dialog's content: the picker's own layout or the app's custom one. */
    protected View mRoot;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        mContext = options.context;
    }

    /** Hands the chosen value to the select listener (the confirm button does this, then dismisses). */
    public abstract void returnData();

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Builds the dialog. Column i gets a wheel when shown[i]; in a custom layout that is the layout's
     * WheelView whose id is named names[i], else the next unnamed one, else (no WheelView in the
     * layout at all) a row of new wheels added to the layout. Returns the wheels, null where none.
     */
    protected WheelView[] initViews(String[] names, boolean[] shown) {
        WheelView[] wheels = new WheelView[names.length];
        // Any custom layout is accepted here: wheels matched by id name, other WheelViews taken in
        // order, or new wheels added. The library instead expects the custom layout to hold its
        // wheel layout with the library's own ids.
        if (mOptions.layoutRes != 0) {
            mRoot = LayoutInflater.from(mContext).inflate(mOptions.layoutRes, new FrameLayout(mContext), false);
            List<WheelView> found = new ArrayList<>();
            collectWheels(mRoot, found);
            List<WheelView> unnamed = new ArrayList<>();
            for (WheelView wheel : found) {
                int column = Arrays.asList(names).indexOf(idName(wheel));
                if (column >= 0 && wheels[column] == null) {
                    wheels[column] = wheel;
                } else {
                    unnamed.add(wheel);
                }
            }
            for (int i = 0; i < names.length; i++) {
                if (!shown[i] && wheels[i] != null) {
                    wheels[i].setVisibility(View.GONE);
                    wheels[i] = null;
                } else if (shown[i] && wheels[i] == null && !unnamed.isEmpty()) {
                    wheels[i] = unnamed.remove(0);
                }
            }
            for (WheelView wheel : unnamed) {
                wheel.setVisibility(View.GONE);
            }
            if (found.isEmpty() && mRoot instanceof ViewGroup) {
                ((ViewGroup) mRoot).addView(wheelRow(wheels, shown));
            }
        } else {
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(bar());
            root.addView(wheelRow(wheels, shown));
            mRoot = root;
        }
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setDividerColor(mOptions.dividerColor);
                wheel.setTextColorCenter(mOptions.textColorCenter);
                wheel.setTextSize(mOptions.textSizeContent);
            }
        }
        // This picker is always a Dialog, whereas the pickerview library, unless it is set to
        // dialog mode, adds its view over the activity's own content with slide animations.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(mOptions.gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mOptions.customListener != null) {
            mOptions.customListener.customLayout(mRoot);
        }
        return wheels;
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return mContext.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static void collectWheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), found);
            }
        }
    }

    private LinearLayout wheelRow(WheelView[] wheels, boolean[] shown) {
        LinearLayout row = new LinearLayout(mContext);
        for (int i = 0; i < wheels.length; i++) {
            if (shown[i]) {
                wheels[i] = new WheelView(mContext);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        return row;
    }

    private LinearLayout bar() {
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = barText(mOptions.titleText, pad);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        return bar;
    }

    private TextView barText(String text, int pad) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF057DFF);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
