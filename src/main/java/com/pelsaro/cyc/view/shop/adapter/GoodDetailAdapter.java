/*
 * Drives a goods-detail list made of mixed item kinds: getItemViewType maps each element's runtime
 * class to a code from 0 to 5, and createViewHolder turns that code into the holder and layout for
 * the section. Callers add differently typed objects (detail data, banner, String, tab,
 * evaluation, no-evaluation marker) to one raw list, and each object's class picks its row.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBannerBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailNoEvaluaBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailTabBean;
import com.pelsaro.cyc.view.shop.holder.GoodDetailBottomHolder;
import com.pelsaro.cyc.view.shop.holder.GoodDetailCenterHolder;
import com.pelsaro.cyc.view.shop.holder.GoodDetailCommentHolder;
import com.pelsaro.cyc.view.shop.holder.GoodDetailNoEvaluaHolder;
import com.pelsaro.cyc.view.shop.holder.GoodDetailTabHolder;
import com.pelsaro.cyc.view.shop.holder.GoodDetailTopHolder;

import java.util.List;

public class GoodDetailAdapter extends BaseAdapterRV {

    public GoodDetailAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context mContext, ViewGroup parent, int viewType) {
        BaseHolderRV mBaseHolderRV = null;
        // Codes come only from getItemViewType below, which always returns 0 to 5, so one of these
        // cases always matches and the result is never null.
        switch (viewType) {
            case 0:
                mBaseHolderRV = new GoodDetailCenterHolder(mContext, parent, this, viewType, R.layout.item_good_detail_center);
                break;
            case 1:
                mBaseHolderRV = new GoodDetailTopHolder(mContext, parent, this, viewType, R.layout.item_good_detail_top);
                break;
            case 2:
                mBaseHolderRV = new GoodDetailBottomHolder(mContext, parent, this, viewType, R.layout.item_good_detail_buttom);
                break;
            case 3:
                mBaseHolderRV = new GoodDetailTabHolder(mContext, parent, this, viewType, R.layout.item_good_detail_tab);
                break;
            case 4:
                mBaseHolderRV = new GoodDetailCommentHolder(mContext, parent, this, viewType, R.layout.item_good_detail_comment);
                break;
            case 5:
                mBaseHolderRV = new GoodDetailNoEvaluaHolder(mContext, parent, this, viewType, R.layout.item_good_detail_no_evalua);
                break;

        }
        return mBaseHolderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // Starting at 2 sends any element of an unlisted class to the bottom holder, the same row
        // a String gets.
        int type = 2;
        Object obj = listData.get(position);
        // The checks are tested in order and the first match wins.
        if (obj instanceof GoodDetailBean.DataBean) {
            type = 0;
        } else if (obj instanceof GoodDetailBannerBean) {
            type = 1;
        } else if (obj instanceof String) {
            type = 2;
        } else if (obj instanceof GoodDetailTabBean) {
            type = 3;
        } else if (obj instanceof GoodDetailBean.DataBean.EvaluationsListBean) {
            type = 4;
        } else if (obj instanceof GoodDetailNoEvaluaBean) {
            type = 5;
        }
        return type;
    }
}
