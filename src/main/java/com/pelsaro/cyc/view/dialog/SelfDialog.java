/*
 * Builds a dialog's layout in code and keeps four strings that setters can supply before or after
 * the dialog is created. Each setter stores its value and calls initData, which writes to the
 * views only once initView has made them. onCreate runs initView and then initData, so values set
 * before the first show still appear. The click handlers only forward to the registered listeners.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;

/**
 * Confirmation dialog: an optional title, a message, and a cancel and a confirm button whose labels
 * and actions the caller sets. The buttons don't close the dialog by themselves; the caller's
 * listener does that when it wants to.
 */
public class SelfDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView yes;
    private TextView no;
    /**
     * These texts are kept apart from the views, so values set before onCreate are not lost. A
     * null label falls back to its default in initData.
     */
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Uses the MyDialog style from the app's resources.
     */
    public SelfDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Setting a new listener also replaces the label. Passing null as str brings back the default
     * label at the next initData.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
        initData();
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        noStr = str;
        noOnclickListener = listener;
        initData();
    }

    public void setTitle(String title) {
        titleStr = title;
        initData();
    }

    public void setMessage(String message) {
        messageStr = message;
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not close it; back-key cancel is left as Dialog provides
        // it.
        setCanceledOnTouchOutside(false);
        // initView must come first, because initData returns early while titleTv is null.
        initView();
        initData();
    }

    private void initView() {
        Context context = getContext();
        int pad = Global.dp2px(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        // The minimum width comes from Global.dp2px(280), so a short message does not give a
        // narrow dialog.
        root.setMinimumWidth(Global.dp2px(280));

        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setTextColor(context.getResources().getColor(R.color.black_1));
        titleTv.setGravity(Gravity.CENTER);
        // The title has no bottom padding; the message's top padding makes the gap.
        titleTv.setPadding(pad, pad, pad, 0);
        messageTv = new TextView(context);
        messageTv.setTextColor(context.getResources().getColor(R.color.black_6));
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setPadding(pad, pad, pad, pad);
        root.addView(titleTv);
        root.addView(messageTv);

        View line = new View(context);
        line.setBackgroundColor(context.getResources().getColor(R.color.line));
        // A 1-pixel, full-width divider sits between the text and the buttons.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        no = newButton(context, R.color.black_6);
        yes = newButton(context, R.color.red_btn);
        // Zero width with weight 1 on both buttons splits the row evenly, with cancel on the left
        // and confirm on the right.
        buttons.addView(no, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(yes, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing and the dialog stays open.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private TextView newButton(Context context, int colorId) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, Global.dp2px(12), 0, Global.dp2px(12));
        button.setTextColor(context.getResources().getColor(colorId));
        return button;
    }

    /**
     * Shows what has been set so far; a no-op until the views exist. Without a title the title row
     * is hidden.
     */
    private void initData() {
        if (titleTv == null) {
            return;
        }
        titleTv.setText(titleStr);
        // For example, setTitle("") and setTitle(null) both give GONE, while any non-empty text
        // shows the row.
        titleTv.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        // A null message clears the text and leaves an empty message area with its padding.
        messageTv.setText(messageStr);
        // Only null brings in the default label; an empty string gives a blank button.
        yes.setText(yesStr != null ? yesStr : "确定");
        no.setText(noStr != null ? noStr : "取消");
    }
}
