/*
 * Builds one marquee item view per MarquueBean for the MarqueeFactory base. Each view inflates
 * item_marquue, puts the bean's msg into the msg text and loads its img as a rounded image into
 * head.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.home.bean.MarquueBean;

public class MarquueAdapter extends MarqueeFactory<LinearLayout, MarquueBean> {

    private LayoutInflater inflater;

    public MarquueAdapter(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(MarquueBean data) {
        // The layout is inflated with a null parent, so the layout parameters on its root are not
        // applied here; the marquee sets them when it adds the view.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_marquue, null);
        TextView textView = mView.findViewById(R.id.msg);
        textView.setText(data.getMsg());
        ImageView imageView = mView.findViewById(R.id.head);
        GlideUtils.loadRoundImageIntoView(mContext, data.getImg(), imageView);
        return mView;
    }

}
