/*
 * Dagger component for activities: each inject method fills the @Inject members of exactly the
 * class it names, drawing on the Activity from ActivityModule, the Context that AppComponent
 * exposes, and classes with @Inject constructors. Because it depends on AppComponent, building it
 * needs the app's AppComponent instance as well as an ActivityModule wrapping the screen. No scope
 * is declared on the component, so unscoped bindings are built anew for each injection. A screen
 * must call its inject before it reads any injected field.
 */
package com.pelsaro.cyc.dagger.component;

import android.app.Activity;

import com.pelsaro.cyc.dagger.module.ActivityModule;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.SplashActivity;
import com.pelsaro.cyc.view.chat.activity.ChatAddActivity;
import com.pelsaro.cyc.view.find.activity.ActivityDetailActivity;
import com.pelsaro.cyc.view.find.activity.ActivityListActivity;
import com.pelsaro.cyc.view.find.activity.ActivitySignActivity;
import com.pelsaro.cyc.view.find.activity.BrandDetailActivity;
import com.pelsaro.cyc.view.find.activity.BrandGoodDetailActivity;
import com.pelsaro.cyc.view.find.activity.CircleDetailActivity;
import com.pelsaro.cyc.view.find.activity.CircleFansActivity;
import com.pelsaro.cyc.view.find.activity.CircleListActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostDetailActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostReplayListActivity;
import com.pelsaro.cyc.view.find.activity.CityRankingActivity;
import com.pelsaro.cyc.view.find.activity.CooperationBrandActivity;
import com.pelsaro.cyc.view.find.activity.InvitationActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalExcellentActivity;
import com.pelsaro.cyc.view.find.activity.NewsDetailActivity;
import com.pelsaro.cyc.view.find.activity.NewsReplayListActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversitySearchActivity;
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
import com.pelsaro.cyc.view.home.activity.CityPartnerPrefectureActivity;
import com.pelsaro.cyc.view.home.activity.FindProductActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoDetailActivity;
import com.pelsaro.cyc.view.me.activity.ChangePhoneActivity;
import com.pelsaro.cyc.view.me.activity.CouponDetailActivity;
import com.pelsaro.cyc.view.me.activity.GetGiftActivity;
import com.pelsaro.cyc.view.me.activity.GetGiftDetailActivity;
import com.pelsaro.cyc.view.me.activity.MeActivityListActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressCreateActivity;
import com.pelsaro.cyc.view.me.activity.MeCollectionActivity;
import com.pelsaro.cyc.view.me.activity.MeFollowActivity;
import com.pelsaro.cyc.view.me.activity.MeHistoryActivity;
import com.pelsaro.cyc.view.me.activity.MeMemberActivity;
import com.pelsaro.cyc.view.me.activity.MeOrderDetailActivity;
import com.pelsaro.cyc.view.me.activity.MePostActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentDetailActivity;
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
import com.pelsaro.cyc.view.score.activity.ScoreDetailActivity;
import com.pelsaro.cyc.view.score.activity.ScoreMsgActivity;
import com.pelsaro.cyc.view.score.activity.ScoreRankingActivity;
import com.pelsaro.cyc.view.shop.activity.ConfirmOrderActivity;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.activity.ShopAlbumActivity;
import com.pelsaro.cyc.view.shop.activity.ShopCartActivity;
import com.pelsaro.cyc.view.shop.activity.ShopSearchActivity;
import com.pelsaro.cyc.view.shop.activity.ShopWebDetailActivity;

import dagger.Component;

