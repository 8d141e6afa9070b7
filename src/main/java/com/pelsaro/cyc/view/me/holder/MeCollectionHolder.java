/*
 * Binds one collected-goods row: cover image, name, collector count, an optional price block and a
 * selection marker, all read from a MeCollectionListBean.DataBean. ButterKnife fills the view
 * fields in onFindViews. onRefreshView then writes every view from the bean. A tap posts a
 * MeCollectionSelectEvent to the default EventBus rather than changing any state here.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeCollectionListBean;
import com.pelsaro.cyc.view.me.event.MeCollectionSelectEvent;

import org.greenrobot.eventbus.EventBus;

public class MeCollectionHolder extends BaseHolderRV<MeCollectionListBean.DataBean> {

    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_collect_numb)
    TextView tvCollectNumb;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Has two jobs: isChange decides whether it is shown, and isSelect decides which of the two
     * address icons it draws.
     */
    @BindView(R.id.iv_change)
    ImageView ivChange;


    public MeCollectionHolder(Context context, ViewGroup parent, BaseAdapterRV<MeCollectionListBean.DataBean> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(final MeCollectionListBean.DataBean bean, int position) {
        GlideUtils.loadImageIntoView(context, bean.getGoodsCover(), ivGood);
        tvGoodName.setText(bean.getGoodsName());
        // A count of 3 reads "3人收藏"; the number is turned into text by String concatenation.
        tvCollectNumb.setText(bean.getCount() + "人收藏");
        // The price block appears only for type 2 with a non-empty price, e.g. type 2 and "12.5"
        // shows "¥12.5". Any other type, or a null or empty price, hides it with GONE so it takes
        // no space.
        if (bean.getType() == 2 && !TextUtils.isEmpty(bean.getGoodsPrice())) {
            llPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("¥" + bean.getGoodsPrice());
        } else {
            llPrice.setVisibility(View.GONE);
        }
        // Each flag sets both of its states, so a recycled holder never keeps the previous row's
        // marker.
        if(bean.isChange()) {
            ivChange.setVisibility(View.VISIBLE);
        }else {
            ivChange.setVisibility(View.GONE);
        }
        if(bean.isSelect()) {
            ivChange.setImageResource(R.drawable.icon_my_address_chosen);
        }else {
            ivChange.setImageResource(R.drawable.icon_my_address_unchose);
        }
    }

    @Override
    protected void onItemClick(View v, int position, MeCollectionListBean.DataBean bean) {
        // Sends the row's position and bean; the event's subscriber changes the selection, not
        // this holder.
        EventBus.getDefault().post(new MeCollectionSelectEvent(position,bean));
    }

}
