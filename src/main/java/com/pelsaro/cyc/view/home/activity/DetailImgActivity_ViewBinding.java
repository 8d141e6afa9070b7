/*
 * Fills a DetailImgActivity's page-number text and image pager from its layout and clears both on
 * unbind; a second unbind throws.
 */
package com.pelsaro.cyc.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class DetailImgActivity_ViewBinding<T extends DetailImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException naming its field when the id is missing or the
    // view is of another class.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNumber = null;
    target.mViewPager = null;

    this.target = null;
  }
}
