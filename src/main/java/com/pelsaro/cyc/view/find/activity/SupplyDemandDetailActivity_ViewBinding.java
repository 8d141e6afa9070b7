/*
 * Binds SupplyDemandDetailActivity's twenty-six view fields to its layout and releases them on
 * unbind. The constructor runs on the main thread, looks up each id under the layout root and
 * checks its class, throwing at the first missing or mistyped view. unbind nulls the same
 * twenty-six fields and then the target reference, and a repeated unbind throws.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

/**
 * T lets a subclass of the activity be bound with this class unchanged.
 */
public class SupplyDemandDetailActivity_ViewBinding<T extends SupplyDemandDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SupplyDemandDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The back button, loading label and loading container are bound first, but order does not
    // matter: each lookup is independent of the others.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", LinearLayout.class);
    // ivUserFace and oneIv are RoundedImageView from the roundedimageview library; the layout must
    // declare that class or a subclass at these ids.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Two separate lists are bound, recyclerView here and intestingRecyclerView further down, each
    // from its own id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // llAddress, llDemand, llSupply, llEdit, llInterest and llCity are all LinearLayouts, while
    // rlOne is a RelativeLayout; changing a container's type in the layout requires changing its
    // class here.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.telPhone = Utils.findRequiredViewAsType(source, R.id.tel_phone, "field 'telPhone'", TextView.class);
    target.tvIntersting = Utils.findRequiredViewAsType(source, R.id.tv_intersting, "field 'tvIntersting'", TextView.class);
    target.llDemand = Utils.findRequiredViewAsType(source, R.id.ll_demand, "field 'llDemand'", LinearLayout.class);
    target.llSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'llSupply'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.one_iv, "field 'oneIv'", RoundedImageView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.intestingRecyclerView = Utils.findRequiredViewAsType(source, R.id.intesting_recycler_view, "field 'intestingRecyclerView'", RecyclerView.class);
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise null fields of an activity no longer
    // held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvLoading = null;
    target.loadingContainer = null;
    target.ivUserFace = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.ivVip = null;
    target.telPhone = null;
    target.tvIntersting = null;
    target.llDemand = null;
    target.llSupply = null;
    target.ivPlay = null;
    target.tvShare = null;
    target.oneIv = null;
    target.rlOne = null;
    target.ivEdit = null;
    target.tvEdit = null;
    target.llEdit = null;
    target.intestingRecyclerView = null;
    target.llInterest = null;
    target.llCity = null;

    // After this the binding holds nothing and cannot be reused.
    this.target = null;
  }
}
