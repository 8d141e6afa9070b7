/*
 * A ViewDragHelper does the drag. Both touch methods feed it events, and its callback captures
 * only the second child, clamps that child between 0 and minus the menu width, and settles it open
 * or closed on release. computeScroll keeps the settle animation going frame by frame until
 * continueSettling reports it done. The menu width is read from the back layer on each call, so it
 * follows that button's current measured width.
 */
package com.pelsaro.cyc.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A conversation row: the first child is the layer behind (its last child, the delete button, sits
 * at the right edge), the second the row itself. Dragging the row left uncovers the button; let go
 * past half its width and the row stays open, otherwise it slides back.
 */
public class SwipeLayoutConv extends FrameLayout {
    private final ViewDragHelper mDragHelper;

    public SwipeLayoutConv(Context context) {
        this(context, null);
    }

    public SwipeLayoutConv(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // With fewer than two children getFrontView is null, so nothing can be captured.
                return child == getFrontView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A range above zero lets the helper count horizontal movement toward its touch
                // slop and intercept the drag from clickable children.
                return getMenuWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Example with a 200 px menu: left -250 clamps to -200, and +30 clamps to 0, so
                // the row never moves right.
                return Math.max(-getMenuWidth(), Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Velocities are pixels per second. With a 200 px menu, release at -120 opens (120
                // > 100); at -80 it opens only on a leftward fling faster than 1000, and a
                // rightward fling faster than 1000 always closes.
                boolean open = -releasedChild.getLeft() > getMenuWidth() / 2 || xvel < -1000;
                if (xvel > 1000) {
                    open = false;
                }
                mDragHelper.settleCapturedViewAt(open ? -getMenuWidth() : 0, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayoutConv.this);
            }
        });
    }

    private View getFrontView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View back = getChildCount() > 1 ? getChildAt(0) : null;
        // The width of the back layer's last child is used; a back view with no children counts
        // its whole width, and with fewer than two children the result is 0.
        if (back instanceof ViewGroup && ((ViewGroup) back).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) back;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return back == null ? 0 : back.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture once the helper has it.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Keeps an opened row open when the layout is redone.
        View front = getFrontView();
        // The offset is read before super.onLayout, which puts the front view back at left 0; it
        // is then shifted back by the same amount.
        int offset = front == null ? 0 : front.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (front != null && offset != 0) {
            front.offsetLeftAndRight(offset);
        }
    }
}
