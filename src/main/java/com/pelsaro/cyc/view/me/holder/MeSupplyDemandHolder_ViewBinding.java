/*
 * Binds the sixteen views of a supply-or-demand item into a MeSupplyDemandHolder: face and VIP
 * images, a play icon, time, name and content texts, a single image block, an image RecyclerView,
 * the address row, the supply and demand layouts, and the edit row with its icon and text. The
 * constructor assigns them all from the item's root. unbind nulls exactly the same fields before
 * dropping the target.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class MeSupplyDemandHolder_ViewBinding<T extends MeSupplyDemandHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeSupplyDemandHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ivUserFace and oneIv are typed as RoundedImageView, so the layout must use that class at
    // iv_user_face and one_iv, or the lookup throws IllegalStateException.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.one_iv, "field 'oneIv'", RoundedImageView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    // Only the support-library RecyclerView class imported here passes the type check for
    // recycler_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'llSupply'", LinearLayout.class);
    target.llDemand = Utils.findRequiredViewAsType(source, R.id.ll_demand, "field 'llDemand'", LinearLayout.class);
    // llEdit, ivEdit and tvEdit are bound after the rest. The order only decides which missing
    // view is reported first, since each lookup throws as soon as it fails.
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserFace = null;
    target.ivVip = null;
    target.ivPlay = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvContent = null;
    target.oneIv = null;
    target.rlOne = null;
    target.recyclerView = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llSupply = null;
    target.llDemand = null;
    target.llEdit = null;
    target.ivEdit = null;
    target.tvEdit = null;

    this.target = null;
  }
}
