/*
 * Binds an AccountListHolder's account_type and account_numb TextViews and its ll LinearLayout,
 * then releases all three in unbind().
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class AccountListHolder_ViewBinding<T extends AccountListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", TextView.class);
    target.accountNumb = Utils.findRequiredViewAsType(source, R.id.account_numb, "field 'accountNumb'", TextView.class);
    // ll must be a LinearLayout in the layout. findRequiredViewAsType checks the type and throws
    // rather than returning a mistyped view.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountType = null;
    target.accountNumb = null;
    // After this step the holder's views are gone, and the binding cannot be unbound again.
    target.ll = null;

    this.target = null;
  }
}
