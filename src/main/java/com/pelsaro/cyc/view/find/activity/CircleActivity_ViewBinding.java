/*
 * Binds a CircleActivity's three numbered labels, three numbered ImageViews and a ViewPager, and
 * clears all seven on unbind. The labels and images pair up by suffix with matching layout ids, so
 * tvLevel2 and vLevel2 come from tv_level_2 and v_level_2. Unbind is allowed once; the null target
 * then makes any further call throw.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class CircleActivity_ViewBinding<T extends CircleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CircleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level_3, "field 'tvLevel3'", TextView.class);
    target.vLevel1 = Utils.findRequiredViewAsType(source, R.id.v_level_1, "field 'vLevel1'", ImageView.class);
    target.vLevel2 = Utils.findRequiredViewAsType(source, R.id.v_level_2, "field 'vLevel2'", ImageView.class);
    target.vLevel3 = Utils.findRequiredViewAsType(source, R.id.v_level_3, "field 'vLevel3'", ImageView.class);
    // viewPager is the last of the seven lookups. A failure at any lookup stops the constructor,
    // so earlier fields already hold views while later ones stay unset.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLevel1 = null;
    target.tvLevel2 = null;
    target.tvLevel3 = null;
    target.vLevel1 = null;
    target.vLevel2 = null;
    target.vLevel3 = null;
    target.viewPager = null;

    this.target = null;
  }
}
