/*
 * Turns a FindActiveUserListBean into a horizontal list. Each refresh gives the nested
 * RecyclerView a new horizontal LinearLayoutManager and a new FindActiveAdapter over the bean's
 * data, and that adapter creates a FindActiveHolder per user. Both holder levels fill their
 * @BindView fields in onFindViews through ButterKnife, so those fields are null until that call.
 * Follow taps leave this file only as EventBus posts.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.pelsaro.cyc.view.find.bean.FindActiveUserListBean;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.event.FindUserFollowEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Section of active users as a horizontal row, each with a follow button. The button posts a
 * FindUserFollowEvent; the Find page follows or unfollows and redraws this row.
 */
public class FindActiveListHolder extends BaseHolderRV<FindActiveUserListBean> {

    /**
     * Filled by ButterKnife.bind in onFindViews; onRefreshView dereferences it, so binding has to
     * happen first.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindActiveListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindActiveUserListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // Looks up FindActiveListHolder_ViewBinding and lets it set recyclerView; a layout without
        // recycler_view throws here.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindActiveUserListBean listData, int position) {
        // A new layout manager and adapter are attached on every refresh, so the list always
        // reflects the bean passed to this call rather than a previously bound one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new FindActiveAdapter(context, listData.getData()));
    }

    /**
     * One user: face, name and follow button (hasConcerned 1 means followed). A tap elsewhere
     * opens the user's homepage.
     */
    public class FindActiveHolder extends BaseHolderRV<FindDateBean.DataBean.ActiveUserListBean> {
        @BindView(R.id.iv_user_face)
        ImageView ivUserFace;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_follow)
        TextView tvFollow;

        public FindActiveHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.ActiveUserListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(final FindDateBean.DataBean.ActiveUserListBean bean, final int position) {
            GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
            tvName.setText(bean.getNickName());
            // Any nonzero hasConcerned shows the followed label and zero shows the follow prompt;
            // for example, 2 would also read as followed.
            tvFollow.setText(bean.getHasConcerned() != 0 ? "已关注" : "+关注");
            // A new listener replaces the previous one on each bind, so the captured bean and
            // position are those of the current bind.
            tvFollow.setOnClickListener(new View.OnClickListener() {
                // The event carries the flag as it was at bind time plus the id as a string; for
                // example, id 57 is sent as "57".
                @Override
                public void onClick(View v) {
                    // The position indexes this row's user list, which the Find page updates.
                    EventBus.getDefault().post(new FindUserFollowEvent(position, bean.getHasConcerned(), bean.getId() + ""));
                }
            });
        }

        @Override
        protected void onItemClick(View itemView, int position, FindDateBean.DataBean.ActiveUserListBean bean) {
            // Concatenating with "" turns the numeric id into the string that startUserCenter
            // takes.
            IntentUtils.startUserCenter(context, bean.getId() + "");
        }
    }

    /**
     * Inner rather than static, because it constructs FindActiveHolder, itself an inner class that
     * needs this enclosing holder.
     */
    public class FindActiveAdapter extends BaseAdapterRV<FindDateBean.DataBean.ActiveUserListBean> {
        public FindActiveAdapter(Context context, List<FindDateBean.DataBean.ActiveUserListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.ActiveUserListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            // viewType does not choose the layout: every row uses item_find_user, and viewType is
            // only passed through.
            return new FindActiveHolder(context, parent, this, viewType, R.layout.item_find_user);
        }
    }
}
