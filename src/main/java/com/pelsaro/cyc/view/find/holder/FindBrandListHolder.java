/*
 * Fills FindSectionHolder's generic section with brand entries: the list comes from the bean, each
 * row gets a logo and a name, and taps or the more action start brand screens.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.find.bean.FindBrandInfoListBean;
import com.pelsaro.cyc.view.find.bean.FindDateBean;

import java.util.List;

/**
 * Section of cooperating brands, each with its logo and name; a tap opens the brand's page, "more"
 * opens the whole brand list.
 */
public class FindBrandListHolder extends FindSectionHolder<FindBrandInfoListBean, FindDateBean.DataBean.BrandInfoListBean> {

    public FindBrandListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindBrandInfoListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    protected List<FindDateBean.DataBean.BrandInfoListBean> items(FindBrandInfoListBean listData) {
        return listData.getData();
    }

    @Override
    protected void showItem(FindDateBean.DataBean.BrandInfoListBean bean, ItemHolder row) {
        // Set on each fill rather than assumed, because ItemHolder rows also serve
        // FindBaoBeiListHolder, which hides this view.
        row.ivImg.setVisibility(View.VISIBLE);
        GlideUtils.loadImageIntoView(context, bean.getLogoimg(), row.ivImg);
        row.tvTitle.setText(bean.getName());
        // Brand rows have no second line; the empty text clears the content view.
        row.tvContent.setText("");
    }

    @Override
    protected void openItem(FindDateBean.DataBean.BrandInfoListBean bean) {
        // Passes the whole bean rather than an id, unlike the report section's opener.
        IntentUtils.startBrandDetail(context, bean);
    }

    @Override
    protected void onMore() {
        IntentUtils.startBrandList(context);
    }
}
