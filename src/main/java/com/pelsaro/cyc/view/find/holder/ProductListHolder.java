/*
 * Fills one product article row and opens its detail screen on tap. onRefreshView loads the
 * rounded cover image, title, third-level category name, formatted creation time and view count
 * from the bean. onItemClick starts the product detail screen through IntentUtils with that bean's
 * id as a String.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;

public class ProductListHolder extends BaseHolderRV<ProductUniversityListBean.DataBean> {
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.tv_time)
    TextView tvTime;


    public ProductListHolder(Context context, ViewGroup parent, BaseAdapterRV<ProductUniversityListBean.DataBean> baseAdapter, int itemType, int layoutId) {
        super(context, parent, baseAdapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(ProductUniversityListBean.DataBean bean, int position) {
        String startTime = CreateTimeUtil.time(bean.getCreateTime(), 6);
        GlideUtils.loadRoundImageIntoView(context, bean.getImg(),ivImg);
        tvTitle.setText(bean.getTitle());
        tvIntroduce.setText(bean.getCategoryThirdName());
        tvTime.setText(startTime);
        // Passing an int straight to setText would be read as a string resource id, so the count
        // is concatenated into a String first.
        tvViews.setText(bean.getViews() + "");
    }

    @Override
    protected void onItemClick(View itemView, int position, ProductUniversityListBean.DataBean bean) {
        // Uses the bean handed in with the tap, so the detail screen opened always matches the row
        // shown.
        IntentUtils.startProductDetail(context, bean.getId() + "");
    }
}
