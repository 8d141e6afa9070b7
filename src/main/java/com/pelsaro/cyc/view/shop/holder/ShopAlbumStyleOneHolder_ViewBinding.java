/*
 * Binds a ShopAlbumStyleOneHolder's rounded image, its recycler view and a plain view. Unbind
 * clears the three fields and the target.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.OnScrollRecyclerView;

public class ShopAlbumStyleOneHolder_ViewBinding<T extends ShopAlbumStyleOneHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAlbumStyleOneHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    // recyclerView must be the app's OnScrollRecyclerView, not a plain RecyclerView. The check in
    // this lookup throws IllegalStateException on a mismatch, so the view under recycler_view in
    // the layout must use that class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", OnScrollRecyclerView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.recyclerView = null;
    target.view = null;

    this.target = null;
  }
}
