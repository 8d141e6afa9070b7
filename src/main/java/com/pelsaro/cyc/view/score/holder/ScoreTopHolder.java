/*
 * Fills the top row of the score screen from a ScoreMeBean: it moves the header below the status
 * bar, shows the user's credit and wires two click targets. ButterKnife fills the fields in
 * onFindViews, which has to run before onRefreshView. The ranking area opens the ranking screen
 * and the score area opens the score detail screen through IntentUtils.
 */
package com.pelsaro.cyc.view.score.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreMeBean;

public class ScoreTopHolder extends BaseHolderRV<ScoreMeBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_me_score)
    TextView tvMeScore;
    @BindView(R.id.ranking)
    LinearLayout ranking;
    @BindView(R.id.ll_score)
    LinearLayout llScore;

    public ScoreTopHolder(Context context, ViewGroup parent, BaseAdapterRV<ScoreMeBean> adapter, int viewType, int layoutResId) {
        super(context, parent, adapter, viewType, layoutResId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(ScoreMeBean bean, int position) {
        //状态栏高度，用于顶部边距
        int barHight = 66;
        // Same choice as the ranking header: resource height first, then measured height, else 66;
        // here the bar height alone is the top margin, with no extra dp.
        if (Global.getResStatusBarHeight(context) > 0) {
            barHight = Global.getResStatusBarHeight(context);
        } else if (Global.getStatusBarHeight(context) > 0) {
            barHight = Global.getStatusBarHeight(context);
        }
        Global.setMargins(rlTop, 0, barHight, 0, 0);

        // There is no try/catch here, so a null getData() result makes the next line throw out of
        // onRefreshView.
        ScoreMeBean.DataBean dataBean = bean.getData();
        //个人分数
        tvMeScore.setText("" + dataBean.getCredit());
        //排名
        ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startScoreRanking(context);
            }
        });
        //详情
        llScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startScoreMsg(context);
            }
        });
    }
}
