/*
 * Binds one comment on a post into a list row: author, time, avatar, text, and up to three inline
 * replies. A "view all" row appears once the reply count passes three. replyCounts picks the
 * layout, replayContent builds each reply line as one coloured span string, and replayClick wires
 * each line to post a PostReplayEvent aimed at that reply's author. The comment icon posts the
 * same kind of event aimed at the comment's author. The more row opens the full reply screen with
 * the whole bean, and tapping the row body does nothing.
 */
package com.pelsaro.cyc.view.find.holder;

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
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.event.PostReplayEvent;

import org.greenrobot.eventbus.EventBus;

public class CirclePostDetailCommetHolder extends BaseHolderRV<CirclePostCommentListBean.DataBean> {
    public CirclePostDetailCommetHolder(Context context, ViewGroup parent, BaseAdapterRV<CirclePostCommentListBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_join_out)
    LinearLayout llJoinOut;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    /**
     * Bound as an ImageView; this is the icon whose tap starts a reply to the comment itself.
     */
    @BindView(R.id.tv_comment)
    ImageView tvComment;
    @BindView(R.id.tv_replay_1)
    TextView tvReplay1;
    @BindView(R.id.tv_replay_2)
    TextView tvReplay2;
    @BindView(R.id.tv_replay_3)
    TextView tvReplay3;
    @BindView(R.id.tv_replay_more)
    TextView tvReplayMore;
    @BindView(R.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R.id.ll_replay_more)
    LinearLayout llReplayMore;

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Left empty, so a tap on the row body does nothing; replies start from the comment icon or a
     * reply line.
     */
    @Override
    protected void onItemClick(View itemView, int position, CirclePostCommentListBean.DataBean bean) {

    }

    @Override
    protected void onRefreshView(final CirclePostCommentListBean.DataBean bean, final int position) {
        tvName.setText(bean.getUserName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvContent.setText(bean.getContent());
        // replyCounts, not the size of replyList, drives the layout. The list must therefore hold
        // at least min(count, 3) entries, or get() throws.
        switch (bean.getReplyCounts()) {
            case 0:
                llReplay.setVisibility(View.GONE);
                break;
            // Each case sets all three lines and the more row explicitly, because a recycled row
            // may still show lines from a longer thread.
            case 1:
                llReplay.setVisibility(View.VISIBLE);
                tvReplay1.setVisibility(View.VISIBLE);
                tvReplay2.setVisibility(View.GONE);
                tvReplay3.setVisibility(View.GONE);
                replayContent(bean.getReplyList().get(0), tvReplay1);
                replayClick(tvReplay1, bean, position, 0);
                llReplayMore.setVisibility(View.GONE);
                break;
            case 2:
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

            case 3:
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
            default:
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
                tvReplayMore.setText("查看全部" + bean.getReplyCounts() + "条评论");
                break;
        }
        // This listener is set on every bind even when the more row is hidden. A GONE view takes
        // no taps, so it only fires in the default case.
        llReplayMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startPostReplay(context, bean);
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The leading 2 is passed unchanged to PostReplayEvent. The target is the
                // comment's author, with the comment's own id and this row's position.
                EventBus.getDefault().post(new PostReplayEvent(2, bean.getUserName(), bean.getUserId() + "", bean.getId() + "", position));
            }
        });
    }

    /**
     * Looks up reply rp once at bind time and captures it. The click then posts the same kind of
     * event as the comment icon, but names that reply's author and its commentId.
     */
    private void replayClick(TextView tvReplay, final CirclePostCommentListBean.DataBean bean, final int position, final int rp) {
        final CirclePostCommentListBean.DataBean.ReplyListBean replyListBean = bean.getReplyList().get(rp);
        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PostReplayEvent(2, replyListBean.getUserName(), replyListBean.getUserId() + "", replyListBean.getCommentId() + "", position));
            }
        });

    }

    /**
     * Builds one line as the name plus a full-width colon, the content plus a space, then the
     * time, and colours each part by its offsets. For example, name "ab：" (3 chars), content "hi "
     * (3) and a 2-char time give spans 0–3, 3–6 and 6–8.
     */
    private void replayContent(CirclePostCommentListBean.DataBean.ReplyListBean replyListBean, TextView textView) {
        String name = replyListBean.getUserName() + "：";
        int namelength = name.length();
        // The trailing space keeps the time from touching the content and is counted inside the
        // content span.
        String content = replyListBean.getContent() + " ";
        int contentlength = content.length();
        String time = (CreateTimeUtil.time(replyListBean.getCreateTime(), 4));
        int timelength = time.length();
        SpannableString spannableString = new SpannableString(name + content + time);
        // The three ranges meet end to start, so every character gets exactly one colour;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at an edge out of the span.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.comment_txt)), 0, namelength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_3)), namelength, namelength + contentlength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_9)), namelength + contentlength, namelength + contentlength + timelength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
