/*
 * Binds one product review: the reviewer's name, avatar and formatted time, the review text, a
 * satisfaction label derived from the numeric point, and the review photos. Photos arrive as one
 * comma-separated string. A single photo goes into a standalone image that opens the image viewer
 * when tapped, while several are laid out in a three-column grid driven by NightImageAdapter. Both
 * photo views are hidden when the string is empty.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.pelsaro.cyc.view.find.adapter.NightImageAdapter;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;

import java.util.ArrayList;
import java.util.Arrays;

public class GoodDetailCommentHolder extends BaseHolderRV<GoodDetailBean.DataBean.EvaluationsListBean> {
    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.one_iv)
    RoundedImageView oneIv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_point)
    TextView tvPoint;


    public GoodDetailCommentHolder(Context context, ViewGroup parent, BaseAdapterRV<GoodDetailBean.DataBean.EvaluationsListBean> adapter, int viewType, int layoutId) {
        super(context, parent, adapter, viewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onRefreshView(GoodDetailBean.DataBean.EvaluationsListBean bean, int position) {
        tvName.setText(bean.getNickName());
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 4));
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        // Split drops trailing empty pieces, so a,b, yields two photos, and a non-empty string
        // with no comma yields one.
        if (!TextUtils.isEmpty(bean.getImgs())) {
            String[] images = bean.getImgs().split(",");
            final ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(images));
            // Because the string is non-empty, this branch handles a single photo. The grid is
            // hidden so a recycled holder does not keep showing another review's photos.
            if (arrayList.size() <= 1) {
                recyclerView.setVisibility(View.GONE);
                oneIv.setVisibility(View.VISIBLE);
                GlideUtils.loadImageIntoView(context, arrayList.get(0), oneIv);
                oneIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the viewer on the full list, starting at index 0.
                        IntentUtils.startDetailImage(context, arrayList, 0, "");

                    }
                });
            } else {
                oneIv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new grid manager and adapter are installed on every bind. With five photos,
                // the grid shows a row of three and a row of two.
                GridLayoutManager manager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(manager);
                NightImageAdapter imageThreeAdapter = new NightImageAdapter(context, arrayList);
                recyclerView.setAdapter(imageThreeAdapter);
            }

        } else {
            oneIv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        tvContent.setText(bean.getDetail());
        // Maps the score to a label: 5 gives 非常满意, 4 gives 满意, and any other value, including 1 or
        // 0, gives 一般.
        switch (bean.getPoint()) {
            case 2:
                tvPoint.setText("一般");
                break;
            case 3:
                tvPoint.setText("一般");
                break;
            case 4:
                tvPoint.setText("满意");
                break;
            case 5:
                tvPoint.setText("非常满意");
                break;
            default:
                tvPoint.setText("一般");


        }
    }
}
