/*
 * Fills one row of a city ranking with the rank number, avatar, nickname, invitation total and VIP
 * badge. Views are bound in onFindViews before onRefreshView, and tapping the avatar opens that
 * user's center page by id.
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
import com.pelsaro.cyc.view.find.bean.CityRankingBean;

public class CityRankingItemHolder extends BaseHolderRV<CityRankingBean.DataBean> {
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

    public CityRankingItemHolder(Context context, ViewGroup parent, BaseAdapterRV<CityRankingBean.DataBean> adapter, int holderId, int itemLayoutId) {
        super(context, parent, adapter, holderId, itemLayoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(final CityRankingBean.DataBean bean, int position) {
        // The displayed rank is offset from the adapter position by 3, so position 0 shows 3 and
        // position 7 shows 10.
        int ranking = position + 3;
        tvRanking.setText("" + ranking);
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        // For example, a total of 5 renders as 邀请5个.
        tvCount.setText("邀请" + bean.getTotal() + "个");
        tvUserName.setText(bean.getNickName());
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is converted to a string through concatenation with an empty string
                // before it is passed to the user-center launcher.
                IntentUtils.startUserCenter(context, bean.getId() + "");
            }
        });
        // A getIsVip value of 1 hides the badge; any other value shows it.
        if (bean.getIsVip() == 1) {
            isVip.setVisibility(View.GONE);
        } else {
            isVip.setVisibility(View.VISIBLE);
        }
    }


}
