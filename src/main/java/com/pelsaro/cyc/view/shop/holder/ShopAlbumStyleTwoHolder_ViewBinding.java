/*
 * Fills a ShopAlbumStyleTwoHolder's three view fields from views found under the source view by
 * id, and clears them on unbind. Utils.findRequiredViewAsType throws if a view is missing or has
 * another type, so binding fails at construction rather than later.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ShopAlbumStyleTwoHolder_ViewBinding<T extends ShopAlbumStyleTwoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAlbumStyleTwoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls this.target on its way out, so a second call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.view = null;
    target.ivImg = null;

    this.target = null;
  }
}
