/*
 * Assigns all eleven view fields of a BrandDetailTopHolder from views found by id in the source
 * view, and clears them on unbind. The target must be a BrandDetailTopHolder or subclass, and the
 * binding keeps it until unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class BrandDetailTopHolder_ViewBinding<T extends BrandDetailTopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandDetailTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to match the field's type. A failure on
    // any line stops construction before the later fields are set.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvBrandContent = Utils.findRequiredViewAsType(source, R.id.tv_brand_content, "field 'tvBrandContent'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.vGoods = Utils.findRequiredViewAsType(source, R.id.v_goods, "field 'vGoods'", ImageView.class);
    target.vDetails = Utils.findRequiredViewAsType(source, R.id.v_details, "field 'vDetails'", ImageView.class);
    // The logo field is looked up as a RoundedImageView, so the layout must use that view type for
    // iv_logo.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundedImageView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.vSales = Utils.findRequiredViewAsType(source, R.id.v_sales, "field 'vSales'", ImageView.class);
    target.rlSales = Utils.findRequiredViewAsType(source, R.id.rl_sales, "field 'rlSales'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvBrandName = null;
    target.tvBrandContent = null;
    target.tvGoods = null;
    target.tvDetails = null;
    target.vGoods = null;
    target.vDetails = null;
    target.ivLogo = null;
    target.tv_sales = null;
    target.vSales = null;
    target.rlSales = null;

    // Dropping the reference lets the holder be collected independently of this binding object.
    this.target = null;
  }
}
