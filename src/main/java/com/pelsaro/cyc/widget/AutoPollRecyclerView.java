/*
 * A single Runnable posted to the view's own queue drives the scrolling, and the running flag
 * decides whether each run posts itself again. start and stop set that flag, while touch and
 * detach only drop the pending post. Each path removes the task before posting it, so only one
 * post is ever pending.
 */
package com.pelsaro.cyc.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A list that scrolls itself slowly upwards while started, and starts again from the top once it
 * reaches the end. A finger on the list pauses it; lifting the finger resumes a started list.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (canScrollVertically(1)) {
                // 2 px per 16 ms tick is about 62 ticks a second, so roughly 125 px per second.
                scrollBy(0, 2);
            } else {
                // At the bottom it jumps to the first item without animation rather than scrolling
                // back.
                scrollToPosition(0);
            }
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        running = true;
        postDelayed(pollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the pending post is dropped; running stays true, so ACTION_UP or
                // ACTION_CANCEL can resume.
                removeCallbacks(pollTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (running) {
                    removeCallbacks(pollTask);
                    postDelayed(pollTask, TIME_AUTO_POLL);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so nothing runs while the view is off the window; running is left
        // unchanged.
        removeCallbacks(pollTask);
    }
}
