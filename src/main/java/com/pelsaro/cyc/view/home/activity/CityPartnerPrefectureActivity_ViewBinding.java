/*
 * Butter Knife binding that looks up each view of CityPartnerPrefectureActivity by ID in the
 * source view and assigns it to the matching field, then clears them on unbind.
 * Utils.findRequiredViewAsType throws when an ID is missing or the view has a different type, and
 * names the field in the message. The constructor and unbind form a pair: unbind nulls every field
 * and the target, so a second unbind throws.
 */
package com.pelsaro.cyc.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class CityPartnerPrefectureActivity_ViewBinding<T extends CityPartnerPrefectureActivity> implements Unbinder {
  /**
   * Held from construction until unbind. Null afterwards means the bindings are already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Every lookup below runs against the same source view.
   */
  @UiThread
  public CityPartnerPrefectureActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when a lookup fails.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", RoundedImageView.class);
    target.ivVipState = Utils.findRequiredViewAsType(source, R.id.ivVipState, "field 'ivVipState'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.llMyOrder, "field 'llMyOrder'", LinearLayout.class);
    target.llMyPoint = Utils.findRequiredViewAsType(source, R.id.llMyPoint, "field 'llMyPoint'", LinearLayout.class);
    target.llMyInvitation = Utils.findRequiredViewAsType(source, R.id.llMyInvitation, "field 'llMyInvitation'", LinearLayout.class);
    target.llMyLogistics = Utils.findRequiredViewAsType(source, R.id.llMyLogistics, "field 'llMyLogistics'", LinearLayout.class);
    target.llMyRights = Utils.findRequiredViewAsType(source, R.id.llMyRights, "field 'llMyRights'", LinearLayout.class);
    target.llMyHistory = Utils.findRequiredViewAsType(source, R.id.llMyHistory, "field 'llMyHistory'", LinearLayout.class);
    target.llMyReport = Utils.findRequiredViewAsType(source, R.id.llMyReport, "field 'llMyReport'", LinearLayout.class);
    target.llMyCustomerService = Utils.findRequiredViewAsType(source, R.id.llMyCustomerService, "field 'llMyCustomerService'", LinearLayout.class);
    // The last three IDs are snake_case while the fields are camelCase. Renaming either side means
    // changing both the @BindView annotation and this line.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the view tree once unbinding is done.
    target.ivAvatar = null;
    target.ivVipState = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.tvInvite = null;
    target.llUserInfo = null;
    target.iv1 = null;
    target.iv2 = null;
    target.llMyOrder = null;
    target.llMyPoint = null;
    target.llMyInvitation = null;
    target.llMyLogistics = null;
    target.llMyRights = null;
    target.llMyHistory = null;
    target.llMyReport = null;
    target.llMyCustomerService = null;
    target.contentView = null;
    target.tvLoading = null;
    target.loadingContainer = null;

    // Clearing target is what makes any later unbind throw.
    this.target = null;
  }
}
