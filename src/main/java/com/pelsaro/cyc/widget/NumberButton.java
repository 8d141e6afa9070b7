/*
 * Builds its three children in code in the constructor. The count lives only as the EditText's
 * text, and getNumber parses it on every read. A tap on either button reads the current value
 * through getNumber, steps it and writes it back, so text typed by hand is normalised to a number
 * of at least 1 on the next tap.
 */
package com.pelsaro.cyc.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsaro.cyc.utils.Global;

/**
 * Quantity stepper: "-", the editable count, "+". The count never goes below 1.
 */
public class NumberButton extends LinearLayout implements View.OnClickListener {
    /**
     * Public, so callers can set or read the text directly; getNumber is how this class reads it.
     */
    public EditText mCount;
    private TextView mSub;
    private TextView mAdd;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSub = newButton(context, "-");
        mCount = new EditText(context);
        mCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCount.setGravity(Gravity.CENTER);
        mCount.setMinWidth(Global.dp2px(48));
        mCount.setText("1");
        mAdd = newButton(context, "+");
        addView(mSub);
        addView(mCount);
        addView(mAdd);
    }

    private TextView newButton(Context context, String label) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setPadding(Global.dp2px(12), Global.dp2px(4), Global.dp2px(12), Global.dp2px(4));
        button.setOnClickListener(this);
        return button;
    }

    /**
     * The count typed or stepped to; text that is not a positive number counts as 1.
     */
    public int getNumber() {
        try {
            // Examples: "0" or "-3" give 1; "", "abc" or a number too big for an int throw
            // NumberFormatException and give 1.
            return Math.max(1, Integer.parseInt(mCount.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    public void onClick(View v) {
        int count = getNumber();
        if (v == mAdd) {
            count++;
        } else if (count > 1) {
            count--;
        }
        mCount.setText(String.valueOf(count));
    }
}
