/*
 * Connects an ActivityDetailActivity to four views of its layout and later cuts those links. The
 * constructor looks up each view under source and writes it straight into the activity's field.
 * unbind writes null into the same four fields and then drops the activity reference, so each
 * binding can be unbound only once.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ActivityDetailActivity_ViewBinding<T extends ActivityDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.btnBack = null;
    target.signIn = null;
    target.tvShare = null;

    this.target = null;
  }
}
