/*
 * Links a SignListHolder's six view fields to an inflated row: the constructor assigns each view
 * found under source, and unbind clears them all before dropping its holder reference, after which
 * the binding cannot be reused.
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

public class SignListHolder_ViewBinding<T extends SignListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SignListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The rank has both an image and a text view, bound separately; each lookup throws
    // IllegalStateException naming its field if the id is absent or the view is of another class.
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.is_vip, "field 'isVip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRanking = null;
    target.tvRanking = null;
    target.ivUserFace = null;
    target.tvUserName = null;
    target.tvCount = null;
    target.isVip = null;

    this.target = null;
  }
}
