/*
 * Binds one followed-circle post into a list row. The row shows the author's name, time, avatar
 * and badge, the post text and the comment and like counts, plus either a single media tile or a
 * three-column image grid. onFindViews has to run before onRefreshView, because the bound fields
 * are null until ButterKnife fills them. Each bind rebuilds the media area and rewires the
 * listeners from the current bean. Likes leave the row as an EventBus event, and row taps go to
 * onItemClick, which opens post detail.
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
import com.pelsaro.cyc.view.find.activity.CircleDetailActivity;
import com.pelsaro.cyc.view.find.adapter.NightImageThreeAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.event.FollowPostLikeEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class CircleFollowPostHolder extends BaseHolderRV<CirclePostListBean.DataBean> {
    public CircleFollowPostHolder(Context context, ViewGroup parent, BaseAdapterRV<CirclePostListBean.DataBean> adapter, int itemType, int layoutId) {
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.one_iv)
    RoundedImageView oneIv;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;

    @Override
    public void onFindViews(View itemView) {
        // ButterKnife.bind fills every @BindView field from itemView; until this runs, each view
        // field is null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final CirclePostListBean.DataBean bean, final int position) {
        tvName.setText(bean.getUserName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        // An isVip of 1 hides the badge and any other value shows it. Both branches set visibility
        // because a recycled row keeps whatever state it had last.
        if (bean.getIsVip() == 1) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
        }
        // Images arrive as one comma-separated string. For example, "a.jpg,b.jpg" splits into two
        // paths and takes the grid branch, while "a.jpg" takes the single-tile branch.
        if (!TextUtils.isEmpty(bean.getImages())) {
            String[] images = bean.getImages().split(",");
            // The split array is wrapped in a new ArrayList, the type both the image viewer and
            // the grid adapter are given.
            final ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(images));
            if (arrayList.size() <= 1) {
                recyclerView.setVisibility(View.GONE);
                rlOne.setVisibility(View.VISIBLE);
                //是否是视频
                if (bean.getType() == 2) {
                    // A type of 2 builds the thumbnail URL from the stored path plus
                    // NetConfig.VIDEO_IMAGE_END. Playback uses NetConfig.BASE_IMG_URL plus the
                    // same path.
                    ivPlay.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageIntoView(context, arrayList.get(0) + NetConfig.VIDEO_IMAGE_END, oneIv);
                    // The listener is reassigned on every bind, so a recycled row never opens the
                    // media of the bean it showed before.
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
                            // Opens the image viewer on the one-item list, starting at index 0.
                            IntentUtils.startDetailImage(context, arrayList, 0, "");
                        }
                    });
                    // Hides the play overlay that a recycled video row may have left visible.
                    ivPlay.setVisibility(View.GONE);
                }
            } else {
                rlOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new three-column GridLayoutManager and NightImageThreeAdapter are built on
                // each bind, so the grid always shows this bean's list.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(manager);
                NightImageThreeAdapter imageThreeAdapter = new NightImageThreeAdapter(context, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            }
        } else {
            // With no images, both media areas are hidden so that a recycled row shows no stale
            // pictures.
            rlOne.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        tvContent.setText(bean.getDetail());
        // Appending "" turns the int count into text; passing the int alone to setText would be
        // read as a string resource id.
        tvComment.setText(bean.getComments() + "");
        // A hasLike of 1 shows the idle icon, a grey colour and a fixed label. Any other value
        // shows the active icon and the like count in blue.
        if (bean.getHasLike() == 1) {
            ivLike.setImageResource(R.drawable.icon_circle_like_normal);
            tvLike.setTextColor(context.getResources().getColor(R.color.black_9));
            tvLike.setText("点赞");
        } else {
            ivLike.setImageResource(R.drawable.icon_circle_like_active);
            tvLike.setText(bean.getLikes() + "");
            tvLike.setTextColor(context.getResources().getColor(R.color.blue));
        }
        // A tap posts FollowPostLikeEvent with the bound position and bean only when hasLike is 1.
        // The holder itself changes no view or data on tap.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getHasLike() == 1) {
                    EventBus.getDefault().post(new FollowPostLikeEvent(position, bean));
                }
            }
        });
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric user id is turned into a string before it is passed on.
                IntentUtils.startUserCenter(context, bean.getUserId() + "");
            }
        });
    }

    @Override
    protected void onItemClick(View itemView, int position, CirclePostListBean.DataBean bean) {
        // Inside CircleDetailActivity the list position is passed on along with the post id; from
        // any other host only the post id is sent.
        if (context instanceof CircleDetailActivity) {
            IntentUtils.startPostDetail(context, bean.getId() + "", position);
        } else {
            IntentUtils.startPostDetail(context, bean.getId() + "");
        }

    }
}
