/*
 * Fills a comment header row with the commenter's name, time, avatar and text. Tapping the reply
 * icon posts PostReplayCommentEvent on the default EventBus with the commenter's name, user id,
 * the comment's getId and the adapter position; this holder does nothing else on the tap. Views
 * are bound in onFindViews before onRefreshView runs.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.event.PostReplayCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class CirclePostReplayHeaderHolder extends BaseHolderRV<CirclePostCommentListBean.DataBean> {
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * This field is declared as an ImageView and is the tap target for replying.
     */
    @BindView(R.id.tv_comment)
    ImageView tvComment;

    public CirclePostReplayHeaderHolder(Context context, ViewGroup parent, BaseAdapterRV<CirclePostCommentListBean.DataBean> adapter, int holderId, int itemLayoutId) {
        super(context, parent, adapter, holderId, itemLayoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(final CirclePostCommentListBean.DataBean bean, final int position) {
        tvName.setText(bean.getUserName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvContent.setText(bean.getContent());
        // Each bind replaces the previous listener, so on a recycled row a tap reports the bean
        // and position bound last.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are converted to strings through concatenation with an empty string;
                // this row sends the comment's own getId in the id slot.
                EventBus.getDefault().post(new PostReplayCommentEvent(bean.getUserName(), "" + bean.getUserId(), "" + bean.getId(), position));
            }
        });
    }


    @Override
    protected void onItemClick(View itemView, int position, CirclePostCommentListBean.DataBean s) {

    }
}
