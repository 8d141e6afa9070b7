/*
 * Binds a goods detail row. It shows the name, an "N people interested" count and, when interest
 * logs exist, a horizontal list of them. Tapping the row opens the interested-users screen for
 * this item.
 */
package com.pelsaro.cyc.view.find.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.adapter.InterestingAdapter;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBean;
import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;

import java.util.List;

public class BrandGoodsDetailHolder extends BaseHolderRV<BrandGoodDetailBean.DataBean> {


    @BindView(R.id.intesting_recycler_view)
    RecyclerView intestingRecyclerView;
    @BindView(R.id.tv_intersting)
    TextView tvIntersting;
    @BindView(R.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R.id.goods_name)
    TextView goodsName;

    public BrandGoodsDetailHolder(Context context, ViewGroup parent, BaseAdapterRV<BrandGoodDetailBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void onRefreshView(final BrandGoodDetailBean.DataBean bean, int position) {
        BrandGoodDetailBean.DataBean.DetailBean detailBean = bean.getDetail();
        // The count is followed by a fixed Chinese suffix, so 5 shows as "5个人感兴趣".
        tvIntersting.setText(bean.getInterestCount() + "个人感兴趣");
        llInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the holder's context to be an Activity. The detail id is
                // passed as a string, together with the fixed value 1.
                IntentUtils.startSupplyDemandInteresting((Activity) context,bean.getDetail().getId()+"",1);
            }
        });

        goodsName.setText(detailBean.getName());
        List<InterestLogsListBean> interestLogsList = bean.getInterestLogsList();
        // A null or empty log list hides the whole interest row, which takes the count and its
        // click target with it.
        if (interestLogsList == null || interestLogsList.size() == 0) {
            llInterest.setVisibility(View.GONE);
        } else {
            llInterest.setVisibility(View.VISIBLE);
            // A fresh adapter and horizontal layout manager are set on every bind, so the list
            // reflects the current bean rather than a recycled one.
            InterestingAdapter mInterestingAdapter = new InterestingAdapter(context, interestLogsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            intestingRecyclerView.setLayoutManager(layoutManager);
            intestingRecyclerView.setAdapter(mInterestingAdapter);
        }
    }

}
