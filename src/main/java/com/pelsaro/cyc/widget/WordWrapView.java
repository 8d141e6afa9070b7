package com.pelsaro.cyc.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.widget.flowlayout.FlowLayout;

/**
 * Wraps the search-history tags into lines, with a small gap between tags and between lines.
 */
public class WordWrapView extends FlowLayout {

    public WordWrapView(Context context) {
        this(context, null);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalSpacing = Global.dp2px(8);
        mVerticalSpacing = Global.dp2px(8);
        setPadding(Global.dp2px(8), Global.dp2px(8), Global.dp2px(8), Global.dp2px(8));
    }
}
