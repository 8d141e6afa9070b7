/*
 * Draws one TextView row per entry of data.getData().getGoodsStandardInfo(), reading that list
 * afresh on every bind and count rather than copying it. Chosen state comes from each entry's
 * isSelect and stock from its count. This adapter changes neither value; it only passes the tapped
 * entry's id to the pop-up.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.dialog.ShopGoodDetailStandardInfoPop;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;

/**
 * The specifications of a goods in its specification pop-up, the chosen one highlighted. A tap on
 * one in stock chooses it through the pop-up (notiftStandard), which redraws this list.
 */
public class ShopGoodDetailStandardInfoItemAdapter extends RecyclerView.Adapter<ShopGoodDetailStandardInfoItemAdapter.ViewHolder> {

    private Context context;
    private GoodDetailBean data;
    private ShopGoodDetailStandardInfoPop pop;

    public ShopGoodDetailStandardInfoItemAdapter(Context context, GoodDetailBean data, ShopGoodDetailStandardInfoPop pop) {
        this.context = context;
        this.data = data;
        this.pop = pop;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_standard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the same list that getItemCount sizes, so the list must not shrink
        // between a count and the binds that follow it.
        final GoodDetailBean.DataBean.GoodsStandardInfoBean bean = data.getData().getGoodsStandardInfo().get(position);
        holder.tvName.setText(bean.getName());
        if (bean.getCount() <= 0) {
            // Out of stock: shown, but not choosable.
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black_9));
            holder.tvName.setBackgroundColor(context.getResources().getColor(R.color.line));
            // Holders are reused, so a listener left by an earlier in-stock row must be removed
            // here, or a tap on an out-of-stock entry would still choose it.
            holder.tvName.setOnClickListener(null);
            // Returning skips the selected colouring below, so a count of 0 or less shows grey
            // text on the line colour even when isSelect is true.
            return;
        }
        // Selected entries show white text on blue and others black_3 on white; both colours are
        // set on every bind because a recycled holder still carries the previous row's colours.
        holder.tvName.setTextColor(context.getResources().getColor(bean.isSelect() ? R.color.white : R.color.black_3));
        holder.tvName.setBackgroundColor(context.getResources().getColor(bean.isSelect() ? R.color.blue : R.color.white));
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.notiftStandard(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.getData().getGoodsStandardInfo().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
