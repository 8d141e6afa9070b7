/*
 * Drives a user's homepage list of mixed beans through one raw-typed BaseAdapterRV.
 * getItemViewType looks at each bean's class and returns a number. createViewHolder turns that
 * number into a header holder or a card holder. onViewAttachedToWindow then sets the span flag
 * when the list uses a StaggeredGridLayoutManager. Supply posts and reposts share one card holder,
 * which checks the bean's class again when binding and on a tap, so the list may mix all three
 * kinds in any order.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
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
import com.pelsaro.cyc.view.find.bean.UserCenterBean;
import com.pelsaro.cyc.view.find.bean.UserRepostBean;
import com.pelsaro.cyc.view.find.bean.UserSupplyBean;
import com.pelsaro.cyc.view.find.holder.UserTopHolder;

import java.util.List;

/**
 * A user's homepage: the header (a UserCenterBean.DataBean, type 1) spanning the grid, then the
 * user's supply posts (type 2) or reposts (type 3) as cards. The bean's class picks the type.
 */
public class UserCenterAdapter extends BaseAdapterRV {

    /**
     * listData is raw, so header, supply and repost beans can sit side by side in the same list.
     */
    public UserCenterAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Types 2 and 3 share one layout and holder; any other type leaves holderRV null.
        BaseHolderRV holderRV = null;
        switch (viewType) {
            case 1:
                holderRV = new UserTopHolder(context, parent, this, viewType, R.layout.item_user_center_top);
                break;
            case 2:
            case 3:
                holderRV = new UserCenterItemHolder(context, parent, this, viewType, R.layout.item_user_center_item);
                break;
        }
        return holderRV;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The header takes the full width of the two-column staggered grid.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // The instanceof check skips the call under a LinearLayoutManager or GridLayoutManager,
        // whose params have no full-span flag. Cards get false, so each keeps to one column.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder instanceof UserTopHolder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object bean = listData.get(position);
        // Example: a UserRepostBean.DataBean at position 4 gives 3. A bean of any other class
        // falls back to the base class's type.
        return bean instanceof UserCenterBean.DataBean ? 1 : bean instanceof UserSupplyBean.DataBean ? 2
                : bean instanceof UserRepostBean.DataBean ? 3 : super.getItemViewType(position);
    }

    /**
     * One card: the first image, the text and the owner's face and name. A supply post opens its
     * detail, a repost the post's detail.
     */
    static class UserCenterItemHolder extends BaseHolderRV {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_user_face)
        ImageView ivUserFace;
        @BindView(R.id.tv_name)
        TextView tvName;

        UserCenterItemHolder(Context context, ViewGroup parent, BaseAdapterRV adapter, int itemType, int layoutId) {
            super(context, parent, adapter, itemType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(Object bean, int position) {
            // Anything that is not a supply bean is cast as a repost. A header bean never reaches
            // here, because it gets type 1 and UserTopHolder.
            if (bean instanceof UserSupplyBean.DataBean) {
                UserSupplyBean.DataBean supply = (UserSupplyBean.DataBean) bean;
                show(supply.getImgs(), supply.getContents(), supply.getHeadPortrait(), supply.getUserName());
            } else {
                UserRepostBean.DataBean repost = (UserRepostBean.DataBean) bean;
                show(repost.getImages(), repost.getDetail(), repost.getHeadPortrait(), repost.getUserName());
            }
        }

        /**
         * images holds comma-separated URLs and only the first is loaded; for example
         * "a.jpg,b.jpg" loads "a.jpg". A null or empty string hides the image. Visibility is set
         * in both branches because a recycled card may still carry the other state.
         */
        private void show(String images, String content, String face, String name) {
            if (TextUtils.isEmpty(images)) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(context, images.split(",")[0], ivImg);
            }
            tvContent.setText(content);
            GlideUtils.loadUserFaceImageIntoView(context, face, ivUserFace);
            tvName.setText(name);
        }

        @Override
        protected void onItemClick(View itemView, int position, Object bean) {
            // Uses the same class test as onRefreshView, so the card shown and the screen opened
            // match. The int id becomes a String by concatenation; for example, 42 gives "42".
            if (bean instanceof UserSupplyBean.DataBean) {
                IntentUtils.startSupplyDemandDetail(context, ((UserSupplyBean.DataBean) bean).getId() + "");
            } else {
                IntentUtils.startPostDetail(context, ((UserRepostBean.DataBean) bean).getId() + "");
            }
        }
    }
}
