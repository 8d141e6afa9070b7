/*
 * Extends the parent binding with the three views that SupplyDemandHolder adds, and clears them on
 * unbind after the parent's own fields.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.me.holder.MeSupplyDemandHolder_ViewBinding;

public class SupplyDemandHolder_ViewBinding<T extends SupplyDemandHolder> extends MeSupplyDemandHolder_ViewBinding<T> {
  @UiThread
  public SupplyDemandHolder_ViewBinding(T target, View source) {
    // Runs the parent's lookups first and then adds these three; each throws IllegalStateException
    // if its id is missing or the view is of another class.
    super(target, source);

    target.tvPoster = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPoster'", TextView.class);
    target.ivPosterFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivPosterFace'", ImageView.class);
    target.llEditEntry = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEditEntry'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), which may clear the shared target, so the fields
    // below can still be nulled.
    T target = this.target;
    super.unbind();

    target.tvPoster = null;
    target.ivPosterFace = null;
    target.llEditEntry = null;
  }
}
