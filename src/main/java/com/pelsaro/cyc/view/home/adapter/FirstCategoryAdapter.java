/*
 * Lists first-level categories, showing a marker on the selected one and posting clicks to
 * EventBus instead of calling back to an owner. The marker is read from each item's select flag,
 * so whatever handles FirstCategoryEvent has to update those flags and refresh the list before the
 * marker moves.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.view.find.event.FirstCategoryEvent;
import com.pelsaro.cyc.view.home.bean.FirstCategoryBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FirstCategoryAdapter extends BaseQuickAdapter<FirstCategoryBean.DataBean, BaseViewHolder> {
  public FirstCategoryAdapter(@Nullable List<FirstCategoryBean.DataBean> data) {
    super(R.layout.item_find_product_left_category, data);
  }

  @Override protected void convert(BaseViewHolder helper, final FirstCategoryBean.DataBean item) {
    // Both branches set visibility, so a reused row never keeps the marker left over from an item
    // it showed before.
    if (item.isSelect()) {
      helper.setVisible(R.id.select_view, true);
    } else {
      helper.setVisible(R.id.select_view, false);
    }
    helper.setText(R.id.tv_category, item.getName());
    View view = helper.getView(R.id.ll_bg);
    // Each bind installs a new listener, replacing the one from the row's previous item. item is
    // final so the anonymous listener can capture it.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Posts the clicked category's ID and name on the default bus. If no subscriber is
        // registered, the click has no effect.
        FirstCategoryEvent e = new FirstCategoryEvent(item.getId(), item.getName());
        EventBus.getDefault().post(e);
      }
    });
  }
}
