/*
 * Header row shown when no user is logged in. Each refresh moves the top layout down by the status
 * bar height and wires the login text to IntentUtils.startLogin. The String bean is not read.
 */
package com.pelsaro.cyc.view.score.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

public class ScoreNoLoginTopHolder extends BaseHolderRV<String> {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;

    public ScoreNoLoginTopHolder(Context context, ViewGroup parent, BaseAdapterRV<String> baseAdapter, int itemType, int layoutResId) {
        super(context, parent, baseAdapter, itemType, layoutResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(String bean, int position) {
        // push the header below the status bar, falling back to a default height
        int barHight = 66;
        // The resource-based height wins if it is positive. The other getter is tried only when
        // the first returns zero or less, and 66 stays if both do. The winning getter is called
        // twice.
        if (Global.getResStatusBarHeight(context) > 0) {
            barHight = Global.getResStatusBarHeight(context);
        } else if (Global.getStatusBarHeight(context) > 0) {
            barHight = Global.getStatusBarHeight(context);
        }
        // Only the top margin is set; the left, right and bottom margins become 0.
        Global.setMargins(rlTop, 0, barHight, 0, 0);

        tvGoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is reattached on each refresh and depends only on context.
                IntentUtils.startLogin(context);
            }
        });
    }
}
