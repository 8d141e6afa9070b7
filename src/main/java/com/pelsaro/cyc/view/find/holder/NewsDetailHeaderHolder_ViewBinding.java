/*
 * Binds the title, time and WebView of a NewsDetailHeaderHolder and clears them on unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class NewsDetailHeaderHolder_ViewBinding<T extends NewsDetailHeaderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewsDetailHeaderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    // web_view must be an android.webkit.WebView. Any missing or mistyped id throws
    // IllegalStateException naming the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    // Unbind only drops the holder's reference to the WebView; it does not stop or destroy it.
    target.webView = null;

    this.target = null;
  }
}
