/*
 * Builds the six boxes in the constructor, each a TextView with an equal share of the row and a
 * white background with a 1 dp border. The typed digits live only in mPassword, and the boxes show
 * just a dot per digit, so getStrPassword is the only way to read the input.
 */
package com.pelsaro.cyc.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsaro.cyc.R;

/**
 * Six boxes for a payment password typed on an in-screen keypad. setContent adds a digit (shown as
 * a dot), onKeyDelete removes the last one, and the sixth digit calls inputComplete.
 */
public class ItemPasswordLayout extends LinearLayout {
    private static final int MAX_COUNT = 6;
    /**
     * Holds the digits entered so far; its length picks the box to fill or to clear.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[MAX_COUNT];
    private InputCompleteListener mInputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();
    }

    public ItemPasswordLayout(Context context) {
        this(context, null);
    }

    public ItemPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(getResources().getColor(R.color.black_3));
            box.setTextSize(20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(getResources().getColor(R.color.white));
            border.setStroke(Global.dp2px(1), getResources().getColor(R.color.line_dark));
            box.setBackgroundDrawable(border);
            // Width 0 with weight 1 splits the row evenly among the six boxes.
            addView(box, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mBoxes[i] = box;
        }
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }

    /**
     * Adds one digit; ignored once all six boxes are filled.
     */
    public void setContent(String content) {
        // A null digit or a full password is dropped, so the listener fires once when the sixth
        // digit arrives and again only after a delete.
        if (content == null || mPassword.length() >= MAX_COUNT) {
            return;
        }
        mPassword.append(content);
        // With one-character content, the dot goes into the box matching the new length: the first
        // digit fills box 0 and the sixth fills box 5.
        mBoxes[mPassword.length() - 1].setText("●");
        if (mPassword.length() == MAX_COUNT && mInputCompleteListener != null) {
            mInputCompleteListener.inputComplete();
        }
    }

    public void onKeyDelete() {
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            // After the delete, the length equals the index of the box that held the removed
            // digit. For example, going from 4 digits to 3 clears box 3.
            mBoxes[mPassword.length()].setText("");
        }
    }

    public void onAllDelete() {
        mPassword.setLength(0);
        for (TextView box : mBoxes) {
            box.setText("");
        }
    }

    public String getStrPassword() {
        return mPassword.toString();
    }
}
