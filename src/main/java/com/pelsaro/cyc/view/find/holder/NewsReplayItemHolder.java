/*
 * Binds one reply in a news comment thread into a RecyclerView row. ButterKnife fills the view
 * fields in onFindViews, then onRefreshView writes the nickname, formatted time, avatar and reply
 * text from the bean. Tapping the comment icon posts a PostReplayCommentEvent on the default
 * EventBus. The event carries the nickname, user id, news comment id and row position, so a
 * subscriber elsewhere can act on this exact entry.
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
import com.pelsaro.cyc.view.find.bean.NewsReplayListBean;
import com.pelsaro.cyc.view.find.event.PostReplayCommentEvent;

import org.greenrobot.eventbus.EventBus;

public class NewsReplayItemHolder extends BaseHolderRV<NewsReplayListBean.DataBean> {
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_comment)
    ImageView tvComment;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public NewsReplayItemHolder(Context context, ViewGroup parent, BaseAdapterRV<NewsReplayListBean.DataBean> baseAdapter, int itemType, int layoutId) {
        super(context, parent, baseAdapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        // The @BindView fields stay null until this bind assigns them, so it has to happen before
        // onRefreshView touches any of them.
        ButterKnife.bind(this,view);
    }

    /**
     * Row taps are ignored; the only interaction in this row is the comment icon listener set in
     * onRefreshView.
     */
    @Override
    protected void onItemClick(View itemView, int position, NewsReplayListBean.DataBean bean) {

    }

    @Override
    protected void onRefreshView(final NewsReplayListBean.DataBean bean, final int position) {
        tvName.setText(bean.getNickName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(),4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(),ivUserFace);
        tvContent.setText(bean.getContent());
        // A fresh listener replaces the old one on every refresh, so a recycled row always posts
        // the bean and position it currently shows. The numeric ids are turned into Strings by
        // concatenation because the event takes String arguments.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PostReplayCommentEvent(bean.getNickName(),bean.getUserId()+"",bean.getNewsCommentId()+"",position));
            }
        });
    }
}
