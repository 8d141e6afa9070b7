/*
 * Binds logistics order beans to rows of item_logistical_order. Each row shows the sender's city
 * and area, an arrow, and the receiver's city and area, then the goods name with the weight in
 * tons. Each holder looks up its views once when the row is created, and each bind only changes
 * their text.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The live order ticker of the logistics hub: one line per order, route, goods and weight. The
 * list is handed over with setList and scrolled by the AutoPollRecyclerView.
 */
public class LogisticalOrderAdapter extends RecyclerView.Adapter<LogisticalOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setList is first called.
     */
    private List<LogisticalOrderListBean.DataBean> mDatas = new ArrayList<>();

    public LogisticalOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list by reference, with no copy and no observer notification. A null
     * list makes getItemCount throw.
     */
    public void setList(List<LogisticalOrderListBean.DataBean> list) {
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistical_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LogisticalOrderListBean.DataBean bean = mDatas.get(position);
        // City and area are joined as RealOrderAdapter shows them.
        holder.tvRoute.setText(bean.getSendCity() + bean.getSendArea() + " → " + bean.getReceiptCity() + bean.getReceiptArea());
        // The weight is printed as returned and followed by the ton unit 吨; for example, goods
        // Coal with weight 30 gives "Coal 30吨".
        holder.tvGoods.setText(bean.getGoodsName() + " " + bean.getWeight() + "吨");
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Keeps the two text views found at creation, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoute;
        TextView tvGoods;

        ViewHolder(View view) {
            super(view);
            tvRoute = (TextView) view.findViewById(R.id.tv_route);
            tvGoods = (TextView) view.findViewById(R.id.tv_goods);
        }
    }
}
