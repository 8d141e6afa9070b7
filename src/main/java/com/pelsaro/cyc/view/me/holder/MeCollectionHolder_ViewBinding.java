/*
 * Connects MeCollectionHolder's six view fields to the views of an item layout, and later releases
 * them. The constructor looks up each id under the given root view and assigns it to the target.
 * unbind nulls the same fields and drops the target, and it may run only once.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeCollectionHolder_ViewBinding<T extends MeCollectionHolder> implements Unbinder {
  protected T target;



  @UiThread
  public MeCollectionHolder_ViewBinding(T target, View source) {
    this.target = target;


      // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
      // the quoted text names the field in that error.
      target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
      target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
      target.tvCollectNumb = Utils.findRequiredViewAsType(source, R.id.tv_collect_numb, "field 'tvCollectNumb'", TextView.class);
      target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
      target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.ivGood = null;
      target.tvGoodName = null;
      target.tvCollectNumb = null;
      target.tvPrice = null;
      target.llPrice = null;
      target.ivChange = null;

    this.target = null;
  }
}
