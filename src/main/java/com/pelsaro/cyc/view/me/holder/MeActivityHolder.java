/*
 * Binds one activity entry, showing its title and a formatted start time, and opens that
 * activity's detail screen when the row is tapped.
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
import com.pelsaro.cyc.view.find.bean.ActivityListBean;

public class MeActivityHolder extends BaseHolderRV<ActivityListBean.DataBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MeActivityHolder(Context context, ViewGroup parent,
                            BaseAdapterRV<ActivityListBean.DataBean> adapter, int type, int holderID) {
        super(context, parent, adapter, type, holderID);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void onRefreshView(ActivityListBean.DataBean bean, int position) {
        tvTitle.setText(bean.getTitle());
        // startTime arrives as a string and is parsed with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text, before CreateTimeUtil.time formats it. The
        // label prefix reads "activity start time:".
        tvTime.setText("活动开始时间："+ CreateTimeUtil.time(Integer.valueOf(bean.getStartTime()),7));
    }

    @Override
    protected void onItemClick(View v, int position, ActivityListBean.DataBean bean) {
        // Unlike CouponHolder, this does not call super.onItemClick; the id is passed as a string.
        IntentUtils.startActivityDetail(context,bean.getId()+"");
    }
}
