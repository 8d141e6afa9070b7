/*
 * Draws the VIP section as a horizontal list of member rows. Each refresh builds a FindVipAdapter,
 * which creates a FindVipHolder from item_find_user for each member. Tapping a member opens that
 * member's user centre by id. "More" posts FindVipMapEvent on the default EventBus instead of
 * starting a screen itself. ButterKnife fills the views in onFindViews, which has to run before
 * onRefreshView.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindVipDataBean;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Section of VIP members as a horizontal row of faces; "more" asks the Find page for the VIP map
 * (it needs the location permission first).
 */
public class FindVipListHolder extends BaseHolderRV<FindVipDataBean> {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindVipListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindVipDataBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindVipDataBean listData, int position) {
        // Horizontal and not reversed, so members run left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter on each refresh replaces the previous bean's list on a recycled row.
        recyclerView.setAdapter(new FindVipAdapter(context, listData.getData()));
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the event is posted; if no subscriber is registered, the tap has no effect.
                EventBus.getDefault().post(new FindVipMapEvent());
            }
        });
    }

    /**
     * One member: face and name. A tap opens the member's homepage.
     */
    public class FindVipHolder extends BaseHolderRV<FindDateBean.DataBean.VipListBean> {
        @BindView(R.id.iv_user_face)
        ImageView ivUserFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_follow)
        TextView tvFollow;

        public FindVipHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.VipListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.VipListBean bean, int position) {
            // Hidden on every bind, so the follow view never shows in this row.
            tvFollow.setVisibility(View.GONE);
            // Loaded on every bind, so a recycled face view is overwritten with this member's
            // portrait.
            GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
            tvName.setText(bean.getNickName());
        }

        @Override
        protected void onItemClick(View itemView, int position, FindDateBean.DataBean.VipListBean bean) {
            // The id becomes a string by concatenation: id 42 becomes "42".
            IntentUtils.startUserCenter(context, bean.getId() + "");
        }
    }

    public class FindVipAdapter extends BaseAdapterRV<FindDateBean.DataBean.VipListBean> {
        public FindVipAdapter(Context context, List<FindDateBean.DataBean.VipListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.VipListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            // Every view type gets the same holder built from item_find_user.
            return new FindVipHolder(context, parent, this, viewType, R.layout.item_find_user);
        }
    }
}
