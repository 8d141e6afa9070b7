/*
 * Connects a UserTopHolder to the views inside one inflated layout. The constructor finds each
 * required child of source by its resource id and stores it in the holder's matching field, and
 * unbind later nulls those same fields. The binding keeps the holder in target between the two
 * calls, so unbind must follow construction exactly once.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class UserTopHolder_ViewBinding<T extends UserTopHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind clears it. A null value marks the bindings as released,
   * and that is how a second unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads the view tree. Each lookup throws, naming the
   * field, when the id is absent from source or the view is not of the requested class. A layout
   * change that drops or retypes one of these ids therefore breaks construction instead of leaving
   * a null field.
   */
  @UiThread
  public UserTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llFollowIn = Utils.findRequiredViewAsType(source, R.id.ll_follow_in, "field 'llFollowIn'", LinearLayout.class);
    target.llFollowOut = Utils.findRequiredViewAsType(source, R.id.ll_follow_out, "field 'llFollowOut'", LinearLayout.class);
    target.tvNumb = Utils.findRequiredViewAsType(source, R.id.tv_numb, "field 'tvNumb'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llNumb = Utils.findRequiredViewAsType(source, R.id.ll_numb, "field 'llNumb'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // vOne and vTwo are fetched without a type check, so the matching holder fields accept a plain
    // View.
    target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
    target.ivFaceBg = Utils.findRequiredViewAsType(source, R.id.iv_face_bg, "field 'ivFaceBg'", ImageView.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super, as CallSuper requires, so that these fields are
   * released as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each reference means the holder no longer keeps these views reachable.
    target.ivUserFace = null;
    target.tvName = null;
    target.llFollowIn = null;
    target.llFollowOut = null;
    target.tvNumb = null;
    target.llUser = null;
    target.tvScore = null;
    target.tvPeople = null;
    target.tvPost = null;
    target.tvFollow = null;
    target.llNumb = null;
    target.tvOne = null;
    target.vOne = null;
    target.llOne = null;
    target.tvTwo = null;
    target.vTwo = null;
    target.llTwo = null;
    target.ivFaceBg = null;
    target.llChat = null;

    // Cleared last, so the check above rejects any later call.
    this.target = null;
  }
}
