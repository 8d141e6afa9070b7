/*
 * Holder for the top banner entries. It looks up the image view once in initView, and each
 * updateUI call loads the entry's img into it as a rounded image, using the context stored at
 * construction.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;

public class TopImageScrollView extends Holder<IndexPageBean.DataBean.TOPBean> {
    private Context context;
    private RoundedImageView imageView;

    public TopImageScrollView(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (RoundedImageView) itemView.findViewById(R.id.iv_main);
    }

    /**
     * Relies on initView having assigned imageView before any data is bound.
     */
    @Override
    public void updateUI(IndexPageBean.DataBean.TOPBean data) {
        GlideUtils.loadRoundImageIntoView(context, data.getImg(), imageView);
    }
}
