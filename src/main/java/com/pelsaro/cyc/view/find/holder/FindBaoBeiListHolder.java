/*
 * Supplies the per-item pieces that FindSectionHolder asks for: the list taken from the bean, how
 * one row is filled, what a tap opens and what the more action opens.
 */
package com.pelsaro.cyc.view.find.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindInfoRecordListBean;

import java.util.List;

/**
 * Section of the latest project reports (报备), each with its project name and date; a tap opens
 * the report, "more" opens the report list.
 */
public class FindBaoBeiListHolder extends FindSectionHolder<FindInfoRecordListBean, FindDateBean.DataBean.InfoRecordListBean> {

    public FindBaoBeiListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindInfoRecordListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    protected List<FindDateBean.DataBean.InfoRecordListBean> items(FindInfoRecordListBean listData) {
        return listData.getData();
    }

    @Override
    protected void showItem(FindDateBean.DataBean.InfoRecordListBean bean, ItemHolder row) {
        // This section has no image, so the row's image view is hidden each time a row is filled.
        row.ivImg.setVisibility(View.GONE);
        row.tvTitle.setText(bean.getProjectName());
        row.tvContent.setText(CreateTimeUtil.time(bean.getCreateTime(), 3));
    }

    @Override
    protected void openItem(FindDateBean.DataBean.InfoRecordListBean bean) {
        // The numeric id is sent as a string; for example, 12 becomes "12".
        IntentUtils.startReportDetail(context, bean.getId() + "");
    }

    @Override
    protected void onMore() {
        // Casts context to Activity, so this holder must be created with an Activity context or
        // the more action throws ClassCastException.
        IntentUtils.startReportList((Activity) context);
    }
}
