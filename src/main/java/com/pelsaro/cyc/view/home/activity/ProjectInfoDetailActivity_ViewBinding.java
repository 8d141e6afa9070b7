/*
 * Binds the views of a project-detail screen to fields of a ProjectInfoDetailActivity and later
 * releases them. The constructor looks up each view by resource ID inside the given root view and
 * stores it in the matching target field. unbind then nulls those same 31 fields and drops the
 * target reference, so a field added to one method must also be added to the other. The calls must
 * run in order: construct once, then unbind once, because a second unbind throws.
 */
package com.pelsaro.cyc.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

/**
 * Typed on T so that a subclass of the activity can be bound through this same class. It writes
 * directly into the target's fields, so those fields must be visible from this package.
 */
public class ProjectInfoDetailActivity_ViewBinding<T extends ProjectInfoDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it. Once it is null the binding is spent, and any
   * later unbind throws.
   */
  protected T target;

  /**
   * Runs on the main thread. source must be the inflated root that contains every ID listed below.
   */
  @UiThread
  public ProjectInfoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If an ID is missing from source, or the view found is not of the
    // given class, the call throws IllegalStateException and names the quoted field in its
    // message. A failure partway through leaves the earlier fields already assigned.
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectNumb = Utils.findRequiredViewAsType(source, R.id.tv_project_numb, "field 'tvProjectNumb'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvProjectSize = Utils.findRequiredViewAsType(source, R.id.tv_project_size, "field 'tvProjectSize'", TextView.class);
    target.tvProjectHangye = Utils.findRequiredViewAsType(source, R.id.tv_project_hangye, "field 'tvProjectHangye'", TextView.class);
    target.tvProjectCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_project_create_time, "field 'tvProjectCreateTime'", TextView.class);
    target.tvProjectJieduan = Utils.findRequiredViewAsType(source, R.id.tv_project_jieduan, "field 'tvProjectJieduan'", TextView.class);
    target.tvProjectPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_price, "field 'tvProjectPrice'", TextView.class);
    target.tvProjectSheng = Utils.findRequiredViewAsType(source, R.id.tv_project_sheng, "field 'tvProjectSheng'", TextView.class);
    target.tvProjectCity = Utils.findRequiredViewAsType(source, R.id.tv_project_city, "field 'tvProjectCity'", TextView.class);
    target.tvProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_project_address, "field 'tvProjectAddress'", TextView.class);
    target.tvProjectPostTime = Utils.findRequiredViewAsType(source, R.id.tv_project_post_time, "field 'tvProjectPostTime'", TextView.class);
    target.tvProjectRemark = Utils.findRequiredViewAsType(source, R.id.tv_project_remark, "field 'tvProjectRemark'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyUser = Utils.findRequiredViewAsType(source, R.id.tv_company_user, "field 'tvCompanyUser'", TextView.class);
    target.tvCompanyZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_company_zhiwei, "field 'tvCompanyZhiwei'", TextView.class);
    target.tvCompanyPhone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
    target.tvCompanyMoble = Utils.findRequiredViewAsType(source, R.id.tv_company_moble, "field 'tvCompanyMoble'", TextView.class);
    target.tvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvBuilderName = Utils.findRequiredViewAsType(source, R.id.tv_builder_name, "field 'tvBuilderName'", TextView.class);
    target.tvBuilderUser = Utils.findRequiredViewAsType(source, R.id.tv_builder_user, "field 'tvBuilderUser'", TextView.class);
    target.tvBuilderZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_builder_zhiwei, "field 'tvBuilderZhiwei'", TextView.class);
    target.tvBuilderPhone = Utils.findRequiredViewAsType(source, R.id.tv_builder_phone, "field 'tvBuilderPhone'", TextView.class);
    target.tvBuilderMoble = Utils.findRequiredViewAsType(source, R.id.tv_builder_moble, "field 'tvBuilderMoble'", TextView.class);
    target.tvBuilderEmail = Utils.findRequiredViewAsType(source, R.id.tv_builder_email, "field 'tvBuilderEmail'", TextView.class);
    target.tvBuilderAddress = Utils.findRequiredViewAsType(source, R.id.tv_builder_address, "field 'tvBuilderAddress'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // These two bindings are the only ones that are not TextViews, so their class arguments
    // differ. If the layout changes a view's type, the class named here must change with it.
    target.llNoVip = Utils.findRequiredViewAsType(source, R.id.ll_no_vip, "field 'llNoVip'", LinearLayout.class);
    target.scrollData = Utils.findRequiredViewAsType(source, R.id.scroll_data, "field 'scrollData'", ScrollView.class);
  }

  /**
   * A subclass that overrides this must call super so that these fields still get cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Copied into a local before the check so the rest of the method works on one fixed reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view means the activity no longer refers to the view tree after teardown, so
    // the views can be collected even if the activity object stays alive.
    target.tvProjectName = null;
    target.tvProjectNumb = null;
    target.tvProjectType = null;
    target.tvProjectSize = null;
    target.tvProjectHangye = null;
    target.tvProjectCreateTime = null;
    target.tvProjectJieduan = null;
    target.tvProjectPrice = null;
    target.tvProjectSheng = null;
    target.tvProjectCity = null;
    target.tvProjectAddress = null;
    target.tvProjectPostTime = null;
    target.tvProjectRemark = null;
    target.tvCompanyName = null;
    target.tvCompanyUser = null;
    target.tvCompanyZhiwei = null;
    target.tvCompanyPhone = null;
    target.tvCompanyMoble = null;
    target.tvCompanyEmail = null;
    target.tvCompanyAddress = null;
    target.tvBuilderName = null;
    target.tvBuilderUser = null;
    target.tvBuilderZhiwei = null;
    target.tvBuilderPhone = null;
    target.tvBuilderMoble = null;
    target.tvBuilderEmail = null;
    target.tvBuilderAddress = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llNoVip = null;
    target.scrollData = null;

    // Cleared last, after the fields, so a repeat call fails at the check above instead of
    // touching a released target.
    this.target = null;
  }
}
