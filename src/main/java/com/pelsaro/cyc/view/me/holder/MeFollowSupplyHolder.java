/*
 * Binds one followed supply/demand post: author name, avatar, formatted time, content, province
 * plus city, and a supply or demand tag chosen by type. Images arrive as a comma-separated string
 * and use one of two layouts. One is a single large view that opens the image viewer when tapped.
 * The other is a three-column grid run by NightImageThreeAdapter. Tapping the row opens the post's
 * detail by id.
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
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.adapter.NightImageThreeAdapter;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;

import java.util.ArrayList;
import java.util.Arrays;

public class MeFollowSupplyHolder extends BaseHolderRV<MeFollowSupplyBean.DataBean> {

    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.one_iv)
    RoundedImageView oneIv;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.ll_supply)
    LinearLayout llSupply;
    @BindView(R.id.ll_demand)
    LinearLayout llDemand;

    public MeFollowSupplyHolder(Context context, ViewGroup parent, BaseAdapterRV<MeFollowSupplyBean.DataBean> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(MeFollowSupplyBean.DataBean bean, int position) {
        tvName.setText(bean.getNickName());
        // getCreateTime must hold a decimal integer, or Integer.valueOf throws
        // NumberFormatException. The 4 is the format argument handed to CreateTimeUtil.
        tvTime.setText(CreateTimeUtil.time(Integer.valueOf(bean.getCreateTime()), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);

        // A null or empty image string hides both image layouts.
        if(!TextUtils.isEmpty(bean.getImgs())) {
            String[] split = bean.getImgs().split(",");
            // The copy is an ArrayList, the type passed below to both startDetailImage and
            // NightImageThreeAdapter.
            final ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(split));
            if (arrayList.size() <= 1) {//图片为一张时
                recyclerView.setVisibility(View.GONE);
                rlOne.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(context, arrayList.get(0), oneIv);
                // The listener is set again on every bind so that a recycled row opens its own
                // images; the anonymous class needs the list to be final. A tap opens the viewer
                // at index 0.
                rlOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startDetailImage(context, arrayList, 0, "");
                    }
                });
            } else {//图片为多张时
                rlOne.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Two or more images, e.g. "a,b,c", fill one row of three columns; a new manager
                // and adapter are built on each bind.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(manager);
                NightImageThreeAdapter imageThreeAdapter = new NightImageThreeAdapter(context, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            }
        }else {
            rlOne.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }

        tvContent.setText(bean.getContents());

        // Province and city are joined with no separator between them.
        tvAddress.setText(bean.getProvince()+bean.getCity());

        // Type 1 shows the supply tag; every other value shows the demand tag.
        if(bean.getType() == 1) {//供给
            llSupply.setVisibility(View.VISIBLE);
            llDemand.setVisibility(View.GONE);
        }else {//需求
            llSupply.setVisibility(View.GONE);
            llDemand.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onItemClick(View v, int position, MeFollowSupplyBean.DataBean bean) {
        IntentUtils.startSupplyDemandDetail(context,bean.getId() + "");
    }

}
