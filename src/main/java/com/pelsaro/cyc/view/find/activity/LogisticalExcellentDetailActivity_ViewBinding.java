/*
 * Binds nine views of a LogisticalExcellentDetailActivity: a logo image, six text labels, a
 * RatingStarView and a TagFlowLayout. It clears all nine on unbind. Every field name equals its
 * layout id, so pic_logo comes from R.id.pic_logo, and so on. The two library widgets are cast to
 * their own classes, so the layout must declare those exact types or subclasses. A failed lookup
 * stops construction midway, leaving earlier fields set and later ones untouched.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.idlestar.ratingstar.RatingStarView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.flowlayout.TagFlowLayout;

public class LogisticalExcellentDetailActivity_ViewBinding<T extends LogisticalExcellentDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticalExcellentDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.pic_logo = Utils.findRequiredViewAsType(source, R.id.pic_logo, "field 'pic_logo'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    // rsv_rating is the only field typed as RatingStarView; a plain view at that id fails the cast
    // and throws.
    target.rsv_rating = Utils.findRequiredViewAsType(source, R.id.rsv_rating, "field 'rsv_rating'", RatingStarView.class);
    target.speed_tv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speed_tv'", TextView.class);
    target.order_count_tv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'order_count_tv'", TextView.class);
    target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
    target.detail_tv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detail_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pic_logo = null;
    target.name_tv = null;
    target.address_tv = null;
    target.count_tv = null;
    target.rsv_rating = null;
    target.speed_tv = null;
    target.order_count_tv = null;
    target.id_flowlayout = null;
    target.detail_tv = null;

    // After the nine fields are nulled, dropping target makes a second unbind throw.
    this.target = null;
  }
}
