/*
 * Binds a user-centre bean to the header in one pass of onRefreshView: it fills the images, name,
 * optional number and four counts, shows or hides the follow and chat controls by comparing the
 * bean's user id with the stored "user_id", and attaches new click listeners. Follow and chat taps
 * first check the stored "token". A tap changes no view here, so any new state must come from the
 * screen rebinding with a new bean.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.content.Intent;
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
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.activity.ChatActivity;
import com.pelsaro.cyc.view.find.bean.UserCenterBean;
import com.pelsaro.cyc.view.find.event.UserFollowEvent;
import com.pelsaro.cyc.view.find.event.UserTypeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Header of a user's homepage: face, name, number and counts, follow and chat buttons, and the two
 * tabs (supply posts, reposts). Follow and tab taps are posted as events for the screen to act
 * on.
 */
public class UserTopHolder extends BaseHolderRV<UserCenterBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Shown when the bean is followed (isConcerned 2), while llFollowOut is its opposite, so on
     * another user's page exactly one of the two is visible.
     */
    @BindView(R.id.ll_follow_in)
    LinearLayout llFollowIn;
    @BindView(R.id.ll_follow_out)
    LinearLayout llFollowOut;
    @BindView(R.id.tv_numb)
    TextView tvNumb;
    @BindView(R.id.ll_user)
    RelativeLayout llUser;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    /**
     * Wraps tvNumb, so the whole number row can be hidden when the user has no number.
     */
    @BindView(R.id.ll_numb)
    LinearLayout llNumb;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;
    @BindView(R.id.iv_face_bg)
    ImageView ivFaceBg;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;

    public UserTopHolder(Context context, ViewGroup parent, BaseAdapterRV<UserCenterBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final UserCenterBean.DataBean bean, int position) {
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        // The same portrait goes through two loaders: the user-face one for the round avatar and
        // the general one for the background.
        GlideUtils.loadImageIntoView(context, bean.getHeadPortrait(), ivFaceBg);
        tvName.setText(bean.getNickName());
        // TextUtils.isEmpty is true for null and for "", so either one hides the row instead of
        // showing a blank number.
        if (TextUtils.isEmpty(bean.getUserNo())) {
            llNumb.setVisibility(View.GONE);
        } else {
            llNumb.setVisibility(View.VISIBLE);
            tvNumb.setText(bean.getUserNo());
        }
        // Appending "" turns each value into text, so setText never gets a bare int, which it
        // would read as a resource id.
        tvScore.setText(bean.getScore() + "");
        tvPeople.setText(bean.getFansNum() + "");
        tvPost.setText(bean.getPostNum() + "");
        tvFollow.setText(bean.getConcernNum() + "");

        // On one's own homepage there is nobody to follow or to chat with.
        boolean isMe = bean.getUserId() != null && bean.getUserId().equals(SPUtils.getInstance(context).getString("user_id"));
        // isMe is false when the bean has no user id or the stored "user_id" differs, so such
        // pages show follow and chat.
        if (isMe) {
            llFollowIn.setVisibility(View.GONE);
            llFollowOut.setVisibility(View.GONE);
            llChat.setVisibility(View.GONE);
        } else {
            // isConcerned 2 means followed; any other value (1) means not yet.
            llFollowIn.setVisibility(bean.getIsConcerned() == 2 ? View.VISIBLE : View.GONE);
            // Mirror of the line above: for isConcerned 2 only llFollowIn shows, and for 1 only
            // llFollowOut.
            llFollowOut.setVisibility(bean.getIsConcerned() == 2 ? View.GONE : View.VISIBLE);
            llChat.setVisibility(View.VISIBLE);
        }
        // One listener serves both follow buttons; the event carries the bean's isConcerned as it
        // is at tap time, not the wanted new state.
        View.OnClickListener followListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or absent token means the user is not logged in: the login screen opens
                // and no event is posted.
                if (TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                    IntentUtils.startLogin(context);
                    return;
                }
                EventBus.getDefault().post(new UserFollowEvent(bean.getIsConcerned()));
            }
        };
        llFollowIn.setOnClickListener(followListener);
        llFollowOut.setOnClickListener(followListener);
        llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {
                    IntentUtils.startLogin(context);
                    return;
                }
                // The IM account of a user is "CYC" followed by the user id.
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("targetId", "CYC" + bean.getUserId());
                intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
                // The chat title is the nickname shown in the header.
                intent.putExtra("conv_title", bean.getNickName());
                context.startActivity(intent);
            }
        });

        // Type 1 lists the user's supply posts, type 2 the reposts.
        setTab(tvOne, vOne, bean.getType() == 1);
        // A type other than 1 or 2 leaves both tabs unselected, and then a tap on either tab posts
        // its event.
        setTab(tvTwo, vTwo, bean.getType() == 2);
        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab already shown is ignored: with type 1, tapping llOne posts
                // nothing and tapping llTwo posts UserTypeEvent(2).
                if (bean.getType() != 1) {
                    EventBus.getDefault().post(new UserTypeEvent(1));
                }
            }
        });
        llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getType() != 2) {
                    EventBus.getDefault().post(new UserTypeEvent(2));
                }
            }
        });
    }

    /**
     * A selected tab gets blue text and a visible indicator line; the other gets black_3 and an
     * INVISIBLE line, which still takes its space, so the tab text does not shift.
     */
    private void setTab(TextView tv, View line, boolean selected) {
        tv.setTextColor(context.getResources().getColor(selected ? R.color.blue : R.color.black_3));
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
