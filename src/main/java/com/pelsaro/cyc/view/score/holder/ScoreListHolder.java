/*
 * Fills one exchangeable goods row from a ScoreListBean.DataBean: image, name, value, needed
 * credit and a progress bar. The item's score is written by ScoreFragment.loadScoreList before the
 * adapter refreshes, so this holder only reads it. onItemClick passes the item id to
 * IntentUtils.startScoreDetail.
 */
package com.pelsaro.cyc.view.score.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreListBean;

public class ScoreListHolder extends BaseHolderRV<ScoreListBean.DataBean> {
    @BindView(R.id.score_goods_name)
    TextView scoreGoodsName;
    @BindView(R.id.score_goods_price)
    TextView scoreGoodsPrice;
    @BindView(R.id.goods_score)
    TextView goodsScore;
    @BindView(R.id.go_exchange)
    TextView goExchange;
    @BindView(R.id.goods_image)
    RoundedImageView goodsImage;
    @BindView(R.id.progress_bg)
    View progressBg;
    @BindView(R.id.progress_view)
    View progressView;

    public ScoreListHolder(Context context, ViewGroup parent, BaseAdapterRV<ScoreListBean.DataBean> baseAdapter, int itemType, int layoutResId) {
        super(context, parent, baseAdapter, itemType, layoutResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ScoreListBean.DataBean bean, int position) {
        GlideUtils.loadRoundImageIntoView(context, bean.getImg(), goodsImage);
        scoreGoodsName.setText(bean.getGoodName());
        scoreGoodsPrice.setText("" + bean.getGoodValue());
        goodsScore.setText("兑换积分：" + bean.getNeedCredit());
        // progress bar width scales with the user's score relative to the credit needed
        float w = Global.mScreenWidth - Global.dp2px(160);
        ViewGroup.LayoutParams params = progressView.getLayoutParams();
        // Branch order keeps the division safe. The last branch runs only when 0 < score <
        // needCredit, so needCredit there is positive; a needCredit of 0 or less always lands in
        // the first branch.
        if (bean.getScore() >= bean.getNeedCredit()) {
            Log.e("test", "onRefreshView1: " + w);
            params.width = (int) w;
        } else if (bean.getScore() <= 0) {
            // A score at or below zero gives a 1px bar.
            params.width = 1;
        } else {
            Log.e("test", "onRefreshView2: " + w);
            // Because w is a float, the product keeps its fraction until the cast truncates it.
            // Example: a 1080px screen with dp2px(160) = 480 gives w = 600; score 150 and
            // needCredit 300 then give a width of 300.
            params.width = (int) (bean.getScore() * w / bean.getNeedCredit());
        }
        // The changed params are set back on the view so the new width is applied.
        progressView.setLayoutParams(params);

    }

    @Override
    protected void onItemClick(View itemView, int position, ScoreListBean.DataBean bean) {
        // The id is passed as a String.
        IntentUtils.startScoreDetail(context, "" + bean.getId());
    }


}
