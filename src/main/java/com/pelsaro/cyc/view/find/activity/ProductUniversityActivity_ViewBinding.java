/*
 * Binds ProductUniversityActivity's three icons, three labels and three tab layouts to its fields
 * by view id, and unbind clears them again.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ProductUniversityActivity_ViewBinding<T extends ProductUniversityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProductUniversityActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is missing, or of another type, fails at once with an error naming the field.
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    target.homeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'homeLl'", LinearLayout.class);
    target.catalogIv = Utils.findRequiredViewAsType(source, R.id.catalog_iv, "field 'catalogIv'", ImageView.class);
    target.catalogTv = Utils.findRequiredViewAsType(source, R.id.catalog_tv, "field 'catalogTv'", TextView.class);
    target.catalogLl = Utils.findRequiredViewAsType(source, R.id.catalog_ll, "field 'catalogLl'", LinearLayout.class);
    target.aboutIv = Utils.findRequiredViewAsType(source, R.id.about_iv, "field 'aboutIv'", ImageView.class);
    target.aboutTv = Utils.findRequiredViewAsType(source, R.id.about_tv, "field 'aboutTv'", TextView.class);
    target.aboutLl = Utils.findRequiredViewAsType(source, R.id.about_ll, "field 'aboutLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeIv = null;
    target.homeTv = null;
    target.homeLl = null;
    target.catalogIv = null;
    target.catalogTv = null;
    target.catalogLl = null;
    target.aboutIv = null;
    target.aboutTv = null;
    target.aboutLl = null;

    // Clearing target marks this binding as unbound and releases the activity.
    this.target = null;
  }
}
