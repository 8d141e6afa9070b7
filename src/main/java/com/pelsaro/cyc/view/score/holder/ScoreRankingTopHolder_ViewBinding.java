/*
 * Connects the fields of a ScoreRankingTopHolder to the views of its inflated layout and releases
 * them again. The constructor looks up each id under the given source view and writes the result
 * straight into the holder's package-visible fields. unbind clears the same fields and then drops
 * the holder reference, so a binding can be released only once.
 */
package com.pelsaro.cyc.view.score.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ScoreRankingTopHolder_ViewBinding<T extends ScoreRankingTopHolder> implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public ScoreRankingTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, when the id is missing from the layout or
    // the view is not of the requested class, so the layout must hold all 22 ids with matching
    // types.
    target.tvTh = Utils.findRequiredViewAsType(source, R.id.tv_th, "field 'tvTh'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    // This field is a plain View, so the lookup needs no type check and any view with that id
    // fits.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivRankingOne = Utils.findRequiredViewAsType(source, R.id.iv_ranking_one, "field 'ivRankingOne'", ImageView.class);
    target.ivUserFaceOne = Utils.findRequiredViewAsType(source, R.id.iv_user_face_one, "field 'ivUserFaceOne'", RoundedImageView.class);
    target.tvUserNameOne = Utils.findRequiredViewAsType(source, R.id.tv_user_name_one, "field 'tvUserNameOne'", TextView.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tv_count_one, "field 'tvCountOne'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.ivRankingTwo = Utils.findRequiredViewAsType(source, R.id.iv_ranking_two, "field 'ivRankingTwo'", ImageView.class);
    target.ivUserFaceTwo = Utils.findRequiredViewAsType(source, R.id.iv_user_face_two, "field 'ivUserFaceTwo'", RoundedImageView.class);
    target.tvUserTwo = Utils.findRequiredViewAsType(source, R.id.tv_user_two, "field 'tvUserTwo'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_count_two, "field 'tvCountTwo'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.ivRankingThree = Utils.findRequiredViewAsType(source, R.id.iv_ranking_three, "field 'ivRankingThree'", ImageView.class);
    target.ivUserFaceThree = Utils.findRequiredViewAsType(source, R.id.iv_user_face_three, "field 'ivUserFaceThree'", RoundedImageView.class);
    target.tvUserThree = Utils.findRequiredViewAsType(source, R.id.tv_user_three, "field 'tvUserThree'", TextView.class);
    target.tvCountThree = Utils.findRequiredViewAsType(source, R.id.tv_count_three, "field 'tvCountThree'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.isVip1 = Utils.findRequiredViewAsType(source, R.id.is_vip_1, "field 'isVip1'", ImageView.class);
    target.isVip2 = Utils.findRequiredViewAsType(source, R.id.is_vip_2, "field 'isVip2'", ImageView.class);
    target.isVip3 = Utils.findRequiredViewAsType(source, R.id.is_vip_3, "field 'isVip3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time lands here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor so the holder no longer keeps views alive through
    // them.
    target.tvTh = null;
    target.ll = null;
    target.tab = null;
    target.view = null;
    target.ivRankingOne = null;
    target.ivUserFaceOne = null;
    target.tvUserNameOne = null;
    target.tvCountOne = null;
    target.llOne = null;
    target.ivRankingTwo = null;
    target.ivUserFaceTwo = null;
    target.tvUserTwo = null;
    target.tvCountTwo = null;
    target.llTwo = null;
    target.ivRankingThree = null;
    target.ivUserFaceThree = null;
    target.tvUserThree = null;
    target.tvCountThree = null;
    target.llThree = null;
    target.isVip1 = null;
    target.isVip2 = null;
    target.isVip3 = null;

    // Clearing target last means a repeated unbind hits the check above instead of nulling the
    // fields again.
    this.target = null;
  }
}
