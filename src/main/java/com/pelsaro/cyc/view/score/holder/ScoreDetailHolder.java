/*
 * Fills one goods row from a ScoreDetailBean: the rounded image through GlideUtils, the name, the
 * value and the needed credit as text. ButterKnife binds the views in onFindViews, and
 * onRefreshView needs those views to be already bound.
 */
package com.pelsaro.cyc.view.score.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreDetailBean;

public class ScoreDetailHolder extends BaseHolderRV<ScoreDetailBean> {
    @BindView(R.id.goods_image)
    RoundedImageView goodsImage;
    @BindView(R.id.score_goods_name)
    TextView scoreGoodsName;
    @BindView(R.id.score_goods_price)
    TextView scoreGoodsPrice;
    @BindView(R.id.goods_score)
    TextView goodsScore;

    public ScoreDetailHolder(Context context, ViewGroup parent, BaseAdapterRV<ScoreDetailBean> baseAdapter, int itemType, int layoutResId) {
        super(context, parent, baseAdapter, itemType, layoutResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ScoreDetailBean data, int position) {
        // Every field shown is read from this nested bean, so data.getData() must not be null.
        ScoreDetailBean.DataBean bean = data.getData();
        GlideUtils.loadRoundImageIntoView(context,bean.getImg(),goodsImage);
        scoreGoodsName.setText(bean.getGoodName());
        // Prefixing an empty string makes the value a String. This matters for an int, because
        // TextView.setText(int) treats its argument as a string resource id rather than as text.
        scoreGoodsPrice.setText(""+bean.getGoodValue());
        goodsScore.setText(""+bean.getNeedCredit());
    }
}
