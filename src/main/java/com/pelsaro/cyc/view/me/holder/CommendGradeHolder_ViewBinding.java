/*
 * Binds and releases the fourteen view fields of CommendGradeHolder for ButterKnife, which uses
 * this class when the holder calls ButterKnife.bind(this, itemView). The constructor looks up each
 * field's view by id under source and casts it to the field's type. unbind clears those same
 * fields and then the target, so the holder stops holding the views. Each constructed binding
 * supports exactly one unbind.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class CommendGradeHolder_ViewBinding<T extends CommendGradeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommendGradeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here with an
    // exception naming the field rather than leaving the field null.
    target.tvShipGrade = Utils.findRequiredViewAsType(source, R.id.tv_ship_grade, "field 'tvShipGrade'", TextView.class);
    target.ivShip01 = Utils.findRequiredViewAsType(source, R.id.iv_ship_01, "field 'ivShip01'", ImageView.class);
    target.ivShip02 = Utils.findRequiredViewAsType(source, R.id.iv_ship_02, "field 'ivShip02'", ImageView.class);
    target.ivShip03 = Utils.findRequiredViewAsType(source, R.id.iv_ship_03, "field 'ivShip03'", ImageView.class);
    target.ivShip04 = Utils.findRequiredViewAsType(source, R.id.iv_ship_04, "field 'ivShip04'", ImageView.class);
    target.ivShip05 = Utils.findRequiredViewAsType(source, R.id.iv_ship_05, "field 'ivShip05'", ImageView.class);
    target.tvShipResult = Utils.findRequiredViewAsType(source, R.id.tv_ship_result, "field 'tvShipResult'", TextView.class);
    target.tvPackageGrade = Utils.findRequiredViewAsType(source, R.id.tv_package_grade, "field 'tvPackageGrade'", TextView.class);
    target.ivPackage01 = Utils.findRequiredViewAsType(source, R.id.iv_package_01, "field 'ivPackage01'", ImageView.class);
    target.ivPackage02 = Utils.findRequiredViewAsType(source, R.id.iv_package_02, "field 'ivPackage02'", ImageView.class);
    target.ivPackage03 = Utils.findRequiredViewAsType(source, R.id.iv_package_03, "field 'ivPackage03'", ImageView.class);
    target.ivPackage04 = Utils.findRequiredViewAsType(source, R.id.iv_package_04, "field 'ivPackage04'", ImageView.class);
    target.ivPackage05 = Utils.findRequiredViewAsType(source, R.id.iv_package_05, "field 'ivPackage05'", ImageView.class);
    target.tvPackageResult = Utils.findRequiredViewAsType(source, R.id.tv_package_result, "field 'tvPackageResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShipGrade = null;
    target.ivShip01 = null;
    target.ivShip02 = null;
    target.ivShip03 = null;
    target.ivShip04 = null;
    target.ivShip05 = null;
    target.tvShipResult = null;
    target.tvPackageGrade = null;
    target.ivPackage01 = null;
    target.ivPackage02 = null;
    target.ivPackage03 = null;
    target.ivPackage04 = null;
    target.ivPackage05 = null;
    target.tvPackageResult = null;

    // Dropping the target is what marks this binding as cleared for the check above.
    this.target = null;
  }
}
