/*
 * Binds one member row: avatar, nickname, and four labelled lines for registration time, referral
 * count, published engineering business count and information report count. Both the avatar and
 * the whole row open the same user center through IntentUtils, with the member id passed as a
 * String.
 */
package com.pelsaro.cyc.view.me.holder;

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
import com.pelsaro.cyc.view.me.bean.MeMemberBean;

public class MeMemberHolder extends BaseHolderRV<MeMemberBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_report)
    TextView tvReport;

    public MeMemberHolder(Context context, ViewGroup parent, BaseAdapterRV<MeMemberBean.DataBean> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final MeMemberBean.DataBean bean, int position) {
        GlideUtils.loadUserFaceImageIntoView(context,bean.getHeadPortrait(),ivUserFace);
        tvName.setText(bean.getNickName());
        // Each label is put in front of its value. The time comes from CreateTimeUtil with format
        // argument 6, and the counts are added by String concatenation, e.g. "推荐人数：5".
        tvTime.setText("注册时间：" + CreateTimeUtil.time(bean.getCreateTime(),6));
        tvCount.setText("推荐人数："+bean.getChildCount());
        tvPost.setText("发布工程业务："+bean.getYwtgEnquiryCount());
        tvReport.setText("信息报备："+bean.getInfoRecordCount());
        // The listener is set on each bind so it captures the current row's bean, which is why
        // bean is final.
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startUserCenter(context,bean.getId() + "");
            }
        });
    }

    @Override
    protected void onItemClick(View v, int position,MeMemberBean.DataBean bean) {
        IntentUtils.startUserCenter(context,bean.getId() + "");
    }

}
