/*
 * Binds a GoodDetailCommentHolder's eight views: a rounded user face, the name, a vip icon, the
 * time, a single rounded image oneIv, an image recycler view, and the content and point texts.
 * Unbind nulls all eight and then the target.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class GoodDetailCommentHolder_ViewBinding<T extends GoodDetailCommentHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodDetailCommentHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The class argument drives the type check. ivUserFace and oneIv must be RoundedImageView in
    // the layout, and a plain ImageView under either id makes this throw IllegalStateException.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.one_iv, "field 'oneIv'", RoundedImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind works only once: the first call ends by setting target to null, so a second call
    // fails here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserFace = null;
    target.tvName = null;
    target.ivVip = null;
    target.tvTime = null;
    target.oneIv = null;
    target.recyclerView = null;
    target.tvContent = null;
    target.tvPoint = null;

    this.target = null;
  }
}
