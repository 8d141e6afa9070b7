/*
 * Binds LocationSelectActivity's ten @BindView fields: the constructor finds each view by id under
 * the given root and assigns it, and unbind sets all of them back to null.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class LocationSelectActivity_ViewBinding<T extends LocationSelectActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
   * the field in the message. A layout that drops one of these ids therefore fails at bind time.
   */
  @UiThread
  public LocationSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.confirm_tv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirm_tv'", TextView.class);
    target.spring_view = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'spring_view'", SpringView.class);
    target.city_list = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'city_list'", RecyclerView.class);
    target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    target.search_spring_view = Utils.findRequiredViewAsType(source, R.id.search_spring_view, "field 'search_spring_view'", SpringView.class);
    target.search_city_list = Utils.findRequiredViewAsType(source, R.id.search_city_list, "field 'search_city_list'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.main_view = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'main_view'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirm_tv = null;
    target.spring_view = null;
    target.city_list = null;
    target.cancel_btn = null;
    target.search_spring_view = null;
    target.search_city_list = null;
    target.search_et = null;
    target.main_view = null;
    target.search_view = null;
    target.search_btn = null;

    // Clearing target releases the activity and marks this binding as used.
    this.target = null;
  }
}
