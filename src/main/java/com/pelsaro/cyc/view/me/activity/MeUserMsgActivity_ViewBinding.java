/*
 * Binds the user-info screen's views into the activity: a header row with the avatar, name and
 * phone rows each with their text, and three plain image views. unbind nulls all nine.
 */
package com.pelsaro.cyc.view.me.activity;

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

public class MeUserMsgActivity_ViewBinding<T extends MeUserMsgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeUserMsgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The header, name and phone containers are all looked up as RelativeLayout; a layout using
    // another container type would make the lookup throw.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", RelativeLayout.class);
    // ivUserFace is a RoundedImageView from the makeramen library, not a plain ImageView.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // iv_1 through iv_3 are bound the same way, as plain ImageViews.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHeader = null;
    target.ivUserFace = null;
    target.llName = null;
    target.tvName = null;
    target.llPhone = null;
    target.tvPhone = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    this.target = null;
  }
}
