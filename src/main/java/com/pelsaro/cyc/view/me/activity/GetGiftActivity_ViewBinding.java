/*
 * Binds eleven views into the activity: a SpringView, four LinearLayout containers, an ImageView,
 * a loading TextView, a RelativeLayout title bar, a back Button, a title TextView and a
 * RecyclerView. The constructor finds each one by id in source and casts it to the field's type.
 * unbind() sets every field back to null and drops the target.
 */
package com.pelsaro.cyc.view.me.activity;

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

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class GetGiftActivity_ViewBinding<T extends GetGiftActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GetGiftActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every id here must exist in the inflated layout, including the loading, empty, error and
    // content containers; a layout that lacks any one of them cannot be bound.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", LinearLayout.class);
    target.emptryView = Utils.findRequiredViewAsType(source, R.id.emptry_view, "field 'emptryView'", LinearLayout.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'errorContainer'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.baseTitleRl = Utils.findRequiredViewAsType(source, R.id.base_title_rl, "field 'baseTitleRl'", RelativeLayout.class);
    // The back control is bound as Button, so the view with this id must be a Button or a subclass
    // of it.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null here only on a repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.loadingContainer = null;
    target.emptryView = null;
    target.errorContainer = null;
    target.contentView = null;
    target.ivError = null;
    target.tvLoading = null;
    target.baseTitleRl = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.rv = null;

    this.target = null;
  }
}
