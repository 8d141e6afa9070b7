/*
 * Fills one row of the current user's own supply-and-demand posts each time a recycled holder is
 * bound. The view fields stay null until onFindViews binds them through ButterKnife, so it must
 * run before onRefreshView writes to them. The author name and avatar come from stored preferences
 * rather than from the bean. The comma-separated image string chooses between a three-column
 * thumbnail grid and a single tappable image, and the post type chooses between the supply and
 * demand badges. The edit button passes the bean itself to IntentUtils, while a tap on the row
 * passes only its id.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.adapter.NightImageThreeAdapter;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;

import java.util.ArrayList;
import java.util.Arrays;

public class MeSupplyDemandHolder extends BaseHolderRV<SupplyDemandListBean.DataBean> {


    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.one_iv)
    RoundedImageView oneIv;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_supply)
    LinearLayout llSupply;
    @BindView(R.id.ll_demand)
    LinearLayout llDemand;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    public MeSupplyDemandHolder(Context context, ViewGroup parent, BaseAdapterRV<SupplyDemandListBean.DataBean> baseAdapterRV, int itemType, int layoutId) {
        super(context, parent, baseAdapterRV, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(final SupplyDemandListBean.DataBean bean, int position) {
        // Made visible on every bind; nothing in this holder hides it again.
        llEdit.setVisibility(View.VISIBLE);
        // Read from preferences under "nickname" and "headimg", not from the bean, so every row
        // shows the same stored profile.
        tvName.setText(SPUtils.getInstance(context).getString("nickname"));
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, SPUtils.getInstance(context).getString("headimg"), ivUserFace);
        if (bean.getIsVip() == 1) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty is true for both null and "", so a post without images takes the else
        // branch and hides both image views.
        if (!TextUtils.isEmpty(bean.getImgs())) {
            // For example, "a.jpg,b.jpg,c.jpg" yields three entries and goes to the grid, while
            // "a.jpg" yields one and goes to the single image.
            String[] images = bean.getImgs().split(",");
            // Wrapped in an ArrayList, the type handed to the adapter and to the image viewer
            // below; final so the click listener can capture it.
            final ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(images));
            if (arrayList.size() > 1) {
                rlOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new three-column layout manager and adapter are set on each bind, so four
                // images lay out as a row of three and a row of one.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(manager);
                NightImageThreeAdapter imageThreeAdapter = new NightImageThreeAdapter(context, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                rlOne.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(context, arrayList.get(0), oneIv);

                // This listener is only set in the single-image branch; in the other branches
                // rlOne is GONE, so a listener left over from an earlier bind cannot be tapped.
                rlOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the image viewer on this one-item list at index 0.
                        IntentUtils.startDetailImage(context, arrayList, 0, "");
                    }
                });
            }
        } else {
            rlOne.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        tvContent.setText(bean.getContents());
        // Province and city are joined with no separator between them.
        tvAddress.setText(bean.getProvince() + bean.getCity());
        // Type 1 shows the supply badge; any other value, including 0, shows the demand badge.
        if (bean.getType() == 1) {
            llSupply.setVisibility(View.VISIBLE);
            llDemand.setVisibility(View.GONE);
        } else {
            llSupply.setVisibility(View.GONE);
            llDemand.setVisibility(View.VISIBLE);
        }
        // Recreated on each bind so that it captures this position's bean, not one from an earlier
        // use of this recycled holder.
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startSupplyDemandPost(context, bean);
            }
        });
    }

    @Override
    protected void onItemClick(View view, int position, SupplyDemandListBean.DataBean dataBean) {
        // The numeric id is turned into a String by concatenation; 1 is passed as a fixed third
        // argument.
        IntentUtils.startSupplyDemandDetail(context, dataBean.getId() + "", 1);
    }
}
