/*
 * Binds the fourteen views of a followed supply or demand item into a MeFollowSupplyHolder: the
 * face and VIP images, name and time, a single image block, an image RecyclerView, the content,
 * distance and address texts, and the supply and demand layouts. The constructor fills every field
 * from the item root. unbind nulls the same fields and drops the target, and any later unbind call
 * throws.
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

public class MeFollowSupplyHolder_ViewBinding<T extends MeFollowSupplyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeFollowSupplyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ivUserFace here, and oneIv below, must be RoundedImageView instances in the layout. A plain
    // ImageView at that id fails the type check, and the lookup throws IllegalStateException.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.one_iv, "field 'oneIv'", RoundedImageView.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    // The view at recycler_view must be an instance of the support-library RecyclerView imported
    // here, or the type check fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.llSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'llSupply'", LinearLayout.class);
    target.llDemand = Utils.findRequiredViewAsType(source, R.id.ll_demand, "field 'llDemand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field means the holder no longer references the views of a detached item.
    // This list has to name the same fields as the constructor, or some view stays referenced.
    target.ivUserFace = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvTime = null;
    target.oneIv = null;
    target.rlOne = null;
    target.recyclerView = null;
    target.tvContent = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.ivPlay = null;
    target.llSupply = null;
    target.llDemand = null;

    this.target = null;
  }
}
