/*
 * Binds a brand header: banner and logo images, name, description, and a row of three tabs (goods,
 * sales, details). The bean's selection value picks which tab label is red. A tap on a tab does
 * not restyle it; it posts a BrandDetailChangeEvent with the tab's index on the default EventBus.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.event.BrandDetailChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class BrandDetailTopHolder extends BaseHolderRV<BrandListBean.DataBean> {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_brand_content)
    TextView tvBrandContent;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.v_goods)
    ImageView vGoods;
    @BindView(R.id.v_details)
    ImageView vDetails;
    @BindView(R.id.iv_logo)
    RoundedImageView ivLogo;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.v_sales)
    ImageView vSales;
    @BindView(R.id.rl_sales)
    RelativeLayout rlSales;

    public BrandDetailTopHolder(Context context, ViewGroup parent, BaseAdapterRV<BrandListBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(BrandListBean.DataBean bean, int position) {
        GlideUtils.loadImageIntoView(context, bean.getHeadimg(), ivImg);
        GlideUtils.loadImageIntoView(context, bean.getLogoimg(), ivLogo);
        tvBrandName.setText(bean.getName());
        tvBrandContent.setText(bean.getRemark());
        // Values 1, 2 and 3 make the goods, sales and details label red and the others black. Any
        // other value leaves the colors from the previous bind of a recycled view. vDetails and
        // vGoods are set INVISIBLE in all three branches, and vSales is never changed.
        if (bean.isSelect() == 1) {
            tvGoods.setTextColor(context.getResources().getColor(R.color.red_btn));
            vGoods.setVisibility(View.INVISIBLE);
            tvDetails.setTextColor(context.getResources().getColor(R.color.black_1));
            tv_sales.setTextColor(context.getResources().getColor(R.color.black_1));
            vDetails.setVisibility(View.INVISIBLE);
        } else if (bean.isSelect() == 2) {
            tvGoods.setTextColor(context.getResources().getColor(R.color.black_1));
            vGoods.setVisibility(View.INVISIBLE);
            tvDetails.setTextColor(context.getResources().getColor(R.color.black_1));
            tv_sales.setTextColor(context.getResources().getColor(R.color.red_btn));
            vDetails.setVisibility(View.INVISIBLE);
        } else if (bean.isSelect() == 3) {
            tvGoods.setTextColor(context.getResources().getColor(R.color.black_1));
            vGoods.setVisibility(View.INVISIBLE);
            tvDetails.setTextColor(context.getResources().getColor(R.color.red_btn));
            tv_sales.setTextColor(context.getResources().getColor(R.color.black_1));
            vDetails.setVisibility(View.INVISIBLE);
        }
        // The sales tab is shown only when haveList equals 1; otherwise GONE removes it from the
        // layout.
        if(bean.getHaveList()==1){
            rlSales.setVisibility(View.VISIBLE);
        }else {
            rlSales.setVisibility(View.GONE);
        }
        // Listeners are set again on each bind. Event index 0 for goods, 1 for sales and 2 for
        // details corresponds to selection values 1, 2 and 3. Colors change only when a later bind
        // brings a different selection value.
        tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BrandDetailChangeEvent(0));
            }
        });
        tv_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BrandDetailChangeEvent(1));
            }
        });
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BrandDetailChangeEvent(2));
            }
        });

    }
}