/**
 * Activity-level component: one inject per screen whose presenter Dagger supplies (BaseActivity
 * builds it and each screen calls inject(this) in initInject), and the activity itself.
 */
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * Dagger picks the overload by the argument's compile-time type, so a screen must pass itself
     * as its own class; a subclass passed through this method gets only the members declared in
     * MainActivity and above.
     */
    void inject(MainActivity activity);

    void inject(GoodDetailActivity activity);

    void inject(ConfirmOrderActivity activity);

    void inject(MeAddressActivity activity);

    void inject(MeAddressCreateActivity activity);

    void inject(PayHistoryUploadActivity activity);

    void inject(SplashActivity activity);

    void inject(ScoreDetailActivity activity);

    void inject(ScoreRankingActivity activity);

    void inject(ScoreMsgActivity activity);

    void inject(MeScoreActivity activity);

    void inject(CooperationBrandActivity activity);

    void inject(BrandDetailActivity activity);

    void inject(ReportPostActivity activity);

    void inject(ReportDetailActivity activity);

    void inject(SearchActivity activity);

    void inject(SignActivity activity);

    void inject(CircleListActivity activity);

    void inject(CircleDetailActivity activity);

    void inject(CirclePostDetailActivity activity);

    void inject(CirclePostReplayListActivity activity);

    void inject(CircleFansActivity activity);

    /**
     * These methods return nothing: they work on the instance passed in, and calling one a second
     * time sets the fields again with freshly provided values.
     */
    void inject(ReleasePostActivity activity);

    void inject(NewsDetailActivity activity);

    void inject(ProductUniversitySearchActivity activity);

    void inject(SupplyDemandActivity activity);

    void inject(SupplyDemandDetailActivity activity);

    void inject(SupplyDemandInterestingActivity activity);

    void inject(SupplyDemandPostActivity activity);

    void inject(VipApplyActivity activity);

    void inject(InvitationActivity activity);

    void inject(ActivityListActivity activity);

    void inject(ActivityDetailActivity activity);

    /**
     * Context and Activity are separate keys: a presenter asking for Context gets the one
     * AppComponent exposes, and only a request for Activity reaches the screen itself.
     */
    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(MeMemberActivity activity);

    /**
     * Only what AppComponent exposes through its methods, here getContext, reaches these screens;
     * a binding kept inside AppModule without such a method is out of reach.
     */
    void inject(MeSupplyDemandActivity activity);

    void inject(MeFollowActivity activity);

    void inject(UserCenterActivity activity);

    void inject(AccountPasswrodActivity activity);

    void inject(MeAccountActivity activity);

    void inject(AccountListActivity activity);

    /**
     * If ActivityModule was built with a null activity, the Activity binding's factory throws
     * NullPointerException on get() instead of injecting null.
     */
    void inject(AccountAddActivity activity);

    void inject(AccountBudgetActivity activity);

    void inject(ShopCartActivity activity);

    void inject(ShopAlbumActivity activity);

    void inject(MePostActivity activity);

    void inject(MeActivityListActivity activity);

    void inject(MeOrderDetailActivity activity);

    void inject(RefundActivity activity);

    void inject(OrderCommentActivity activity);

    void inject(CityRankingActivity activity);

    void inject(OpinionActivity activity);

    void inject(VipMapActivity activity);

    void inject(BrandGoodDetailActivity activity);

    void inject(ShopSearchActivity activity);

    void inject(NoticeActivity activity);

    void inject(NoticeDetailActivity activity);

    /**
     * Declaring a second inject for a class already listed is a duplicate method signature and
     * does not compile; the order of these methods means nothing to Dagger.
     */
    void inject(CouponDetailActivity activity);

    void inject(NewsReplayListActivity activity);

    void inject(MeUserMsgActivity activity);

    void inject(ChangePhoneActivity activity);

    void inject(AccountWithDrawActivity activity);

    void inject(ActivitySignActivity activity);

    void inject(ChatAddActivity activity);

    void inject(ServiceActivity activity);

    void inject(MePrepaymentActivity activity);

    void inject(MePrepaymentDetailActivity activity);

    void inject(LogisticalActivity activity);

    void inject(LogisticalExcellentActivity activity);

    void inject(ShopWebDetailActivity activity);

    void inject(FindProductActivity activity);

    void inject(ProjectInfoActivity activity);

    void inject(CityPartnerPrefectureActivity activity);

    void inject(GetGiftActivity activity);

    void inject(GetGiftDetailActivity activity);

    void inject(ScanActivity activity);

    void inject(ProjectInfoDetailActivity activity);

    void inject(MeCollectionActivity activity);

    void inject(MeHistoryActivity activity);

    /**
     * Provision method: returns the activity held by this component's ActivityModule, the same
     * object on every call since the module keeps one field, so anything holding this component
     * keeps that screen reachable.
     */
    Activity getActivity();
}
