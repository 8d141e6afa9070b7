/*
 * Looks up nineteen views by id inside a given root view and stores each one in a field of a
 * SalesPerformanceActivity, then clears them all again on unbind. The constructor must run after
 * the layout has been inflated, because every lookup is required. unbind nulls each view field and
 * then the stored target. A second unbind call therefore finds a null target and throws
 * IllegalStateException instead of silently succeeding.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class SalesPerformanceActivity_ViewBinding<T extends SalesPerformanceActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view is not of
   * the given class, naming the field in the message. A layout that drops one of these ids
   * therefore fails here instead of leaving a null field for later code to trip over.
   */
  @UiThread
  public SalesPerformanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.top_rl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'top_rl'", RelativeLayout.class);
    target.person_rl = Utils.findRequiredViewAsType(source, R.id.person_rl, "field 'person_rl'", RelativeLayout.class);
    target.rl_qixia = Utils.findRequiredViewAsType(source, R.id.rl_qixia, "field 'rl_qixia'", RelativeLayout.class);
    target.sales_tv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'sales_tv'", TextView.class);
    target.sales_price = Utils.findRequiredViewAsType(source, R.id.sales_price, "field 'sales_price'", TextView.class);
    target.title_bottom_tv = Utils.findRequiredViewAsType(source, R.id.title_bottom_tv, "field 'title_bottom_tv'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", TextView.class);
    target.date_rl = Utils.findRequiredViewAsType(source, R.id.date_rl, "field 'date_rl'", RelativeLayout.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.success_tv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'success_tv'", TextView.class);
    // This is the one field whose name differs from its id (spring_view); the description string
    // carries the field name so an error points at the Java field.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.partner_tv = Utils.findRequiredViewAsType(source, R.id.partner_tv, "field 'partner_tv'", TextView.class);
    target.emptry_view = Utils.findRequiredViewAsType(source, R.id.emptry_view, "field 'emptry_view'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so reaching here with null means unbind
    // already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top_rl = null;
    target.person_rl = null;
    target.rl_qixia = null;
    target.sales_tv = null;
    target.sales_price = null;
    target.title_bottom_tv = null;
    target.tv_distance = null;
    target.select_tv = null;
    target.search_tv = null;
    target.date_rl = null;
    target.date_tv = null;
    target.total_price = null;
    target.city_tv = null;
    target.success_tv = null;
    target.mSpringView = null;
    target.partner_tv = null;
    target.emptry_view = null;
    target.recycler_view = null;
    target.rl_select = null;

    this.target = null;
  }
}
