/*
 * Draws one row of the sign-in ranking. The adapter position decides between a medal image and a
 * plain rank number. The bean supplies the avatar, nickname, streak text and VIP badge. Tapping
 * the avatar opens that user's center screen by id.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SignListBean;

public class SignListHolder extends BaseHolderRV<SignListBean.DataBean> {
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.is_vip)
    ImageView isVip;

    public SignListHolder(Context context, ViewGroup parent, BaseAdapterRV<SignListBean.DataBean> baseAdapter, int itemType, int layoutId) {
        super(context, parent, baseAdapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    protected void onRefreshView(final SignListBean.DataBean bean, int position) {
        // The position is used directly as the rank: 1 to 3 get the icon_one, icon_two and
        // icon_three images, and every other position, 0 included, shows its number. Each branch
        // sets both visibilities, so a recycled row never keeps the previous row's state.
        switch (position) {
            case 1:
                ivRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                GlideUtils.loadDrawableImageIntoView(context,R.drawable.icon_one,ivRanking);
                break;
            case 2:
                ivRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                GlideUtils.loadDrawableImageIntoView(context,R.drawable.icon_two,ivRanking);
                break;
            case 3:
                ivRanking.setVisibility(View.VISIBLE);
                tvRanking.setVisibility(View.GONE);
                GlideUtils.loadDrawableImageIntoView(context,R.drawable.icon_three,ivRanking);
                break;
            default:
                ivRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.VISIBLE);
                tvRanking.setText(position + "");
                break;
        }
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(),ivUserFace);
        tvUserName.setText(bean.getNickName());
        // The text reads "signed in N days in a row", with N taken from the bean's count.
        tvCount.setText("连续签到" + bean.getSignInCount() + "天");
        // The badge is hidden when getIsVip() returns 1 and shown for any other value.
        if (bean.getIsVip() == 1) {
            isVip.setVisibility(View.GONE);
        } else {
            isVip.setVisibility(View.VISIBLE);
        }
        // Rebound on every refresh, so a recycled row opens the user it now shows.
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startUserCenter(context, bean.getId() + "");
            }
        });
    }
}
