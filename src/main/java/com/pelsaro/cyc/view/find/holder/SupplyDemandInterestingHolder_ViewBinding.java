/*
 * Assigns a SupplyDemandInterestingHolder's three views from an inflated row, the binding that
 * ButterKnife.bind in that holder looks up, and nulls them again in unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class SupplyDemandInterestingHolder_ViewBinding<T extends SupplyDemandInterestingHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SupplyDemandInterestingHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if any of the three ids is missing or the view
    // is of another class.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserFace = null;
    target.tvName = null;
    target.tvTel = null;

    this.target = null;
  }
}
