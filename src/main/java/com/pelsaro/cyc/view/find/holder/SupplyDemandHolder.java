/*
 * Layers its own steps after the parent holder's onRefreshView, so for the views it touches this
 * class has the last word; its three extra view fields are filled by
 * SupplyDemandHolder_ViewBinding, and a row tap goes to this class's onItemClick instead of the
 * parent's.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.me.holder.MeSupplyDemandHolder;

/**
 * Row of the public supply and demand list. It shows a post as the user's own list does, but with
 * the poster's name and face, whose tap opens the poster's homepage, and without the edit entry.
 */
public class SupplyDemandHolder extends MeSupplyDemandHolder {

    @BindView(R.id.tv_name)
    TextView tvPoster;
    @BindView(R.id.iv_user_face)
    ImageView ivPosterFace;
    @BindView(R.id.ll_edit)
    LinearLayout llEditEntry;

    public SupplyDemandHolder(Context context, ViewGroup parent, BaseAdapterRV<SupplyDemandListBean.DataBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);
    }

    @Override
    protected void onRefreshView(final SupplyDemandListBean.DataBean bean, int position) {
        super.onRefreshView(bean, position);
        // Hiding after super.onRefreshView leaves the edit entry gone, no matter what the parent
        // did with it for this row.
        llEditEntry.setVisibility(View.GONE);
        tvPoster.setText(bean.getUserName());
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivPosterFace);
        // A fresh listener is set on every refresh and captures this bean, so a recycled row opens
        // the poster of the post it now shows.
        ivPosterFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startUserCenter(context, bean.getUserId() + "");
            }
        });
    }

    @Override
    protected void onItemClick(View view, int position, SupplyDemandListBean.DataBean dataBean) {
        // The post id, made text by appending "", opens that post's detail screen.
        IntentUtils.startSupplyDemandDetail(context, dataBean.getId() + "");
    }
}
