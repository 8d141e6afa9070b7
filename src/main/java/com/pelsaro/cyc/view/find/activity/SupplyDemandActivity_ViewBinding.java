/*
 * Binds the views of a SupplyDemandActivity to its fields and clears them again. The constructor
 * looks up seven views by id in the given root and assigns each one, cast to its declared type, to
 * the matching field of the target. unbind sets those fields and the held target back to null. The
 * constructor must run before unbind, and each binding can be unbound only once.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class SupplyDemandActivity_ViewBinding<T extends SupplyDemandActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SupplyDemandActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source has no view with that id or the
    // view has a different type.
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level_1, "field 'tvLevel1'", TextView.class);
    target.vLevel1 = Utils.findRequiredViewAsType(source, R.id.v_level_1, "field 'vLevel1'", ImageView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level_2, "field 'tvLevel2'", TextView.class);
    target.vLevel2 = Utils.findRequiredViewAsType(source, R.id.v_level_2, "field 'vLevel2'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so a binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLevel1 = null;
    target.vLevel1 = null;
    target.tvLevel2 = null;
    target.vLevel2 = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.ivPost = null;

    this.target = null;
  }
}
