package com.pelsaro.cyc.view.score.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

/**
 * Header row for the credit records: shows the given String as the credit count and makes the rule
 * area open a web page through IntentUtils.startWebViewActivity.
 */
public class ScoreMsgTopHolder extends BaseHolderRV<String> {
    @BindView(R.id.tv_score_count)
    TextView tvScoreCount;
    @BindView(R.id.score_rule)
    LinearLayout scoreRule;

    public ScoreMsgTopHolder(Context context, ViewGroup parent, BaseAdapterRV<String> baseAdapter, int itemType, int layoutResId) {
        super(context, parent, baseAdapter, itemType, layoutResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(String bean, int position) {
        // Concatenation turns a null bean into the text "null" instead of throwing.
        tvScoreCount.setText(""+bean);
        // A new listener replaces the old one on each refresh; it uses only context, so the
        // behaviour is the same each time.
        scoreRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startWebViewActivity(context, "26", "详情");
            }
        });


    }


}
