/*
 * Attaches and detaches the twelve views of CityRankingTopHolder. The constructor looks up each
 * view in source by its resource id and assigns it to the matching holder field. unbind sets every
 * field back to null and drops the target. ButterKnife.bind in the holder's onFindViews leads to
 * this object being created, and a binding can be unbound only once.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class CityRankingTopHolder_ViewBinding<T extends CityRankingTopHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public CityRankingTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is absent from source or the view is not of the given class. A
    // layout missing any of these ids therefore fails at bind time instead of with a later
    // NullPointerException.
    target.secondFace = Utils.findRequiredViewAsType(source, R.id.second_face, "field 'secondFace'", RoundedImageView.class);
    target.firstFace = Utils.findRequiredViewAsType(source, R.id.first_face, "field 'firstFace'", RoundedImageView.class);
    target.threeFace = Utils.findRequiredViewAsType(source, R.id.three_face, "field 'threeFace'", RoundedImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count_2, "field 'tvCount2'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count_1, "field 'tvCount1'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count_3, "field 'tvCount3'", TextView.class);
    target.vip1 = Utils.findRequiredViewAsType(source, R.id.vip_1, "field 'vip1'", ImageView.class);
    target.vip2 = Utils.findRequiredViewAsType(source, R.id.vip_2, "field 'vip2'", ImageView.class);
    target.vip3 = Utils.findRequiredViewAsType(source, R.id.vip_3, "field 'vip3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the views, so they can be collected
    // even if the holder lives on.
    target.secondFace = null;
    target.firstFace = null;
    target.threeFace = null;
    target.tvName2 = null;
    target.tvCount2 = null;
    target.tvName1 = null;
    target.tvCount1 = null;
    target.tvName3 = null;
    target.tvCount3 = null;
    target.vip1 = null;
    target.vip2 = null;
    target.vip3 = null;

    this.target = null;
  }
}
