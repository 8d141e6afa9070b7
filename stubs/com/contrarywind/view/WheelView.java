// Stand-in for the contrarywind WheelView used by the pickers: a vertical wheel of text items drawn
// in code. A drag turns it by whole items, a tap above or below the centre row moves the choice to
// the tapped row; the centre row is the chosen item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private List<String> mItems = new ArrayList<>();
    private int mCurrent;
    private String mLabel = "";
    private boolean mCenterLabel = true;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private float mDownY;
    /** How far the items follow the finger during a drag. */
    private float mScroll;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(18);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        mItems = items;
        mCurrent = Math.max(0, Math.min(mCurrent, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        mCurrent = Math.max(0, Math.min(index, mItems.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    /** A unit shown after the items ("年", "月", ...); with centerLabel only on the centre row. */
    public void setLabel(String label, boolean centerLabel) {
        mLabel = label;
        mCenterLabel = centerLabel;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return mPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (String item : mItems) {
            width = Math.max(width, mPaint.measureText(item + mLabel));
        }
        int w = (int) (width + mPaint.getTextSize() * 2);
        int h = (int) (itemHeight() * VISIBLE_ROWS);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Items are drawn flat, one per even row, whereas the library draws them as if on a curved
     * drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        int shift = Math.round(mScroll / itemHeight);
        float rest = mScroll - shift * itemHeight;
        int rows = VISIBLE_ROWS / 2 + 1;
        for (int i = -rows; i <= rows; i++) {
            int index = mCurrent - shift + i;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            boolean center = i == 0;
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            String text = mItems.get(index) + (center || !mCenterLabel ? mLabel : "");
            float baseline = centerY + i * itemHeight + rest - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(text, centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mScroll = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = mCurrent * itemHeight;
                float min = -(mItems.size() - 1 - mCurrent) * itemHeight;
                mScroll = Math.max(min, Math.min(max, event.getY() - mDownY));
                invalidate();
                return true;
            // The wheel stops at the row nearest where the finger lifts, with no fling. In the
            // library a fast swipe keeps the wheel turning, and it settles into place with an
            // animation.
            case MotionEvent.ACTION_UP:
                int target;
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    target = mCurrent + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    target = mCurrent - Math.round(mScroll / itemHeight);
                }
                mScroll = 0;
                select(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mScroll = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        int old = mCurrent;
        setCurrentItem(index);
        if (mCurrent != old && mListener != null) {
            mListener.onItemSelected(mCurrent);
        }
    }
}
