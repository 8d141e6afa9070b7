package com.pelsaro.cyc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A row that slides left to uncover the button placed after its content (the last child of its
 * single child layout). Let go past half the button's width and it opens fully, otherwise it
 * closes again. The listener hears each touch and each opening.
 */
public class SlidingButtonView extends HorizontalScrollView {
    private IonSlidingButtonListener mListener;
    private boolean mOpen;

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mListener = listener;
    }

    private int getMenuWidth() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        return content.getChildCount() < 2 ? 0 : content.getChildAt(content.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mListener != null) {
                    mListener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                changeScrollx();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Snaps to fully open or fully closed from where the finger let go.
     */
    private void changeScrollx() {
        int menuWidth = getMenuWidth();
        if (menuWidth > 0 && getScrollX() >= menuWidth / 2) {
            smoothScrollTo(menuWidth, 0);
            mOpen = true;
            if (mListener != null) {
                mListener.onMenuIsOpen(this);
            }
        } else {
            smoothScrollTo(0, 0);
            mOpen = false;
        }
    }

    public void closeMenu() {
        if (mOpen) {
            smoothScrollTo(0, 0);
            mOpen = false;
        }
    }
}
