// Stand-in for the SpringView pull-to-refresh library: a FrameLayout around one scrolling child.
// A vertical drag of more than twice THRESHOLD_DP (the content follows at half the finger's
// distance) that starts where the child can't scroll further that way calls the listener's
// onRefresh() (drag down, needs a header) or onLoadmore() (drag up, needs a footer); the header or
// footer then shows its working state until onFinishFreshAndLoad().
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int THRESHOLD_DP = 50;

    private DefaultHeader mHeader;
    private DefaultFooter mFooter;
    private OnFreshListener mListener;
    private boolean mEnable = true;
    private final int mTouchSlop;
    private final float mThreshold;
    private float mDownX;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragging;
    private float mOffset;
    private boolean mWorking;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = THRESHOLD_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setHeader(DefaultHeader header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(INVISIBLE);
    }

    public void setFooter(DefaultFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.setVisibility(INVISIBLE);
    }

    /** Ends a refresh or load-more: the content goes back and the header/footer hide. */
    public void onFinishFreshAndLoad() {
        mWorking = false;
        mDragging = 0;
        setOffset(0);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull() {
        return mEnable && !mWorking && getContent() != null;
    }

    /** Decides from a move whether a pull starts; returns true once one has. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = getContent();
        if (dy > mTouchSlop && mHeader != null
                && !canScroll(content, -1, mDownX - content.getLeft(), mDownY - content.getTop())) {
            mDragging = 1;
        } else if (dy < -mTouchSlop && mFooter != null
                && !canScroll(content, 1, mDownX - content.getLeft(), mDownY - content.getTop())) {
            mDragging = -1;
        }
        return mDragging != 0;
    }

    /** Whether v, or a view inside it under the point (x, y in v's coordinates), can scroll in direction. */
    private boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            Rect rect = new Rect();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                child.getHitRect(rect);
                float cx = x + group.getScrollX();
                float cy = y + group.getScrollY();
                if (rect.contains((int) cx, (int) cy)
                        && canScroll(child, direction, cx - child.getLeft(), cy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void drag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (mDragging == 1) {
            setOffset(Math.max(0, dy) / 2);
        } else if (mDragging == -1) {
            setOffset(Math.min(0, dy) / 2);
        }
    }

    /**
     * Offsets take effect at once with no animation. The library instead springs the content back
     * smoothly when a pull is released or finished.
     */
    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        int state = Math.abs(offset) >= mThreshold ? 1 : 0;
        if (mHeader != null) {
            mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            mHeader.setTranslationY(offset - mHeader.getHeight());
            mHeader.showState(mWorking ? 2 : state);
        }
        if (mFooter != null) {
            mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            mFooter.setTranslationY(offset + mFooter.getHeight());
            mFooter.showState(mWorking ? 2 : state);
        }
    }

    private void release() {
        int dragging = mDragging;
        mDragging = 0;
        if (mListener != null && dragging != 0 && Math.abs(mOffset) >= mThreshold) {
            mWorking = true;
            setOffset(dragging * mThreshold);
            if (dragging == 1) {
                mListener.onRefresh();
            } else {
                mListener.onLoadmore();
            }
        } else {
            setOffset(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0 && startDrag(ev)) {
                    drag(ev);
                }
                return mDragging != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging != 0 || startDrag(ev)) {
                    drag(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging != 0 || startDrag(ev)) {
                    drag(ev);
                }
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                setOffset(0);
                return true;
            default:
                return true;
        }
    }
}
