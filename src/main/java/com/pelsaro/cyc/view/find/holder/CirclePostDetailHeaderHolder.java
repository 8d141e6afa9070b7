/*
 * Fills the header row of a post's detail list with the author, time, avatar, VIP badge, text,
 * media and like and comment counts. ButterKnife wires the view fields in onFindViews, and that
 * must happen before onRefreshView reads any of them. The media layout depends on the
 * comma-separated image string: an empty string hides all media, one entry fills the single image
 * box, and two or more go to a three-column grid. Taps on like and comment change nothing locally;
 * they post events on the default EventBus carrying the adapter position and data for a subscriber
 * to handle.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.adapter.NightImageAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostDetailBean;
import com.pelsaro.cyc.view.find.event.PostDetailLikeEvent;
import com.pelsaro.cyc.view.find.event.PostReplayEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class CirclePostDetailHeaderHolder extends BaseHolderRV<CirclePostDetailBean.DataBean> {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.one_iv)
    RoundedImageView oneIv;
    @BindView(R.id.ll_join_out)
    LinearLayout llJoinOut;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_comment)
    ImageView ivComment;


    public CirclePostDetailHeaderHolder(Context context, ViewGroup parent, BaseAdapterRV<CirclePostDetailBean.DataBean> adapter, int holderId, int itemLayoutId) {
        super(context, parent, adapter, holderId, itemLayoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // Assigns every @BindView field from the views inside itemView; until this runs those
        // fields are still null.
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(final CirclePostDetailBean.DataBean bean, final int position) {
        tvName.setText(bean.getUserName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        // A getIsVip value of 1 hides the badge; any other value, 0 included, shows it.
        if (bean.getIsVip() == 1) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either goes to the
        // branch that hides both media views.
        if (!TextUtils.isEmpty(bean.getImages())) {
            // Split drops trailing empty strings, so "a.jpg,b.jpg" gives two entries and the grid,
            // while "a.jpg," gives one entry and the single box; the list is final so the click
            // listeners below can capture it.
            String[] imagesStr = bean.getImages().split(",");
            final ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(imagesStr));
            if (arrayList.size() <= 1) {
                recyclerView.setVisibility(View.GONE);
                rlOne.setVisibility(View.VISIBLE);
                // In the type 2 branch the single entry is treated as a video: its cover is the
                // path plus NetConfig.VIDEO_IMAGE_END, and a tap plays NetConfig.BASE_IMG_URL plus
                // the same path.
                if (bean.getType() == 2) {
                    // 视频图片
                    ivPlay.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageIntoView(context, arrayList.get(0) + NetConfig.VIDEO_IMAGE_END, oneIv);
                    rlOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startVideoPlay(context, NetConfig.BASE_IMG_URL + arrayList.get(0));
                        }
                    });

                } else {
                    GlideUtils.loadImageIntoView(context, arrayList.get(0), oneIv);
                    rlOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the image viewer on the one-entry list at index 0.
                            IntentUtils.startDetailImage(context, arrayList, 0, "");
                        }
                    });
                    // Holders are recycled, so the play overlay must be hidden explicitly or it
                    // would stay visible from a video post bound earlier.
                    ivPlay.setVisibility(View.GONE);
                }
            } else {
                rlOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new layout manager and NightImageAdapter are built on each bind, replacing the
                // grid's previous contents; with three columns, five images lay out as rows of 3
                // and 2.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(manager);
                NightImageAdapter imageThreeAdapter = new NightImageAdapter(context, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            }

        } else {
            // Both media views are hidden so a recycled holder doesn't keep media from the post it
            // showed before.
            rlOne.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        tvContent.setText(bean.getDetail());
        tvComment.setText("" + bean.getComments());
        // A getHasLike value of 1 shows the normal icon, grey text and a fixed label; any other
        // value shows the active icon, blue text and the like count.
        if (bean.getHasLike() == 1) {
            ivLike.setImageResource(R.drawable.icon_circle_like_normal);
            tvLike.setTextColor(context.getResources().getColor(R.color.black_9));
            tvLike.setText("点赞");
        } else {
            ivLike.setImageResource(R.drawable.icon_circle_like_active);
            tvLike.setText("" + bean.getLikes());
            tvLike.setTextColor(context.getResources().getColor(R.color.blue));
        }
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time against the bean captured at bind, and the event is
                // posted only when the value is 1; otherwise the tap does nothing, and this holder
                // never changes the bean or views itself.
                if (bean.getHasLike() == 1) {
                    EventBus.getDefault().post(new PostDetailLikeEvent(position, bean));
                }
            }
        });

        // For example, 12 comments renders the section label as 全部评论(12).
        tvCount.setText("全部评论(" + bean.getComments() + ")");

        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评论
                EventBus.getDefault().post(new PostReplayEvent(1, bean.getUserName(), "" + bean.getUserId(), "" + bean.getId(), position));
            }
        });

    }

    private void setClick(ArrayList<String> arrayList, ImageView iv, int pos) {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startDetailImage(context, arrayList, pos, null);
            }
        });
    }

    @Override
    protected void onItemClick(View itemView, int position, CirclePostDetailBean.DataBean bean) {

    }
}
