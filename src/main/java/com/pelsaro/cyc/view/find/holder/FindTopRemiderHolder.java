/*
 * Draws the header row of the Find list. When the bean says the user is logged in, it shows a
 * greeting and a reminder list; otherwise it shows a login prompt. In both cases it shows a grid
 * of navigation icons. For reminders, onRefreshView builds a vertical FindRemiderAdapter, which
 * creates one FindRemiderHolder per reminder. The icons go to ShopGoodStyleSevenItemAdapter, with
 * the column count taken from the same data.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindRemiderListBean;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodStyleSevenItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.util.List;

/**
 * Greeting row of the Find page: the user's name and reminders when logged in, a login button
 * otherwise (the reminder list is then null), and the page's navigation icons, shown and opened
 * as the shop's icon grid shows and opens them.
 */
public class FindTopRemiderHolder extends BaseHolderRV<FindRemiderListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * The icon grid is rebuilt on every refresh, whatever the login state.
     */
    @BindView(R.id.nav_recycler_view)
    RecyclerView navRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FindTopRemiderHolder(Context context, ViewGroup parent, BaseAdapterRV<FindRemiderListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindRemiderListBean bean, int position) {
        if (bean.isLogin()) {
            tvName.setText("您好，" + bean.getName());
            tvLogin.setVisibility(View.GONE);
            // A new layout manager and adapter on each refresh replace whatever a previous bean
            // left on this recycled row.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new FindRemiderAdapter(context, bean.getRemiderList()));
        } else {
            tvName.setText("您好，请先登录");
            tvLogin.setVisibility(View.VISIBLE);
            // Dropping the adapter keeps a recycled row from showing an earlier user's reminders.
            // The layout manager stays as it is.
            recyclerView.setAdapter(null);
        }
        // getFindNavigationBean() and the getters after it must return non-null in both branches,
        // because each result is dereferenced.
        ShopAlbumBean.AlbumModuleListBean icons = bean.getFindNavigationBean().getData();
        // Example: an element count of 5 gives a five-column grid; a count below 1 makes
        // GridLayoutManager throw.
        navRecyclerView.setLayoutManager(new GridLayoutManager(context, icons.getModuleInfo().getConfigJson().getElementCount()));
        navRecyclerView.setAdapter(new ShopGoodStyleSevenItemAdapter(context, icons));
        // Set in both states, but only clickable while tvLogin is visible, that is, when logged
        // out.
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startLogin(context);
            }
        });
    }

    /**
     * One reminder: its text.
     */
    public class FindRemiderHolder extends BaseHolderRV<FindDateBean.DataBean.RemiderListBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public FindRemiderHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.RemiderListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.RemiderListBean bean, int position) {
            // A reminder shows only its title. The image is hidden and the content cleared, so a
            // recycled row keeps nothing from an earlier item.
            ivImg.setVisibility(View.GONE);
            tvTitle.setText(bean.getTitle());
            tvContent.setText("");
        }
    }

    public class FindRemiderAdapter extends BaseAdapterRV<FindDateBean.DataBean.RemiderListBean> {
        public FindRemiderAdapter(Context context, List<FindDateBean.DataBean.RemiderListBean> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<FindDateBean.DataBean.RemiderListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
            // Uses item_find_item, the same row layout as the section items.
            return new FindRemiderHolder(context, parent, this, viewType, R.layout.item_find_item);
        }
    }
}
