/*
 * Fills the fourteen TextView fields and the one RecyclerView field of a ReportDetailActivity from
 * the given layout. All fifteen lookups run in the constructor on the UI thread. unbind() nulls
 * the same fifteen fields and then the target. The activity writes report details into these views
 * only between those two calls.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ReportDetailActivity_ViewBinding<T extends ReportDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value means the bindings are gone.
   */
  protected T target;

  @UiThread
  public ReportDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run top to bottom, so if several ids are missing the exception names the first one
    // reached, tv_user_name before tv_time and so on.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    // The tv_pg_ prefixed ids are separate ids from tv_time and the others, so each of these
    // fields gets its own view.
    target.tvPgName = Utils.findRequiredViewAsType(source, R.id.tv_pg_name, "field 'tvPgName'", TextView.class);
    target.tvPgAddress = Utils.findRequiredViewAsType(source, R.id.tv_pg_address, "field 'tvPgAddress'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvDesign = Utils.findRequiredViewAsType(source, R.id.tv_design, "field 'tvDesign'", TextView.class);
    target.tvBuilder = Utils.findRequiredViewAsType(source, R.id.tv_builder, "field 'tvBuilder'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPgTime = Utils.findRequiredViewAsType(source, R.id.tv_pg_time, "field 'tvPgTime'", TextView.class);
    // The only binding here that is not a TextView; the layout must hold a RecyclerView, or a
    // subclass, at recycler_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind() because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fifteen fields in the same order they were bound; a field added to the
    // constructor needs a matching line here too.
    target.tvUserName = null;
    target.tvTime = null;
    target.tvEdit = null;
    target.tvUser = null;
    target.tvPhone = null;
    target.tvRole = null;
    target.tvPgName = null;
    target.tvPgAddress = null;
    target.tvShop = null;
    target.tvArea = null;
    target.tvDesign = null;
    target.tvBuilder = null;
    target.tvBrand = null;
    target.tvPgTime = null;
    target.recyclerView = null;

    // Done after all field writes, so a failure partway through would leave target set.
    this.target = null;
  }
}
