/*
 * Draws one report row from a ReportListBean.DataBean and opens its detail screen on tap.
 * onFindViews binds the views through ButterKnife before onRefreshView uses them. onRefreshView
 * copies project name, address, brand, recording person and the formatted creation time, then maps
 * the numeric status to a label. onItemClick passes the bean's id, as a String, to
 * IntentUtils.startReportDetail.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.ReportListBean;

public class ReportListHolder extends BaseHolderRV<ReportListBean.DataBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_progress_address)
    TextView tvProgressAddress;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    public ReportListHolder(Context context, ViewGroup parent, BaseAdapterRV<ReportListBean.DataBean> adapter, int layoutStrategyType, int layoutId) {
        super(context, parent, adapter, layoutStrategyType, layoutId);
    }

    @Override
    public void onFindViews(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    @Override
    protected void onRefreshView(ReportListBean.DataBean bean, int position) {
        tvName.setText(bean.getProjectName());
        tvProgressAddress.setText(bean.getProjectAddress());
        tvBrand.setText(bean.getBrand());
        tvUserName.setText(bean.getRecordPerson());
        // The 7 is passed unchanged to CreateTimeUtil.time as its second argument.
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 7));
        // Statuses 1 to 4 each set one label; any other value leaves tvBtn with the text it
        // already had.
        switch (bean.getStatus()) {
            case 1:
                tvBtn.setText("已发布");
                break;
            case 2:
                tvBtn.setText("已跟进");
                break;
            case 3:
                tvBtn.setText("报备成功");
                break;
            case 4:
                tvBtn.setText("报备失败");
                break;
        }
    }

    @Override
    protected void onItemClick(View convertView, int position, ReportListBean.DataBean bean) {
        // Concatenating with "" turns the id into a String, for example 42 becomes "42".
        IntentUtils.startReportDetail(context, bean.getId() + "");
    }
}
