/*
 * Gathers the app's screen navigation into static helpers that each build an explicit Intent for
 * one fixed screen class, attach the arguments as extras under string keys, and launch it from the
 * caller's Context or Activity. No state is kept between calls, so helpers can be called in any
 * order. The only contract with each target screen is its class plus the extra keys written here.
 * Some helpers use startActivityForResult with a fixed request code that the caller's
 * onActivityResult must match, and many cast the Context to Activity, so they need a real
 * Activity. startActivity(Context, Intent) is the one general launcher: it rejects a null context
 * and logs the intent before starting it.
 */
package com.pelsaro.cyc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.chat.activity.ChatAddActivity;
import com.pelsaro.cyc.view.chat.activity.ChatGroupListActivity;
import com.pelsaro.cyc.view.chat.activity.ChatListActivity;
import com.pelsaro.cyc.view.chat.activity.ChatReduceActivity;
import com.pelsaro.cyc.view.find.activity.ActivityDetailActivity;
import com.pelsaro.cyc.view.find.activity.ActivityListActivity;
import com.pelsaro.cyc.view.find.activity.ActivitySignActivity;
import com.pelsaro.cyc.view.find.activity.BrandDetailActivity;
import com.pelsaro.cyc.view.find.activity.BrandGoodDetailActivity;
import com.pelsaro.cyc.view.find.activity.CircleActivity;
import com.pelsaro.cyc.view.find.activity.CircleDetailActivity;
import com.pelsaro.cyc.view.find.activity.CircleFansActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostDetailActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostReplayListActivity;
import com.pelsaro.cyc.view.find.activity.CityRankingActivity;
import com.pelsaro.cyc.view.find.activity.CooperationBrandActivity;
import com.pelsaro.cyc.view.find.activity.InvitationActivity;
import com.pelsaro.cyc.view.find.activity.NewsActivity;
import com.pelsaro.cyc.view.find.activity.NewsDetailActivity;
import com.pelsaro.cyc.view.find.activity.NewsReplayListActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversityActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversityDetailActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversitySearchActivity;
import com.pelsaro.cyc.view.find.activity.RecordVideoActivity;
import com.pelsaro.cyc.view.find.activity.ReleasePostActivity;
import com.pelsaro.cyc.view.find.activity.ReportPostActivity;
import com.pelsaro.cyc.view.find.activity.SignActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandDetailActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandInterestingActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandPostActivity;
import com.pelsaro.cyc.view.find.activity.UserCenterActivity;
import com.pelsaro.cyc.view.find.activity.VipApplyActivity;
import com.pelsaro.cyc.view.find.activity.VipMapActivity;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivityDetailBean;
import com.pelsaro.cyc.view.find.bean.BrandListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandDetailBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.home.activity.DetailImgActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoDetailActivity;
import com.pelsaro.cyc.view.home.activity.WebActivity;
import com.pelsaro.cyc.view.me.activity.ChangePhoneActivity;
import com.pelsaro.cyc.view.me.activity.ChangeUserNameActivity;
import com.pelsaro.cyc.view.me.activity.CouponDetailActivity;
import com.pelsaro.cyc.view.me.activity.GetGiftActivity;
import com.pelsaro.cyc.view.me.activity.GetGiftDetailActivity;
import com.pelsaro.cyc.view.me.activity.MeActionActivity;
import com.pelsaro.cyc.view.me.activity.MeActivityListActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressCreateActivity;
import com.pelsaro.cyc.view.me.activity.MeCollectionActivity;
import com.pelsaro.cyc.view.me.activity.MeCouponActivity;
import com.pelsaro.cyc.view.me.activity.MeFollowActivity;
import com.pelsaro.cyc.view.me.activity.MeHistoryActivity;
import com.pelsaro.cyc.view.me.activity.MeMemberActivity;
import com.pelsaro.cyc.view.me.activity.MeOrderActivity;
import com.pelsaro.cyc.view.me.activity.MeOrderDetailActivity;
import com.pelsaro.cyc.view.me.activity.MePostActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentDetailActivity;
import com.pelsaro.cyc.view.me.activity.MeReportActivity;
import com.pelsaro.cyc.view.me.activity.MeScoreActivity;
import com.pelsaro.cyc.view.me.activity.MeSupplyDemandActivity;
import com.pelsaro.cyc.view.me.activity.MeUserMsgActivity;
import com.pelsaro.cyc.view.me.activity.NoticeActivity;
import com.pelsaro.cyc.view.me.activity.NoticeDetailActivity;
import com.pelsaro.cyc.view.me.activity.OpinionActivity;
import com.pelsaro.cyc.view.me.activity.OrderCommentActivity;
import com.pelsaro.cyc.view.me.activity.PayHistoryUploadActivity;
import com.pelsaro.cyc.view.me.activity.RefundActivity;
import com.pelsaro.cyc.view.me.activity.ReportDetailActivity;
import com.pelsaro.cyc.view.me.activity.ScanActivity;
import com.pelsaro.cyc.view.me.activity.SearchActivity;
import com.pelsaro.cyc.view.me.activity.ServiceActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountAddActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountBudgetActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountListActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountPasswrodActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountWithDrawActivity;
import com.pelsaro.cyc.view.me.activity.account.MeAccountActivity;
import com.pelsaro.cyc.view.me.activity.login.ForgetPasswordActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.me.activity.login.RegisterActivity;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.bean.OrderRefundDataBean;
import com.pelsaro.cyc.view.me.bean.ReportDetailBean;
import com.pelsaro.cyc.view.score.activity.ScoreDetailActivity;
import com.pelsaro.cyc.view.score.activity.ScoreMsgActivity;
import com.pelsaro.cyc.view.score.activity.ScoreRankingActivity;
import com.pelsaro.cyc.view.shop.activity.ConfirmOrderActivity;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.activity.ShopAlbumActivity;
import com.pelsaro.cyc.view.shop.activity.ShopCartActivity;
import com.pelsaro.cyc.view.shop.activity.ShopSearchActivity;
import com.pelsaro.cyc.view.shop.activity.ShopWebActivity;
import com.pelsaro.cyc.view.shop.activity.ShopWebDetailActivity;
import com.pelsaro.cyc.view.shop.activity.VideoPlayActivity;
import com.pelsaro.cyc.widget.webview.NormalWebViewActivity;

