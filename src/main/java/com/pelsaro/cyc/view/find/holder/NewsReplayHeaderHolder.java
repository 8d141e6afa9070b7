/*
 * Binds the comment shown at the head of its reply thread: author name, avatar, time and text. The
 * comment icon and a tap anywhere on the row both post the same PostReplayCommentEvent with the
 * comment's nickname, user id, comment id and row position. Whoever subscribes therefore handles
 * both taps alike. Views are bound once in onFindViews, and onRefreshView fills them on every
 * bind.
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
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.event.PostReplayCommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 新闻  评论
 */

public class NewsReplayHeaderHolder extends BaseHolderRV<NewsCommentListBean.DataBean> {
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.tv_content)
    TextView tvContent;   //内容
    @BindView(R.id.tv_comment)
    ImageView tvComment;

    public NewsReplayHeaderHolder(Context context, ViewGroup parent, BaseAdapterRV<NewsCommentListBean.DataBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(NewsCommentListBean.DataBean bean, int position) {
        tvName.setText(bean.getNickName());
        // Format mode 4, the same one comment rows in the news list use.
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);

        tvContent.setText(bean.getContent());

        // Re-set on each bind so the captured bean and position match the item currently shown.
        tvComment.setOnClickListener(new View.OnClickListener() {     //点击发表评论
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PostReplayCommentEvent(bean.getNickName(), bean.getUserId() + "", bean.getId() + "", position));
            }
        });
    }

    /**
     * Posts exactly what the icon's listener posts, so tapping the row body is the same as tapping
     * the icon.
     */
    @Override
    protected void onItemClick(View itemView, int position, NewsCommentListBean.DataBean bean) {
        //评论回复
        EventBus.getDefault().post(new PostReplayCommentEvent(bean.getNickName(), bean.getUserId() + "", bean.getId() + "", position));
    }
}
