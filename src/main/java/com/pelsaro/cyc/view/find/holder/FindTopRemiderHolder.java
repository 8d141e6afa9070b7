package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindRemiderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Greeting row of the Find page: the user's name and reminders when logged in, a login button
 * otherwise (the reminder list is then null).
 */
public class FindTopRemiderHolder extends BaseHolderRV<FindRemiderListBean> {

    TextView tvName;
    TextView tvLogin;
    RecyclerView recyclerView;

    public FindTopRemiderHolder(Context context, ViewGroup parent, BaseAdapterRV<FindRemiderListBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvLogin = (TextView) itemView.findViewById(R.id.tv_login);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startLogin(context);
            }
        });
    }

    @Override
    protected void onRefreshView(FindRemiderListBean bean, int position) {
        if (bean.isLogin()) {
            tvName.setText("您好，" + bean.getName());
            tvLogin.setVisibility(View.GONE);
        } else {
            tvName.setText("您好，请先登录");
            tvLogin.setVisibility(View.VISIBLE);
        }
        List<FindDateBean.DataBean.RemiderListBean> reminders = bean.getRemiderList() == null
                ? new ArrayList<FindDateBean.DataBean.RemiderListBean>() : bean.getRemiderList();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new FindRemiderAdapter(context, reminders));
    }

    /**
     * One reminder: its text.
     */
    public class FindRemiderHolder extends BaseHolderRV<FindDateBean.DataBean.RemiderListBean> {
        TextView tvTitle;
        TextView tvContent;

        public FindRemiderHolder(Context context, ViewGroup parent, BaseAdapterRV<FindDateBean.DataBean.RemiderListBean> baseAdapterRV, int itemViewType, int layoutId) {
            super(context, parent, baseAdapterRV, itemViewType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            itemView.findViewById(R.id.iv_img).setVisibility(View.GONE);
        }

        @Override
        protected void onRefreshView(FindDateBean.DataBean.RemiderListBean bean, int position) {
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
            return new FindRemiderHolder(context, parent, this, viewType, R.layout.item_find_item);
        }
    }
}
