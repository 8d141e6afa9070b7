/*
 * Binds one brand goods item to a square thumbnail, name, formatted creation time and view count,
 * and opens the brand goods detail screen for that item's id when tapped.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandGoodsBean;

public class BrandDetailGoodHolder extends BaseHolderRV<BrandGoodsBean.DataBean> {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_see)
    TextView tvSee;

    public BrandDetailGoodHolder(Context context, ViewGroup parent, BaseAdapterRV<BrandGoodsBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(BrandGoodsBean.DataBean bean, int position) {
        // The image is sized as a square half the screen width; for example, 1080 px gives 540 ×
        // 540. The params object is changed in place.
        ViewGroup.LayoutParams params = ivImg.getLayoutParams();
        params.width = (int) (Global.mScreenWidth /2f);
        params.height = (int) (Global.mScreenWidth /2f);
        GlideUtils.loadImageIntoView(context, bean.getThumbnail(), ivImg);
        goodsName.setText(bean.getName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 6));
        // Appending "" turns the count into a String, so the CharSequence overload of setText is
        // used rather than an int resource-id one.
        tvSee.setText(bean.getTotalView() + "");
    }

    @Override
    protected void onItemClick(View itemView, int position, BrandGoodsBean.DataBean bean) {
        // The id is passed as a String built from the bean's id.
        IntentUtils.startBrandGoodDetail(context, bean.getId() + "");
    }
}
