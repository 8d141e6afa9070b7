package com.pelsaro.cyc.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list placed inside a row of an outer scrolling list. Measured with no height limit, it lays
 * out all its items at full height and leaves the scrolling to the outer list.
 */
public class OnScrollRecyclerView extends RecyclerView {

    public OnScrollRecyclerView(Context context) {
        super(context);
    }

    public OnScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
