/*
 * Draws one ranking row from a ScoreRankingBean list entry: rank number, avatar through
 * GlideUtils, nickname, credit and a VIP marker. Tapping the avatar opens that user's center
 * through IntentUtils.
 */
package com.pelsaro.cyc.view.score.holder;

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
import com.pelsaro.cyc.view.score.bean.ScoreRankingBean;

public class ScoreRankingCenterHolder extends BaseHolderRV<ScoreRankingBean.DataBean.DataListBean> {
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
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;

    public ScoreRankingCenterHolder(Context context, ViewGroup parent, BaseAdapterRV<ScoreRankingBean.DataBean.DataListBean> baseAdapter, int itemType, int layoutResId) {
        super(context, parent, baseAdapter, itemType, layoutResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ScoreRankingBean.DataBean.DataListBean bean, int position) {
        // The rank shown is position + 3: position 0 shows "3" and position 2 shows "5".
        tvRanking.setText("" + (position + 3));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvUserName.setText(bean.getNickName());
        // Prefixing an empty string makes the credit text rather than a resource id.
        tvCount.setText("" + bean.getCredit());
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is effectively final, so the anonymous listener can capture it; each
                // refresh gives the listener the id of the row's current item.
                IntentUtils.startUserCenter(context, "" + bean.getId());
            }
        });
        // isVip equal to 1 hides the isVip image; any other value, 0 included, shows it.
        if (bean.getIsVip() == 1) {
            isVip.setVisibility(View.GONE);
        } else {
            isVip.setVisibility(View.VISIBLE);
        }
    }


}
