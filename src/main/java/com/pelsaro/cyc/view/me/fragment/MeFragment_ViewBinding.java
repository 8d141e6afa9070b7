/*
 * Binds the views of a "me" screen layout to fields of a MeFragment and wires five of those views
 * to the fragment's click handler, then undoes all of it on request. The constructor looks up each
 * view in the given source view by id, assigns it to the matching target field, and for the five
 * clickable views also keeps its own reference and attaches a debouncing listener. unbind() later
 * clears the target's fields, detaches those five listeners and drops the target. The object is
 * meant to be used once: construct, then unbind exactly once, since a second unbind throws.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

/**
 * Generic over MeFragment subtypes so a subclass of the fragment can be bound through the same
 * code, with every assignment typed against T.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Non-null from the end of the constructor until unbind() finishes; unbind() treats null here as
   * the sign that it has already run.
   */
  protected T target;

  /**
   * Each of these five fields keeps one clickable view apart from the target's fields, because
   * unbind() nulls the target's fields before it detaches the listeners and would otherwise have
   * no way to reach those views.
   */
  private View view2131755893;

  private View view2131755911;

  private View view2131755912;

  private View view2131755915;

  private View view2131755916;

  /**
   * Must run on the UI thread since it touches views and attaches listeners. Every lookup is
   * required: if any id is missing or its view has the wrong class, the Butter Knife helpers throw
   * and the target is left with only the fields assigned before that point.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The third argument only describes the field for the error message raised when the view is
    // missing or of the wrong type; it does not affect the lookup.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvEnquiry = Utils.findRequiredViewAsType(source, R.id.tv_enquiry, "field 'tvEnquiry'", TextView.class);
    target.tvInfoRecord = Utils.findRequiredViewAsType(source, R.id.tv_info_record, "field 'tvInfoRecord'", TextView.class);
    target.meFollow = Utils.findRequiredViewAsType(source, R.id.me_follow, "field 'meFollow'", LinearLayout.class);
    target.meOrder = Utils.findRequiredViewAsType(source, R.id.me_order, "field 'meOrder'", LinearLayout.class);
    target.meCart = Utils.findRequiredViewAsType(source, R.id.me_cart, "field 'meCart'", LinearLayout.class);
    target.meAddress = Utils.findRequiredViewAsType(source, R.id.me_address, "field 'meAddress'", LinearLayout.class);
    target.meAccount = Utils.findRequiredViewAsType(source, R.id.me_account, "field 'meAccount'", LinearLayout.class);
    target.mePrepayment = Utils.findRequiredViewAsType(source, R.id.me_prepayment, "field 'mePrepayment'", LinearLayout.class);
    target.meExchange = Utils.findRequiredViewAsType(source, R.id.me_exchange, "field 'meExchange'", LinearLayout.class);
    target.meHow = Utils.findRequiredViewAsType(source, R.id.me_how, "field 'meHow'", LinearLayout.class);
    target.meOpinion = Utils.findRequiredViewAsType(source, R.id.me_opinion, "field 'meOpinion'", LinearLayout.class);
    target.meAbout = Utils.findRequiredViewAsType(source, R.id.me_about, "field 'meAbout'", LinearLayout.class);
    target.meService = Utils.findRequiredViewAsType(source, R.id.me_service, "field 'meService'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", FrameLayout.class);
    target.llUserCount = Utils.findRequiredViewAsType(source, R.id.ll_user_count, "field 'llUserCount'", LinearLayout.class);
    target.llInfoRecord = Utils.findRequiredViewAsType(source, R.id.ll_info_record, "field 'llInfoRecord'", LinearLayout.class);
    target.llEnquiry = Utils.findRequiredViewAsType(source, R.id.ll_enquiry, "field 'llEnquiry'", LinearLayout.class);
    target.llUserMsg = Utils.findRequiredViewAsType(source, R.id.ll_user_msg, "field 'llUserMsg'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'tvPostCount'", TextView.class);
    target.llPostCount = Utils.findRequiredViewAsType(source, R.id.ll_post_count, "field 'llPostCount'", LinearLayout.class);
    target.meActivity = Utils.findRequiredViewAsType(source, R.id.me_activity, "field 'meActivity'", LinearLayout.class);
    target.meCoupon = Utils.findRequiredViewAsType(source, R.id.me_coupon, "field 'meCoupon'", LinearLayout.class);
    target.meInvite = Utils.findRequiredViewAsType(source, R.id.me_invite, "field 'meInvite'", LinearLayout.class);
    target.meClear = Utils.findRequiredViewAsType(source, R.id.me_clear, "field 'meClear'", LinearLayout.class);
    target.meVersion = Utils.findRequiredViewAsType(source, R.id.me_version, "field 'meVersion'", LinearLayout.class);
    target.loginOut = Utils.findRequiredViewAsType(source, R.id.login_out, "field 'loginOut'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.meNotice = Utils.findRequiredViewAsType(source, R.id.me_notice, "field 'meNotice'", LinearLayout.class);
    target.meBaobei = Utils.findRequiredViewAsType(source, R.id.me_baobei, "field 'meBaobei'", LinearLayout.class);
    target.meVip = Utils.findRequiredViewAsType(source, R.id.me_vip, "field 'meVip'", LinearLayout.class);
    target.meGongqiu = Utils.findRequiredViewAsType(source, R.id.me_gongqiu, "field 'meGongqiu'", LinearLayout.class);
    target.meChat = Utils.findRequiredViewAsType(source, R.id.me_chat, "field 'meChat'", LinearLayout.class);
    target.me_logistics = Utils.findRequiredViewAsType(source, R.id.me_logistics, "field 'me_logistics'", LinearLayout.class);
    target.allUnreadNumber = Utils.findRequiredViewAsType(source, R.id.all_unread_number, "field 'allUnreadNumber'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.me_action_order = Utils.findRequiredViewAsType(source, R.id.me_action_order, "field 'me_action_order'", LinearLayout.class);
    target.sales_price = Utils.findRequiredViewAsType(source, R.id.sales_price, "field 'sales_price'", TextView.class);
    target.sales_man = Utils.findRequiredViewAsType(source, R.id.sales_man, "field 'sales_man'", TextView.class);
    target.sales_order = Utils.findRequiredViewAsType(source, R.id.sales_order, "field 'sales_order'", TextView.class);
    target.sales_title = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'sales_title'", TextView.class);
    target.sales_ll = Utils.findRequiredViewAsType(source, R.id.sales_ll, "field 'sales_ll'", LinearLayout.class);
    // One local is reused for all five clickable views; each block copies it into its own field
    // before the next lookup overwrites it.
    View view;
    // The view is fetched untyped first, so the same object can be cast into the typed field and
    // also stored as a plain View for listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.ivGetGift, "field 'ivGetGift' and method 'onViewClicked'");
    target.ivGetGift = Utils.castView(view, R.id.ivGetGift, "field 'ivGetGift'", ImageView.class);
    // Keeps the uncast view here; unbind() calls setOnClickListener(null) on this field, so it
    // must be set before any unbinding.
    view2131755893 = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap on ivGetGift reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so the fragment
        // must tell ivGetGift, llMyCollection, llHistory, llGetGift and llScan apart from the view
        // it receives. The listener captures the constructor's final target, not the field, so it
        // keeps a reference to the fragment until it is detached.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyCollection, "field 'llMyCollection' and method 'onViewClicked'");
    target.llMyCollection = Utils.castView(view, R.id.llMyCollection, "field 'llMyCollection'", LinearLayout.class);
    view2131755911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistory, "field 'llHistory' and method 'onViewClicked'");
    target.llHistory = Utils.castView(view, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    view2131755912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGetGift, "field 'llGetGift' and method 'onViewClicked'");
    target.llGetGift = Utils.castView(view, R.id.llGetGift, "field 'llGetGift'", LinearLayout.class);
    view2131755915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.llScan, "field 'llScan'", LinearLayout.class);
    view2131755916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups resume after the clickable views; order among these plain bindings does not matter
    // except that a failure stops all later assignments.
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg_1, "field 'bg1'", ImageView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg_2, "field 'bg2'", ImageView.class);
    target.tvHehuorenTime = Utils.findRequiredViewAsType(source, R.id.tv_hehuoren_time, "field 'tvHehuorenTime'", TextView.class);
    target.llHehuorenR = Utils.findRequiredViewAsType(source, R.id.ll_hehuoren_r, "field 'llHehuorenR'", LinearLayout.class);
    target.tvVipStartTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_start_time, "field 'tvVipStartTime'", TextView.class);
    target.vipEndTime = Utils.findRequiredViewAsType(source, R.id.vip_end_time, "field 'vipEndTime'", TextView.class);
    target.llVipR = Utils.findRequiredViewAsType(source, R.id.ll_vip_r, "field 'llVipR'", LinearLayout.class);
    target.llHehuorenB = Utils.findRequiredViewAsType(source, R.id.ll_hehuoren_b, "field 'llHehuorenB'", LinearLayout.class);
    target.rlVipR = Utils.findRequiredViewAsType(source, R.id.rl_vip_r, "field 'rlVipR'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field once into a local so the check and all the nulling below act on the same
    // object.
    T target = this.target;
    // A second call finds the field already nulled by the first and fails here, before touching
    // any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field means the fragment holds no references into this view hierarchy
    // after unbinding, so a replaced layout is not kept alive through these fields.
    target.ivUserFace = null;
    target.tvUserName = null;
    target.tvReference = null;
    target.tvUserCount = null;
    target.tvEnquiry = null;
    target.tvInfoRecord = null;
    target.meFollow = null;
    target.meOrder = null;
    target.meCart = null;
    target.meAddress = null;
    target.meAccount = null;
    target.mePrepayment = null;
    target.meExchange = null;
    target.meHow = null;
    target.meOpinion = null;
    target.meAbout = null;
    target.meService = null;
    target.llUser = null;
    target.llUserCount = null;
    target.llInfoRecord = null;
    target.llEnquiry = null;
    target.llUserMsg = null;
    target.ivMore = null;
    target.tvPostCount = null;
    target.llPostCount = null;
    target.meActivity = null;
    target.meCoupon = null;
    target.meInvite = null;
    target.meClear = null;
    target.meVersion = null;
    target.loginOut = null;
    target.ivVip = null;
    target.meNotice = null;
    target.meBaobei = null;
    target.meVip = null;
    target.meGongqiu = null;
    target.meChat = null;
    target.me_logistics = null;
    target.allUnreadNumber = null;
    target.llTop = null;
    target.ivChat = null;
    target.tvInvite = null;
    target.me_action_order = null;
    target.sales_price = null;
    target.sales_man = null;
    target.sales_order = null;
    target.sales_title = null;
    target.sales_ll = null;
    target.ivGetGift = null;
    target.llMyCollection = null;
    target.llHistory = null;
    target.llGetGift = null;
    target.llScan = null;
    target.ivHistory = null;
    target.tvHistory = null;
    target.bg1 = null;
    target.bg2 = null;
    target.tvHehuorenTime = null;
    target.llHehuorenR = null;
    target.tvVipStartTime = null;
    target.vipEndTime = null;
    target.llVipR = null;
    target.llHehuorenB = null;
    target.rlVipR = null;

    // The listeners capture the fragment, so detaching them breaks the link from each view back to
    // the target. This runs after the target's fields are nulled, which is why these views come
    // from this class's own fields.
    view2131755893.setOnClickListener(null);
    view2131755893 = null;
    view2131755911.setOnClickListener(null);
    view2131755911 = null;
    view2131755912.setOnClickListener(null);
    view2131755912 = null;
    view2131755915.setOnClickListener(null);
    view2131755915 = null;
    view2131755916.setOnClickListener(null);
    view2131755916 = null;

    // Done last so the earlier steps can still use the target; once null, any further unbind()
    // call throws at the check above.
    this.target = null;
  }
}
