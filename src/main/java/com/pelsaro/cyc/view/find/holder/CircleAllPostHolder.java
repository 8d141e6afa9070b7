/*
 * Renders one circle post: the author's face, name and time, the text, the comment and like
 * counts, and any media. Media comes from a comma-separated images string. One entry shows a
 * single image or video cover in rlOne, several entries fill a three-column grid, and none hides
 * both. Likes are not changed here; a tap on the like row posts an AllPostLikeEvent over EventBus.
 * Other taps open the author's user center or the post detail.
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
import com.pelsaro.cyc.view.find.adapter.NightImageThreeAdapter;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.event.AllPostLikeEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class CircleAllPostHolder extends BaseHolderRV<CirclePostListBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;

    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_join_out)
    LinearLayout llJoinOut;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.one_iv)
    RoundedImageView oneIv;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    public CircleAllPostHolder(Context context, ViewGroup parent, BaseAdapterRV<CirclePostListBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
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

        // A flag of 1 hides the VIP badge, and any other value shows it.
        if (bean.getIsVip() == 1) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getImages())) {
            // split drops trailing empty parts. So "a.jpg," yields one entry and takes the
            // single-media branch, while "a.jpg,b.jpg,c.jpg" yields three and fills the grid.
            final String[] images = bean.getImages().split(",");
            final ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(images));
            // Each branch sets the visibility of both rlOne and the grid, because a recycled
            // holder may still show the other one.
            if (arrayList.size() <= 1) {

                recyclerView.setVisibility(View.GONE);
                rlOne.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(context, arrayList.get(0) + NetConfig.VIDEO_IMAGE_END, oneIv);
                // Type 2 is treated as a video: the cover is the path plus VIDEO_IMAGE_END, and a
                // tap plays BASE_IMG_URL plus the same path.
                if (bean.getType() == 2) {
                    GlideUtils.loadImageIntoView(context, arrayList.get(0) + NetConfig.VIDEO_IMAGE_END, oneIv);
                    ivPlay.setVisibility(View.VISIBLE);
                    rlOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startVideoPlay(context, NetConfig.BASE_IMG_URL + arrayList.get(0));
                        }
                    });


                } else {
                    // Other types load the raw path over the cover loaded above, and a tap opens
                    // the image viewer at index 0.
                    GlideUtils.loadImageIntoView(context, arrayList.get(0), oneIv);
                    rlOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startDetailImage(context, arrayList, 0, "");
                        }
                    });
                    ivPlay.setVisibility(View.GONE);
                }

            } else {
                rlOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(manager);
                // A new adapter on each bind keeps the grid matched to this post's image list.
                NightImageThreeAdapter imageThreeAdapter = new NightImageThreeAdapter(context, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            }

        } else {
            rlOne.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        tvContent.setText(bean.getDetail());
        tvComment.setText("" + bean.getComments());
        // A hasLike of 1 shows the normal icon, grey text and the fixed label. Any other value
        // shows the active icon and the like count in blue.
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
                // The event is posted only when hasLike is 1; the holder never changes the bean's
                // like state itself.
                if (bean.getHasLike() == 1) {
                    EventBus.getDefault().post(new AllPostLikeEvent(position, bean));
                }
            }
        });

        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is passed as a string, built by appending it to an empty string.
                IntentUtils.startUserCenter(context, bean.getUserId() + "");

            }
        });

    }

    @Override
    protected void onItemClick(View itemView, int position, CirclePostListBean.DataBean bean) {
        // Tapping the row opens the post detail with the post id, the row position and the fixed
        // value 1.
        IntentUtils.startPostDetail(context, bean.getId() + "", position, 1);
    }
}
