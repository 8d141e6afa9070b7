/*
 * Shows one shop global search result as a list row and opens its detail screen on tap.
 * onFindViews binds the six fields with ButterKnife, and they stay null until it runs, so it must
 * run before onRefreshView uses them. onRefreshView copies a DataBean's cover, name, creation time
 * and up to three tags into the row. onItemClick chooses the target screen from the item's
 * objectType.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

public class GoodSearchListHolder extends BaseHolderRV<ShopGobalSearchBean.DataBean> {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce_1)
    TextView tvIntroduce1;
    @BindView(R.id.tv_introduce_2)
    TextView tvIntroduce2;
    @BindView(R.id.tv_introduce_3)
    TextView tvIntroduce3;


    public GoodSearchListHolder(Context context, ViewGroup viewGroup, BaseAdapterRV<ShopGobalSearchBean.DataBean> adapter, int type, int LayoutId) {
        super(context, viewGroup, adapter, type, LayoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ShopGobalSearchBean.DataBean itemData, int position) {
        // The time is formatted with format code 6 of CreateTimeUtil and only then written to
        // tvTime below.
        String createtime = CreateTimeUtil.time(itemData.getCreateTime(), 6);

        GlideUtils.loadImageIntoView(context, itemData.getCover(), ivImg);
        tvTitle.setText(itemData.getGoodsName());
        tvTime.setText(createtime);
        // Each of the three tag labels is shown only when its field is non-empty; null or "" hides
        // it with GONE, so it takes no space. Both branches set visibility because recycled rows
        // keep whatever state the previous item left.
        if (!TextUtils.isEmpty(itemData.getBrand())) {
            tvIntroduce1.setVisibility(View.VISIBLE);
            tvIntroduce1.setText(itemData.getBrand());
        } else {
            tvIntroduce1.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(itemData.getCategorySecond())) {
            tvIntroduce2.setVisibility(View.VISIBLE);
            tvIntroduce2.setText(itemData.getCategorySecond());
        } else {
            tvIntroduce2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(itemData.getCategoryThird())) {
            tvIntroduce3.setVisibility(View.VISIBLE);
            tvIntroduce3.setText(itemData.getCategoryThird());
        } else {
            tvIntroduce3.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onItemClick(View itemView, int position, ShopGobalSearchBean.DataBean itemData) {
        // objectType 1 opens the goods detail, which needs context cast to Activity and throws
        // ClassCastException otherwise; any other value opens the brand goods detail. The "" +
        // prefix turns the numeric id into a String, so 42 becomes "42".
        if (itemData.getObjectType() == 1) {
            IntentUtils.startGoodDetail(((Activity) context), "" + itemData.getObjectId());
        } else {
            IntentUtils.startBrandGoodDetail(context, "" + itemData.getObjectId());
        }

    }
}
