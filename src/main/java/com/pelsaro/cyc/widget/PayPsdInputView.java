/*
 * Keeps the digits as the EditText's own text, capped at six, and draws the boxes and dots in
 * onDraw without calling super, so the typed characters themselves are never drawn. Every text
 * change redraws. When a change adds text and reaches six characters, it calls inputFinished;
 * deleting back from six does not. onSelectionChanged pins the caret to the end, so typing always
 * appends and deleting removes the last digit.
 */
package com.pelsaro.cyc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;

/**
 * Six-box payment password field. Each typed digit shows as a dot in its box; the sixth digit
 * hands the whole password to the listener's inputFinished.
 */
public class PayPsdInputView extends AppCompatEditText {
    private static final int MAX_COUNT = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onPasswordListener mListener;

    /**
     * onDifference and onEqual report a comparison with an earlier password; this field only
     * reports inputFinished.
     */
    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter drops anything past the sixth character, so pasting eight digits into
        // an empty field keeps the first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(getResources().getColor(R.color.white));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Global.dp2px(1));
        borderPaint.setColor(getResources().getColor(R.color.line_dark));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(getResources().getColor(R.color.black_3));
    }

    public void setComparePassword(onPasswordListener listener) {
        mListener = listener;
    }

    public void cleanPsd() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // lengthAfter > lengthBefore keeps deletions and clearing from firing; typing the
        // fifth-to-sixth digit fires once with the full text.
        if (mListener != null && text.length() == MAX_COUNT && lengthAfter > lengthBefore) {
            mListener.inputFinished(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The caret always stays after the last digit.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection calls this method again, but both ends then equal the length, so it
            // does not recurse further.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on each side so the outer border is not clipped at the view
        // edges.
        float half = borderPaint.getStrokeWidth() / 2;
        float boxWidth = (getWidth() - 2 * half) / MAX_COUNT;
        float height = getHeight();
        // Example: width 602, stroke 2, height 80 gives half 1, boxWidth (602 - 2) / 6 = 100 and
        // radius min(100, 80) / 8 = 10.
        float radius = Math.min(boxWidth, height) / 8;
        int count = getText() == null ? 0 : getText().length();
        for (int i = 0; i < MAX_COUNT; i++) {
            float left = half + i * boxWidth;
            canvas.drawRect(left, half, left + boxWidth, height - half, borderPaint);
            if (i < count) {
                canvas.drawCircle(left + boxWidth / 2, height / 2, radius, dotPaint);
            }
        }
    }
}
