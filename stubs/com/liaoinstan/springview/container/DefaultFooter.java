// Stand-in for the SpringView library's default footer: a plain text line below the content that
// shows the state of a pull up (pull, release, loading).
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {

    private static final String[] WORDS = {"上拉加载", "松开加载", "正在加载"};

    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        showState(0);
    }

    /** 0: pulling, 1: past the threshold (release to load), 2: loading. */
    public void showState(int state) {
        setText(WORDS[state]);
    }
}
