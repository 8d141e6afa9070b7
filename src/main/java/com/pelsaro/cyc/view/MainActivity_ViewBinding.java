/*
 * Connects the views of a MainActivity layout to that activity's fields, and later releases them.
 * The constructor finds each field's view under the given source view by resource id, checks its
 * class, and keeps the activity as target. unbind sets the same fields back to null and drops the
 * target. Construct the binding once the layout is in place, and call unbind at most once.
 */
package com.pelsaro.cyc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class,
    // and the quoted field name goes into that exception's message. So every one of these ids must
    // exist in the layout.
    target.homeIv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'homeIv'", ImageView.class);
    target.homeLl = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'homeLl'", LinearLayout.class);
    target.shopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shopIv'", ImageView.class);
    target.shopLl = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'shopLl'", LinearLayout.class);
    target.findIv = Utils.findRequiredViewAsType(source, R.id.find_iv, "field 'findIv'", ImageView.class);
    target.findLl = Utils.findRequiredViewAsType(source, R.id.find_ll, "field 'findLl'", LinearLayout.class);
    // The field scareIv receives the view with id score_iv, alongside scoreLl and scoreTv.
    target.scareIv = Utils.findRequiredViewAsType(source, R.id.score_iv, "field 'scareIv'", ImageView.class);
    target.scoreLl = Utils.findRequiredViewAsType(source, R.id.score_ll, "field 'scoreLl'", LinearLayout.class);
    target.meIv = Utils.findRequiredViewAsType(source, R.id.me_iv, "field 'meIv'", ImageView.class);
    // Unlike the other tab containers, meLl must be a RelativeLayout.
    target.meLl = Utils.findRequiredViewAsType(source, R.id.me_ll, "field 'meLl'", RelativeLayout.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    target.findTv = Utils.findRequiredViewAsType(source, R.id.find_tv, "field 'findTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.meTv = Utils.findRequiredViewAsType(source, R.id.me_tv, "field 'meTv'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.llIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'llIndex'", LinearLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", RelativeLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", RelativeLayout.class);
    target.me = Utils.findRequiredViewAsType(source, R.id.me, "field 'me'", LinearLayout.class);
    target.allUnreadNumber = Utils.findRequiredViewAsType(source, R.id.all_unread_number, "field 'allUnreadNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity no longer holds these views, and any later use of them by the
    // activity sees null.
    target.homeIv = null;
    target.homeLl = null;
    target.shopIv = null;
    target.shopLl = null;
    target.findIv = null;
    target.findLl = null;
    target.scareIv = null;
    target.scoreLl = null;
    target.meIv = null;
    target.meLl = null;
    target.homeTv = null;
    target.shopTv = null;
    target.findTv = null;
    target.scoreTv = null;
    target.meTv = null;
    target.llTab = null;
    target.llBg = null;
    target.ivIndex = null;
    target.close = null;
    target.llIndex = null;
    target.flContent = null;
    target.llStep1 = null;
    target.llStep2 = null;
    target.me = null;
    target.allUnreadNumber = null;

    // Clearing the target marks this binding as spent, and this is the value the check above
    // tests.
    this.target = null;
  }
}
