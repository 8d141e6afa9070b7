/*
 * Counts down from a fixed end time using a runnable that reposts itself until no time is left.
 */
package com.pelsaro.cyc.widget.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss (days first when there are any) and counts it down each second
 * to 00:00:00.
 */
public class CountdownView extends TextView {
    private long mEndTime;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            showTime(left);
            if (left > 0) {
                // The next tick waits only until the next whole second: with 2300 ms left it waits
                // 300 ms and then shows 2. An exact multiple of 1000 waits a full second.
                postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisecond) {
        // Drops any pending tick, so a restart never leaves two chains running.
        removeCallbacks(mTick);
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        mTick.run();
    }

    private void showTime(long millis) {
        // Rounds up and clamps negative values to zero. For example, 90061000 ms gives 90061 s,
        // shown as 1天 01:01:01.
        long seconds = Math.max(0, (millis + 999) / 1000);
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }
}
