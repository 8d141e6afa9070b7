/*
 * Shows the first announcement's title in a single notice row, and opens that announcement's
 * detail when the row is tapped. Both onRefreshView and onItemClick read the same list from
 * FindNoticeDataBean and act only on index 0, ignoring any later entries.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindNoticeDataBean;

import java.util.List;

public class FindTopNoticeHolder extends BaseHolderRV<FindNoticeDataBean> {

    @BindView(R.id.tv_notice)
    TextView tvNotice;

    public FindTopNoticeHolder(Context context, ViewGroup parent, BaseAdapterRV<FindNoticeDataBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onRefreshView(FindNoticeDataBean data, int position) {
        List<FindDateBean.DataBean.AnnounmentListBean> noticeDataBean = data.getData();
        // With an empty list the text is left as it was, so a recycled row keeps whatever title it
        // showed before.
        if (noticeDataBean.size() > 0) tvNotice.setText(noticeDataBean.get(0).getTitle());
    }

    @Override
    protected void onItemClick(View itemView, int position, FindNoticeDataBean data) {
        List<FindDateBean.DataBean.AnnounmentListBean> noticeDataBean = data.getData();
        // The size check makes a tap on an empty notice row do nothing, instead of calling get(0)
        // on an empty list.
        if (noticeDataBean.size() > 0) IntentUtils.startNoticeDetail(context, noticeDataBean.get(0).getId() + "");
    }
}
