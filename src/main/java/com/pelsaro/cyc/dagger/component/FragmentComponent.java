/*
 * Declares a Dagger component that fills the injected fields of the app's fragments, using
 * bindings from FragmentModule and whatever AppComponent exposes. An implementation generated from
 * it is built with an AppComponent, which Dagger's builder requires, and then each fragment is
 * passed to the inject overload for its own type.
 */
package com.pelsaro.cyc.dagger.component;

import android.app.Activity;

import com.pelsaro.cyc.dagger.module.FragmentModule;
import com.pelsaro.cyc.view.find.fragment.CircleAllPostFragment;
import com.pelsaro.cyc.view.find.fragment.CircleListFragment;
import com.pelsaro.cyc.view.find.fragment.CirclePostFragment;
import com.pelsaro.cyc.view.find.fragment.FindFragment;
import com.pelsaro.cyc.view.find.fragment.GrabSheetFragment;
import com.pelsaro.cyc.view.find.fragment.MapGrabFragment;
import com.pelsaro.cyc.view.find.fragment.MyGrabFragment;
import com.pelsaro.cyc.view.find.fragment.NewsListFragment;
import com.pelsaro.cyc.view.find.fragment.ProductCatalogFragment;
import com.pelsaro.cyc.view.find.fragment.ProductHomeFragment;
import com.pelsaro.cyc.view.find.fragment.RealOrderFragment;
import com.pelsaro.cyc.view.find.fragment.SendNeedleFragment;
import com.pelsaro.cyc.view.home.fragment.HomeFragment;
import com.pelsaro.cyc.view.home.fragment.HomeFragmentBackUp;
import com.pelsaro.cyc.view.me.fragment.ActionListFragment;
import com.pelsaro.cyc.view.me.fragment.CouponUsedFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowCircleFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowSupplyFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowUserFragment;
import com.pelsaro.cyc.view.me.fragment.MeFragment;
import com.pelsaro.cyc.view.me.fragment.OrderListFragment;
import com.pelsaro.cyc.view.me.fragment.ReportListFragment;
import com.pelsaro.cyc.view.score.fragment.ScoreFragment;
import com.pelsaro.cyc.view.shop.fragment.ShopFragment;

import dagger.Component;

/**
 * Fragment级别的Component，
 * dependencies的是AppComponent，modules就是与当前Fragment相关的module。
 */
@Component(modules = FragmentModule.class, dependencies =  AppComponent.class)
public interface FragmentComponent {

    /**
     * Each inject overload is a members-injection method that Dagger matches by the parameter's
     * declared type. A subclass passed here gets only the fields visible from that declared type.
     * A fragment with no overload cannot be injected through this component, so adding a fragment
     * means adding an overload.
     */
    void inject(FindFragment fragment);

    void inject(HomeFragment fragment);

    void inject(MeFragment fragment);

    void inject(ShopFragment fragment);

    void inject(ScoreFragment fragment);

    void inject(HomeFragmentBackUp fragment);

    void inject(CircleListFragment fragment);

    void inject(CircleAllPostFragment fragment);

    void inject(GrabSheetFragment fragment);

    void inject(NewsListFragment fragment);

    void inject(MeFollowCircleFragment fragment);

    void inject(MeFollowSupplyFragment fragment);

    void inject(MeFollowUserFragment fragment);

    void inject(ReportListFragment fragment);

    void inject(RealOrderFragment fragment);

    void inject(CirclePostFragment fragment);

    void inject(ActionListFragment fragment);

    void inject(ProductHomeFragment fragment);

    void inject(ProductCatalogFragment fragment);

    void inject(MyGrabFragment fragment);

    void inject(OrderListFragment fragment);

    void inject(MapGrabFragment fragment);

    void inject(CouponUsedFragment fragment);

    void inject(SendNeedleFragment fragment);

    /**
     * A provision method. Compilation fails unless FragmentModule supplies an Activity binding or
     * AppComponent exposes one. That same binding also serves any Activity fields in the injected
     * fragments.
     */
    Activity getActivity();





}
