/*
 * Assigns SignHeaderHolder's four view fields by id from the given root view and nulls them on
 * unbind. Each lookup throws if the id is absent or the view has another type, so the layout must
 * contain all four views.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class SignHeaderHolder_ViewBinding<T extends SignHeaderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SignHeaderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so a second call fails here rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSignCount = null;
    target.signIn = null;
    target.ivSign = null;
    target.llTop = null;

    this.target = null;
  }
}
