/*
 * Shows report entries as rows of the item_auto_poll layout, each with a round avatar and the
 * project name. The base adapter calls convert with each row's holder and the item for that row.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;

import java.util.List;

public class AutoPollAdapter extends BaseQuickAdapter<IndexPageBean.DataBean.ReportListBean,BaseViewHolder> {
    public AutoPollAdapter(List<IndexPageBean.DataBean.ReportListBean> datas) {
        super(R.layout.item_auto_poll, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexPageBean.DataBean.ReportListBean item) {
        // Every bind loads the image again through GlideUtils, using the base adapter's mContext,
        // because rows are reused for other items.
        ImageView view = helper.getView(R.id.head);
        GlideUtils.loadRoundImageIntoView(mContext,item.getHeadPortrait(),view);
        helper.setText(R.id.msg,item.getProjectName());
    }
}
