/*
 * Rebuilds a row of tabs from the bean's detail-page list on each bind, styling the selected tab
 * larger and blue with its marker visible. A tap on a tab posts a BrandGoodDetailTabEvent carrying
 * that tab's sorts value and this holder's position.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBean;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailTabBean;
import com.pelsaro.cyc.view.find.event.BrandGoodDetailTabEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrandGoodDetailTabHolder extends BaseHolderRV<BrandGoodDetailTabBean> {
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    public BrandGoodDetailTabHolder(Context context, ViewGroup parent, BaseAdapterRV<BrandGoodDetailTabBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(BrandGoodDetailTabBean bean, int position) {
        final List<BrandGoodDetailBean.DataBean.DetailPageBean> goodsDetailBean = bean.getGoodsDetailBean();
        // Clearing first keeps a rebind from appending a second set of tabs to the old ones.
        llTab.removeAllViews();
        for (int i = 0; i < goodsDetailBean.size(); i++) {
            final BrandGoodDetailBean.DataBean.DetailPageBean detailBean = goodsDetailBean.get(i);
            // With a null root, the layout_* attributes on the item's root element are not
            // applied; addView then uses the container's default layout params.
            View view = LinearLayout.inflate(context, R.layout.item_good_detail_tab_item, null);
            TextView tv = view.findViewById(R.id.tab_tv);
            View v = view.findViewById(R.id.tab_v);
            tv.setText(detailBean.getTitle());
            // Selected tabs use 17 sp blue text with the marker visible. Others use 15 sp black_6
            // text with the marker GONE, so it takes no space.
            if (detailBean.isSelect()) {
                tv.setTextColor(context.getResources().getColor(R.color.blue));
                tv.setTextSize(17);
                v.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.black_6));
                tv.setTextSize(15);
                v.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // detailBean and position are captured per tab, so each listener reports its
                    // own tab's sorts value.
                    EventBus.getDefault().post(new BrandGoodDetailTabEvent(detailBean.getSorts(), position));
                }
            });
            Log.e("test", "onRefreshView: " + detailBean.getTitle());
            llTab.addView(view);
        }
    }
}
