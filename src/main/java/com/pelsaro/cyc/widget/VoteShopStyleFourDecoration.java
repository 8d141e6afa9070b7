package com.pelsaro.cyc.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap between the items of a horizontal row of itemCount items; none after the last one.
 */
public class VoteShopStyleFourDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mItemCount;

    public VoteShopStyleFourDecoration(int space, int itemCount) {
        mSpace = space;
        mItemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, position >= 0 && position < mItemCount - 1 ? mSpace : 0, 0);
    }
}
