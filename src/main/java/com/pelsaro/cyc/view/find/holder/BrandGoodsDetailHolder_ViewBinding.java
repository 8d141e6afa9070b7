/*
 * Looks up the four views of the goods detail holder by id and writes them into its fields, then
 * clears those fields on unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class BrandGoodsDetailHolder_ViewBinding<T extends BrandGoodsDetailHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is absent or the view is not of the expected class; the message
   * names the field concerned.
   */
  @UiThread
  public BrandGoodsDetailHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.intestingRecyclerView = Utils.findRequiredViewAsType(source, R.id.intesting_recycler_view, "field 'intestingRecyclerView'", RecyclerView.class);
    target.tvIntersting = Utils.findRequiredViewAsType(source, R.id.tv_intersting, "field 'tvIntersting'", TextView.class);
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is read and nulled before the fields are cleared, so calling unbind twice throws
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views of the old item layout.
    target.intestingRecyclerView = null;
    target.tvIntersting = null;
    target.llInterest = null;
    target.goodsName = null;
  }
}
