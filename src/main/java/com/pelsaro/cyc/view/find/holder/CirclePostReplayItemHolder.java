/*
 * Fills a reply row with the replier's name, time, avatar and text. Tapping the reply icon posts
 * PostReplayCommentEvent on the default EventBus with the replier's name, user id, getCommentId
 * and the adapter position. Views are bound in onFindViews before any onRefreshView call.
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
import com.pelsaro.cyc.view.find.bean.CirclePostReplayListBean;
import com.pelsaro.cyc.view.find.event.PostReplayCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class CirclePostReplayItemHolder extends BaseHolderRV<CirclePostReplayListBean.DataBean> {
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
     * Declared as an ImageView; it is the view whose tap starts a reply.
     */
    @BindView(R.id.tv_comment)
    ImageView tvComment;

    public CirclePostReplayItemHolder(Context context, ViewGroup parent, BaseAdapterRV<CirclePostReplayListBean.DataBean> adapter, int holderId, int itemLayoutId) {
        super(context, parent, adapter, holderId, itemLayoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(final CirclePostReplayListBean.DataBean bean, final int position) {
        tvName.setText(bean.getUserName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvContent.setText(bean.getContent());
        // Setting the listener on every bind replaces the old one, so a recycled row never reports
        // data from an earlier bean.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the comment header holder, which sends getId, this holder sends
                // getCommentId in the id slot, with both ids converted to strings.
                EventBus.getDefault().post(new PostReplayCommentEvent(bean.getUserName(), "" + bean.getUserId(), "" + bean.getCommentId(), position));
            }
        });
    }


    @Override
    protected void onItemClick(View itemView, int position, CirclePostReplayListBean.DataBean s) {

    }
}
