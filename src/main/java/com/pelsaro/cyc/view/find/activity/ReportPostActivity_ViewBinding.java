/*
 * Connects ReportPostActivity's nineteen form fields to views of its layout: nine text inputs, six
 * text labels, three row containers and one list. The constructor finds each view by id under the
 * root and checks its class. unbind writes null into all nineteen fields and then forgets the
 * activity, so the activity must not touch these fields after unbinding.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

/**
 * Generic over the activity type, so a subclass of ReportPostActivity binds through the same code.
 */
public class ReportPostActivity_ViewBinding<T extends ReportPostActivity> implements Unbinder {
  protected T target;

  /**
   * Must be constructed on the main thread.
   */
  @UiThread
  public ReportPostActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The EditText fields bound here and at et_project_count all follow the same rule: one missing
    // or mistyped id fails the whole bind with an exception that names its field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.etProjectAddress = Utils.findRequiredViewAsType(source, R.id.et_project_address, "field 'etProjectAddress'", EditText.class);
    target.etProjectShop = Utils.findRequiredViewAsType(source, R.id.et_project_shop, "field 'etProjectShop'", EditText.class);
    target.etProjectDesign = Utils.findRequiredViewAsType(source, R.id.et_project_Design, "field 'etProjectDesign'", EditText.class);
    target.etProjectBrand = Utils.findRequiredViewAsType(source, R.id.et_project_brand, "field 'etProjectBrand'", EditText.class);
    target.etProjectBuild = Utils.findRequiredViewAsType(source, R.id.et_project_build, "field 'etProjectBuild'", EditText.class);
    // llBrand is bound as a RelativeLayout while llRole and llTime are LinearLayouts; changing a
    // row's type in the layout needs the matching class here.
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", RelativeLayout.class);
    target.tvBrandClose = Utils.findRequiredViewAsType(source, R.id.tv_brand_close, "field 'tvBrandClose'", TextView.class);
    target.tvBrandOpen = Utils.findRequiredViewAsType(source, R.id.tv_brand_open, "field 'tvBrandOpen'", TextView.class);
    target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etProjectCount = Utils.findRequiredViewAsType(source, R.id.et_project_count, "field 'etProjectCount'", EditText.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSubmit = null;
    target.mRecyclerView = null;
    target.etName = null;
    target.etPhone = null;
    target.tvRole = null;
    target.etProjectName = null;
    target.etProjectAddress = null;
    target.etProjectShop = null;
    target.etProjectDesign = null;
    target.etProjectBrand = null;
    target.etProjectBuild = null;
    target.llBrand = null;
    target.tvBrandClose = null;
    target.tvBrandOpen = null;
    target.llRole = null;
    target.llTime = null;
    target.tvTime = null;
    target.etProjectCount = null;
    target.city_tv = null;

    // Clearing target last marks the binding as spent.
    this.target = null;
  }
}