import java.util.ArrayList;

/**
 * Holds only static methods and no fields. None of the helpers add intent flags such as
 * FLAG_ACTIVITY_NEW_TASK, so each launch joins the caller's task. A caller passing a non-Activity
 * Context to a helper that does not cast can therefore have the launch refused by the platform.
 * Extras are keyed by plain string literals, so a renamed key here must be renamed wherever the
 * target reads it.
 */
public class IntentUtils {

  /**
   * Puts the product id under "id" and writes no "into" extra, unlike the three-argument overload
   * below. Reading "into" in the detail screen after this launch finds nothing and falls back to
   * whatever default that screen supplies.
   */
  public static void startGoodDetail(Context activity, String id) {
    Intent intent = new Intent(activity, GoodDetailActivity.class);
    intent.putExtra("id", id);
    activity.startActivity(intent);
  }


  /**
   * Uses the same "id" key as startGoodDetail but targets ShopWebDetailActivity rather than
   * GoodDetailActivity, so an identical id string reaches a different screen depending on which
   * helper is called.
   */
  public static void startActivityGoodDetail(Context activity, String id) {
    Intent intent = new Intent(activity, ShopWebDetailActivity.class);
    intent.putExtra("id", id);
    activity.startActivity(intent);
  }

  /**
   * Takes an Activity rather than a Context and an extra int, so overload resolution picks this
   * version only when an int is given. The int goes under "into" beside the id.
   */
  public static void startGoodDetail(Activity activity, String id, int into) {
    Intent intent = new Intent(activity, GoodDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("into", into);
    activity.startActivity(intent);
  }

  /**
   * The data string is stored under "id", not under a key named after the parameter, so the
   * confirm screen sees it as an id.
   */
  public static void startConfirmOrder(Activity activity, String data) {
    Intent intent = new Intent(activity, ConfirmOrderActivity.class);
    intent.putExtra("id", data);
    activity.startActivity(intent);
  }

  /**
   * Starts the address list with no extras and without a result, in contrast to
   * startMeAddressResult below.
   */
  public static void startMeAddress(Activity activity) {
    Intent intent = new Intent(activity, MeAddressActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Adds "entrance" set to 1 and starts for result with the caller's own request code; these two
   * differences are all that separate this launch from startMeAddress. Passing code 5, for
   * example, means the reply reaches the caller's onActivityResult with requestCode 5.
   */
  public static void startMeAddressResult(Activity activity, int code) {
    Intent intent = new Intent(activity, MeAddressActivity.class);
    intent.putExtra("entrance", 1);
    activity.startActivityForResult(intent, code);
  }

  /**
   * Opens the same editor as startAddressCreate but with the existing address under "data";
   * whether that extra is present is the only difference between the two launches. The bean type
   * must be Parcelable or Serializable for this putExtra overload to compile.
   */
  public static void startAddressChange(Context context, MeAddressListBean.DataBean bean) {
    Intent intent = new Intent(context, MeAddressCreateActivity.class);
    intent.putExtra("data", bean);
    context.startActivity(intent);
  }


  /**
   * Starts the address editor with no "data" extra, the counterpart of startAddressChange.
   */
  public static void startAddressCreate(Context context) {
    Intent intent = new Intent(context, MeAddressCreateActivity.class);
    context.startActivity(intent);
  }

  /**
   * Builds and starts the Intent in one expression; no extras are passed.
   */
  public static void startMeOrder(Context context) {
    context.startActivity(new Intent(context, MeOrderActivity.class));
  }

  public static void startActionOrder(Context context) {
    context.startActivity(new Intent(context, MeActionActivity.class));
  }

  /**
   * The pos string is written under "id" despite its parameter name.
   */
  public static void startPayHistory(Activity activity, String pos) {
    Intent intent = new Intent(activity, PayHistoryUploadActivity.class);
    intent.putExtra("id", pos);
    activity.startActivity(intent);
  }

  /**
   * Same as the two-argument overload plus prepay under "type". The upload screen can tell the two
   * launches apart only by whether "type" is present.
   */
  public static void startPayHistory(Activity activity, String pos, int prepay) {
    Intent intent = new Intent(activity, PayHistoryUploadActivity.class);
    intent.putExtra("id", pos);
    intent.putExtra("type", prepay);
    activity.startActivity(intent);
  }

  /**
   * The score id is passed under the same "id" key that most id-based helpers in this class use.
   */
  public static void startScoreDetail(Context context, String id) {
    Intent intent = new Intent(context, ScoreDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  public static void startScoreRanking(Context context) {
    Intent intent = new Intent(context, ScoreRankingActivity.class);
    context.startActivity(intent);
  }

  public static void startScoreMsg(Context context) {
    Intent intent = new Intent(context, ScoreMsgActivity.class);
    context.startActivity(intent);
  }


  /**
   * Parameter order is (type, title) but the extras are written title first; since both are
   * Strings, swapping the arguments at a call site still compiles and silently sends each value
   * under the other key.
   */
  public static void startWebViewActivity(Context context, String type, String title) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  public static void startMeScore(Context context) {
    Intent intent = new Intent(context, MeScoreActivity.class);
    context.startActivity(intent);
  }

  public static void startBrandList(Context activity) {
    Intent intent = new Intent(activity, CooperationBrandActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Sends the whole brand bean under "data" rather than just its id, so the bean type must be
   * Parcelable or Serializable.
   */
  public static void startBrandDetail(Context context, BrandListBean.DataBean bean) {
    Intent intent = new Intent(context, BrandDetailActivity.class);
    intent.putExtra("data", bean);
    context.startActivity(intent);
  }

  /**
   * Only the id string travels here, unlike startBrandDetail, which sends a full bean.
   */
  public static void startBrandGoodDetail(Context context, String id) {
    Intent intent = new Intent(context, BrandGoodDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * Without a bean the report editor opens empty; the overload below passes a
   * ReportDetailBean.DataBean under "data" so the same screen starts from an existing report.
   */
  public static void startReportPost(Context activity) {
    Intent intent = new Intent(activity, ReportPostActivity.class);
    activity.startActivity(intent);
  }

  public static void startReportPost(Activity activity, ReportDetailBean.DataBean dataBean) {
    Intent intent = new Intent(activity, ReportPostActivity.class);
    intent.putExtra("data", dataBean);
    activity.startActivity(intent);
  }

  public static void startReportList(Activity activity) {
    Intent intent = new Intent(activity, MeReportActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Passes the report id under "id" through the Context, so no cast is needed.
   */
  public static void startReportDetail(Context context, String id) {
    Intent intent = new Intent(context, ReportDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * Opens search with no "keywords" extra.
   */
  public static void startSearch(Activity activity) {
    Intent intent = new Intent(activity, SearchActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Prefills search with keyWord under "keywords"; a null keyWord is still written, as a null
   * String extra.
   */
  public static void startSearch(Context activity, String keyWord) {
    Intent intent = new Intent(activity, SearchActivity.class);
    intent.putExtra("keywords", keyWord);
    activity.startActivity(intent);
  }

  public static void startSign(Activity activity) {
    Intent intent = new Intent(activity, SignActivity.class);
    activity.startActivity(intent);
  }


  public static void startCircleList(Activity activity) {
    Intent intent = new Intent(activity, CircleActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Sends both the circle id and a title, under "id" and "title", so the detail screen has a title
   * before loading anything else.
   */
  public static void startCircleDetail(Context context, String id, String title) {
    Intent intent = new Intent(context, CircleDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  /**
   * Simplest of four launchers for CirclePostDetailActivity. This one and startMainPostDetail use
   * plain startActivity, while the overloads taking pos start for result with request codes 1022
   * or 1021.
   */
  public static void startPostDetail(Context context, String id) {
    Intent intent = new Intent(context, CirclePostDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * The caller's Context is cast to Activity to reach startActivityForResult, so a non-Activity
   * Context throws ClassCastException. The position goes under "position" and the reply arrives in
   * onActivityResult with request code 1022.
   */
  public static void startPostDetail(Context context, String id, int pos) {
    Intent intent = new Intent(context, CirclePostDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("position", pos);
    ((Activity) context).startActivityForResult(intent, 1022);
  }


  /**
   * Writes into under "into" instead of "position" and starts without a result. The Activity cast
   * is not needed for startActivity, yet it still throws ClassCastException for any non-Activity
   * Context.
   */
  public static void startMainPostDetail(Context context, String id, int into) {
    Intent intent = new Intent(context, CirclePostDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("into", into);
    ((Activity) context).startActivity(intent);
  }


  /**
   * Adds type under "type" on top of the position overload and uses request code 1021. Because the
   * two position overloads use different codes, onActivityResult can tell which one produced a
   * reply by request code alone.
   */
  public static void startPostDetail(Context context, String id, int pos, int type) {
    Intent intent = new Intent(context, CirclePostDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("type", type);
    intent.putExtra("position", pos);
    ((Activity) context).startActivityForResult(intent, 1021);
  }

  /**
   * Opens the reply list for one comment, whose bean is sent whole under "data".
   */
  public static void startPostReplay(Context context, CirclePostCommentListBean.DataBean bean) {
    Intent intent = new Intent(context, CirclePostReplayListActivity.class);
    intent.putExtra("data", bean);
    context.startActivity(intent);
  }

  /**
   * Only the circle id is sent; the fans screen gets no title.
   */
  public static void startCircleFans(Context context, String id) {
    Intent intent = new Intent(context, CircleFansActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * The circle id goes under "id"; the post editor receives no other context about the circle.
   */
  public static void startReleasePost(Activity activity, String circleId) {
    Intent intent = new Intent(activity, ReleasePostActivity.class);
    intent.putExtra("id", circleId);
    activity.startActivity(intent);
  }


  public static void startNews(Context activity) {
    Intent intent = new Intent(activity, NewsActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Opens the news detail without "into"; the overload below adds it.
   */
  public static void startNewsDetail(Context context, String id) {
    Intent intent = new Intent(context, NewsDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }


  /**
   * Identical to the two-argument version except for into under "into".
   */
  public static void startNewsDetail(Context context, String id, int into) {
    Intent intent = new Intent(context, NewsDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("into", into);
    context.startActivity(intent);
  }


  public static void startProduct(Activity activity) {
    Intent intent = new Intent(activity, ProductUniversityActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Passes the product id under "id" through the Context.
   */
  public static void startProductDetail(Context context, String id) {
    Intent intent = new Intent(context, ProductUniversityDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * Turns both ints and the title into Strings by concatenating each with an empty string, so the
   * target receives String extras rather than ints. For example, selectCId 7 and selectLevel 2
   * arrive as "7" and "2". A null title becomes the four-letter text "null" through the same
   * concatenation instead of staying null.
   */
  public static void startProductUniversitySearch(Activity activity, int selectLevel,
      int selectCId, String title) {
    Intent intent = new Intent(activity, ProductUniversitySearchActivity.class);
    intent.putExtra("cid", selectCId + "");
    intent.putExtra("level", selectLevel + "");
    intent.putExtra("title", title + "");
    activity.startActivity(intent);
  }

  /**
   * Opens the same search screen with none of "cid", "level" or "title" set.
   */
  public static void startProductUniversitySearch(Activity activity) {
    Intent intent = new Intent(activity, ProductUniversitySearchActivity.class);
    activity.startActivity(intent);
  }

  public static void startSupplyDemand(Activity activity) {
    Intent intent = new Intent(activity, SupplyDemandActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Passes only the id, without "type" or "into", for the plain detail view.
   */
  public static void startSupplyDemandDetail(Context context, String id) {
    Intent intent = new Intent(context, SupplyDemandDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }


  /**
   * Puts the int under "type", while startMainSupplyDemandDetail below puts its int under "into".
   * The detail screen receives one key or the other depending on which helper ran, even though
   * both take the same argument types.
   */
  public static void startSupplyDemandDetail(Context context, String id, int into) {
    Intent intent = new Intent(context, SupplyDemandDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("type", into);
    context.startActivity(intent);
  }


  /**
   * Same parameter list as the overload above except for the method name; only the extra key for
   * the int differs.
   */
  public static void startMainSupplyDemandDetail(Context context, String id, int into) {
    Intent intent = new Intent(context, SupplyDemandDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("into", into);
    context.startActivity(intent);
  }


  /**
   * Passes id under "id" and type under "type" exactly as given, with no conversion.
   */
  public static void startSupplyDemandInteresting(Activity activity, String id, int type) {
    Intent intent = new Intent(activity, SupplyDemandInterestingActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("type", type);
    activity.startActivity(intent);
  }

  /**
   * With no extras the post editor starts blank; the two overloads below prefill it from an
   * existing entry.
   */
  public static void startSupplyDemandPost(Activity activity) {
    Intent intent = new Intent(activity, SupplyDemandPostActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Copies four fields out of the bean rather than sending the bean itself. The id goes through +
   * "", so whatever getId returns arrives as a String under "id". The bean must be non-null,
   * because its getters are called directly.
   */
  public static void startSupplyDemandPost(Context context,
      SupplyDemandDetailBean.DataBean.DetailBean bean) {
    Intent intent = new Intent(context, SupplyDemandPostActivity.class);
    intent.putExtra("id", bean.getId() + "");
    intent.putExtra("type", bean.getType());
    intent.putExtra("content", bean.getContents());
    intent.putExtra("images", bean.getImgs());
    context.startActivity(intent);
  }

  /**
   * Writes the same four keys, "id", "type", "content" and "images", as the detail-bean overload
   * but reads them from a list entry, so the editor receives identical extras whichever bean type
   * is passed.
   */
  public static void startSupplyDemandPost(Context context, SupplyDemandListBean.DataBean bean) {
    Intent intent = new Intent(context, SupplyDemandPostActivity.class);
    intent.putExtra("id", bean.getId() + "");
    intent.putExtra("type", bean.getType());
    intent.putExtra("content", bean.getContents());
    intent.putExtra("images", bean.getImgs());
    context.startActivity(intent);
  }

  public static void startVipApply(Activity activity) {
    Intent intent = new Intent(activity, VipApplyActivity.class);
    activity.startActivity(intent);
  }

  /**
   * vipR goes under "type"; the overload above leaves that key out.
   */
  public static void startVipApply(Activity activity, int vipR) {
    Intent intent = new Intent(activity, VipApplyActivity.class);
    intent.putExtra("type", vipR);
    activity.startActivity(intent);
  }

  /**
   * Starts the invitation screen with no extras.
   */
  public static void startInvitation(Activity activity) {
    Intent intent = new Intent(activity, InvitationActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Despite its name, this overload opens ActivityListActivity. It is told apart from
   * startActivity(Context, Intent) only by its parameter list, so a call with a single Activity
   * argument lands here.
   */
  public static void startActivity(Activity activity) {
    Intent intent = new Intent(activity, ActivityListActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Passes the id under "id" and leaves "into" unset.
   */
  public static void startActivityDetail(Context context, String id) {
    Intent intent = new Intent(context, ActivityDetailActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }


  /**
   * Adds into under "into"; otherwise the same as the two-argument version.
   */
  public static void startActivityDetail(Context context, String id, int into) {
    Intent intent = new Intent(context, ActivityDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("into", into);
    context.startActivity(intent);
  }


  /**
   * All three register overloads start for result with request code 1009. The caller cannot tell
   * them apart by code and has to rely on the returned data if it needs to.
   */
  public static void startRegister(Activity activity) {
    Intent intent = new Intent(activity, RegisterActivity.class);
    activity.startActivityForResult(intent, 1009);
  }

  /**
   * oauthId is written under "id" together with into under "into".
   */
  public static void startRegister(Activity activity, String oauthId, int into) {
    Intent intent = new Intent(activity, RegisterActivity.class);
    intent.putExtra("id", oauthId);
    intent.putExtra("into", into);
    activity.startActivityForResult(intent, 1009);
  }


  /**
   * Adds alipayOpenId under "openId" to the extras of the previous overload and keeps request code
   * 1009.
   */
  public static void startRegister(Activity activity, String oauthId, String alipayOpenId,
      int into) {
    Intent intent = new Intent(activity, RegisterActivity.class);
    intent.putExtra("id", oauthId);
    intent.putExtra("into", into);
    intent.putExtra("openId", alipayOpenId);
    activity.startActivityForResult(intent, 1009);
  }

  /**
   * Starts the login screen without a "type" extra; startLogin(Context, int) adds one.
   */
  public static void startLogin(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    context.startActivity(intent);
  }

  /**
   * General launcher for an Intent built elsewhere. A null context throws a RuntimeException with
   * a fixed message before anything runs. The intent is then logged through the error-level call
   * of LogUtil.cycLog() and started. The intent itself is not checked here; a null one is logged
   * as "intent=null" by the string concatenation and passed on.
   */
  public static void startActivity(Context context, Intent intent) {
    if (context == null) {
      throw new RuntimeException("context can not be null !");
    }
    LogUtil.cycLog().e("intent=" + intent);
    context.startActivity(intent);
  }


  /**
   * The splash value goes under "type".
   */
  public static void startLogin(Context context, int splash) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra("type", splash);
    context.startActivity(intent);
  }


  public static void startFindPassword(Activity activity) {
    Intent intent = new Intent(activity, ForgetPasswordActivity.class);
    activity.startActivity(intent);
  }

  public static void startMeMember(Activity activity) {
    Intent intent = new Intent(activity, MeMemberActivity.class);
    activity.startActivity(intent);
  }


  public static void startMeSupplyDemand(Activity activity) {
    Intent intent = new Intent(activity, MeSupplyDemandActivity.class);
    activity.startActivity(intent);
  }


  /**
   * Passes the user id under "id"; works from any Context because no cast is made.
   */
  public static void startUserCenter(Context context, String id) {
    Intent intent = new Intent(context, UserCenterActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }


  public static void startMeFollow(Context context) {
    Intent intent = new Intent(context, MeFollowActivity.class);
    context.startActivity(intent);
  }

  /**
   * Starts for result with request code 1006, the same code startAccountWithDraw uses, so a screen
   * that launches both must tell the replies apart by other means.
   */
  public static void startAccoutPassword(Activity activity) {
    Intent intent = new Intent(activity, AccountPasswrodActivity.class);
    activity.startActivityForResult(intent, 1006);
  }

  public static void startMeAccount(Activity activity) {
    Intent intent = new Intent(activity, MeAccountActivity.class);
    activity.startActivity(intent);
  }

  public static void startAccountList(Activity activity) {
    Intent intent = new Intent(activity, AccountListActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Both account-add overloads use request code 1007. Only the "data" extra separates editing an
   * existing account from adding a new one.
   */
  public static void startAccountAdd(Activity activity) {
    Intent intent = new Intent(activity, AccountAddActivity.class);
    activity.startActivityForResult(intent, 1007);
  }

  /**
   * The bean goes under "data", so its type must be Parcelable or Serializable.
   */
  public static void startAccountAdd(Activity context, AccountListBean.DataBean bean) {
    Intent intent = new Intent(context, AccountAddActivity.class);
    intent.putExtra("data", bean);
    context.startActivityForResult(intent, 1007);
  }

  public static void startAccountBudget(Activity activity) {
    Intent intent = new Intent(activity, AccountBudgetActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Opens MainActivity with no extras.
   */
  public static void startMain(Activity activity) {
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Adds an extra whose key and value are both "find"; startMain sends none, so this extra is the
   * only difference between the two launches.
   */
  public static void startMainFind(Context activity) {
    Intent intent = new Intent(activity, MainActivity.class);
    intent.putExtra("find", "find");
    activity.startActivity(intent);
  }


  public static void startShopCart(Activity activity) {
    Intent intent = new Intent(activity, ShopCartActivity.class);
    activity.startActivity(intent);
  }


  /**
   * The link string is passed under "data", not "url" as the web helpers use.
   */
  public static void startVideoPlay(Context context, String linkToUrl) {
    Intent intent = new Intent(context, VideoPlayActivity.class);
    intent.putExtra("data", linkToUrl);
    context.startActivity(intent);
  }

  /**
   * Starts the player with no "data" extra.
   */
  public static void startVideoPlay(Context context) {
    Intent intent = new Intent(context, VideoPlayActivity.class);
    context.startActivity(intent);
  }

  /**
   * Casts context to Activity, so only an Activity may be passed. The ArrayList<String> binds to
   * Intent's Serializable overload of putExtra, and pos goes under "currentId".
   */
  public static void startDetailImage(Context context, ArrayList<String> data, int pos,
      String title) {
    Intent intent = new Intent(context, DetailImgActivity.class);
    intent.putExtra("data", data);
    intent.putExtra("currentId", pos);
    intent.putExtra("title", title);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Adds chat under "type" to the extras of the previous overload.
   */
  public static void startDetailImage(Context context, ArrayList<String> data, int pos,
      String title, int chat) {
    Intent intent = new Intent(context, DetailImgActivity.class);
    intent.putExtra("data", data);
    intent.putExtra("currentId", pos);
    intent.putExtra("title", title);
    intent.putExtra("type", chat);
    ((Activity) context).startActivity(intent);
  }


  /**
   * The Activity cast makes this require an Activity. The URL and title go under "url" and
   * "title".
   */
  public static void startShopWeb(Context context, String linkToUrl, String title) {
    Intent intent = new Intent(context, ShopWebActivity.class);
    intent.putExtra("url", linkToUrl);
    intent.putExtra("title", title);
    ((Activity) context).startActivity(intent);
  }

  /**
   * JumpWx is stored under "JumpWX" with a capital X, and Image under "images". Extra keys are
   * case-sensitive, so they must be read with exactly these spellings.
   */
  public static void startShopWeb(Context context, String linkToUrl, String title, String JumpWx,
      String Image) {
    Intent intent = new Intent(context, ShopWebActivity.class);
    intent.putExtra("url", linkToUrl);
    intent.putExtra("title", title);
    intent.putExtra("JumpWX", JumpWx);
    intent.putExtra("images", Image);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Uses the key constants declared on NormalWebViewActivity instead of literals, so the keys stay
   * in step with that class if it changes them.
   */
  public static void startNormalWebView(Context context, String linkToUrl, String title) {
    Intent intent = new Intent(context, NormalWebViewActivity.class);
    intent.putExtra(NormalWebViewActivity.KEY_TITLE, title);
    intent.putExtra(NormalWebViewActivity.KEY_URL, linkToUrl);
    ((Activity) context).startActivity(intent);
  }


  /**
   * Adds into under "into"; the URL and title keys match the three-argument overload.
   */
  public static void startShopWeb(Context context, String linkToUrl, String title, int into) {
    Intent intent = new Intent(context, ShopWebActivity.class);
    intent.putExtra("url", linkToUrl);
    intent.putExtra("title", title);
    intent.putExtra("into", into);
    ((Activity) context).startActivity(intent);
  }


  /**
   * The album id goes under "id" with a title under "title"; an Activity is required because of
   * the cast.
   */
  public static void startAlbum(Context context, String albumId, String title) {
    Intent intent = new Intent(context, ShopAlbumActivity.class);
    intent.putExtra("id", albumId);
    intent.putExtra("title", title);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Same as the three-argument version plus into under "into".
   */
  public static void startAlbum(Context context, String albumId, String title, int into) {
    Intent intent = new Intent(context, ShopAlbumActivity.class);
    intent.putExtra("id", albumId);
    intent.putExtra("title", title);
    intent.putExtra("into", into);
    ((Activity) context).startActivity(intent);
  }

  public static void startMePost(Activity activity) {
    Intent intent = new Intent(activity, MePostActivity.class);
    activity.startActivity(intent);
  }

  public static void startMeActivity(Activity activity) {
    Intent intent = new Intent(activity, MeActivityListActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Requires an Activity because of the cast; the order id goes under "id".
   */
  public static void startOrderDetail(Context context, String id) {
    Intent intent = new Intent(context, MeOrderDetailActivity.class);
    intent.putExtra("id", id);
    ((Activity) context).startActivity(intent);
  }

  /**
   * OrderRefundDataBean is sent whole under "data", and this takes an Activity, so no cast is
   * needed.
   */
  public static void startOrderRefund(Activity activity, OrderRefundDataBean data) {
    Intent intent = new Intent(activity, RefundActivity.class);
    intent.putExtra("data", data);
    activity.startActivity(intent);
  }

  /**
   * The order bean goes under "data", and the context must be an Activity because of the cast.
   */
  public static void startOrderComment(Context context, OrderDataListBean.DataBean data) {
    Intent intent = new Intent(context, OrderCommentActivity.class);
    intent.putExtra("data", data);
    ((Activity) context).startActivity(intent);
  }

  /**
   * No extras are sent, but the cast still requires an Activity.
   */
  public static void startCityRanking(Context context) {
    Intent intent = new Intent(context, CityRankingActivity.class);
    ((Activity) context).startActivity(intent);
  }


  public static void startOpinion(Activity activity) {
    Intent intent = new Intent(activity, OpinionActivity.class);
    activity.startActivity(intent);
  }


  public static void startVipMap(Activity activity) {
    Intent intent = new Intent(activity, VipMapActivity.class);
    activity.startActivity(intent);
  }


  /**
   * Requires an Activity because of the cast; no extras are sent.
   */
  public static void startCoupon(Context context) {
    Intent intent = new Intent(context, MeCouponActivity.class);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Sends the current name under "name" and starts for result with request code 1013, which
   * startChangePhone also uses.
   */
  public static void startChangeName(Activity activity, String name) {
    Intent intent = new Intent(activity, ChangeUserNameActivity.class);
    intent.putExtra("name", name);
    activity.startActivityForResult(intent, 1013);
  }

  /**
   * The request code comes from the caller rather than being fixed here, so the reply arrives with
   * whatever value takeVideoRequest had.
   */
  public static void startRecordVideo(Activity activity, int takeVideoRequest) {
    Intent intent = new Intent(activity, RecordVideoActivity.class);
    activity.startActivityForResult(intent, takeVideoRequest);
  }

  public static void startGoodsSearch(Activity activity) {
    Intent intent = new Intent(activity, ShopSearchActivity.class);
    activity.startActivity(intent);
  }

  /**
   * The notice id goes under "id"; the cast requires an Activity.
   */
  public static void startNoticeDetail(Context context, String id) {
    Intent intent = new Intent(context, NoticeDetailActivity.class);
    intent.putExtra("id", id);
    ((Activity) context).startActivity(intent);
  }

  public static void startNotice(Activity activity) {
    Intent intent = new Intent(activity, NoticeActivity.class);
    activity.startActivity(intent);
  }

  /**
   * The coupon id goes under "id"; the cast requires an Activity.
   */
  public static void startCouponDetail(Context context, String id) {
    Intent intent = new Intent(context, CouponDetailActivity.class);
    intent.putExtra("id", id);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Sends the comment bean under "data" and the id under "id", and starts for result with request
   * code 1001. The parameter is already an Activity, so no cast is needed.
   */
  public static void startNewsReplay(Activity context, NewsCommentListBean.DataBean bean,
      String id) {
    Intent intent = new Intent(context, NewsReplayListActivity.class);
    intent.putExtra("data", bean);
    intent.putExtra("id", id);
    context.startActivityForResult(intent, 1001);
  }


  public static void startUserMsg(Activity activity) {
    Intent intent = new Intent(activity, MeUserMsgActivity.class);
    activity.startActivity(intent);
  }


  /**
   * Starts for result with request code 1013, shared with startChangeName.
   */
  public static void startChangePhone(Activity activity) {
    Intent intent = new Intent(activity, ChangePhoneActivity.class);
    activity.startActivityForResult(intent, 1013);
  }

  /**
   * Starts for result with request code 1006, shared with startAccoutPassword.
   */
  public static void startAccountWithDraw(Activity activity) {
    Intent intent = new Intent(activity, AccountWithDrawActivity.class);
    activity.startActivityForResult(intent, 1006);
  }

  /**
   * Sends two beans: the detail under "detail" and the user's sign data under "data". The reply
   * comes back with request code 1017.
   */
  public static void startActivitySign(Activity activity, ActivityDetailBean detailBean,
      ActitvityUserSignBean.DataBean data) {
    Intent intent = new Intent(activity, ActivitySignActivity.class);
    intent.putExtra("detail", detailBean);
    intent.putExtra("data", data);
    activity.startActivityForResult(intent, 1017);
  }

  /**
   * 聊天列表
   */
  public static void startChatList(Activity activity) {
    // Starts the list with no extras and without a result.
    Intent intent = new Intent(activity, ChatListActivity.class);
    activity.startActivity(intent);
  }

  /**
   * 群聊
   */
  public static void startChatGroup(Context context) {
    // Requires an Activity because of the cast.
    Intent intent = new Intent(context, ChatGroupListActivity.class);
    ((Activity) context).startActivity(intent);
  }

  /**
   * 添加群成员
   */
  public static void startChatAdd(Context context, int type) {
    // Sends type without a groupId and starts without a result; the four-argument overload below
    // adds both.
    Intent intent = new Intent(context, ChatAddActivity.class);
    intent.putExtra("type", type);
    ((Activity) context).startActivity(intent);
  }


  /**
   * 添加群成员
   */
  public static void startChatAdd(Context context, int type, long groupId, int requestCode) {
    // groupId is written as a long extra, so it has to be read back as a long. The reply comes
    // back with the caller's requestCode.
    Intent intent = new Intent(context, ChatAddActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("groupId", groupId);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }

  /**
   * 移除群成员
   */
  public static void startChatReduce(Context context, long mGroupId, int requestCode) {
    // Uses the same "groupId" key and long type as startChatAdd, and also returns its reply under
    // the caller's requestCode.
    Intent intent = new Intent(context, ChatReduceActivity.class);
    intent.putExtra("groupId", mGroupId);
    ((Activity) context).startActivityForResult(intent, requestCode);
  }


  /**
   * The parameter is a Context, but it is cast to Activity, so only an Activity may be passed.
   */
  public static void startService(Context activity) {
    Intent intent = new Intent(activity, ServiceActivity.class);
    ((Activity) activity).startActivity(intent);
  }


  public static void startPrepaymentList(Activity activity) {
    Intent intent = new Intent(activity, MePrepaymentActivity.class);
    activity.startActivity(intent);
  }

  /**
   * The prepayment id goes under "id"; the cast requires an Activity.
   */
  public static void startPrepaymentDetail(Context context, String id) {
    Intent intent = new Intent(context, MePrepaymentDetailActivity.class);
    intent.putExtra("id", id);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Requires an Activity because of the cast.
   */
  public static void startGetGift(Context activity) {
    Intent intent = new Intent(activity, GetGiftActivity.class);
    ((Activity) activity).startActivity(intent);
  }

  /**
   * 领取礼品详情
   */
  public static void startGiftDetail(Context context, String giftId) {
    // The gift id is written under the shared "id" key, not a gift-specific one.
    Intent intent = new Intent(context, GetGiftDetailActivity.class);
    intent.putExtra("id", giftId);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Requires an Activity because of the cast; the scanner starts without a result here.
   */
  public static void startScan(Context mContext) {
    Intent intent = new Intent(mContext, ScanActivity.class);
    ((Activity) mContext).startActivity(intent);
  }

  /**
   * The project id goes under "id"; the cast requires an Activity.
   */
  public static void startProjectDetail(Context context, String id) {
    Intent intent = new Intent(context, ProjectInfoDetailActivity.class);
    intent.putExtra("id", id);
    ((Activity) context).startActivity(intent);
  }

  /**
   * Requires an Activity because of the cast.
   */
  public static void startMeCollection(Context mContext) {
    Intent intent = new Intent(mContext, MeCollectionActivity.class);
    ((Activity) mContext).startActivity(intent);
  }

  /**
   * Like the other cast-based helpers, this throws ClassCastException for any non-Activity
   * Context.
   */
  public static void startMeHistory(Context mContext) {
    Intent intent = new Intent(mContext, MeHistoryActivity.class);
    ((Activity) mContext).startActivity(intent);
  }
}
