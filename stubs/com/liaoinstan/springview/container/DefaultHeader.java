// Stand-in for the SpringView library's default header: a plain text line above the content that
// shows the state of a pull down (pull, release, refreshing).
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultHeader extends TextView {

    private static final String[] WORDS = {"下拉刷新", "松开刷新", "正在刷新"};

    public DefaultHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        showState(0);
    }

    /** 0: pulling, 1: past the threshold (release to refresh), 2: refreshing. */
    public void showState(int state) {
        setText(WORDS[state]);
    }
}
