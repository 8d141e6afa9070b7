package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindSupplyListBean;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Section of the latest supply and demand posts, each marked supply (type 1) or demand, with its
 * text; a tap opens the post, "more" asks the Find page to open the supply list (it needs the
 * location permission first).
 */
public class FindSupplyListHolder extends FindSectionHolder<FindSupplyListBean, FindDateBean.DataBean.SupplyListBean> {

    public FindSupplyListHolder(Context context, ViewGroup parent, BaseAdapterRV<FindSupplyListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    protected List<FindDateBean.DataBean.SupplyListBean> items(FindSupplyListBean listData) {
        return listData.getData();
    }

    @Override
    protected void showItem(FindDateBean.DataBean.SupplyListBean bean, ItemHolder row) {
        row.ivImg.setVisibility(View.GONE);
        row.tvTitle.setText(bean.getType() == 1 ? "【供应】" : "【求购】");
        row.tvContent.setText(bean.getContents());
    }

    @Override
    protected void openItem(FindDateBean.DataBean.SupplyListBean bean) {
        IntentUtils.startSupplyDemandDetail(context, bean.getId() + "");
    }

    @Override
    protected void onMore() {
        EventBus.getDefault().post(new FindSupplyEvent());
    }
}
