/*
 * Fills a three-slot podium row of a RecyclerView from the first three entries of a
 * CityRankingTopBean's list. onFindViews binds the twelve slot views through ButterKnife, and
 * onRefreshView calls setData once per slot with index 0, 1 and 2. Each slot shows an avatar, a
 * nickname, a total and a vip badge, and tapping the avatar opens the user centre for that entry's
 * id. onRefreshView relies on onFindViews having run first, because the fields stay null until
 * they are bound.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.CityRankingBean;
import com.pelsaro.cyc.view.find.bean.CityRankingTopBean;

import java.util.List;

public class CityRankingTopHolder extends BaseHolderRV<CityRankingTopBean> {

    @BindView(R.id.second_face)
    RoundedImageView secondFace;
    @BindView(R.id.first_face)
    RoundedImageView firstFace;
    @BindView(R.id.three_face)
    RoundedImageView threeFace;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_count_2)
    TextView tvCount2;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_count_1)
    TextView tvCount1;
    @BindView(R.id.tv_name_3)
    TextView tvName3;
    @BindView(R.id.tv_count_3)
    TextView tvCount3;
    @BindView(R.id.vip_1)
    ImageView vip1;
    @BindView(R.id.vip_2)
    ImageView vip2;
    @BindView(R.id.vip_3)
    ImageView vip3;

    public CityRankingTopHolder(Context context, ViewGroup parent, BaseAdapterRV<CityRankingTopBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(CityRankingTopBean data, int position) {
        List<CityRankingBean.DataBean> dataBeans = data.getDataBeans();
        // Slot order maps layout position to list index: first_face takes index 0, second_face
        // index 1 and three_face index 2. The list must therefore hold at least three entries, or
        // get throws IndexOutOfBoundsException.
        setData(dataBeans, firstFace, tvName1, tvCount1, vip1, 0);
        setData(dataBeans, secondFace, tvName2, tvCount2, vip2, 1);
        setData(dataBeans, threeFace, tvName3, tvCount3, vip3, 2);
    }

    /**
     * Writes one ranking entry into the given slot views, where i is the list index of that entry.
     */
    private void setData(List<CityRankingBean.DataBean> dataBeans, RoundedImageView face, TextView name, TextView count, ImageView vip, int i) {
        final CityRankingBean.DataBean dataBean = dataBeans.get(i);
        GlideUtils.loadUserFaceImageIntoView(context, dataBean.getHeadPortrait(), face);
        name.setText(dataBean.getNickName());
        // Concatenating with "" turns the total into a String so setText shows it as text, e.g. a
        // total of 42 becomes "42".
        count.setText(dataBean.getTotal() + "");
        if (dataBean.getIsVip() == 1) {
            vip.setVisibility(View.GONE);
        } else {
            vip.setVisibility(View.VISIBLE);
        }

        // The listener captures the final dataBean, so each rebind replaces the previous listener
        // with one for the entry now shown.
        face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startUserCenter(context,dataBean.getId()+"");
            }
        });
    }

}
