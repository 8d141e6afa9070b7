/*
 * Works through three overrides: onFindViews binds the view fields through ButterKnife,
 * onRefreshView fills them from each bean, and onItemClick handles row taps. The call button
 * reaches the screen only through the default EventBus, so its tap does nothing unless an
 * InterestingTelEvent subscriber is registered.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SupplyDemandInterestingBean;
import com.pelsaro.cyc.view.find.event.InterestingTelEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One user interested in a post or goods: face and name, which open the user's homepage, and a
 * call button. The button posts the interest record's id; the screen fetches the number and
 * calls it.
 */
public class SupplyDemandInterestingHolder extends BaseHolderRV<SupplyDemandInterestingBean.DataBean> {

    @BindView(R.id.iv_user_face)
    ImageView ivUserFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    public SupplyDemandInterestingHolder(Context context, ViewGroup parent, BaseAdapterRV<SupplyDemandInterestingBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // Fills ivUserFace, tvName and tvTel through SupplyDemandInterestingHolder_ViewBinding;
        // onRefreshView relies on this having run first.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final SupplyDemandInterestingBean.DataBean bean, int position) {
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvName.setText(bean.getUserName());
        // Set anew on each refresh, so the captured bean, and with it the posted id, matches the
        // row's current data.
        tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new InterestingTelEvent(bean.getId() + ""));
            }
        });
    }

    @Override
    protected void onItemClick(View itemView, int position, SupplyDemandInterestingBean.DataBean bean) {
        // The whole row, not only the face, opens the interested user's homepage by userId.
        IntentUtils.startUserCenter(context, bean.getUserId() + "");
    }
}
