/*
 * Builds the per-activity object graph for the app's screens. A Builder collects an ActivityModule
 * and an AppComponent, and build() refuses to continue unless both are set. The private
 * constructor then runs initialize followed by initialize2, which create one presenter provider
 * per screen, each fed by its own interceptor factory with no further member injection on the
 * presenter, and one MembersInjector per activity class that draws from that provider. Callers use
 * the inject overload matching their activity's declared type, which only hands the activity to
 * the stored injector, while getActivity returns whatever the module's activity provider yields.
 * Fields are written once during construction and only read afterwards, so initialize must finish
 * before initialize2 reads providers it created.
 */
package com.pelsaro.cyc.dagger.component;

import android.app.Activity;

import com.pelsaro.cyc.dagger.module.ActivityModule;
import com.pelsaro.cyc.dagger.module.ActivityModule_ProvideActivityFactory;
import com.pelsaro.cyc.presenter.chat.chatAdd.model.ChatAddInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.chat.chatAdd.presenter.ChatAddPresenterImpl;
import com.pelsaro.cyc.presenter.chat.chatAdd.presenter.ChatAddPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.NewsReplay.model.NewsReplayInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.NewsReplay.presenter.NewsReplayPresenterImpl;
import com.pelsaro.cyc.presenter.find.NewsReplay.presenter.NewsReplayPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.model.SupplyDemandInterestingInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.presenter.SupplyDemandInterestingPresenterImpl;
import com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.presenter.SupplyDemandInterestingPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.activityDetail.model.ActivityDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.activityDetail.presenter.ActivityDetailPresenterImpl;
import com.pelsaro.cyc.presenter.find.activityDetail.presenter.ActivityDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.activityList.model.ActivityListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.activityList.presenter.ActivityListPresenterImpl;
import com.pelsaro.cyc.presenter.find.activityList.presenter.ActivityListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.activitySign.model.ActivitySignInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.activitySign.presenter.ActivitySignPresenterImpl;
import com.pelsaro.cyc.presenter.find.activitySign.presenter.ActivitySignPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.brandDetail.model.BrandDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.brandDetail.presenter.BrandDetailPresenterImpl;
import com.pelsaro.cyc.presenter.find.brandDetail.presenter.BrandDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.brandGoodDetail.model.BrandGoodDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.brandGoodDetail.presenter.BrandGoodDetailPresenterImpl;
import com.pelsaro.cyc.presenter.find.brandGoodDetail.presenter.BrandGoodDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.brandList.model.CooperationBrandInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.brandList.presenter.CooperationBrandPresenterImpl;
import com.pelsaro.cyc.presenter.find.brandList.presenter.CooperationBrandPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleDetail.model.CircleDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleDetail.presenter.CircleDetailPresenterImpl;
import com.pelsaro.cyc.presenter.find.circleDetail.presenter.CircleDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleFans.model.CircleFansInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleFans.presenter.CircleFansPresenterImpl;
import com.pelsaro.cyc.presenter.find.circleFans.presenter.CircleFansPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleList.model.CircleListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl;
import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.circlePostDetail.model.CirclePostDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.circlePostDetail.presenter.CirclePostDetailPresenterImpl;
import com.pelsaro.cyc.presenter.find.circlePostDetail.presenter.CirclePostDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.circlePostReplay.model.CirclePostReplayInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.circlePostReplay.presenter.CirclePostReplayPresenterImpl;
import com.pelsaro.cyc.presenter.find.circlePostReplay.presenter.CirclePostReplayPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.cityRanking.model.CityRankingInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.cityRanking.presenter.CityRankingPresenterImpl;
import com.pelsaro.cyc.presenter.find.cityRanking.presenter.CityRankingPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.invitation.model.InvitationInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.invitation.presenter.InvitationPresenterImpl;
import com.pelsaro.cyc.presenter.find.invitation.presenter.InvitationPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.newsDetail.model.NewsDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.newsDetail.presenter.NewsDetailPresenterImpl;
import com.pelsaro.cyc.presenter.find.newsDetail.presenter.NewsDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.productUniversityList.model.ProductUniversityListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl;
import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.releasePost.model.ReleasePostInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.releasePost.presenter.ReleasePostPresenterImpl;
import com.pelsaro.cyc.presenter.find.releasePost.presenter.ReleasePostPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.reportPost.model.ReportPostInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.reportPost.presenter.ReportPostPresenterImpl;
import com.pelsaro.cyc.presenter.find.reportPost.presenter.ReportPostPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.sign.model.SignInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.sign.presenter.SignPresenterImpl;
import com.pelsaro.cyc.presenter.find.sign.presenter.SignPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.supplyDemand.model.SupplyDemandInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.supplyDemand.presenter.SupplyDemandPresenterImpl;
import com.pelsaro.cyc.presenter.find.supplyDemand.presenter.SupplyDemandPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.supplyDemandDetail.model.SupplyDemandDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.supplyDemandDetail.presenter.SupplyDemandDetailPresenterImpl;
import com.pelsaro.cyc.presenter.find.supplyDemandDetail.presenter.SupplyDemandDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.supplyDemandPost.model.SupplyDemandPostInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.supplyDemandPost.presenter.SupplyDemandPostPresenterImpl;
import com.pelsaro.cyc.presenter.find.supplyDemandPost.presenter.SupplyDemandPostPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.userCenter.model.UserCenterInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.userCenter.presenter.UserCenterPresenterImpl;
import com.pelsaro.cyc.presenter.find.userCenter.presenter.UserCenterPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.vipApply.model.VipApplyInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.vipApply.presenter.VipApplyPresenterImpl;
import com.pelsaro.cyc.presenter.find.vipApply.presenter.VipApplyPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.vipMap.model.VipMapInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.vipMap.presenter.VipMapPresenterImpl;
import com.pelsaro.cyc.presenter.find.vipMap.presenter.VipMapPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.model.CityPartnerPrefectureInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.presenter.CityPartnerPrefecturePresenterImpl;
import com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.presenter.CityPartnerPrefecturePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.home.findProduct.model.FindProductInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.home.findProduct.presenter.FindProductPresenterImpl;
import com.pelsaro.cyc.presenter.home.findProduct.presenter.FindProductPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.home.homePager.model.HomePagerInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;
import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.home.main.model.MainPagerInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.home.main.presenter.MainPagerPresenterImpl;
import com.pelsaro.cyc.presenter.home.main.presenter.MainPagerPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.home.projectInfo.model.ProjectInfoInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.home.projectInfo.presenter.ProjectInfoPresenterImpl;
import com.pelsaro.cyc.presenter.home.projectInfo.presenter.ProjectInfoPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.home.projectInfoDetail.model.ProjectInfoDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.home.projectInfoDetail.presenter.ProjectInfoDetailPresenterImpl;
import com.pelsaro.cyc.presenter.home.projectInfoDetail.presenter.ProjectInfoDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.account.model.AccountInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.account.presenter.AccountPresenterImpl;
import com.pelsaro.cyc.presenter.me.account.presenter.AccountPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountAdd.model.AccountAddInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountAdd.presenter.AccountAddPresenterImpl;
import com.pelsaro.cyc.presenter.me.accountAdd.presenter.AccountAddPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountBudget.model.AccountBudgetInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountBudget.presenter.AccountBudgetPresenterImpl;
import com.pelsaro.cyc.presenter.me.accountBudget.presenter.AccountBudgetPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountList.model.AccountListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountList.presenter.AccountListPresenterImpl;
import com.pelsaro.cyc.presenter.me.accountList.presenter.AccountListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountPassword.model.AccountPasswordInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.accountPassword.presenter.AccountPasswordPresenterImpl;
import com.pelsaro.cyc.presenter.me.accountPassword.presenter.AccountPasswordPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.address.model.MeAddressInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.address.presenter.MeAddressPresenterImpl;
import com.pelsaro.cyc.presenter.me.address.presenter.MeAddressPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.changePhone.model.ChangePhoneInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.changePhone.presenter.ChangePhonePresenterImpl;
import com.pelsaro.cyc.presenter.me.changePhone.presenter.ChangePhonePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.couponDetail.model.impl.CouponDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.couponDetail.presenter.impl.CouponDetailPresenterImpl;
import com.pelsaro.cyc.presenter.me.couponDetail.presenter.impl.CouponDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.createAddress.model.MeCreateAddressInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.createAddress.presenter.MeCreateAddressPresenterImpl;
import com.pelsaro.cyc.presenter.me.createAddress.presenter.MeCreateAddressPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.excellentLogistical.model.ExcellentInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.excellentLogistical.presenter.ExcellentPresenterImpl;
import com.pelsaro.cyc.presenter.me.excellentLogistical.presenter.ExcellentPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.forgetPassword.model.ForgetPasswordInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.forgetPassword.presenter.ForgetPasswordPresenterImpl;
import com.pelsaro.cyc.presenter.me.forgetPassword.presenter.ForgetPasswordPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.getGift.model.GetGiftInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.getGift.presenter.GetGiftPresenterImpl;
import com.pelsaro.cyc.presenter.me.getGift.presenter.GetGiftPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.getGiftDetail.model.GetGiftDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.getGiftDetail.presenter.GetGiftDetailPresenterImpl;
import com.pelsaro.cyc.presenter.me.getGiftDetail.presenter.GetGiftDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.login.model.LoginInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.login.presenter.LoginPresenterImpl;
import com.pelsaro.cyc.presenter.me.login.presenter.LoginPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.logistical.model.LogisticalInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.logistical.presenter.LogisticalPresenterImpl;
import com.pelsaro.cyc.presenter.me.logistical.presenter.LogisticalPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meActivity.model.ActivityMeInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meActivity.presenter.ActivityMePresenterImpl;
import com.pelsaro.cyc.presenter.me.meActivity.presenter.ActivityMePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meCollection.model.MeCollectionInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meCollection.presenter.MeCollectionPresenterImpl;
import com.pelsaro.cyc.presenter.me.meCollection.presenter.MeCollectionPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meHistoryActivity.model.MeHistoryInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meHistoryActivity.presenter.MeHistoryPresenterImpl;
import com.pelsaro.cyc.presenter.me.meHistoryActivity.presenter.MeHistoryPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meMember.model.MeMemberInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meMember.presenter.MeMemberPresenterImpl;
import com.pelsaro.cyc.presenter.me.meMember.presenter.MeMemberPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.mePost.model.MePostInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.mePost.presenter.MePostPresenterImpl;
import com.pelsaro.cyc.presenter.me.mePost.presenter.MePostPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.mePrepayment.model.MePrepaymentInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.mePrepayment.presenter.MePrepaymentMsgPresenterImpl;
import com.pelsaro.cyc.presenter.me.mePrepayment.presenter.MePrepaymentMsgPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.mePrepaymentDetail.model.MePrepaymentDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.mePrepaymentDetail.presenter.MePrepaymentDetailPresenterImpl;
import com.pelsaro.cyc.presenter.me.mePrepaymentDetail.presenter.MePrepaymentDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meScore.model.MeScoreInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meScore.presenter.MeScoreMsgPresenterImpl;
import com.pelsaro.cyc.presenter.me.meScore.presenter.MeScoreMsgPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meSupplyDemand.model.MeSupplyDemandInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meSupplyDemand.presenter.MeSupplyDemandPresenterImpl;
import com.pelsaro.cyc.presenter.me.meSupplyDemand.presenter.MeSupplyDemandPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.notice.model.NoticeInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.notice.presenter.NoticePresenterImpl;
import com.pelsaro.cyc.presenter.me.notice.presenter.NoticePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.noticeDetail.model.NoticeDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.noticeDetail.presenter.NoticeDetailPresenterImpl;
import com.pelsaro.cyc.presenter.me.noticeDetail.presenter.NoticeDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.opinion.model.ReportOpinionInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.opinion.presenter.ReportOpinionPresenterImpl;
import com.pelsaro.cyc.presenter.me.opinion.presenter.ReportOpinionPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.orderComment.model.OrderCommentInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.orderComment.presenter.OrderCommentPresenterImpl;
import com.pelsaro.cyc.presenter.me.orderComment.presenter.OrderCommentPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.orderDetail.model.OrderDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.orderDetail.presenter.OrderDetailPresenterImpl;
import com.pelsaro.cyc.presenter.me.orderDetail.presenter.OrderDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.orderRefund.model.OrderRefundInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.orderRefund.presenter.OrderRefundPresenterImpl;
import com.pelsaro.cyc.presenter.me.orderRefund.presenter.OrderRefundPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.payHistoryUpload.model.PayHistoryInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.payHistoryUpload.presenter.PayHistoryPresenterImpl;
import com.pelsaro.cyc.presenter.me.payHistoryUpload.presenter.PayHistoryPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.register.model.RegisterInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.register.presenter.RegisterPresenterImpl;
import com.pelsaro.cyc.presenter.me.register.presenter.RegisterPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.reportDetail.model.ReportDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.reportDetail.presenter.ReportDetailPresenterImpl;
import com.pelsaro.cyc.presenter.me.reportDetail.presenter.ReportDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.scan.model.ScanInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.scan.presenter.ScanPresenterImpl;
import com.pelsaro.cyc.presenter.me.scan.presenter.ScanPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.search.model.SearchInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.search.presenter.SearchPresenterImpl;
import com.pelsaro.cyc.presenter.me.search.presenter.SearchPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.service.model.ServiceInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.service.presenter.ServicePresenterImpl;
import com.pelsaro.cyc.presenter.me.service.presenter.ServicePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.userMsg.model.MeUserMsgInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.userMsg.presenter.MeUserMsgPresenterImpl;
import com.pelsaro.cyc.presenter.me.userMsg.presenter.MeUserMsgPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.score.ScoreRanking.model.ScoreRankingInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.score.ScoreRanking.presenter.ScoreRankingPresenterImpl;
import com.pelsaro.cyc.presenter.score.ScoreRanking.presenter.ScoreRankingPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.score.scoreDetail.model.ScoreDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.score.scoreDetail.presenter.ScoreDetailPresenterImpl;
import com.pelsaro.cyc.presenter.score.scoreDetail.presenter.ScoreDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.score.scoreMsg.model.ScoreMsgInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.score.scoreMsg.presenter.ScoreMsgPresenterImpl;
import com.pelsaro.cyc.presenter.score.scoreMsg.presenter.ScoreMsgPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.shop.ShopSearch.model.impl.ShopSearchInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.shop.ShopSearch.presenter.impl.ShopSearchPresenterImpl;
import com.pelsaro.cyc.presenter.shop.ShopSearch.presenter.impl.ShopSearchPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.shop.confirmOrder.model.ConfirmOrderInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.shop.confirmOrder.presenter.ConfirmOrderPresenterImpl;
import com.pelsaro.cyc.presenter.shop.confirmOrder.presenter.ConfirmOrderPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.shop.goodDetail.model.impl.GoodDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.shop.goodDetail.presenter.impl.GoodDetailPresenterImpl;
import com.pelsaro.cyc.presenter.shop.goodDetail.presenter.impl.GoodDetailPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.shop.shopAlbumPage.model.impl.ShopAlbumPageInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter.impl.ShopAlbumPagePresenterImpl;
import com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter.impl.ShopAlbumPagePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.shop.shopCart.model.impl.ShopCartInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.shop.shopCart.presenter.impl.ShopCartPresenterImpl;
import com.pelsaro.cyc.presenter.shop.shopCart.presenter.impl.ShopCartPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.shop.webGoodDetail.model.impl.WebGoodDetailInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter.impl.WebGoodDetailPresenterImpl;
import com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter.impl.WebGoodDetailPresenterImpl_Factory;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.MainActivity_MembersInjector;
import com.pelsaro.cyc.view.SplashActivity;
import com.pelsaro.cyc.view.SplashActivity_MembersInjector;
import com.pelsaro.cyc.view.chat.activity.ChatAddActivity;
import com.pelsaro.cyc.view.chat.activity.ChatAddActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.ActivityDetailActivity;
import com.pelsaro.cyc.view.find.activity.ActivityDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.ActivityListActivity;
import com.pelsaro.cyc.view.find.activity.ActivityListActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.ActivitySignActivity;
import com.pelsaro.cyc.view.find.activity.ActivitySignActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.BrandDetailActivity;
import com.pelsaro.cyc.view.find.activity.BrandDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.BrandGoodDetailActivity;
import com.pelsaro.cyc.view.find.activity.BrandGoodDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.CircleDetailActivity;
import com.pelsaro.cyc.view.find.activity.CircleDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.CircleFansActivity;
import com.pelsaro.cyc.view.find.activity.CircleFansActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.CircleListActivity;
import com.pelsaro.cyc.view.find.activity.CircleListActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.CirclePostDetailActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.CirclePostReplayListActivity;
import com.pelsaro.cyc.view.find.activity.CirclePostReplayListActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.CityRankingActivity;
import com.pelsaro.cyc.view.find.activity.CityRankingActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.CooperationBrandActivity;
import com.pelsaro.cyc.view.find.activity.CooperationBrandActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.InvitationActivity;
import com.pelsaro.cyc.view.find.activity.InvitationActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.LogisticalExcellentActivity;
import com.pelsaro.cyc.view.find.activity.LogisticalExcellentActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.NewsDetailActivity;
import com.pelsaro.cyc.view.find.activity.NewsDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.NewsReplayListActivity;
import com.pelsaro.cyc.view.find.activity.NewsReplayListActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.ProductUniversitySearchActivity;
import com.pelsaro.cyc.view.find.activity.ProductUniversitySearchActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.ReleasePostActivity;
import com.pelsaro.cyc.view.find.activity.ReleasePostActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.ReportPostActivity;
import com.pelsaro.cyc.view.find.activity.ReportPostActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.SignActivity;
import com.pelsaro.cyc.view.find.activity.SignActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.SupplyDemandActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.SupplyDemandDetailActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.SupplyDemandInterestingActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandInterestingActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.SupplyDemandPostActivity;
import com.pelsaro.cyc.view.find.activity.SupplyDemandPostActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.UserCenterActivity;
import com.pelsaro.cyc.view.find.activity.UserCenterActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.VipApplyActivity;
import com.pelsaro.cyc.view.find.activity.VipApplyActivity_MembersInjector;
import com.pelsaro.cyc.view.find.activity.VipMapActivity;
import com.pelsaro.cyc.view.find.activity.VipMapActivity_MembersInjector;
import com.pelsaro.cyc.view.home.activity.CityPartnerPrefectureActivity;
import com.pelsaro.cyc.view.home.activity.CityPartnerPrefectureActivity_MembersInjector;
import com.pelsaro.cyc.view.home.activity.FindProductActivity;
import com.pelsaro.cyc.view.home.activity.FindProductActivity_MembersInjector;
import com.pelsaro.cyc.view.home.activity.ProjectInfoActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoActivity_MembersInjector;
import com.pelsaro.cyc.view.home.activity.ProjectInfoDetailActivity;
import com.pelsaro.cyc.view.home.activity.ProjectInfoDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.ChangePhoneActivity;
import com.pelsaro.cyc.view.me.activity.ChangePhoneActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.CouponDetailActivity;
import com.pelsaro.cyc.view.me.activity.CouponDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.GetGiftActivity;
import com.pelsaro.cyc.view.me.activity.GetGiftActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.GetGiftDetailActivity;
import com.pelsaro.cyc.view.me.activity.GetGiftDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeActivityListActivity;
import com.pelsaro.cyc.view.me.activity.MeActivityListActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeAddressActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeAddressCreateActivity;
import com.pelsaro.cyc.view.me.activity.MeAddressCreateActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeCollectionActivity;
import com.pelsaro.cyc.view.me.activity.MeCollectionActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeFollowActivity;
import com.pelsaro.cyc.view.me.activity.MeHistoryActivity;
import com.pelsaro.cyc.view.me.activity.MeHistoryActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeMemberActivity;
import com.pelsaro.cyc.view.me.activity.MeMemberActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeOrderDetailActivity;
import com.pelsaro.cyc.view.me.activity.MeOrderDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MePostActivity;
import com.pelsaro.cyc.view.me.activity.MePostActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MePrepaymentActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MePrepaymentDetailActivity;
import com.pelsaro.cyc.view.me.activity.MePrepaymentDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeScoreActivity;
import com.pelsaro.cyc.view.me.activity.MeScoreActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeSupplyDemandActivity;
import com.pelsaro.cyc.view.me.activity.MeSupplyDemandActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.MeUserMsgActivity;
import com.pelsaro.cyc.view.me.activity.MeUserMsgActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.NoticeActivity;
import com.pelsaro.cyc.view.me.activity.NoticeActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.NoticeDetailActivity;
import com.pelsaro.cyc.view.me.activity.NoticeDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.OpinionActivity;
import com.pelsaro.cyc.view.me.activity.OpinionActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.OrderCommentActivity;
import com.pelsaro.cyc.view.me.activity.OrderCommentActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.PayHistoryUploadActivity;
import com.pelsaro.cyc.view.me.activity.PayHistoryUploadActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.RefundActivity;
import com.pelsaro.cyc.view.me.activity.RefundActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.ReportDetailActivity;
import com.pelsaro.cyc.view.me.activity.ReportDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.ScanActivity;
import com.pelsaro.cyc.view.me.activity.ScanActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.SearchActivity;
import com.pelsaro.cyc.view.me.activity.SearchActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.ServiceActivity;
import com.pelsaro.cyc.view.me.activity.ServiceActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.account.AccountAddActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountAddActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.account.AccountBudgetActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountBudgetActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.account.AccountListActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountListActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.account.AccountPasswrodActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountPasswrodActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.account.AccountWithDrawActivity;
import com.pelsaro.cyc.view.me.activity.account.AccountWithDrawActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.account.MeAccountActivity;
import com.pelsaro.cyc.view.me.activity.account.MeAccountActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.login.ForgetPasswordActivity;
import com.pelsaro.cyc.view.me.activity.login.ForgetPasswordActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity;
import com.pelsaro.cyc.view.me.activity.login.LoginActivity_MembersInjector;
import com.pelsaro.cyc.view.me.activity.login.RegisterActivity;
import com.pelsaro.cyc.view.me.activity.login.RegisterActivity_MembersInjector;
import com.pelsaro.cyc.view.score.activity.ScoreDetailActivity;
import com.pelsaro.cyc.view.score.activity.ScoreDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.score.activity.ScoreMsgActivity;
import com.pelsaro.cyc.view.score.activity.ScoreMsgActivity_MembersInjector;
import com.pelsaro.cyc.view.score.activity.ScoreRankingActivity;
import com.pelsaro.cyc.view.score.activity.ScoreRankingActivity_MembersInjector;
import com.pelsaro.cyc.view.shop.activity.ConfirmOrderActivity;
import com.pelsaro.cyc.view.shop.activity.ConfirmOrderActivity_MembersInjector;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity_MembersInjector;
import com.pelsaro.cyc.view.shop.activity.ShopAlbumActivity;
import com.pelsaro.cyc.view.shop.activity.ShopAlbumActivity_MembersInjector;
import com.pelsaro.cyc.view.shop.activity.ShopCartActivity;
import com.pelsaro.cyc.view.shop.activity.ShopCartActivity_MembersInjector;
import com.pelsaro.cyc.view.shop.activity.ShopSearchActivity;
import com.pelsaro.cyc.view.shop.activity.ShopSearchActivity_MembersInjector;
import com.pelsaro.cyc.view.shop.activity.ShopWebDetailActivity;
import com.pelsaro.cyc.view.shop.activity.ShopWebDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds every binding as a field written once during construction. The create calls only assemble
 * factories and injectors, and presenters are obtained later, when an inject call makes an
 * injector ask its provider. Each activity type has one inject overload here, and every overload
 * except the MeFollowActivity one reads a field assigned in initialize or initialize2.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Backed by the ActivityModule given to the Builder and assigned before any presenter wiring.
   * getActivity is its only reader in this class, and none of the presenter providers below take
   * it as an input.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Presenter source for MainActivity only. MainActivity_MembersInjector receives this field's
   * value during initialize, so reassigning the field afterwards would not change what
   * MainActivity receives; the injector keeps the provider reference it was given.
   */
  private Provider<MainPagerPresenterImpl> mainPagerPresenterImplProvider;

  /**
   * Consumed only by inject(MainActivity). It is built right after mainPagerPresenterImplProvider
   * because that provider is its sole argument.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Built over a GoodDetailInterceptorImpl factory. GoodDetailActivity's injector is its only
   * consumer, and it is separate from the web variant that ShopWebDetailActivity receives through
   * webGoodDetailPresenterImplProvider.
   */
  private Provider<GoodDetailPresenterImpl> goodDetailPresenterImplProvider;

  private MembersInjector<GoodDetailActivity> goodDetailActivityMembersInjector;

  private Provider<ConfirmOrderPresenterImpl> confirmOrderPresenterImplProvider;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  /**
   * Serves MeAddressActivity. MeAddressCreateActivity has its own provider two fields down, so the
   * two address screens never share presenter wiring through this component.
   */
  private Provider<MeAddressPresenterImpl> meAddressPresenterImplProvider;

  private MembersInjector<MeAddressActivity> meAddressActivityMembersInjector;

  private Provider<MeCreateAddressPresenterImpl> meCreateAddressPresenterImplProvider;

  /**
   * This injector is named after the activity (MeAddressCreate), while its provider is named after
   * the presenter (MeCreateAddress). The pairing is fixed by the argument passed to create in
   * initialize, not by the names.
   */
  private MembersInjector<MeAddressCreateActivity> meAddressCreateActivityMembersInjector;

  /**
   * Provides PayHistoryPresenterImpl to PayHistoryUploadActivity. The activity's name carries an
   * Upload suffix that the presenter and interceptor names lack.
   */
  private Provider<PayHistoryPresenterImpl> payHistoryPresenterImplProvider;

  private MembersInjector<PayHistoryUploadActivity> payHistoryUploadActivityMembersInjector;

  /**
   * Despite its home-pager naming, its only consumer in this class is
   * splashActivityMembersInjector. SplashActivity is therefore the screen that receives
   * HomePagerPresenterImpl instances.
   */
  private Provider<HomePagerPresenterImpl> homePagerPresenterImplProvider;

  /**
   * Target of inject(SplashActivity). It draws from homePagerPresenterImplProvider, not from a
   * splash-named presenter.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<ScoreDetailPresenterImpl> scoreDetailPresenterImplProvider;

  private MembersInjector<ScoreDetailActivity> scoreDetailActivityMembersInjector;

  private Provider<ScoreRankingPresenterImpl> scoreRankingPresenterImplProvider;

  private MembersInjector<ScoreRankingActivity> scoreRankingActivityMembersInjector;

  private Provider<ScoreMsgPresenterImpl> scoreMsgPresenterImplProvider;

  private MembersInjector<ScoreMsgActivity> scoreMsgActivityMembersInjector;

  /**
   * MeScoreActivity's presenter source. It is a different type from ScoreMsgPresenterImpl, which
   * scoreMsgPresenterImplProvider supplies to ScoreMsgActivity, even though both names end in Msg.
   */
  private Provider<MeScoreMsgPresenterImpl> meScoreMsgPresenterImplProvider;

  private MembersInjector<MeScoreActivity> meScoreActivityMembersInjector;

  /**
   * Comes from the find.brandList package. CooperationBrandActivity's injector is its only
   * consumer.
   */
  private Provider<CooperationBrandPresenterImpl> cooperationBrandPresenterImplProvider;

  private MembersInjector<CooperationBrandActivity> cooperationBrandActivityMembersInjector;

  private Provider<BrandDetailPresenterImpl> brandDetailPresenterImplProvider;

  private MembersInjector<BrandDetailActivity> brandDetailActivityMembersInjector;

  private Provider<ReportPostPresenterImpl> reportPostPresenterImplProvider;

  private MembersInjector<ReportPostActivity> reportPostActivityMembersInjector;

  private Provider<ReportDetailPresenterImpl> reportDetailPresenterImplProvider;

  private MembersInjector<ReportDetailActivity> reportDetailActivityMembersInjector;

  /**
   * Serves SearchActivity from the me.search package. ShopSearchActivity has its own
   * shopSearchPresenterImplProvider, so the two search screens share neither presenter nor
   * interceptor.
   */
  private Provider<SearchPresenterImpl> searchPresenterImplProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Feeds SignActivity. ActivitySignActivity uses the distinct activitySignPresenterImplProvider.
   */
  private Provider<SignPresenterImpl> signPresenterImplProvider;

  private MembersInjector<SignActivity> signActivityMembersInjector;

  private Provider<CircleListPresenterImpl> circleListPresenterImplProvider;

  private MembersInjector<CircleListActivity> circleListActivityMembersInjector;

  private Provider<CircleDetailPresenterImpl> circleDetailPresenterImplProvider;

  private MembersInjector<CircleDetailActivity> circleDetailActivityMembersInjector;

  private Provider<CirclePostDetailPresenterImpl> circlePostDetailPresenterImplProvider;

  private MembersInjector<CirclePostDetailActivity> circlePostDetailActivityMembersInjector;

  /**
   * Feeds CirclePostReplayListActivity. The injector field's name carries the List suffix that the
   * presenter and interceptor names do not.
   */
  private Provider<CirclePostReplayPresenterImpl> circlePostReplayPresenterImplProvider;

  private MembersInjector<CirclePostReplayListActivity>
      circlePostReplayListActivityMembersInjector;

  private Provider<CircleFansPresenterImpl> circleFansPresenterImplProvider;

  private MembersInjector<CircleFansActivity> circleFansActivityMembersInjector;

  private Provider<ReleasePostPresenterImpl> releasePostPresenterImplProvider;

  private MembersInjector<ReleasePostActivity> releasePostActivityMembersInjector;

  private Provider<NewsDetailPresenterImpl> newsDetailPresenterImplProvider;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  /**
   * Named for a list presenter, but its only consumer is ProductUniversitySearchActivity's
   * injector.
   */
  private Provider<ProductUniversityListPresenterImpl> productUniversityListPresenterImplProvider;

  private MembersInjector<ProductUniversitySearchActivity>
      productUniversitySearchActivityMembersInjector;

  /**
   * One of four supply-demand providers; Detail, Interesting and Post each get their own.
   * MeSupplyDemandActivity uses a fifth, separate one.
   */
  private Provider<SupplyDemandPresenterImpl> supplyDemandPresenterImplProvider;

  private MembersInjector<SupplyDemandActivity> supplyDemandActivityMembersInjector;

  private Provider<SupplyDemandDetailPresenterImpl> supplyDemandDetailPresenterImplProvider;

  private MembersInjector<SupplyDemandDetailActivity> supplyDemandDetailActivityMembersInjector;

  private Provider<SupplyDemandInterestingPresenterImpl>
      supplyDemandInterestingPresenterImplProvider;

  private MembersInjector<SupplyDemandInterestingActivity>
      supplyDemandInterestingActivityMembersInjector;

  private Provider<SupplyDemandPostPresenterImpl> supplyDemandPostPresenterImplProvider;

  private MembersInjector<SupplyDemandPostActivity> supplyDemandPostActivityMembersInjector;

  private Provider<VipApplyPresenterImpl> vipApplyPresenterImplProvider;

  private MembersInjector<VipApplyActivity> vipApplyActivityMembersInjector;

  private Provider<InvitationPresenterImpl> invitationPresenterImplProvider;

  private MembersInjector<InvitationActivity> invitationActivityMembersInjector;

  private Provider<ActivityListPresenterImpl> activityListPresenterImplProvider;

  private MembersInjector<ActivityListActivity> activityListActivityMembersInjector;

  private Provider<ActivityDetailPresenterImpl> activityDetailPresenterImplProvider;

  private MembersInjector<ActivityDetailActivity> activityDetailActivityMembersInjector;

  /**
   * LoginActivity, RegisterActivity and ForgetPasswordActivity each get their own presenter
   * provider and interceptor factory, and nothing in this class links the three flows.
   */
  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<RegisterPresenterImpl> registerPresenterImplProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<ForgetPasswordPresenterImpl> forgetPasswordPresenterImplProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private Provider<MeMemberPresenterImpl> meMemberPresenterImplProvider;

  private MembersInjector<MeMemberActivity> meMemberActivityMembersInjector;

  private Provider<MeSupplyDemandPresenterImpl> meSupplyDemandPresenterImplProvider;

  private MembersInjector<MeSupplyDemandActivity> meSupplyDemandActivityMembersInjector;

  private Provider<UserCenterPresenterImpl> userCenterPresenterImplProvider;

  private MembersInjector<UserCenterActivity> userCenterActivityMembersInjector;

  /**
   * Feeds AccountPasswrodActivity. The activity and its injector use that spelling as it stands,
   * while the presenter and interceptor are spelled AccountPassword, so a search for one spelling
   * misses the other half of the pairing.
   */
  private Provider<AccountPasswordPresenterImpl> accountPasswordPresenterImplProvider;

  private MembersInjector<AccountPasswrodActivity> accountPasswrodActivityMembersInjector;

  /**
   * The one presenter provider read by two injectors: meAccountActivityMembersInjector, built in
   * initialize, and accountWithDrawActivityMembersInjector, built in initialize2. Changing its
   * presenter type affects both MeAccountActivity and AccountWithDrawActivity.
   */
  private Provider<AccountPresenterImpl> accountPresenterImplProvider;

  /**
   * MeAccountActivity's injector, created over accountPresenterImplProvider directly after that
   * provider is assigned.
   */
  private MembersInjector<MeAccountActivity> meAccountActivityMembersInjector;

  private Provider<AccountListPresenterImpl> accountListPresenterImplProvider;

  private MembersInjector<AccountListActivity> accountListActivityMembersInjector;

  private Provider<AccountAddPresenterImpl> accountAddPresenterImplProvider;

  private MembersInjector<AccountAddActivity> accountAddActivityMembersInjector;

  private Provider<AccountBudgetPresenterImpl> accountBudgetPresenterImplProvider;

  private MembersInjector<AccountBudgetActivity> accountBudgetActivityMembersInjector;

  private Provider<ShopCartPresenterImpl> shopCartPresenterImplProvider;

  private MembersInjector<ShopCartActivity> shopCartActivityMembersInjector;

  /**
   * Supplies ShopAlbumPagePresenterImpl to ShopAlbumActivity. The activity drops the Page part of
   * the presenter's name.
   */
  private Provider<ShopAlbumPagePresenterImpl> shopAlbumPagePresenterImplProvider;

  private MembersInjector<ShopAlbumActivity> shopAlbumActivityMembersInjector;

  private Provider<MePostPresenterImpl> mePostPresenterImplProvider;

  private MembersInjector<MePostActivity> mePostActivityMembersInjector;

  /**
   * Supplies ActivityMePresenterImpl to MeActivityListActivity. The word order of presenter and
   * activity names is reversed, so match by the field rather than by name.
   */
  private Provider<ActivityMePresenterImpl> activityMePresenterImplProvider;

  private MembersInjector<MeActivityListActivity> meActivityListActivityMembersInjector;

  /**
   * Supplies OrderDetailPresenterImpl to MeOrderDetailActivity, the only order-detail screen wired
   * here.
   */
  private Provider<OrderDetailPresenterImpl> orderDetailPresenterImplProvider;

  private MembersInjector<MeOrderDetailActivity> meOrderDetailActivityMembersInjector;

  /**
   * Assigned as the last step of initialize but consumed only by refundActivityMembersInjector,
   * the first step of initialize2. That is why initialize2 cannot run before initialize.
   */
  private Provider<OrderRefundPresenterImpl> orderRefundPresenterImplProvider;

  /**
   * RefundActivity's injector, which receives OrderRefundPresenterImpl. It is assigned in
   * initialize2 from a provider that initialize already set.
   */
  private MembersInjector<RefundActivity> refundActivityMembersInjector;

  private Provider<OrderCommentPresenterImpl> orderCommentPresenterImplProvider;

  private MembersInjector<OrderCommentActivity> orderCommentActivityMembersInjector;

  private Provider<CityRankingPresenterImpl> cityRankingPresenterImplProvider;

  private MembersInjector<CityRankingActivity> cityRankingActivityMembersInjector;

  /**
   * Supplies ReportOpinionPresenterImpl to OpinionActivity. It is unrelated to the ReportPost and
   * ReportDetail bindings despite the shared prefix.
   */
  private Provider<ReportOpinionPresenterImpl> reportOpinionPresenterImplProvider;

  private MembersInjector<OpinionActivity> opinionActivityMembersInjector;

  private Provider<VipMapPresenterImpl> vipMapPresenterImplProvider;

  private MembersInjector<VipMapActivity> vipMapActivityMembersInjector;

  private Provider<BrandGoodDetailPresenterImpl> brandGoodDetailPresenterImplProvider;

  private MembersInjector<BrandGoodDetailActivity> brandGoodDetailActivityMembersInjector;

  private Provider<ShopSearchPresenterImpl> shopSearchPresenterImplProvider;

  private MembersInjector<ShopSearchActivity> shopSearchActivityMembersInjector;

  private Provider<NoticePresenterImpl> noticePresenterImplProvider;

  private MembersInjector<NoticeActivity> noticeActivityMembersInjector;

  private Provider<NoticeDetailPresenterImpl> noticeDetailPresenterImplProvider;

  private MembersInjector<NoticeDetailActivity> noticeDetailActivityMembersInjector;

  /**
   * CouponDetail, like GoodDetail, ShopSearch, ShopAlbumPage, ShopCart and WebGoodDetail, takes
   * its classes from model.impl and presenter.impl subpackages. The wiring shape is unchanged.
   */
  private Provider<CouponDetailPresenterImpl> couponDetailPresenterImplProvider;

  private MembersInjector<CouponDetailActivity> couponDetailActivityMembersInjector;

  /**
   * Supplies NewsReplayPresenterImpl to NewsReplayListActivity, separate from the NewsDetail
   * binding.
   */
  private Provider<NewsReplayPresenterImpl> newsReplayPresenterImplProvider;

  private MembersInjector<NewsReplayListActivity> newsReplayListActivityMembersInjector;

  private Provider<MeUserMsgPresenterImpl> meUserMsgPresenterImplProvider;

  private MembersInjector<MeUserMsgActivity> meUserMsgActivityMembersInjector;

  private Provider<ChangePhonePresenterImpl> changePhonePresenterImplProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  /**
   * The only injector field without a provider field of its own. It reuses
   * accountPresenterImplProvider, so AccountWithDrawActivity and MeAccountActivity receive
   * presenters of the same type from the same factory.
   */
  private MembersInjector<AccountWithDrawActivity> accountWithDrawActivityMembersInjector;

  private Provider<ActivitySignPresenterImpl> activitySignPresenterImplProvider;

  private MembersInjector<ActivitySignActivity> activitySignActivityMembersInjector;

  private Provider<ChatAddPresenterImpl> chatAddPresenterImplProvider;

  private MembersInjector<ChatAddActivity> chatAddActivityMembersInjector;

  private Provider<ServicePresenterImpl> servicePresenterImplProvider;

  private MembersInjector<ServiceActivity> serviceActivityMembersInjector;

  /**
   * Supplies MePrepaymentMsgPresenterImpl, built over MePrepaymentInterceptorImpl, to
   * MePrepaymentActivity. The Msg suffix appears only on the presenter.
   */
  private Provider<MePrepaymentMsgPresenterImpl> mePrepaymentMsgPresenterImplProvider;

  private MembersInjector<MePrepaymentActivity> mePrepaymentActivityMembersInjector;

  private Provider<MePrepaymentDetailPresenterImpl> mePrepaymentDetailPresenterImplProvider;

  private MembersInjector<MePrepaymentDetailActivity> mePrepaymentDetailActivityMembersInjector;

  private Provider<LogisticalPresenterImpl> logisticalPresenterImplProvider;

  private MembersInjector<LogisticalActivity> logisticalActivityMembersInjector;

  /**
   * Supplies ExcellentPresenterImpl, from the me.excellentLogistical package, to
   * LogisticalExcellentActivity, which is declared under view.find.
   */
  private Provider<ExcellentPresenterImpl> excellentPresenterImplProvider;

  private MembersInjector<LogisticalExcellentActivity> logisticalExcellentActivityMembersInjector;

  /**
   * Supplies WebGoodDetailPresenterImpl to ShopWebDetailActivity, independent of the plain
   * GoodDetail binding used by GoodDetailActivity.
   */
  private Provider<WebGoodDetailPresenterImpl> webGoodDetailPresenterImplProvider;

  private MembersInjector<ShopWebDetailActivity> shopWebDetailActivityMembersInjector;

  private Provider<FindProductPresenterImpl> findProductPresenterImplProvider;

  private MembersInjector<FindProductActivity> findProductActivityMembersInjector;

  private Provider<ProjectInfoPresenterImpl> projectInfoPresenterImplProvider;

  private MembersInjector<ProjectInfoActivity> projectInfoActivityMembersInjector;

  /**
   * Home-package binding for CityPartnerPrefectureActivity, with its own interceptor factory.
   */
  private Provider<CityPartnerPrefecturePresenterImpl> cityPartnerPrefecturePresenterImplProvider;

  private MembersInjector<CityPartnerPrefectureActivity>
      cityPartnerPrefectureActivityMembersInjector;

  private Provider<GetGiftPresenterImpl> getGiftPresenterImplProvider;

  private MembersInjector<GetGiftActivity> getGiftActivityMembersInjector;

  private Provider<GetGiftDetailPresenterImpl> getGiftDetailPresenterImplProvider;

  private MembersInjector<GetGiftDetailActivity> getGiftDetailActivityMembersInjector;

  /**
   * Feeds ScanActivity, the only consumer of the me.scan presenter.
   */
  private Provider<ScanPresenterImpl> scanPresenterImplProvider;

  private MembersInjector<ScanActivity> scanActivityMembersInjector;

  private Provider<ProjectInfoDetailPresenterImpl> projectInfoDetailPresenterImplProvider;

  private MembersInjector<ProjectInfoDetailActivity> projectInfoDetailActivityMembersInjector;

  private Provider<MeCollectionPresenterImpl> meCollectionPresenterImplProvider;

  private MembersInjector<MeCollectionActivity> meCollectionActivityMembersInjector;

  private Provider<MeHistoryPresenterImpl> meHistoryPresenterImplProvider;

  /**
   * Last injector field. It is assigned in the final statement of initialize2, so once
   * construction returns every injector read by an inject overload has been assigned.
   */
  private MembersInjector<MeHistoryActivity> meHistoryActivityMembersInjector;

  /**
   * Private, so a component only exists after Builder.build() has checked that both inputs are
   * present.
   */
  private DaggerActivityComponent(Builder builder) {
    // Java assertions run only when the runtime enables them. Protection against a null builder
    // therefore really comes from build() being the only caller, which always passes itself.
    assert builder != null;
    // Must run first: initialize2 reads orderRefundPresenterImplProvider and
    // accountPresenterImplProvider, both assigned here. Swapping the two calls would hand null
    // providers to the RefundActivity and AccountWithDrawActivity injectors.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private. Each call returns a fresh
   * builder with both inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the activity provider and the provider/injector pairs from MainActivity through
   * MeOrderDetailActivity. It ends by creating the OrderRefund presenter provider, whose injector
   * is built at the start of initialize2. Every statement reads only fields assigned earlier in
   * this method, or nothing.
   */
  private void initialize(final Builder builder) {

    // Reads builder.activityModule at construction and passes that reference to the factory. Later
    // calls to Builder.activityModule therefore do not affect this component, and build() has
    // already made sure the module is non-null.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // Shape repeated for every screen below. The no-op MembersInjector means the presenter gets no
    // field injection after the factory builds it, and the interceptor factory is where the
    // presenter factory gets its interceptor. Adding a screen means a provider like this, an
    // injector built from it, a field for each and an inject overload.
    this.mainPagerPresenterImplProvider =
        MainPagerPresenterImpl_Factory.create(
            MembersInjectors.<MainPagerPresenterImpl>noOp(),
            MainPagerInterceptorImpl_Factory.create());

    // Must follow the provider assignment above. create receives the field's current value, so
    // putting this statement first would give MainActivity's injector a null provider.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPagerPresenterImplProvider);

    // GoodDetail gets a fresh interceptor factory from its own create() call, so it is not shared
    // with ConfirmOrder's below or with any other screen.
    this.goodDetailPresenterImplProvider =
        GoodDetailPresenterImpl_Factory.create(
            MembersInjectors.<GoodDetailPresenterImpl>noOp(),
            GoodDetailInterceptorImpl_Factory.create());

    this.goodDetailActivityMembersInjector =
        GoodDetailActivity_MembersInjector.create(goodDetailPresenterImplProvider);

    // Same pattern as GoodDetail, with ConfirmOrder's own model and presenter classes. The
    // injector on the next statement is the only reader of this provider.
    this.confirmOrderPresenterImplProvider =
        ConfirmOrderPresenterImpl_Factory.create(
            MembersInjectors.<ConfirmOrderPresenterImpl>noOp(),
            ConfirmOrderInterceptorImpl_Factory.create());

    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(confirmOrderPresenterImplProvider);

    // The address list presenter. The create-address screen gets a different presenter type,
    // MeCreateAddressPresenterImpl, two statements below.
    this.meAddressPresenterImplProvider =
        MeAddressPresenterImpl_Factory.create(
            MembersInjectors.<MeAddressPresenterImpl>noOp(),
            MeAddressInterceptorImpl_Factory.create());

    this.meAddressActivityMembersInjector =
        MeAddressActivity_MembersInjector.create(meAddressPresenterImplProvider);

    // MeCreateAddressPresenterImpl is paired with MeCreateAddressInterceptorImpl. The injector
    // built next is keyed to MeAddressCreateActivity, with the words in the other order.
    this.meCreateAddressPresenterImplProvider =
        MeCreateAddressPresenterImpl_Factory.create(
            MembersInjectors.<MeCreateAddressPresenterImpl>noOp(),
            MeCreateAddressInterceptorImpl_Factory.create());

    this.meAddressCreateActivityMembersInjector =
        MeAddressCreateActivity_MembersInjector.create(meCreateAddressPresenterImplProvider);

    // The presenter and interceptor are named PayHistory, while the activity is
    // PayHistoryUploadActivity. The injector on the next statement is what ties them together.
    this.payHistoryPresenterImplProvider =
        PayHistoryPresenterImpl_Factory.create(
            MembersInjectors.<PayHistoryPresenterImpl>noOp(),
            PayHistoryInterceptorImpl_Factory.create());

    this.payHistoryUploadActivityMembersInjector =
        PayHistoryUploadActivity_MembersInjector.create(payHistoryPresenterImplProvider);

    // Provides HomePagerPresenterImpl. Its only consumer in this class is SplashActivity's
    // injector on the next statement.
    this.homePagerPresenterImplProvider =
        HomePagerPresenterImpl_Factory.create(
            MembersInjectors.<HomePagerPresenterImpl>noOp(),
            HomePagerInterceptorImpl_Factory.create());

    // SplashActivity is injected with the HomePager presenter rather than a splash-named one.
    // Changing which presenter the splash screen gets means editing this argument.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(homePagerPresenterImplProvider);

    // ScoreDetail, ScoreRanking and ScoreMsg are three independent bindings from the score
    // package, each with its own interceptor factory. None of them feeds another screen's
    // injector.
    this.scoreDetailPresenterImplProvider =
        ScoreDetailPresenterImpl_Factory.create(
            MembersInjectors.<ScoreDetailPresenterImpl>noOp(),
            ScoreDetailInterceptorImpl_Factory.create());

    this.scoreDetailActivityMembersInjector =
        ScoreDetailActivity_MembersInjector.create(scoreDetailPresenterImplProvider);

    this.scoreRankingPresenterImplProvider =
        ScoreRankingPresenterImpl_Factory.create(
            MembersInjectors.<ScoreRankingPresenterImpl>noOp(),
            ScoreRankingInterceptorImpl_Factory.create());

    this.scoreRankingActivityMembersInjector =
        ScoreRankingActivity_MembersInjector.create(scoreRankingPresenterImplProvider);

    this.scoreMsgPresenterImplProvider =
        ScoreMsgPresenterImpl_Factory.create(
            MembersInjectors.<ScoreMsgPresenterImpl>noOp(),
            ScoreMsgInterceptorImpl_Factory.create());

    this.scoreMsgActivityMembersInjector =
        ScoreMsgActivity_MembersInjector.create(scoreMsgPresenterImplProvider);

    // MeScoreMsgPresenterImpl takes MeScoreInterceptorImpl, which has no Msg in its name, and is a
    // different class from ScoreMsgPresenterImpl just above. MeScoreActivity and ScoreMsgActivity
    // therefore never receive the same presenter type.
    this.meScoreMsgPresenterImplProvider =
        MeScoreMsgPresenterImpl_Factory.create(
            MembersInjectors.<MeScoreMsgPresenterImpl>noOp(),
            MeScoreInterceptorImpl_Factory.create());

    this.meScoreActivityMembersInjector =
        MeScoreActivity_MembersInjector.create(meScoreMsgPresenterImplProvider);

    // Cooperation-brand list presenter from the find.brandList package, consumed by
    // CooperationBrandActivity on the next statement.
    this.cooperationBrandPresenterImplProvider =
        CooperationBrandPresenterImpl_Factory.create(
            MembersInjectors.<CooperationBrandPresenterImpl>noOp(),
            CooperationBrandInterceptorImpl_Factory.create());

    this.cooperationBrandActivityMembersInjector =
        CooperationBrandActivity_MembersInjector.create(cooperationBrandPresenterImplProvider);

    // BrandDetail is separate from BrandGoodDetail, which is wired in initialize2, so each brand
    // screen has its own presenter type.
    this.brandDetailPresenterImplProvider =
        BrandDetailPresenterImpl_Factory.create(
            MembersInjectors.<BrandDetailPresenterImpl>noOp(),
            BrandDetailInterceptorImpl_Factory.create());

    this.brandDetailActivityMembersInjector =
        BrandDetailActivity_MembersInjector.create(brandDetailPresenterImplProvider);

    // ReportPost comes from the find package and ReportDetail, next, from the me package. The two
    // report screens share no provider.
    this.reportPostPresenterImplProvider =
        ReportPostPresenterImpl_Factory.create(
            MembersInjectors.<ReportPostPresenterImpl>noOp(),
            ReportPostInterceptorImpl_Factory.create());

    this.reportPostActivityMembersInjector =
        ReportPostActivity_MembersInjector.create(reportPostPresenterImplProvider);

    this.reportDetailPresenterImplProvider =
        ReportDetailPresenterImpl_Factory.create(
            MembersInjectors.<ReportDetailPresenterImpl>noOp(),
            ReportDetailInterceptorImpl_Factory.create());

    this.reportDetailActivityMembersInjector =
        ReportDetailActivity_MembersInjector.create(reportDetailPresenterImplProvider);

    // Wires the me.search presenter for SearchActivity. ShopSearchActivity gets a separate
    // ShopSearch presenter in initialize2.
    this.searchPresenterImplProvider =
        SearchPresenterImpl_Factory.create(
            MembersInjectors.<SearchPresenterImpl>noOp(), SearchInterceptorImpl_Factory.create());

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterImplProvider);

    // SignActivity uses the find.sign presenter, while ActivitySignActivity gets the distinct
    // ActivitySign presenter in initialize2.
    this.signPresenterImplProvider =
        SignPresenterImpl_Factory.create(
            MembersInjectors.<SignPresenterImpl>noOp(), SignInterceptorImpl_Factory.create());

    this.signActivityMembersInjector =
        SignActivity_MembersInjector.create(signPresenterImplProvider);

    // The circle screens (list, detail, post detail, post replies, fans) are wired as five
    // independent provider/injector pairs, none reusing another's provider.
    this.circleListPresenterImplProvider =
        CircleListPresenterImpl_Factory.create(
            MembersInjectors.<CircleListPresenterImpl>noOp(),
            CircleListInterceptorImpl_Factory.create());

    this.circleListActivityMembersInjector =
        CircleListActivity_MembersInjector.create(circleListPresenterImplProvider);

    this.circleDetailPresenterImplProvider =
        CircleDetailPresenterImpl_Factory.create(
            MembersInjectors.<CircleDetailPresenterImpl>noOp(),
            CircleDetailInterceptorImpl_Factory.create());

    this.circleDetailActivityMembersInjector =
        CircleDetailActivity_MembersInjector.create(circleDetailPresenterImplProvider);

    this.circlePostDetailPresenterImplProvider =
        CirclePostDetailPresenterImpl_Factory.create(
            MembersInjectors.<CirclePostDetailPresenterImpl>noOp(),
            CirclePostDetailInterceptorImpl_Factory.create());

    this.circlePostDetailActivityMembersInjector =
        CirclePostDetailActivity_MembersInjector.create(circlePostDetailPresenterImplProvider);

    // Reply presenter for circle posts. Its injector needs a wrapped create call only because of
    // the long class names; the argument is still the field set here.
    this.circlePostReplayPresenterImplProvider =
        CirclePostReplayPresenterImpl_Factory.create(
            MembersInjectors.<CirclePostReplayPresenterImpl>noOp(),
            CirclePostReplayInterceptorImpl_Factory.create());

    // Receives circlePostReplayPresenterImplProvider, assigned in the statement just above.
    this.circlePostReplayListActivityMembersInjector =
        CirclePostReplayListActivity_MembersInjector.create(
            circlePostReplayPresenterImplProvider);

    this.circleFansPresenterImplProvider =
        CircleFansPresenterImpl_Factory.create(
            MembersInjectors.<CircleFansPresenterImpl>noOp(),
            CircleFansInterceptorImpl_Factory.create());

    this.circleFansActivityMembersInjector =
        CircleFansActivity_MembersInjector.create(circleFansPresenterImplProvider);

    // ReleasePost binding for ReleasePostActivity, independent of the MePost binding wired later
    // for MePostActivity.
    this.releasePostPresenterImplProvider =
        ReleasePostPresenterImpl_Factory.create(
            MembersInjectors.<ReleasePostPresenterImpl>noOp(),
            ReleasePostInterceptorImpl_Factory.create());

    this.releasePostActivityMembersInjector =
        ReleasePostActivity_MembersInjector.create(releasePostPresenterImplProvider);

    // NewsDetail and NewsReplay (in initialize2) are separate bindings, so the news detail and
    // reply screens get different presenter types.
    this.newsDetailPresenterImplProvider =
        NewsDetailPresenterImpl_Factory.create(
            MembersInjectors.<NewsDetailPresenterImpl>noOp(),
            NewsDetailInterceptorImpl_Factory.create());

    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(newsDetailPresenterImplProvider);

    // A list-named presenter whose only consumer is the search screen's injector on the next
    // statement.
    this.productUniversityListPresenterImplProvider =
        ProductUniversityListPresenterImpl_Factory.create(
            MembersInjectors.<ProductUniversityListPresenterImpl>noOp(),
            ProductUniversityListInterceptorImpl_Factory.create());

    // ProductUniversitySearchActivity receives the ProductUniversityList presenter. Keep these two
    // names in mind when renaming either class.
    this.productUniversitySearchActivityMembersInjector =
        ProductUniversitySearchActivity_MembersInjector.create(
            productUniversityListPresenterImplProvider);

    // SupplyDemand, SupplyDemandDetail, SupplyDemandInteresting and SupplyDemandPost each get a
    // separate presenter. MeSupplyDemandActivity, wired further down, uses yet another,
    // MeSupplyDemandPresenterImpl.
    this.supplyDemandPresenterImplProvider =
        SupplyDemandPresenterImpl_Factory.create(
            MembersInjectors.<SupplyDemandPresenterImpl>noOp(),
            SupplyDemandInterceptorImpl_Factory.create());

    this.supplyDemandActivityMembersInjector =
        SupplyDemandActivity_MembersInjector.create(supplyDemandPresenterImplProvider);

    this.supplyDemandDetailPresenterImplProvider =
        SupplyDemandDetailPresenterImpl_Factory.create(
            MembersInjectors.<SupplyDemandDetailPresenterImpl>noOp(),
            SupplyDemandDetailInterceptorImpl_Factory.create());

    this.supplyDemandDetailActivityMembersInjector =
        SupplyDemandDetailActivity_MembersInjector.create(
            supplyDemandDetailPresenterImplProvider);

    this.supplyDemandInterestingPresenterImplProvider =
        SupplyDemandInterestingPresenterImpl_Factory.create(
            MembersInjectors.<SupplyDemandInterestingPresenterImpl>noOp(),
            SupplyDemandInterestingInterceptorImpl_Factory.create());

    this.supplyDemandInterestingActivityMembersInjector =
        SupplyDemandInterestingActivity_MembersInjector.create(
            supplyDemandInterestingPresenterImplProvider);

    this.supplyDemandPostPresenterImplProvider =
        SupplyDemandPostPresenterImpl_Factory.create(
            MembersInjectors.<SupplyDemandPostPresenterImpl>noOp(),
            SupplyDemandPostInterceptorImpl_Factory.create());

    this.supplyDemandPostActivityMembersInjector =
        SupplyDemandPostActivity_MembersInjector.create(supplyDemandPostPresenterImplProvider);

    // VipApply here and VipMap in initialize2 come from different packages and share nothing in
    // this component.
    this.vipApplyPresenterImplProvider =
        VipApplyPresenterImpl_Factory.create(
            MembersInjectors.<VipApplyPresenterImpl>noOp(),
            VipApplyInterceptorImpl_Factory.create());

    this.vipApplyActivityMembersInjector =
        VipApplyActivity_MembersInjector.create(vipApplyPresenterImplProvider);

    // Invitation binding, consumed only by InvitationActivity's injector.
    this.invitationPresenterImplProvider =
        InvitationPresenterImpl_Factory.create(
            MembersInjectors.<InvitationPresenterImpl>noOp(),
            InvitationInterceptorImpl_Factory.create());

    this.invitationActivityMembersInjector =
        InvitationActivity_MembersInjector.create(invitationPresenterImplProvider);

    // ActivityListPresenterImpl and ActivityDetailPresenterImpl are app classes from
    // find.activityList and find.activityDetail, not android.app.Activity. Only
    // provideActivityProvider deals with the Android type.
    this.activityListPresenterImplProvider =
        ActivityListPresenterImpl_Factory.create(
            MembersInjectors.<ActivityListPresenterImpl>noOp(),
            ActivityListInterceptorImpl_Factory.create());

    this.activityListActivityMembersInjector =
        ActivityListActivity_MembersInjector.create(activityListPresenterImplProvider);

    this.activityDetailPresenterImplProvider =
        ActivityDetailPresenterImpl_Factory.create(
            MembersInjectors.<ActivityDetailPresenterImpl>noOp(),
            ActivityDetailInterceptorImpl_Factory.create());

    this.activityDetailActivityMembersInjector =
        ActivityDetailActivity_MembersInjector.create(activityDetailPresenterImplProvider);

    // Login, Register and ForgetPassword follow in sequence, each with its own interceptor factory
    // created inline.
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            MembersInjectors.<LoginPresenterImpl>noOp(), LoginInterceptorImpl_Factory.create());

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterImplProvider);

    this.registerPresenterImplProvider =
        RegisterPresenterImpl_Factory.create(
            MembersInjectors.<RegisterPresenterImpl>noOp(),
            RegisterInterceptorImpl_Factory.create());

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterImplProvider);

    this.forgetPasswordPresenterImplProvider =
        ForgetPasswordPresenterImpl_Factory.create(
            MembersInjectors.<ForgetPasswordPresenterImpl>noOp(),
            ForgetPasswordInterceptorImpl_Factory.create());

    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterImplProvider);

    // MeMember binding, read only by MeMemberActivity's injector.
    this.meMemberPresenterImplProvider =
        MeMemberPresenterImpl_Factory.create(
            MembersInjectors.<MeMemberPresenterImpl>noOp(),
            MeMemberInterceptorImpl_Factory.create());

    this.meMemberActivityMembersInjector =
        MeMemberActivity_MembersInjector.create(meMemberPresenterImplProvider);

    // The me-package supply-demand presenter, distinct from the four find-package supply-demand
    // presenters above.
    this.meSupplyDemandPresenterImplProvider =
        MeSupplyDemandPresenterImpl_Factory.create(
            MembersInjectors.<MeSupplyDemandPresenterImpl>noOp(),
            MeSupplyDemandInterceptorImpl_Factory.create());

    this.meSupplyDemandActivityMembersInjector =
        MeSupplyDemandActivity_MembersInjector.create(meSupplyDemandPresenterImplProvider);

    // UserCenter presenter, whose only consumer is UserCenterActivity's injector on the next
    // statement.
    this.userCenterPresenterImplProvider =
        UserCenterPresenterImpl_Factory.create(
            MembersInjectors.<UserCenterPresenterImpl>noOp(),
            UserCenterInterceptorImpl_Factory.create());

    this.userCenterActivityMembersInjector =
        UserCenterActivity_MembersInjector.create(userCenterPresenterImplProvider);

    // The AccountPassword presenter; its consumer below is spelled AccountPasswrod.
    this.accountPasswordPresenterImplProvider =
        AccountPasswordPresenterImpl_Factory.create(
            MembersInjectors.<AccountPasswordPresenterImpl>noOp(),
            AccountPasswordInterceptorImpl_Factory.create());

    // The injector key is spelled AccountPasswrod to match the activity class as it stands, while
    // the provider comes from the AccountPassword presenter.
    this.accountPasswrodActivityMembersInjector =
        AccountPasswrodActivity_MembersInjector.create(accountPasswordPresenterImplProvider);

    // This provider is read twice: by MeAccountActivity's injector on the next statement and by
    // AccountWithDrawActivity's injector in initialize2. Both screens therefore get
    // AccountPresenterImpl from the same factory.
    this.accountPresenterImplProvider =
        AccountPresenterImpl_Factory.create(
            MembersInjectors.<AccountPresenterImpl>noOp(),
            AccountInterceptorImpl_Factory.create());

    this.meAccountActivityMembersInjector =
        MeAccountActivity_MembersInjector.create(accountPresenterImplProvider);

    // AccountList, AccountAdd and AccountBudget each get their own presenter provider, unlike the
    // shared account presenter above.
    this.accountListPresenterImplProvider =
        AccountListPresenterImpl_Factory.create(
            MembersInjectors.<AccountListPresenterImpl>noOp(),
            AccountListInterceptorImpl_Factory.create());

    this.accountListActivityMembersInjector =
        AccountListActivity_MembersInjector.create(accountListPresenterImplProvider);

    this.accountAddPresenterImplProvider =
        AccountAddPresenterImpl_Factory.create(
            MembersInjectors.<AccountAddPresenterImpl>noOp(),
            AccountAddInterceptorImpl_Factory.create());

    this.accountAddActivityMembersInjector =
        AccountAddActivity_MembersInjector.create(accountAddPresenterImplProvider);

    this.accountBudgetPresenterImplProvider =
        AccountBudgetPresenterImpl_Factory.create(
            MembersInjectors.<AccountBudgetPresenterImpl>noOp(),
            AccountBudgetInterceptorImpl_Factory.create());

    this.accountBudgetActivityMembersInjector =
        AccountBudgetActivity_MembersInjector.create(accountBudgetPresenterImplProvider);

    // ShopCart binding, using the impl subpackages like the other shop screens.
    this.shopCartPresenterImplProvider =
        ShopCartPresenterImpl_Factory.create(
            MembersInjectors.<ShopCartPresenterImpl>noOp(),
            ShopCartInterceptorImpl_Factory.create());

    this.shopCartActivityMembersInjector =
        ShopCartActivity_MembersInjector.create(shopCartPresenterImplProvider);

    // ShopAlbumPage presenter; the activity it serves, ShopAlbumActivity, drops the Page part of
    // the name.
    this.shopAlbumPagePresenterImplProvider =
        ShopAlbumPagePresenterImpl_Factory.create(
            MembersInjectors.<ShopAlbumPagePresenterImpl>noOp(),
            ShopAlbumPageInterceptorImpl_Factory.create());

    this.shopAlbumActivityMembersInjector =
        ShopAlbumActivity_MembersInjector.create(shopAlbumPagePresenterImplProvider);

    // MePost binding for the user's own posts screen class MePostActivity.
    this.mePostPresenterImplProvider =
        MePostPresenterImpl_Factory.create(
            MembersInjectors.<MePostPresenterImpl>noOp(), MePostInterceptorImpl_Factory.create());

    this.mePostActivityMembersInjector =
        MePostActivity_MembersInjector.create(mePostPresenterImplProvider);

    // ActivityMe presenter feeding MeActivityListActivity on the next statement.
    this.activityMePresenterImplProvider =
        ActivityMePresenterImpl_Factory.create(
            MembersInjectors.<ActivityMePresenterImpl>noOp(),
            ActivityMeInterceptorImpl_Factory.create());

    this.meActivityListActivityMembersInjector =
        MeActivityListActivity_MembersInjector.create(activityMePresenterImplProvider);

    // OrderDetail presenter feeding MeOrderDetailActivity, the last injector created in this
    // method.
    this.orderDetailPresenterImplProvider =
        OrderDetailPresenterImpl_Factory.create(
            MembersInjectors.<OrderDetailPresenterImpl>noOp(),
            OrderDetailInterceptorImpl_Factory.create());

    this.meOrderDetailActivityMembersInjector =
        MeOrderDetailActivity_MembersInjector.create(orderDetailPresenterImplProvider);

    // Last step of this method. Its injector is created as the first statement of initialize2,
    // which is why initialize2 must run second.
    this.orderRefundPresenterImplProvider =
        OrderRefundPresenterImpl_Factory.create(
            MembersInjectors.<OrderRefundPresenterImpl>noOp(),
            OrderRefundInterceptorImpl_Factory.create());
  }

  /**
   * Continues the wiring from RefundActivity through MeHistoryActivity. Its first step and the
   * AccountWithDraw step read providers that initialize assigned, so it is only valid after that
   * method has run.
   */
  private void initialize2(final Builder builder) {
    // Relies on orderRefundPresenterImplProvider from the end of initialize; with the method calls
    // swapped, this would capture null.
    this.refundActivityMembersInjector =
        RefundActivity_MembersInjector.create(orderRefundPresenterImplProvider);

    // OrderComment binding, independent of the OrderDetail and OrderRefund ones despite the shared
    // prefix.
    this.orderCommentPresenterImplProvider =
        OrderCommentPresenterImpl_Factory.create(
            MembersInjectors.<OrderCommentPresenterImpl>noOp(),
            OrderCommentInterceptorImpl_Factory.create());

    this.orderCommentActivityMembersInjector =
        OrderCommentActivity_MembersInjector.create(orderCommentPresenterImplProvider);

    // CityRanking presenter, separate from the score package's ScoreRanking presenter.
    this.cityRankingPresenterImplProvider =
        CityRankingPresenterImpl_Factory.create(
            MembersInjectors.<CityRankingPresenterImpl>noOp(),
            CityRankingInterceptorImpl_Factory.create());

    this.cityRankingActivityMembersInjector =
        CityRankingActivity_MembersInjector.create(cityRankingPresenterImplProvider);

    // ReportOpinion presenter; its only consumer is OpinionActivity's injector on the next
    // statement.
    this.reportOpinionPresenterImplProvider =
        ReportOpinionPresenterImpl_Factory.create(
            MembersInjectors.<ReportOpinionPresenterImpl>noOp(),
            ReportOpinionInterceptorImpl_Factory.create());

    // OpinionActivity receives the ReportOpinion presenter; the activity name drops the Report
    // part.
    this.opinionActivityMembersInjector =
        OpinionActivity_MembersInjector.create(reportOpinionPresenterImplProvider);

    // VipMap binding, with its own interceptor factory, separate from VipApply.
    this.vipMapPresenterImplProvider =
        VipMapPresenterImpl_Factory.create(
            MembersInjectors.<VipMapPresenterImpl>noOp(), VipMapInterceptorImpl_Factory.create());

    this.vipMapActivityMembersInjector =
        VipMapActivity_MembersInjector.create(vipMapPresenterImplProvider);

    // BrandGoodDetail presenter, distinct from both BrandDetail and GoodDetail.
    this.brandGoodDetailPresenterImplProvider =
        BrandGoodDetailPresenterImpl_Factory.create(
            MembersInjectors.<BrandGoodDetailPresenterImpl>noOp(),
            BrandGoodDetailInterceptorImpl_Factory.create());

    this.brandGoodDetailActivityMembersInjector =
        BrandGoodDetailActivity_MembersInjector.create(brandGoodDetailPresenterImplProvider);

    // ShopSearch presenter from the shop.ShopSearch impl packages, separate from the me.search
    // presenter that SearchActivity receives.
    this.shopSearchPresenterImplProvider =
        ShopSearchPresenterImpl_Factory.create(
            MembersInjectors.<ShopSearchPresenterImpl>noOp(),
            ShopSearchInterceptorImpl_Factory.create());

    this.shopSearchActivityMembersInjector =
        ShopSearchActivity_MembersInjector.create(shopSearchPresenterImplProvider);

    // Notice and NoticeDetail get separate presenters even though the screens are paired.
    this.noticePresenterImplProvider =
        NoticePresenterImpl_Factory.create(
            MembersInjectors.<NoticePresenterImpl>noOp(), NoticeInterceptorImpl_Factory.create());

    this.noticeActivityMembersInjector =
        NoticeActivity_MembersInjector.create(noticePresenterImplProvider);

    this.noticeDetailPresenterImplProvider =
        NoticeDetailPresenterImpl_Factory.create(
            MembersInjectors.<NoticeDetailPresenterImpl>noOp(),
            NoticeDetailInterceptorImpl_Factory.create());

    this.noticeDetailActivityMembersInjector =
        NoticeDetailActivity_MembersInjector.create(noticeDetailPresenterImplProvider);

    // CouponDetail uses the model.impl and presenter.impl subpackages; its injector follows on the
    // next statement.
    this.couponDetailPresenterImplProvider =
        CouponDetailPresenterImpl_Factory.create(
            MembersInjectors.<CouponDetailPresenterImpl>noOp(),
            CouponDetailInterceptorImpl_Factory.create());

    this.couponDetailActivityMembersInjector =
        CouponDetailActivity_MembersInjector.create(couponDetailPresenterImplProvider);

    // NewsReplay presenter, consumed by NewsReplayListActivity, which adds a List suffix.
    this.newsReplayPresenterImplProvider =
        NewsReplayPresenterImpl_Factory.create(
            MembersInjectors.<NewsReplayPresenterImpl>noOp(),
            NewsReplayInterceptorImpl_Factory.create());

    this.newsReplayListActivityMembersInjector =
        NewsReplayListActivity_MembersInjector.create(newsReplayPresenterImplProvider);

    // MeUserMsg binding for MeUserMsgActivity.
    this.meUserMsgPresenterImplProvider =
        MeUserMsgPresenterImpl_Factory.create(
            MembersInjectors.<MeUserMsgPresenterImpl>noOp(),
            MeUserMsgInterceptorImpl_Factory.create());

    this.meUserMsgActivityMembersInjector =
        MeUserMsgActivity_MembersInjector.create(meUserMsgPresenterImplProvider);

    // ChangePhone binding, read only by ChangePhoneActivity's injector.
    this.changePhonePresenterImplProvider =
        ChangePhonePresenterImpl_Factory.create(
            MembersInjectors.<ChangePhonePresenterImpl>noOp(),
            ChangePhoneInterceptorImpl_Factory.create());

    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(changePhonePresenterImplProvider);

    // No new provider here: this reuses accountPresenterImplProvider, assigned in initialize, so
    // AccountWithDrawActivity receives AccountPresenterImpl just as MeAccountActivity does.
    this.accountWithDrawActivityMembersInjector =
        AccountWithDrawActivity_MembersInjector.create(accountPresenterImplProvider);

    // ActivitySign presenter, distinct from the find.sign presenter that SignActivity gets.
    this.activitySignPresenterImplProvider =
        ActivitySignPresenterImpl_Factory.create(
            MembersInjectors.<ActivitySignPresenterImpl>noOp(),
            ActivitySignInterceptorImpl_Factory.create());

    this.activitySignActivityMembersInjector =
        ActivitySignActivity_MembersInjector.create(activitySignPresenterImplProvider);

    // The only binding taken from the chat package; ChatAddActivity is its sole consumer.
    this.chatAddPresenterImplProvider =
        ChatAddPresenterImpl_Factory.create(
            MembersInjectors.<ChatAddPresenterImpl>noOp(),
            ChatAddInterceptorImpl_Factory.create());

    this.chatAddActivityMembersInjector =
        ChatAddActivity_MembersInjector.create(chatAddPresenterImplProvider);

    // Service binding, consumed only by ServiceActivity's injector.
    this.servicePresenterImplProvider =
        ServicePresenterImpl_Factory.create(
            MembersInjectors.<ServicePresenterImpl>noOp(),
            ServiceInterceptorImpl_Factory.create());

    this.serviceActivityMembersInjector =
        ServiceActivity_MembersInjector.create(servicePresenterImplProvider);

    // MePrepaymentMsgPresenterImpl is built over MePrepaymentInterceptorImpl. The Msg suffix is on
    // the presenter only, and the consumer is MePrepaymentActivity.
    this.mePrepaymentMsgPresenterImplProvider =
        MePrepaymentMsgPresenterImpl_Factory.create(
            MembersInjectors.<MePrepaymentMsgPresenterImpl>noOp(),
            MePrepaymentInterceptorImpl_Factory.create());

    this.mePrepaymentActivityMembersInjector =
        MePrepaymentActivity_MembersInjector.create(mePrepaymentMsgPresenterImplProvider);

    // The prepayment detail presenter, separate from the prepayment presenter above.
    this.mePrepaymentDetailPresenterImplProvider =
        MePrepaymentDetailPresenterImpl_Factory.create(
            MembersInjectors.<MePrepaymentDetailPresenterImpl>noOp(),
            MePrepaymentDetailInterceptorImpl_Factory.create());

    this.mePrepaymentDetailActivityMembersInjector =
        MePrepaymentDetailActivity_MembersInjector.create(mePrepaymentDetailPresenterImplProvider);

    // Logistical binding for LogisticalActivity, declared in view.find while its presenter lives
    // in me.logistical.
    this.logisticalPresenterImplProvider =
        LogisticalPresenterImpl_Factory.create(
            MembersInjectors.<LogisticalPresenterImpl>noOp(),
            LogisticalInterceptorImpl_Factory.create());

    this.logisticalActivityMembersInjector =
        LogisticalActivity_MembersInjector.create(logisticalPresenterImplProvider);

    // ExcellentPresenterImpl from me.excellentLogistical feeds LogisticalExcellentActivity on the
    // next statement.
    this.excellentPresenterImplProvider =
        ExcellentPresenterImpl_Factory.create(
            MembersInjectors.<ExcellentPresenterImpl>noOp(),
            ExcellentInterceptorImpl_Factory.create());

    this.logisticalExcellentActivityMembersInjector =
        LogisticalExcellentActivity_MembersInjector.create(excellentPresenterImplProvider);

    // WebGoodDetail presenter, consumed by ShopWebDetailActivity, independent of the GoodDetail
    // binding at the start of initialize.
    this.webGoodDetailPresenterImplProvider =
        WebGoodDetailPresenterImpl_Factory.create(
            MembersInjectors.<WebGoodDetailPresenterImpl>noOp(),
            WebGoodDetailInterceptorImpl_Factory.create());

    this.shopWebDetailActivityMembersInjector =
        ShopWebDetailActivity_MembersInjector.create(webGoodDetailPresenterImplProvider);

    // First of the home-package bindings in this method; FindProduct, ProjectInfo and
    // CityPartnerPrefecture follow in turn.
    this.findProductPresenterImplProvider =
        FindProductPresenterImpl_Factory.create(
            MembersInjectors.<FindProductPresenterImpl>noOp(),
            FindProductInterceptorImpl_Factory.create());

    this.findProductActivityMembersInjector =
        FindProductActivity_MembersInjector.create(findProductPresenterImplProvider);

    // ProjectInfo presenter; ProjectInfoDetail gets its own one later in this method.
    this.projectInfoPresenterImplProvider =
        ProjectInfoPresenterImpl_Factory.create(
            MembersInjectors.<ProjectInfoPresenterImpl>noOp(),
            ProjectInfoInterceptorImpl_Factory.create());

    this.projectInfoActivityMembersInjector =
        ProjectInfoActivity_MembersInjector.create(projectInfoPresenterImplProvider);

    // CityPartnerPrefecture binding; its injector call is wrapped only for length.
    this.cityPartnerPrefecturePresenterImplProvider =
        CityPartnerPrefecturePresenterImpl_Factory.create(
            MembersInjectors.<CityPartnerPrefecturePresenterImpl>noOp(),
            CityPartnerPrefectureInterceptorImpl_Factory.create());

    this.cityPartnerPrefectureActivityMembersInjector =
        CityPartnerPrefectureActivity_MembersInjector.create(
            cityPartnerPrefecturePresenterImplProvider);

    // GetGift and GetGiftDetail get separate presenters and interceptor factories.
    this.getGiftPresenterImplProvider =
        GetGiftPresenterImpl_Factory.create(
            MembersInjectors.<GetGiftPresenterImpl>noOp(),
            GetGiftInterceptorImpl_Factory.create());

    this.getGiftActivityMembersInjector =
        GetGiftActivity_MembersInjector.create(getGiftPresenterImplProvider);

    this.getGiftDetailPresenterImplProvider =
        GetGiftDetailPresenterImpl_Factory.create(
            MembersInjectors.<GetGiftDetailPresenterImpl>noOp(),
            GetGiftDetailInterceptorImpl_Factory.create());

    this.getGiftDetailActivityMembersInjector =
        GetGiftDetailActivity_MembersInjector.create(getGiftDetailPresenterImplProvider);

    // Scan binding, read only by ScanActivity's injector.
    this.scanPresenterImplProvider =
        ScanPresenterImpl_Factory.create(
            MembersInjectors.<ScanPresenterImpl>noOp(), ScanInterceptorImpl_Factory.create());

    this.scanActivityMembersInjector =
        ScanActivity_MembersInjector.create(scanPresenterImplProvider);

    // ProjectInfoDetail is wired apart from ProjectInfo above, so the two home screens have
    // separate presenters.
    this.projectInfoDetailPresenterImplProvider =
        ProjectInfoDetailPresenterImpl_Factory.create(
            MembersInjectors.<ProjectInfoDetailPresenterImpl>noOp(),
            ProjectInfoDetailInterceptorImpl_Factory.create());

    this.projectInfoDetailActivityMembersInjector =
        ProjectInfoDetailActivity_MembersInjector.create(projectInfoDetailPresenterImplProvider);

    // MeCollection binding, the second-to-last pair created during construction.
    this.meCollectionPresenterImplProvider =
        MeCollectionPresenterImpl_Factory.create(
            MembersInjectors.<MeCollectionPresenterImpl>noOp(),
            MeCollectionInterceptorImpl_Factory.create());

    this.meCollectionActivityMembersInjector =
        MeCollectionActivity_MembersInjector.create(meCollectionPresenterImplProvider);

    // MeHistory presenter, the last provider created.
    this.meHistoryPresenterImplProvider =
        MeHistoryPresenterImpl_Factory.create(
            MembersInjectors.<MeHistoryPresenterImpl>noOp(),
            MeHistoryInterceptorImpl_Factory.create());

    // Final assignment of construction. After it, every injector field read by an inject overload
    // has been assigned from a create call here or in initialize.
    this.meHistoryActivityMembersInjector =
        MeHistoryActivity_MembersInjector.create(meHistoryPresenterImplProvider);
  }

  /**
   * Asks the module-backed provider on every call. Whether the same Activity comes back each time
   * depends on ActivityModule, since this class keeps no copy.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Hands the activity to the injector built over mainPagerPresenterImplProvider. Java picks among
   * these overloads by the argument's declared type at compile time, so a caller holding only a
   * supertype reference gets no matching overload here.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * GoodDetailActivity receives what goodDetailPresenterImplProvider yields, through the injector
   * created in initialize.
   */
  @Override
  public void inject(GoodDetailActivity activity) {
    goodDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    confirmOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeAddressActivity activity) {
    meAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeAddressCreateActivity activity) {
    meAddressCreateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayHistoryUploadActivity activity) {
    payHistoryUploadActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SplashActivity is populated from the HomePager presenter provider, via
   * splashActivityMembersInjector.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScoreDetailActivity activity) {
    scoreDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScoreRankingActivity activity) {
    scoreRankingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScoreMsgActivity activity) {
    scoreMsgActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MeScoreActivity is populated from MeScoreMsgPresenterImpl, not from the ScoreMsg presenter
   * used by the overload above.
   */
  @Override
  public void inject(MeScoreActivity activity) {
    meScoreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CooperationBrandActivity activity) {
    cooperationBrandActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BrandDetailActivity activity) {
    brandDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReportPostActivity activity) {
    reportPostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReportDetailActivity activity) {
    reportDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SearchActivity gets the me.search presenter; ShopSearchActivity has its own overload further
   * down.
   */
  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SignActivity activity) {
    signActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleListActivity activity) {
    circleListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleDetailActivity activity) {
    circleDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CirclePostDetailActivity activity) {
    circlePostDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CirclePostReplayListActivity activity) {
    circlePostReplayListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CircleFansActivity activity) {
    circleFansActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReleasePostActivity activity) {
    releasePostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    newsDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ProductUniversitySearchActivity is filled from the ProductUniversityList presenter provider.
   */
  @Override
  public void inject(ProductUniversitySearchActivity activity) {
    productUniversitySearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SupplyDemandActivity activity) {
    supplyDemandActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SupplyDemandDetailActivity activity) {
    supplyDemandDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SupplyDemandInterestingActivity activity) {
    supplyDemandInterestingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SupplyDemandPostActivity activity) {
    supplyDemandPostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VipApplyActivity activity) {
    vipApplyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvitationActivity activity) {
    invitationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityListActivity activity) {
    activityListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityDetailActivity activity) {
    activityDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * LoginActivity's injector was built in initialize from loginPresenterImplProvider.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeMemberActivity activity) {
    meMemberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeSupplyDemandActivity activity) {
    meSupplyDemandActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The only overload that reads no field. It creates a no-op injector on each call, so
   * MeFollowActivity passes through without this component setting any of its members.
   */
  @Override
  public void inject(MeFollowActivity activity) {
    MembersInjectors.<MeFollowActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(UserCenterActivity activity) {
    userCenterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Overload keyed to the class spelled AccountPasswrodActivity; the injector behind it draws from
   * the AccountPassword presenter.
   */
  @Override
  public void inject(AccountPasswrodActivity activity) {
    accountPasswrodActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MeAccountActivity draws from accountPresenterImplProvider, the provider
   * AccountWithDrawActivity also uses.
   */
  @Override
  public void inject(MeAccountActivity activity) {
    meAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountListActivity activity) {
    accountListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountAddActivity activity) {
    accountAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountBudgetActivity activity) {
    accountBudgetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopCartActivity activity) {
    shopCartActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopAlbumActivity activity) {
    shopAlbumActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MePostActivity activity) {
    mePostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeActivityListActivity activity) {
    meActivityListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeOrderDetailActivity activity) {
    meOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * RefundActivity's injector is the first one initialize2 assigns, from a provider initialize
   * created.
   */
  @Override
  public void inject(RefundActivity activity) {
    refundActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderCommentActivity activity) {
    orderCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CityRankingActivity activity) {
    cityRankingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * OpinionActivity receives the ReportOpinion presenter through its injector.
   */
  @Override
  public void inject(OpinionActivity activity) {
    opinionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VipMapActivity activity) {
    vipMapActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BrandGoodDetailActivity activity) {
    brandGoodDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShopSearchActivity activity) {
    shopSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeActivity activity) {
    noticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeDetailActivity activity) {
    noticeDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponDetailActivity activity) {
    couponDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsReplayListActivity activity) {
    newsReplayListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeUserMsgActivity activity) {
    meUserMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    changePhoneActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the injector built over the shared account presenter provider, so this screen's presenter
   * type matches MeAccountActivity's.
   */
  @Override
  public void inject(AccountWithDrawActivity activity) {
    accountWithDrawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivitySignActivity activity) {
    activitySignActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChatAddActivity activity) {
    chatAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServiceActivity activity) {
    serviceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MePrepaymentActivity is populated from the MePrepaymentMsg presenter provider.
   */
  @Override
  public void inject(MePrepaymentActivity activity) {
    mePrepaymentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MePrepaymentDetailActivity activity) {
    mePrepaymentDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LogisticalActivity activity) {
    logisticalActivityMembersInjector.injectMembers(activity);
  }

  /**
   * LogisticalExcellentActivity is populated from ExcellentPresenterImpl.
   */
  @Override
  public void inject(LogisticalExcellentActivity activity) {
    logisticalExcellentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ShopWebDetailActivity is populated from the WebGoodDetail presenter, not the plain GoodDetail
   * one.
   */
  @Override
  public void inject(ShopWebDetailActivity activity) {
    shopWebDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FindProductActivity activity) {
    findProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProjectInfoActivity activity) {
    projectInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CityPartnerPrefectureActivity activity) {
    cityPartnerPrefectureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GetGiftActivity activity) {
    getGiftActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GetGiftDetailActivity activity) {
    getGiftDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ScanActivity activity) {
    scanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProjectInfoDetailActivity activity) {
    projectInfoDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeCollectionActivity activity) {
    meCollectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MeHistoryActivity activity) {
    // Last overload; its injector is the final field assigned during construction.
    meHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. build() neither clears nor freezes these fields, so a
   * builder can be reused, and each build() call yields a separate component wired from the values
   * set at that moment.
   */
  public static final class Builder {
    /**
     * Required by build(). The constructor passes it to the activity provider factory, which
     * getActivity later asks.
     */
    private ActivityModule activityModule;

    /**
     * Required by build() in the same way as activityModule; a missing value is reported only
     * after the activityModule check passes.
     */
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only entry point and build() is the only path to a component.
     */
    private Builder() {}

    /**
     * Validates both inputs before any wiring starts, so the constructor never sees a partly
     * configured builder.
     */
    public ActivityComponent build() {
      // activityModule is checked first, so when neither input was set the exception names
      // ActivityModule and the appComponent check is never reached.
      if (activityModule == null) {
        // The message is built from the canonical class name, for example
        // "com.pelsaro.cyc.dagger.module.ActivityModule must be set".
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Second and last precondition. Getting past it means both inputs are non-null, which the
      // constructor relies on when it reads builder.activityModule.
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself rather than copies of its fields. The constructor reads
      // activityModule from it at once, so changing the builder afterwards cannot reach this
      // component.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull at the point of the call, so a null module
     * fails here rather than as the must-be-set error in build(). A second call replaces the
     * earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returns the same builder so calls chain, as in
      // builder().activityModule(module).appComponent(app).build().
      return this;
    }

    /**
     * Same null rejection as activityModule. Calling it again overwrites the earlier component,
     * and only the value present when build() runs counts.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returns this builder for chaining, like the activityModule setter.
      return this;
    }
  }
}
