/*
 * Shows one cooperating brand's logo in a grid cell sized from the screen width, and opens that
 * brand's detail page on tap. On each bind, onRefreshView resizes the image, loads the logo
 * through GlideUtils and sets the click listener.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandListBean;

public class CooperationBrandHolder extends BaseHolderRV<BrandListBean.DataBean> {

    @BindView(R.id.brand_img)
    ImageView brandImg;

    public CooperationBrandHolder(Context context, ViewGroup parent, BaseAdapterRV<BrandListBean.DataBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final BrandListBean.DataBean data, int position) {
        // Three cells share the screen width minus 40. With Global.mScreenWidth 1080, the width is
        // (1080 - 40) / 3 ≈ 346.67, and the 4:3 box gives a height of 346.67 * 3 / 4 = 260.
        float width = (Global.mScreenWidth - 40.0F) / 3.0F;
        float height = width * 3 / 4;
        ViewGroup.LayoutParams layoutParams = brandImg.getLayoutParams();
        // The existing layout params are edited and set back so the new size is applied. Casting
        // truncates, so 346.67 becomes 346.
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        brandImg.setLayoutParams(layoutParams);
        GlideUtils.loadImageIntoView(context, data.getLogoimg(), brandImg);
        // data is final so the listener opens the detail of the brand bound at this time; a rebind
        // replaces the listener.
        brandImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startBrandDetail(context,data);
            }
        });
    }
}
