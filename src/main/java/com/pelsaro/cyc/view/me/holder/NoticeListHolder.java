/*
 * Shows one notice as a list row with its image, title and formatted creation time, and opens that
 * notice's detail screen by id when the row is tapped. ButterKnife binds the view fields in
 * onFindViews, which must run before onRefreshView fills them.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.NoticeListBean;

public class NoticeListHolder extends BaseHolderRV<NoticeListBean.DataBean> {

    @BindView(R.id.one_iv_1)
    ImageView oneIv1;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;

    /**
     * All construction is left to BaseHolderRV; this class only supplies binding, filling and
     * click handling.
     */
    public NoticeListHolder(Context context, ViewGroup parent, BaseAdapterRV<NoticeListBean.DataBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(NoticeListBean.DataBean bean, int position) {
        GlideUtils.loadImageIntoView(context, bean.getImg(), oneIv1);
        tvTitleOne.setText(bean.getTitle());
        // Uses CreateTimeUtil format 3, where the supply-and-demand rows use 4.
        tvTimeOne.setText(CreateTimeUtil.time(bean.getCreateTime(), 3));
    }

    @Override
    protected void onItemClick(View view, int position, NoticeListBean.DataBean dataBean) {
        // Passes the notice id as a String, built by concatenating the numeric id with "".
        IntentUtils.startNoticeDetail(context, dataBean.getId() + "");
    }
}
