/*
 * Binds ShopWebActivity's webView and tvShare from source. webView is the com.tencent.smtt.sdk
 * WebView class rather than android.webkit.WebView, so the view under web_view must be that class.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.tencent.smtt.sdk.WebView;

public class ShopWebActivity_ViewBinding<T extends ShopWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.tvShare = null;

    this.target = null;
  }
}
