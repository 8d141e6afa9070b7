/*
 * Binds the search field and search button of MeFollowUserSearchHolder. Its onFindViews calls
 * ButterKnife.bind, which runs this constructor, and that has to happen before onRefreshView sets
 * the click listener on ivSearch and reads etSearch. unbind nulls both fields and the target, and
 * it throws on a second call.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeFollowUserSearchHolder_ViewBinding<T extends MeFollowUserSearchHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeFollowUserSearchHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.ivSearch = null;

    this.target = null;
  }
}
