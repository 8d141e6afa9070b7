package com.pelsaro.cyc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelsaro.cyc.widget.flowlayout.FlowLayout;

/**
 * Flow layout of catalog chips. Every child added gets a click handler that reports its position
 * among the children and its text (empty for a child that is not a TextView).
 */
public class XHHFlowLayout extends FlowLayout {
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String txt);
    }

    public XHHFlowLayout(Context context) {
        super(context);
    }

    public XHHFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(v);
                if (mOnItemClickListener != null && position >= 0) {
                    String txt = v instanceof TextView ? ((TextView) v).getText().toString() : "";
                    mOnItemClickListener.onItemClick(position, txt);
                }
            }
        });
    }
}
