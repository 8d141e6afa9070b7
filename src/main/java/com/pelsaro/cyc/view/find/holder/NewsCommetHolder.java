/*
 * Binds one top-level news comment into a list row, showing its author, avatar, time and text, up
 * to three inline replies, and a "view all" strip when there are more. onFindViews binds the views
 * once through ButterKnife. onRefreshView then runs on every bind: it picks which reply rows to
 * show from getTotalReply, and fills each row through replayContent (colored text) and replayClick
 * (tap handler). Taps do not act here. The comment icon and each reply row post a NewsReplayEvent
 * on the default EventBus, and the strip opens the full reply screen through IntentUtils.
 */
package com.pelsaro.cyc.view.find.holder;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.event.NewsReplayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 新闻列表 评论  和 楼中楼
 */

public class NewsCommetHolder extends BaseHolderRV<NewsCommentListBean.DataBean> {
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
    @BindView(R.id.ll_join_out)
    LinearLayout llJoinOut;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * The three reply rows take the reply list's entries 0, 1 and 2 in order. They are never
     * filled past the third entry, however many replies exist.
     */
    @BindView(R.id.tv_replay_1)
    TextView tvReplay1;
    @BindView(R.id.tv_replay_2)
    TextView tvReplay2;
    @BindView(R.id.tv_replay_3)
    TextView tvReplay3;
    @BindView(R.id.tv_replay_more)
    TextView tvReplayMore;
    /**
     * Shown only when the reply count is above 3. Its click listener is set on every bind whether
     * or not it is visible.
     */
    @BindView(R.id.ll_replay_more)
    LinearLayout llReplayMore;
    /**
     * Outer container for all reply rows and the strip. Hiding it is what removes replies from a
     * row with none.
     */
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    /**
     * An ImageView despite its name. Tapping it starts a reply to the top-level comment itself,
     * not to one of its replies.
     */
    @BindView(R.id.tv_comment)
    ImageView tvComment;

