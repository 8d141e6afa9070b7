/*
 * Binds one circle into a list row, showing its cover image, title, member and post counts, and a
 * join button whose label and background follow hasIn. A tap on the row body opens circle detail,
 * and a tap on the fans area opens the fans list. A tap on the button posts a CircleListEvent with
 * the row's position and bean, leaving the join action to whatever subscribes.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CircleListBean;
import com.pelsaro.cyc.view.find.event.CircleListEvent;

import org.greenrobot.eventbus.EventBus;

public class CircleListHolder extends BaseHolderRV<CircleListBean.DataBean> {
    public CircleListHolder(Context context, ViewGroup parent, BaseAdapterRV<CircleListBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;

    @Override
    public void onFindViews(View itemView) {
        // This must run before onRefreshView; until then every @BindView field is null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final CircleListBean.DataBean bean, final int position) {
        GlideUtils.loadRoundImageIntoView(context, bean.getCoverImg(), ivImg);
        tvCircleName.setText(bean.getTitle());
        // The counts are ints, so + "" makes them text rather than resource ids for setText.
        tvFans.setText(bean.getPepoleNum() + "");
        tvPost.setText(bean.getPostNum() + "");
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startCircleDetail(context, bean.getId() + "", bean.getTitle());
            }
        });
        // A hasIn of 1 shows the join label on the post-button background, and any other value
        // shows the joined label and background. Both branches set text and background because
        // rows are recycled.
        if (bean.getHasIn() == 1) {
            tvBtn.setText("+加入");
            tvBtn.setBackgroundResource(R.drawable.shape_round_post_btn);
        } else {
            tvBtn.setText("已加入");
            tvBtn.setBackgroundResource(R.drawable.shape_round_join_btn);
        }
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so the subscriber gets the index the row
                // had when it was last bound.
                EventBus.getDefault().post(new CircleListEvent(position, bean));
            }
        });
        llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startCircleFans(context, bean.getId() + "");
            }
        });

    }
}
