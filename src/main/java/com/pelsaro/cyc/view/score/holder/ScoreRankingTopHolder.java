/*
 * Fills the header row of a score ranking list from a ScoreRankingTopBean: a number shown in tvTh
 * and the first three entries of the bean's list, each drawn into its own avatar, name, credit and
 * badge views. ButterKnife.bind in onFindViews fills the annotated fields through
 * ScoreRankingTopHolder_ViewBinding, so onFindViews has to run before onRefreshView. onRefreshView
 * first pushes the content container below the status bar, then hands each of the three entries to
 * setData, which also makes the avatar open that user's page.
 */
package com.pelsaro.cyc.view.score.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.score.bean.ScoreRankingBean;
import com.pelsaro.cyc.view.score.bean.ScoreRankingTopBean;

import java.util.List;

public class ScoreRankingTopHolder extends BaseHolderRV<ScoreRankingTopBean> {
    @BindView(R.id.tv_th)
    TextView tvTh;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_ranking_one)
    ImageView ivRankingOne;
    @BindView(R.id.iv_user_face_one)
    RoundedImageView ivUserFaceOne;
    @BindView(R.id.tv_user_name_one)
    TextView tvUserNameOne;
    @BindView(R.id.tv_count_one)
    TextView tvCountOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_ranking_two)
    ImageView ivRankingTwo;
    @BindView(R.id.iv_user_face_two)
    RoundedImageView ivUserFaceTwo;
    @BindView(R.id.tv_user_two)
    TextView tvUserTwo;
    @BindView(R.id.tv_count_two)
    TextView tvCountTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_ranking_three)
    ImageView ivRankingThree;
    @BindView(R.id.iv_user_face_three)
    RoundedImageView ivUserFaceThree;
    @BindView(R.id.tv_user_three)
    TextView tvUserThree;
    @BindView(R.id.tv_count_three)
    TextView tvCountThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.is_vip_1)
    ImageView isVip1;
    @BindView(R.id.is_vip_2)
    ImageView isVip2;
    @BindView(R.id.is_vip_3)
    ImageView isVip3;

    public ScoreRankingTopHolder(Context context, ViewGroup parent, BaseAdapterRV<ScoreRankingTopBean> adapter, int viewType, int layoutResId) {
        super(context, parent, adapter, viewType, layoutResId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onRefreshView(ScoreRankingTopBean bean, int position) {
        try {
            //状态栏高度，用于顶部边距
            int barHight = 66;
            // Prefers the resource-based height, then the measured one; only a positive value
            // replaces the fallback of 66, so results of 0 and 48 give 48.
            if (Global.getResStatusBarHeight(context) > 0) {
                barHight = Global.getResStatusBarHeight(context);
            } else if (Global.getStatusBarHeight(context) > 0) {
                barHight = Global.getStatusBarHeight(context);
            }
            // Top margin is 54 dp plus the bar height, so where dp2px(54) gives 162 and the bar is
            // 48 the container starts 210 from the top; the sides get 10 dp each.
            Global.setMargins(ll, Global.dp2px(10), Global.dp2px(54) + barHight, Global.dp2px(10), 0);

            // Concatenating with an empty string turns the number into text, because setText with
            // a bare int would treat it as a string resource id.
            tvTh.setText("" + bean.getNumb());

            List<ScoreRankingBean.DataBean.DataListBean> elements = bean.getList();
            // All three gets run before any setData, so a list with fewer than three entries
            // throws before any slot is filled, while tvTh and the margin are already set.
            ScoreRankingBean.DataBean.DataListBean elementOne = elements.get(0);
            ScoreRankingBean.DataBean.DataListBean elementTwo = elements.get(1);
            ScoreRankingBean.DataBean.DataListBean elementThr = elements.get(2);

            setData(elementOne, ivUserFaceOne, tvUserNameOne, tvCountOne,isVip1);
            setData(elementTwo, ivUserFaceTwo, tvUserTwo, tvCountTwo,isVip2);
            setData(elementThr, ivUserFaceThree, tvUserThree, tvCountThree,isVip3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one ranked user into the views passed in; the caller supplies the matching avatar,
     * name, credit and badge views for slots one to three.
     */
    private void setData(final ScoreRankingBean.DataBean.DataListBean bean, RoundedImageView ivUserFace, TextView tvUserName, TextView tvCount, ImageView vip) {
        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvUserName.setText(bean.getNickName());
        tvCount.setText("" + bean.getCredit());
        // The listener captures this bean, so each rebind replaces it and a recycled row opens the
        // user bound last; the id is passed on as a string.
        ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startUserCenter(context, bean.getId() + "");
            }
        });
        // The badge is hidden when getIsVip() returns 1 and shown for every other value.
        if(bean.getIsVip()==1){
            vip.setVisibility(View.GONE);
        }else{
            vip.setVisibility(View.VISIBLE);
        }
    }
}
