/*
 * Renders each LOGO bean as an item_supply_interesting row, loading its img as a rounded image
 * into iv_user_face. IndexAdapter uses it for the horizontal strip in type-2 rows and handles its
 * clicks there.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;

import java.util.List;

/**
 * <pre>
 *     desc   :  头像列表
 * </pre>
 */

public class IndexStyleSecondAdapter extends BaseQuickAdapter<IndexPageBean.DataBean.LOGOBean, BaseViewHolder> {
    /**
     * Overwritten by each convert, so it refers only to the most recently bound row's image.
     */
    ImageView imageView;

    public IndexStyleSecondAdapter(@Nullable List<IndexPageBean.DataBean.LOGOBean> data) {
        super(R.layout.item_supply_interesting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexPageBean.DataBean.LOGOBean item) {
        imageView = helper.getView(R.id.iv_user_face);
        GlideUtils.loadRoundImageIntoView(mContext, item.getImg(), imageView);
    }
}
