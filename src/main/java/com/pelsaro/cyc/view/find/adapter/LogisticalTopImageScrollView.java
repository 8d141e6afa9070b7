/*
 * Page holder for a ConvenientBanner carousel: initView finds the image view in the page layout,
 * and updateUI loads each banner entry's image into it as a rounded image.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;

public class LogisticalTopImageScrollView extends Holder<HomePagerBean.DataBean> {
    private Context context;
    private RoundedImageView imageView;

    public LogisticalTopImageScrollView(View itemView,Context context) {
        super(itemView);
        // Kept for updateUI, which needs a context for the image load.
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_main);
    }

    @Override
    public void updateUI(HomePagerBean.DataBean data) {
        GlideUtils.loadRoundImageIntoView(context,data.getImg(),imageView);
    }
}
