/*
 * Builds the mixed feed of the find page from a raw list holding many bean classes.
 * getItemViewType walks a fixed chain of instanceof checks to give each bean a number from 1 to
 * 12, and createViewHolder maps that number to a holder class and layout. Adding a section
 * therefore needs a bean class, a number in the chain and a matching case here. Each entry's place
 * in listData is its place on screen.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindActiveUserListBean;
import com.pelsaro.cyc.view.find.bean.FindBrandInfoListBean;
import com.pelsaro.cyc.view.find.bean.FindCardBean;
import com.pelsaro.cyc.view.find.bean.FindInfoRecordListBean;
import com.pelsaro.cyc.view.find.bean.FindNewsListBean;
import com.pelsaro.cyc.view.find.bean.FindNoticeDataBean;
import com.pelsaro.cyc.view.find.bean.FindOrderListBean;
import com.pelsaro.cyc.view.find.bean.FindPostListBean;
import com.pelsaro.cyc.view.find.bean.FindRemiderListBean;
import com.pelsaro.cyc.view.find.bean.FindSupplyListBean;
import com.pelsaro.cyc.view.find.bean.FindVipDataBean;
import com.pelsaro.cyc.view.find.holder.BannerHolder;
import com.pelsaro.cyc.view.find.holder.FindActiveListHolder;
import com.pelsaro.cyc.view.find.holder.FindBaoBeiListHolder;
import com.pelsaro.cyc.view.find.holder.FindBrandListHolder;
import com.pelsaro.cyc.view.find.holder.FindCardHolder;
import com.pelsaro.cyc.view.find.holder.FindNewsListHolder;
import com.pelsaro.cyc.view.find.holder.FindOrderListHolder;
import com.pelsaro.cyc.view.find.holder.FindPostListHolder;
import com.pelsaro.cyc.view.find.holder.FindSupplyListHolder;
import com.pelsaro.cyc.view.find.holder.FindTopNoticeHolder;
import com.pelsaro.cyc.view.find.holder.FindTopRemiderHolder;
import com.pelsaro.cyc.view.find.holder.FindVipListHolder;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;

import java.util.List;

public class FindAdapter extends BaseAdapterRV {
    public FindAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Each case number must equal what getItemViewType returns for the bean that holder
        // expects. For example, a FindVipDataBean yields 6 and is bound by FindVipListHolder with
        // the VIP list layout. A number outside 1 to 12 leaves holderRV null.
        BaseHolderRV holderRV = null;
        switch (viewType) {
            case 1:
                holderRV = new BannerHolder(context, parent, this, viewType, R.layout.item_banner);
                break;
            case 2:
                // Type 2 comes from FindRemiderListBean.
                holderRV = new FindTopRemiderHolder(context, parent, this, viewType, R.layout.item_find_top_remider);
                break;
            case 3:
                holderRV = new FindOrderListHolder(context, parent, this, viewType, R.layout.item_find_order_list);
                break;
            case 4:
                holderRV = new FindSupplyListHolder(context, parent, this, viewType, R.layout.item_find_supply_list);
                break;
            case 5:
                // Type 5 comes from FindInfoRecordListBean, even though this holder's name does
                // not follow that bean's name.
                holderRV = new FindBaoBeiListHolder(context, parent, this, viewType, R.layout.item_find_baobei_list);
                break;
            case 6:
                holderRV = new FindVipListHolder(context, parent, this, viewType, R.layout.item_find_vip_list);
                break;
            case 7:
                holderRV = new FindActiveListHolder(context, parent, this, viewType, R.layout.item_find_active_list);
                break;
            case 8:
                holderRV = new FindNewsListHolder(context, parent, this, viewType, R.layout.item_find_news_list);
                break;
            case 9:
                holderRV = new FindPostListHolder(context, parent, this, viewType, R.layout.item_find_post_list);
                break;
            case 10:
                holderRV = new FindBrandListHolder(context, parent, this, viewType, R.layout.item_find_brand_list);
                break;
            case 11:
                holderRV = new FindCardHolder(context, parent, this, viewType, R.layout.item_find_card);
                break;
            case 12:
                // Type 12 comes from FindNoticeDataBean and uses the item_find_top layout.
                holderRV = new FindTopNoticeHolder(context, parent, this, viewType, R.layout.item_find_top);
                break;
        }
        return holderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the class of the bean at this position decides its row type, because listData is
        // untyped and can mix classes.
        Object bean = listData.get(position);
        // The checks run in order and the first match wins, which matters only if one listed class
        // extends another. A HomePagerBean itself yields 1 (the banner) and a FindNoticeDataBean
        // yields 12. Any class not listed falls back to the base adapter's type.
        return bean instanceof HomePagerBean ? 1 : bean instanceof FindRemiderListBean ? 2 : bean instanceof FindOrderListBean ? 3
                : bean instanceof FindSupplyListBean ? 4 : bean instanceof FindInfoRecordListBean ? 5 :bean instanceof FindVipDataBean ? 6 : bean instanceof FindActiveUserListBean ? 7
                : bean instanceof FindNewsListBean ? 8 : bean instanceof FindPostListBean ? 9 : bean instanceof FindBrandInfoListBean ? 10
                : bean instanceof FindCardBean ? 11 : bean instanceof FindNoticeDataBean ? 12 : super.getItemViewType(position);
    }
}
