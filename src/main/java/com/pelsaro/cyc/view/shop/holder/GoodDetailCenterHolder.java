/*
 * Binds the central block of the product detail list: the name, prices taken from the first
 * specification, the minimum order, remark, brand, category path and unit, plus an optional
 * horizontal strip of interested users. Each refresh also hands mHandler to the hosting
 * GoodDetailActivity, so the activity can later post a GoodDetailCategoryEvent that rewrites the
 * selected-spec line without rebinding the row. Tapping the spec row calls the activity's
 * setStandard. Tapping the interest strip opens the interested-users screen for this goods id.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.adapter.InterestingAdapter;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;
import com.pelsaro.cyc.view.shop.event.GoodDetailCategoryEvent;

import java.util.List;

public class GoodDetailCenterHolder extends BaseHolderRV<GoodDetailBean.DataBean> {
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_normal_price)
    TextView tvNormalPrice;
    @BindView(R.id.tv_min_buy)
    TextView tvMinBuy;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_intersting)
    TextView tvIntersting;
    @BindView(R.id.intesting_recycler_view)
    RecyclerView intestingRecyclerView;
    @BindView(R.id.ll_interest)
    LinearLayout llInterest;
    @BindView(R.id.ll_he_huo_ren_price)
    LinearLayout llHeHuoRenPrice;
    @BindView(R.id.tv_he_huo_ren_price)
    TextView tvHeHuoRenPrice;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rl_select_standard_info)
    RelativeLayout rlSelectStandardInfo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that created the holder. It is handed to the activity again on every refresh.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a GoodDetailCategoryEvent, and any other payload fails the cast. For
            // example, a spec named 500g with count 3 yields 已选择：500g*3.
            GoodDetailCategoryEvent categoryEvent = (GoodDetailCategoryEvent) msg.obj;
            GoodDetailBean.DataBean.GoodsStandardInfoBean infoBean = categoryEvent.getInfoBean();
            String select = "已选择：" + infoBean.getName() + "*" + categoryEvent.getCount();
            tvSelect.setText(select);
        }
    };

    public GoodDetailCenterHolder(Context context, ViewGroup parent, BaseAdapterRV<GoodDetailBean.DataBean> adapter, int viewType, int layoutId) {
        super(context, parent, adapter, viewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onRefreshView(final GoodDetailBean.DataBean bean, int position) {
        GoodDetailBean.DataBean.GoodsInfoBean goodsInfo = bean.getGoodsInfo();
        tvGoodName.setText(goodsInfo.getName());
        List<GoodDetailBean.DataBean.GoodsStandardInfoBean> goodsStandardInfo = bean.getGoodsStandardInfo();
        // Prices come only from the first specification entry. When the list is empty, the price
        // texts and the llHeHuoRenPrice row are left untouched.
        if (goodsStandardInfo.size() > 0) {
            tvPrice.setText("¥" + goodsStandardInfo.get(0).getDprice());
            tvNormalPrice.setText("¥" + goodsStandardInfo.get(0).getOprice());
            // The llHeHuoRenPrice row is shown only when openVip equals 2, and every other value
            // hides it.
            if (goodsInfo.getOpenVip() == 2) {
                llHeHuoRenPrice.setVisibility(View.VISIBLE);
                tvHeHuoRenPrice.setText("¥" + goodsStandardInfo.get(0).getVipPrice());
            } else {
                llHeHuoRenPrice.setVisibility(View.GONE);
            }
        }
        // Count and unit are concatenated with no separator, so 10 and 箱 give 起批量10箱.
        tvMinBuy.setText("起批量" + goodsInfo.getMinBuyCount() + goodsInfo.getUnit());
        tvRemark.setText(goodsInfo.getRemark());
        tvBrand.setText(goodsInfo.getBrand());
        // Builds the category path by appending each non-empty level and prefixing the second and
        // third with a dash. A, B, C gives A-B-C, and A, empty, C gives A-C.
        String category = "";
        if (!TextUtils.isEmpty(goodsInfo.getCategoryFirstName())) {
            category += goodsInfo.getCategoryFirstName();
        }
        if (!TextUtils.isEmpty(goodsInfo.getCategorySecondName())) {
            category += ("-" + goodsInfo.getCategorySecondName());
        }
        if (!TextUtils.isEmpty(goodsInfo.getCategoryThirdName())) {
            category += ("-" + goodsInfo.getCategoryThirdName());
        }
        tvCategory.setText(category);
        tvUnit.setText(goodsInfo.getUnit());

        // Runs on every bind so the activity receives this holder's handler. Outside
        // GoodDetailActivity no handler is passed, and spec selections never reach this row.
        if (context instanceof GoodDetailActivity) {
            ((GoodDetailActivity) context).setHandle(mHandler);
        }

        // A fresh InterestingAdapter and a horizontal LinearLayoutManager are installed on each
        // bind, replacing whatever the recycled holder showed before.
        if (bean.getInterestLogsList() != null && bean.getInterestLogsList().size() > 0) {
            llInterest.setVisibility(View.VISIBLE);
            tvIntersting.setText(bean.getInterestCount() + "人可能感兴趣");
            InterestingAdapter mInterestingAdapter = new InterestingAdapter(context, bean.getInterestLogsList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            intestingRecyclerView.setLayoutManager(layoutManager);
            intestingRecyclerView.setAdapter(mInterestingAdapter);
        } else {
            llInterest.setVisibility(View.GONE);
        }
        // The click listener is attached even when the strip is hidden. It casts context to
        // Activity and passes the goods id as a string plus the fixed value 2.
        llInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startSupplyDemandInteresting((Activity) context, bean.getGoodsInfo().getId() + "", 2);
            }
        });

        // Delegates only when the row is hosted by GoodDetailActivity; elsewhere the tap does
        // nothing.
        rlSelectStandardInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof GoodDetailActivity) {
                    ((GoodDetailActivity) context).setStandard();
                }
            }
        });
    }


}