    public NewsCommetHolder(Context context, ViewGroup parent, BaseAdapterRV<NewsCommentListBean.DataBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // Every @BindView field stays null until this runs, so onRefreshView depends on it having
        // run for this itemView first.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(NewsCommentListBean.DataBean bean, int position) {
        tvName.setText(bean.getNickName());
        // Format mode 4 matches the one replayContent uses, so the comment and its replies show
        // times the same way.
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvContent.setText(bean.getContent());

        // The layout is chosen from the reply count, not the list size, so the list must hold at
        // least min(count, 3) entries or get() throws. For example, a count of 7 takes default:
        // three rows plus "查看全部7条评论".
        switch (bean.getTotalReply()) {
            case 0:     //0个
                // Only the container is hidden. The reply rows keep any text and listeners from an
                // earlier bind, but none of it is visible.
                llReplay.setVisibility(View.GONE);
                break;
            case 1:     //1个
                llReplay.setVisibility(View.VISIBLE);
                tvReplay1.setVisibility(View.VISIBLE);
                // Rows are hidden explicitly in each case because a recycled holder may still be
                // showing rows from a previous item with more replies.
                tvReplay2.setVisibility(View.GONE);
                tvReplay3.setVisibility(View.GONE);
                replayContent(bean.getReplyList().get(0), tvReplay1);
                replayClick(tvReplay1, bean, position, 0);
                llReplayMore.setVisibility(View.GONE);
                break;
            case 2:     //2个
                llReplay.setVisibility(View.VISIBLE);
                tvReplay1.setVisibility(View.VISIBLE);
                tvReplay2.setVisibility(View.VISIBLE);
                tvReplay3.setVisibility(View.GONE);
                replayContent(bean.getReplyList().get(0), tvReplay1);
                replayContent(bean.getReplyList().get(1), tvReplay2);
                replayClick(tvReplay1, bean, position, 0);
                replayClick(tvReplay2, bean, position, 1);
                llReplayMore.setVisibility(View.GONE);
                break;
            case 3:      //3个
                llReplay.setVisibility(View.VISIBLE);
                tvReplay1.setVisibility(View.VISIBLE);
                tvReplay2.setVisibility(View.VISIBLE);
                tvReplay3.setVisibility(View.VISIBLE);
                replayContent(bean.getReplyList().get(0), tvReplay1);
                replayContent(bean.getReplyList().get(1), tvReplay2);
                replayContent(bean.getReplyList().get(2), tvReplay3);
                replayClick(tvReplay1, bean, position, 0);
                replayClick(tvReplay2, bean, position, 1);
                replayClick(tvReplay3, bean, position, 2);
                llReplayMore.setVisibility(View.GONE);
                break;
            default:     //3个以上
                llReplay.setVisibility(View.VISIBLE);
                tvReplay1.setVisibility(View.VISIBLE);
                tvReplay2.setVisibility(View.VISIBLE);
                tvReplay3.setVisibility(View.VISIBLE);
                replayContent(bean.getReplyList().get(0), tvReplay1);
                replayContent(bean.getReplyList().get(1), tvReplay2);
                replayContent(bean.getReplyList().get(2), tvReplay3);
                replayClick(tvReplay1, bean, position, 0);
                replayClick(tvReplay2, bean, position, 1);
                replayClick(tvReplay3, bean, position, 2);
                llReplayMore.setVisibility(View.VISIBLE);
                // Shows the full count, not the three shown, e.g. 12 gives "查看全部12条评论".
                tvReplayMore.setText("查看全部" + bean.getTotalReply() + "条评论");
                break;
        }

        // Re-set on each bind so the captured bean belongs to the item now in this row, not to
        // whatever the recycled holder held before.
        llReplayMore.setOnClickListener(new View.OnClickListener() {       //查看更多评论
            @Override
            public void onClick(View v) {
                // Assumes the holder was created with an Activity context. Any other Context fails
                // the cast when the strip is tapped.
                IntentUtils.startNewsReplay((Activity) context, bean, bean.getId() + "");
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries the top-level comment's nickname, user id, comment id and adapter
                // position. What happens next is up to the event's subscriber.
                EventBus.getDefault().post(new NewsReplayEvent(2, bean.getNickName(), bean.getUserId() + "", bean.getId() + "", position));
            }
        });
    }

    //回复评论
    private void replayClick(final TextView tvReplay, final NewsCommentListBean.DataBean bean, final int position, int rp) {
        // Read once while setting the listener, so a tap posts the reply that sat at index rp
        // during this bind.
        final NewsCommentListBean.DataBean.ReplyListBean replyListBean = bean.getReplyList().get(rp);
        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the reply's own nickname and user id but its newsCommentId instead of a
                // reply id. The position stays that of the parent comment's row.
                EventBus.getDefault().post(new NewsReplayEvent(2, replyListBean.getNickName(), replyListBean.getUserId() + "", replyListBean.getNewsCommentId() + "", position));
            }
        });
    }

    //回复评论的内容
    private void replayContent(NewsCommentListBean.DataBean.ReplyListBean replyListBean, TextView postContent) {
        // The separator is a full-width colon, one character, so the name span covers the nickname
        // plus one.
        String name = replyListBean.getNickName() + "：";
        int nameLength = name.length();
        // The trailing space separates content from time and is counted in the content span, so it
        // takes the content color.
        String content = replyListBean.getContent() + " ";
        int contentLength = content.length();
        String time = CreateTimeUtil.time(replyListBean.getCreateTime(), 4);
        int timeLength = time.length();
        SpannableString spannableString = new SpannableString(name + content + time);
        // Three adjacent spans tile the whole string. For "Amy" (4 chars with the colon), content
        // "hi " (3) and a 5-char time, they cover [0,4), [4,7) and [7,12).
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.comment_txt)), 0, nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_3)), nameLength, nameLength + contentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_9)), nameLength + contentLength, nameLength + contentLength + timeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        postContent.setText(spannableString);
    }


    /**
     * Left empty, so tapping the row body does nothing. Only the comment icon, reply rows and the
     * strip respond.
     */
    @Override
    protected void onItemClick(View itemView, int position, NewsCommentListBean.DataBean mData) {

    }
}
