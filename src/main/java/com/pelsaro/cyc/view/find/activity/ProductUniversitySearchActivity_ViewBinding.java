/*
 * Connects ProductUniversitySearchActivity's view fields to the views of an inflated layout, and
 * later disconnects them. The constructor looks up fourteen views by id under the given root and
 * stores each one in the matching field of the activity. unbind writes null into the same fields
 * and then forgets the activity, so it can run only once. Until unbind runs, the activity keeps
 * every bound view reachable.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.WordWrapView;

public class ProductUniversitySearchActivity_ViewBinding<T extends ProductUniversitySearchActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Must run on the main thread; source is the root under which every id below is searched.
   */
  @UiThread
  public ProductUniversitySearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent under source
    // or the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here rather than at first use.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.searchHis = Utils.findRequiredViewAsType(source, R.id.search_his, "field 'searchHis'", WordWrapView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvNoHis = Utils.findRequiredViewAsType(source, R.id.tv_no_his, "field 'tvNoHis'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
  }

  /**
   * A subclass that overrides this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll = null;
    target.bar = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.searchHis = null;
    target.llSearch = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvClear = null;
    target.tvNoHis = null;
    target.mRecyclerView = null;
    target.mSpringView = null;

    this.target = null;
  }
}
