/*
 * Wires fragment screens to their presenters. A Builder collects a FragmentModule and an
 * AppComponent, and build checks that both are present. The private constructor then runs
 * initialize once to fill every provider and members-injector field. Each presenter provider
 * combines its presenter factory, a no-op members injector for the presenter, and the factory for
 * its matching interceptor, and each fragment injector wraps one of those providers. The inject
 * overloads only forward a fragment to its prebuilt injector, so all wiring happens at
 * construction, while getActivity exposes the activity supplied through FragmentModule.
 */
package com.pelsaro.cyc.dagger.component;

import android.app.Activity;

import com.pelsaro.cyc.dagger.module.FragmentModule;
import com.pelsaro.cyc.dagger.module.FragmentModule_ProvideActivityFactory;
import com.pelsaro.cyc.presenter.find.circle.model.CircleInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.circle.presenter.CirclePresenterImpl;
import com.pelsaro.cyc.presenter.find.circle.presenter.CirclePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleList.model.CircleListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl;
import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.find.model.FindDataInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.find.presenter.FindDataPresenterImpl;
import com.pelsaro.cyc.presenter.find.find.presenter.FindDataPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.findLogistical.model.FindOrderInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.findLogistical.presenter.FindOrderPresenterImpl;
import com.pelsaro.cyc.presenter.find.findLogistical.presenter.FindOrderPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.getorder.model.GetOrderInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;
import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.newsList.model.NewsListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.newsList.presenter.NewsListPresenterImpl;
import com.pelsaro.cyc.presenter.find.newsList.presenter.NewsListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.productUniversityCatalog.model.ProductUniversityCatalogInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.productUniversityCatalog.presenter.ProductUniversityCatalogPresenterImpl;
import com.pelsaro.cyc.presenter.find.productUniversityCatalog.presenter.ProductUniversityCatalogPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.find.productUniversityList.model.ProductUniversityListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl;
import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.home.homePager.model.HomePagerInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;
import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.action.model.ActionInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.action.presenter.ActionPresenterImpl;
import com.pelsaro.cyc.presenter.me.action.presenter.ActionPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.coupon.model.impl.CouponInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.coupon.presenter.impl.CouponPresenterImpl;
import com.pelsaro.cyc.presenter.me.coupon.presenter.impl.CouponPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.me.model.MeInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.me.presenter.MePresenterImpl;
import com.pelsaro.cyc.presenter.me.me.presenter.MePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meFollow.model.MeFollowInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meFollow.presenter.MeFollowPresenterImpl;
import com.pelsaro.cyc.presenter.me.meFollow.presenter.MeFollowPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.meReport.model.MeReportInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.meReport.presenter.MeReportPresenterImpl;
import com.pelsaro.cyc.presenter.me.meReport.presenter.MeReportPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.me.order.model.OrderListInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.me.order.presenter.OrderListPresenterImpl;
import com.pelsaro.cyc.presenter.me.order.presenter.OrderListPresenterImpl_Factory;
import com.pelsaro.cyc.presenter.score.score.model.ScoreInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.score.score.presenter.ScorePresenterImpl;
import com.pelsaro.cyc.presenter.score.score.presenter.ScorePresenterImpl_Factory;
import com.pelsaro.cyc.presenter.shop.shopAlbum.model.impl.ShopMainInterceptorImpl_Factory;
import com.pelsaro.cyc.presenter.shop.shopAlbum.presenter.impl.ShopMainPresenterImpl;
import com.pelsaro.cyc.presenter.shop.shopAlbum.presenter.impl.ShopMainPresenterImpl_Factory;
import com.pelsaro.cyc.view.find.fragment.CircleAllPostFragment;
import com.pelsaro.cyc.view.find.fragment.CircleAllPostFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.CircleListFragment;
import com.pelsaro.cyc.view.find.fragment.CircleListFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.CirclePostFragment;
import com.pelsaro.cyc.view.find.fragment.CirclePostFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.FindFragment;
import com.pelsaro.cyc.view.find.fragment.FindFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.GrabSheetFragment;
import com.pelsaro.cyc.view.find.fragment.GrabSheetFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.MapGrabFragment;
import com.pelsaro.cyc.view.find.fragment.MapGrabFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.MyGrabFragment;
import com.pelsaro.cyc.view.find.fragment.MyGrabFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.NewsListFragment;
import com.pelsaro.cyc.view.find.fragment.NewsListFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.ProductCatalogFragment;
import com.pelsaro.cyc.view.find.fragment.ProductCatalogFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.ProductHomeFragment;
import com.pelsaro.cyc.view.find.fragment.ProductHomeFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.RealOrderFragment;
import com.pelsaro.cyc.view.find.fragment.RealOrderFragment_MembersInjector;
import com.pelsaro.cyc.view.find.fragment.SendNeedleFragment;
import com.pelsaro.cyc.view.find.fragment.SendNeedleFragment_MembersInjector;
import com.pelsaro.cyc.view.home.fragment.HomeFragment;
import com.pelsaro.cyc.view.home.fragment.HomeFragmentBackUp;
import com.pelsaro.cyc.view.home.fragment.HomeFragmentBackUp_MembersInjector;
import com.pelsaro.cyc.view.home.fragment.HomeFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.ActionListFragment;
import com.pelsaro.cyc.view.me.fragment.ActionListFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.CouponUsedFragment;
import com.pelsaro.cyc.view.me.fragment.CouponUsedFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.MeFollowCircleFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowCircleFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.MeFollowSupplyFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowSupplyFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.MeFollowUserFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowUserFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.MeFragment;
import com.pelsaro.cyc.view.me.fragment.MeFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.OrderListFragment;
import com.pelsaro.cyc.view.me.fragment.OrderListFragment_MembersInjector;
import com.pelsaro.cyc.view.me.fragment.ReportListFragment;
import com.pelsaro.cyc.view.me.fragment.ReportListFragment_MembersInjector;
import com.pelsaro.cyc.view.score.fragment.ScoreFragment;
import com.pelsaro.cyc.view.score.fragment.ScoreFragment_MembersInjector;
import com.pelsaro.cyc.view.shop.fragment.ShopFragment;
import com.pelsaro.cyc.view.shop.fragment.ShopFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Supplies the Activity obtained from the FragmentModule passed to the Builder; only getActivity
   * reads it.
   */
  private Provider<Activity> provideActivityProvider;
  private Provider<ShopMainPresenterImpl> shopMainPresenterImplProvider;
  private MembersInjector<ShopFragment> shopFragmentMembersInjector;
  /**
   * Feeds two injectors, HomeFragment and HomeFragmentBackUp, so both fragment types draw
   * presenters from the same factory.
   */
  private Provider<HomePagerPresenterImpl> homePagerPresenterImplProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private Provider<OrderListPresenterImpl> orderListPresenterImplProvider;
  private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;
  private Provider<MePresenterImpl> mePresenterImplProvider;
  private MembersInjector<MeFragment> meFragmentMembersInjector;
  private Provider<FindDataPresenterImpl> findDataPresenterImplProvider;
  private MembersInjector<FindFragment> findFragmentMembersInjector;
  private Provider<ScorePresenterImpl> scorePresenterImplProvider;
  private MembersInjector<ScoreFragment> scoreFragmentMembersInjector;
  private Provider<MeReportPresenterImpl> meReportPresenterImplProvider;
  private MembersInjector<ReportListFragment> reportListFragmentMembersInjector;
  private Provider<NewsListPresenterImpl> newsListPresenterImplProvider;
  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;
  private Provider<ProductUniversityListPresenterImpl> productUniversityListPresenterImplProvider;
  private MembersInjector<ProductHomeFragment> productHomeFragmentMembersInjector;
  private Provider<ProductUniversityCatalogPresenterImpl>
      productUniversityCatalogPresenterImplProvider;
  private MembersInjector<ProductCatalogFragment> productCatalogFragmentMembersInjector;
  /**
   * Shared by the user, supply and circle follow fragments; none of the three has a presenter
   * provider of its own.
   */
  private Provider<MeFollowPresenterImpl> meFollowPresenterImplProvider;
  private MembersInjector<MeFollowUserFragment> meFollowUserFragmentMembersInjector;
  private MembersInjector<MeFollowSupplyFragment> meFollowSupplyFragmentMembersInjector;
  private MembersInjector<MeFollowCircleFragment> meFollowCircleFragmentMembersInjector;
  private Provider<CouponPresenterImpl> couponPresenterImplProvider;
  private MembersInjector<CouponUsedFragment> couponUsedFragmentMembersInjector;
  private Provider<CircleListPresenterImpl> circleListPresenterImplProvider;
  private MembersInjector<CircleListFragment> circleListFragmentMembersInjector;
  /**
   * Shared by CirclePostFragment and CircleAllPostFragment.
   */
  private Provider<CirclePresenterImpl> circlePresenterImplProvider;
  private MembersInjector<CirclePostFragment> circlePostFragmentMembersInjector;
  private MembersInjector<CircleAllPostFragment> circleAllPostFragmentMembersInjector;
  private MembersInjector<HomeFragmentBackUp> homeFragmentBackUpMembersInjector;
  private Provider<ActionPresenterImpl> actionPresenterImplProvider;
  private MembersInjector<ActionListFragment> actionListFragmentMembersInjector;
  /**
   * Shared by four fragment injectors: GrabSheetFragment, MyGrabFragment, MapGrabFragment and
   * SendNeedleFragment.
   */
  private Provider<GetOrderPresenterImpl> getOrderPresenterImplProvider;
  private MembersInjector<GrabSheetFragment> grabSheetFragmentMembersInjector;
  private MembersInjector<MyGrabFragment> myGrabFragmentMembersInjector;
  private MembersInjector<MapGrabFragment> mapGrabFragmentMembersInjector;
  /**
   * Wired only into RealOrderFragment's injector.
   */
  private Provider<FindOrderPresenterImpl> findOrderPresenterImplProvider;
  private MembersInjector<RealOrderFragment> realOrderFragmentMembersInjector;
  private MembersInjector<SendNeedleFragment> sendNeedleFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module. The assert runs only when the JVM has assertions enabled. initialize must finish
   * before any inject or getActivity call, because those methods read fields it assigns.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; fragmentModule and appComponent must both be set on it before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each presenter provider is assigned before the members
   * injector that receives it, because create takes the field's value at that moment; a later
   * assignment would not reach the injector, which would hold null instead. Of the builder's
   * values, only fragmentModule is read here.
   */
  private void initialize(final Builder builder) {

    // The factory keeps the module reference, so every getActivity call asks this same
    // FragmentModule instance.
    this.provideActivityProvider = FragmentModule_ProvideActivityFactory.create(builder.fragmentModule);

    // This pattern repeats for each presenter below. The first argument is a no-op members
    // injector, so nothing is field-injected into the presenter after construction. The second is
    // the interceptor factory from which the presenter factory obtains its interceptor.
    this.shopMainPresenterImplProvider =
        ShopMainPresenterImpl_Factory.create(
            MembersInjectors.<ShopMainPresenterImpl>noOp(),
            ShopMainInterceptorImpl_Factory.create());

    // A Dagger members injector keeps the provider and calls get on it during each injectMembers
    // call. Each ShopFragment therefore receives whatever presenter the provider returns at
    // injection time, not one fixed when this component was built.
    this.shopFragmentMembersInjector =
        ShopFragment_MembersInjector.create(this.shopMainPresenterImplProvider);

    // Reused later for HomeFragmentBackUp, so a change to this provider reaches both home
    // fragments.
    this.homePagerPresenterImplProvider =
        HomePagerPresenterImpl_Factory.create(
            MembersInjectors.<HomePagerPresenterImpl>noOp(),
            HomePagerInterceptorImpl_Factory.create());

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(this.homePagerPresenterImplProvider);

    // Serves only OrderListFragment; the interceptor factory is the one from the me.order model
    // package.
    this.orderListPresenterImplProvider =
        OrderListPresenterImpl_Factory.create(
            MembersInjectors.<OrderListPresenterImpl>noOp(),
            OrderListInterceptorImpl_Factory.create());

    this.orderListFragmentMembersInjector =
        OrderListFragment_MembersInjector.create(this.orderListPresenterImplProvider);

    this.mePresenterImplProvider =
        MePresenterImpl_Factory.create(
            MembersInjectors.<MePresenterImpl>noOp(),
            MeInterceptorImpl_Factory.create());

    // Fits on one line but follows the same provider-then-injector order as the other pairs.
    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(this.mePresenterImplProvider);

    this.findDataPresenterImplProvider =
        FindDataPresenterImpl_Factory.create(
            MembersInjectors.<FindDataPresenterImpl>noOp(),
            FindDataInterceptorImpl_Factory.create());

    this.findFragmentMembersInjector =
        FindFragment_MembersInjector.create(this.findDataPresenterImplProvider);

    // Serves only ScoreFragment.
    this.scorePresenterImplProvider =
        ScorePresenterImpl_Factory.create(
            MembersInjectors.<ScorePresenterImpl>noOp(),
            ScoreInterceptorImpl_Factory.create());

    this.scoreFragmentMembersInjector =
        ScoreFragment_MembersInjector.create(this.scorePresenterImplProvider);

    // ReportListFragment, not a fragment named after MeReport, is the one wired to this presenter
    // provider below.
    this.meReportPresenterImplProvider =
        MeReportPresenterImpl_Factory.create(
            MembersInjectors.<MeReportPresenterImpl>noOp(),
            MeReportInterceptorImpl_Factory.create());

    // The fragment name and the presenter name differ here, so look up this pairing when changing
    // the report presenter.
    this.reportListFragmentMembersInjector =
        ReportListFragment_MembersInjector.create(this.meReportPresenterImplProvider);

    this.newsListPresenterImplProvider =
        NewsListPresenterImpl_Factory.create(
            MembersInjectors.<NewsListPresenterImpl>noOp(),
            NewsListInterceptorImpl_Factory.create());

    this.newsListFragmentMembersInjector =
        NewsListFragment_MembersInjector.create(this.newsListPresenterImplProvider);

    // ProductHomeFragment is served by the ProductUniversityList presenter. A change to that
    // presenter or its interceptor therefore reaches this fragment even though the names do not
    // match.
    this.productUniversityListPresenterImplProvider =
        ProductUniversityListPresenterImpl_Factory.create(
            MembersInjectors.<ProductUniversityListPresenterImpl>noOp(),
            ProductUniversityListInterceptorImpl_Factory.create());

    this.productHomeFragmentMembersInjector =
        ProductHomeFragment_MembersInjector.create(this.productUniversityListPresenterImplProvider);

    // ProductCatalogFragment is served by the ProductUniversityCatalog presenter, following the
    // same name mismatch as the product home pair above.
    this.productUniversityCatalogPresenterImplProvider =
        ProductUniversityCatalogPresenterImpl_Factory.create(
            MembersInjectors.<ProductUniversityCatalogPresenterImpl>noOp(),
            ProductUniversityCatalogInterceptorImpl_Factory.create());

    this.productCatalogFragmentMembersInjector =
        ProductCatalogFragment_MembersInjector.create(
            this.productUniversityCatalogPresenterImplProvider);

    // One provider for three fragments. A change to MeFollowPresenterImpl's constructor or
    // interceptor affects the user, supply and circle follow screens together.
    this.meFollowPresenterImplProvider =
        MeFollowPresenterImpl_Factory.create(
            MembersInjectors.<MeFollowPresenterImpl>noOp(),
            MeFollowInterceptorImpl_Factory.create());

    // These three injectors take the same provider field, so all three must follow this
    // assignment.
    this.meFollowUserFragmentMembersInjector =
        MeFollowUserFragment_MembersInjector.create(this.meFollowPresenterImplProvider);

    this.meFollowSupplyFragmentMembersInjector =
        MeFollowSupplyFragment_MembersInjector.create(this.meFollowPresenterImplProvider);

    this.meFollowCircleFragmentMembersInjector =
        MeFollowCircleFragment_MembersInjector.create(this.meFollowPresenterImplProvider);

    // Only CouponUsedFragment is wired to this provider; no other coupon fragment appears in this
    // component.
    this.couponPresenterImplProvider =
        CouponPresenterImpl_Factory.create(
            MembersInjectors.<CouponPresenterImpl>noOp(),
            CouponInterceptorImpl_Factory.create());

    this.couponUsedFragmentMembersInjector =
        CouponUsedFragment_MembersInjector.create(this.couponPresenterImplProvider);

    this.circleListPresenterImplProvider =
        CircleListPresenterImpl_Factory.create(
            MembersInjectors.<CircleListPresenterImpl>noOp(),
            CircleListInterceptorImpl_Factory.create());

    this.circleListFragmentMembersInjector =
        CircleListFragment_MembersInjector.create(this.circleListPresenterImplProvider);

    // Both circle post fragments take this provider. It is separate from
    // circleListPresenterImplProvider, which serves only CircleListFragment.
    this.circlePresenterImplProvider =
        CirclePresenterImpl_Factory.create(
            MembersInjectors.<CirclePresenterImpl>noOp(),
            CircleInterceptorImpl_Factory.create());

    this.circlePostFragmentMembersInjector =
        CirclePostFragment_MembersInjector.create(this.circlePresenterImplProvider);

    this.circleAllPostFragmentMembersInjector =
        CircleAllPostFragment_MembersInjector.create(this.circlePresenterImplProvider);

    // Reuses the provider created for HomeFragment, which is why this line must run after
    // homePagerPresenterImplProvider is assigned.
    this.homeFragmentBackUpMembersInjector =
        HomeFragmentBackUp_MembersInjector.create(this.homePagerPresenterImplProvider);

    this.actionPresenterImplProvider =
        ActionPresenterImpl_Factory.create(
            MembersInjectors.<ActionPresenterImpl>noOp(),
            ActionInterceptorImpl_Factory.create());

    this.actionListFragmentMembersInjector =
        ActionListFragment_MembersInjector.create(this.actionPresenterImplProvider);

    // Three grab fragments follow directly, and SendNeedleFragment takes this same provider
    // further down, after the findOrder pair.
    this.getOrderPresenterImplProvider =
        GetOrderPresenterImpl_Factory.create(
            MembersInjectors.<GetOrderPresenterImpl>noOp(),
            GetOrderInterceptorImpl_Factory.create());

    this.grabSheetFragmentMembersInjector =
        GrabSheetFragment_MembersInjector.create(this.getOrderPresenterImplProvider);

    this.myGrabFragmentMembersInjector =
        MyGrabFragment_MembersInjector.create(this.getOrderPresenterImplProvider);

    this.mapGrabFragmentMembersInjector =
        MapGrabFragment_MembersInjector.create(this.getOrderPresenterImplProvider);

    // Although it sits between the grab injectors and SendNeedleFragment, this provider goes only
    // to RealOrderFragment.
    this.findOrderPresenterImplProvider =
        FindOrderPresenterImpl_Factory.create(
            MembersInjectors.<FindOrderPresenterImpl>noOp(),
            FindOrderInterceptorImpl_Factory.create());

    this.realOrderFragmentMembersInjector =
        RealOrderFragment_MembersInjector.create(this.findOrderPresenterImplProvider);

    // Uses getOrderPresenterImplProvider, not the findOrder provider assigned just above. Moving
    // this line anywhere after the getOrder assignment keeps the same wiring.
    this.sendNeedleFragmentMembersInjector =
        SendNeedleFragment_MembersInjector.create(this.getOrderPresenterImplProvider);
  }

  /**
   * Returns whatever the module's provide method yields on this call; this component caches no
   * Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload forwards to the injector built in initialize. Java picks the overload
   * from the argument's static type, so a fragment referenced through a supertype does not reach
   * these methods.
   */
  @Override
  public void inject(ShopFragment fragment) {
    shopFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The same presenter provider also backs inject(HomeFragmentBackUp).
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    orderListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MeFragment fragment) {
    meFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FindFragment fragment) {
    findFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScoreFragment fragment) {
    scoreFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ReportListFragment fragment) {
    reportListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsListFragment fragment) {
    newsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProductHomeFragment fragment) {
    productHomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProductCatalogFragment fragment) {
    productCatalogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The three follow-fragment overloads below end up drawing from one presenter provider through
   * separate injectors.
   */
  @Override
  public void inject(MeFollowUserFragment fragment) {
    meFollowUserFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MeFollowSupplyFragment fragment) {
    meFollowSupplyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MeFollowCircleFragment fragment) {
    meFollowCircleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CouponUsedFragment fragment) {
    couponUsedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CircleListFragment fragment) {
    circleListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CirclePostFragment fragment) {
    circlePostFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CircleAllPostFragment fragment) {
    circleAllPostFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Shares HomeFragment's presenter provider but uses its own members injector type.
   */
  @Override
  public void inject(HomeFragmentBackUp fragment) {
    homeFragmentBackUpMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActionListFragment fragment) {
    actionListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * GrabSheet, MyGrab, MapGrab and SendNeedle injection all pull presenters from
   * getOrderPresenterImplProvider.
   */
  @Override
  public void inject(GrabSheetFragment fragment) {
    grabSheetFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyGrabFragment fragment) {
    myGrabFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MapGrabFragment fragment) {
    mapGrabFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RealOrderFragment fragment) {
    realOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Goes through getOrderPresenterImplProvider, not findOrderPresenterImplProvider, despite its
   * position after inject(RealOrderFragment).
   */
  @Override
  public void inject(SendNeedleFragment fragment) {
    sendNeedleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, or called again to
   * replace a value. Each build call constructs a new component that runs initialize afresh.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule is called; build rejects the null state.
     */
    private FragmentModule fragmentModule;

    /**
     * Stays null until appComponent is called; build rejects the null state as well.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks fragmentModule first, so when both inputs are missing the exception names
     * FragmentModule. The message is the missing class's canonical name followed by " must be
     * set".
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so a null module
     * fails here instead of at build. Returns this for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Rejects null the same way as fragmentModule, and build will not create a component until
     * this value has been set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
