/*
 * Connects five views from the activity's layout to its fields, and later disconnects them. The
 * constructor looks up each view by id in source and casts it to the field's type. unbind sets
 * every field back to null and then clears target, so a binding can be undone only once.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.AutoPollRecyclerView;

public class LogisticalActivity_ViewBinding<T extends LogisticalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.recycle_order = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recycle_order'", AutoPollRecyclerView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.recycle_order = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;

    this.target = null;
  }
}
