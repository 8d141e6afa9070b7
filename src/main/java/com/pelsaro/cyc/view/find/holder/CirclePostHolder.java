/*
 * Fills one row of a circle post list with the author, time, avatar, VIP badge, text, media and
 * like and comment counts. Views are bound in onFindViews before any onRefreshView call. Media
 * follows the comma-separated image string, giving none, a single box (a video cover with a play
 * overlay when type is 2) or a three-column NightImageThreeAdapter grid. A like tap posts
 * PostLikeEvent on the default EventBus, an avatar tap opens the author's user center, and a row
 * tap opens the post detail.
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
import com.pelsaro.cyc.view.find.event.PostLikeEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class CirclePostHolder extends BaseHolderRV<CirclePostListBean.DataBean> {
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
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;

    public CirclePostHolder(Context context, ViewGroup parent, BaseAdapterRV<CirclePostListBean.DataBean> adapter, int holderId, int itemLayoutId) {
        super(context, parent, adapter, holderId, itemLayoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(final CirclePostListBean.DataBean bean, final int position) {
        tvName.setText(bean.getUserName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        // A value of 1 hides the VIP badge; every other value shows it.
        if (bean.getIsVip() == 1) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getImages())) {
            // For example, "x.jpg,y.jpg,z.jpg" yields three entries and the grid, and "x.jpg"
            // yields one entry and the single box.
            String[] imagesStr = bean.getImages().split(",");
            final ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(imagesStr));
            if (arrayList.size() <= 1) {
                recyclerView.setVisibility(View.GONE);
                rlOne.setVisibility(View.VISIBLE);
                if (bean.getType() == 2) {
                    // 视频图片
                    ivPlay.setVisibility(View.VISIBLE);
                    // For a video the cover URL is built by appending NetConfig.VIDEO_IMAGE_END to
                    // the stored path, while playback prepends NetConfig.BASE_IMG_URL.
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
                            IntentUtils.startDetailImage(context, arrayList, 0, "");
                        }
                    });
                    // Reset because rows are recycled; a row that last showed a video would
                    // otherwise keep its play icon.
                    ivPlay.setVisibility(View.GONE);
                }
            } else {
                rlOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh manager and adapter are installed on each bind, so the grid always
                // reflects this bean's list; seven images fill rows of 3, 3 and 1.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(manager);
                NightImageThreeAdapter imageThreeAdapter = new NightImageThreeAdapter(context, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            }

        } else {
            // Hiding both media views clears anything left from the previous post in a recycled
            // row.
            rlOne.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        tvContent.setText(bean.getDetail());
        tvComment.setText("" + bean.getComments());
        // A value of 1 selects the normal icon, grey text and a fixed label; otherwise the active
        // icon, blue text and the like count are shown.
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
                // The like event is posted only while getHasLike is 1, with the row position and
                // bean so the subscriber can locate the item.
                if (bean.getHasLike() == 1) {
                    EventBus.getDefault().post(new PostLikeEvent(position, bean));
                }
            }
        });

        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with an empty string turns the user id into the string the
                // user-center launcher takes.
                IntentUtils.startUserCenter(context,bean.getUserId()+"");
            }
        });
    }


    @Override
    protected void onItemClick(View itemView, int position, CirclePostListBean.DataBean bean) {
        // Only a CircleDetailActivity host passes the row position along with the post id; any
        // other context opens the detail by id alone.
        if (context instanceof CircleDetailActivity) {
            IntentUtils.startPostDetail(context, bean.getId() + "", position);
        } else {
            IntentUtils.startPostDetail(context, bean.getId() + "");
        }
    }
}
