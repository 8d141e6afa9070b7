/*
 * Binds one followed-circle post row: text, comment and like counts, and a rounded thumbnail from
 * the first entry of a comma-separated image list. Type 2 posts show a play icon and load a
 * suffixed thumbnail address. Other types hide the play icon. Tapping the row opens post detail
 * through IntentUtils, with the id passed as a String.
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
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;

public class MeFollowCircleHolder extends BaseHolderRV<MeFollowCircleBean.DataBean> {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_like)
    LinearLayout llLike;

    public MeFollowCircleHolder(Context context, ViewGroup parent, BaseAdapterRV<MeFollowCircleBean.DataBean> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(MeFollowCircleBean.DataBean bean, int position) {
        tvContent.setText(bean.getDetail());
        // Appending "" makes the count a String; a bare int passed to setText would be looked up
        // as a string resource id.
        tvComment.setText(bean.getComments() + "");
        tvLike.setText(bean.getLikes() + "");
        // Type 2 loads the first listed address plus NetConfig.VIDEO_IMAGE_END, so "a,b" loads "a"
        // followed by that suffix. The image view is hidden when the list is null or empty.
        if(bean.getType() == 2) {
            ivPlay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getImages())){
                String[] split = bean.getImages().split(",");
                GlideUtils.loadRoundImageIntoView(context,split[0] + NetConfig.VIDEO_IMAGE_END,ivImg);
                ivImg.setVisibility(View.VISIBLE);
            }else {
                ivImg.setVisibility(View.GONE);
            }
        }else {
            // Other types load the first entry unchanged, e.g. "x,y" loads "x", and they always
            // hide the play icon.
            if (!TextUtils.isEmpty(bean.getImages())){
                String[] split = bean.getImages().split(",");
                GlideUtils.loadRoundImageIntoView(context,split[0],ivImg);
                ivImg.setVisibility(View.VISIBLE);
            }else {
                ivImg.setVisibility(View.GONE);
            }
            ivPlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onItemClick(View v, int position, MeFollowCircleBean.DataBean bean) {
        // The numeric id is turned into a String before it is passed to startPostDetail.
        IntentUtils.startPostDetail(context, bean.getId() + "");
    }

}
