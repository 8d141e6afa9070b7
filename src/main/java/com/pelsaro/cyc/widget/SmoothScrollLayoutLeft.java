package com.pelsaro.cyc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's supply and demand ticker: shows one entry at a time ("[供应] contents" or
 * "[求购] contents") and slides the next one up every few seconds. Taps go to the block around it.
 */
public class SmoothScrollLayoutLeft extends ViewFlipper {

    public SmoothScrollLayoutLeft(Context context) {
        super(context);
    }

    public SmoothScrollLayoutLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<SupplyDemandListBean.DataBean> data) {
        List<String> lines = new ArrayList<>();
        for (SupplyDemandListBean.DataBean bean : data) {
            lines.add((bean.getType() == 1 ? "[供应] " : "[求购] ") + bean.getContents());
        }
        showLines(this, lines);
    }

    /**
     * Replaces the flipper's pages with one text line each and keeps them sliding upwards while
     * there is more than one.
     */
    static void showLines(ViewFlipper flipper, List<String> lines) {
        flipper.stopFlipping();
        flipper.removeAllViews();
        Context context = flipper.getContext();
        for (String line : lines) {
            TextView tv = new TextView(context);
            tv.setText(line);
            tv.setMaxLines(2);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(context.getResources().getColor(R.color.black_6));
            flipper.addView(tv);
        }
        if (lines.size() > 1) {
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(500);
            Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
            out.setDuration(500);
            flipper.setInAnimation(in);
            flipper.setOutAnimation(out);
            flipper.setFlipInterval(3000);
            flipper.startFlipping();
        }
    }
}
