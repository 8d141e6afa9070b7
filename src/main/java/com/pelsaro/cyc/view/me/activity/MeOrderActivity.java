/*
 * Hosts a tabbed order list: five OrderListFragment pages, each given an integer "type" argument,
 * sit in a ViewPager whose tab labels come from mTitles. The activity listens on the default
 * EventBus while it exists. Pay, cancel, contact, logistics, confirm-receipt and payment-result
 * events go to the fragment on the page now shown. Refund, comment and order-detail events make
 * every page reload through reflash. mFactory is the shared list that both the pager adapter and
 * the event handlers index by page position.
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.RefundPostEvent;
import com.pelsaro.cyc.view.me.event.CancelOrderEvent;
import com.pelsaro.cyc.view.me.event.ConfirmReceiverEvent;
import com.pelsaro.cyc.view.me.event.ContactShopEvent;
import com.pelsaro.cyc.view.me.event.OrderCommentEvent;
import com.pelsaro.cyc.view.me.event.OrderDetailEvent;
import com.pelsaro.cyc.view.me.event.OrderPayEvent;
import com.pelsaro.cyc.view.me.event.SeeLogiticsEvent;
import com.pelsaro.cyc.view.me.event.WXPayResultEvent;
import com.pelsaro.cyc.view.me.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeOrderActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab labels indexed by pager position; the order must match mFactory, and there must be one
     * entry per fragment or getPageTitle goes out of bounds.
     */
    String[] mTitles = new String[]{"待付款", "待发货", "已发货", "已完成", "退款"};

    /**
     * Page fragments by pager position; the adapter keeps these entries pointing at the instances
     * the FragmentManager actually holds.
     */
    List<OrderListFragment> mFactory = new ArrayList<>();

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("我的订单");
        initViewPage();

    }

    private void initViewPage() {
        // Builds five pages with types 2 to 6, so position 0 gets type 2 and position 4 gets type
        // 6, one page for each of the five titles.
        for (int i = 2; i <= 6; i++) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle args = new Bundle();
            args.putInt("type", i);
            fragment.setArguments(args);
            mFactory.add(fragment);
        }
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.btn_orange));
        mViewPager.setAdapter(
                new FragmentPagerAdapter(getSupportFragmentManager()) {

                    @Override
                    public Fragment getItem(int position) {
                        return mFactory.get(position);
                    }

                    @Override
                    public int getCount() {
                        return mFactory.size();
                    }

                    // The FragmentManager may hand back a fragment it already holds, for example
                    // one restored after recreation, instead of calling getItem; storing that
                    // instance keeps event handlers talking to the fragment on screen.
                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        OrderListFragment fragment =
                                (OrderListFragment) super.instantiateItem(container, position);
                        mFactory.set(position, fragment);
                        return fragment;
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position) {
                        return mTitles[position];
                    }
                });

        // Keeps up to three pages on either side of the current one alive, so with five pages at
        // most one page at the far end falls outside the limit.
        mViewPager.setOffscreenPageLimit(3);
        // Must follow setAdapter so the tabs are built from the adapter's page count and
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on the @Subscribe methods below receive posted events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call so the bus drops its reference to this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each forwarding handler acts only on the page now selected, whatever page the event came
     * from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(OrderPayEvent mOrderPayBean) {
        OrderListFragment fragment = mFactory.get(mViewPager.getCurrentItem());
        fragment.setPayWay(mOrderPayBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancleOrderEvent(CancelOrderEvent mOrderBean) {
        OrderListFragment fragment = mFactory.get(mViewPager.getCurrentItem());
        fragment.onCancelOrder(mOrderBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactShopEvent(ContactShopEvent mOrderBean) {
        OrderListFragment fragment = mFactory.get(mViewPager.getCurrentItem());
        fragment.onContactShop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeeLogiticsEvent(SeeLogiticsEvent mOrderBean) {
        OrderListFragment fragment = mFactory.get(mViewPager.getCurrentItem());
        fragment.onSeeLogitics(mOrderBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmReceiverEvent(ConfirmReceiverEvent mOrderBean) {
        OrderListFragment fragment = mFactory.get(mViewPager.getCurrentItem());
        fragment.onConfirmReceiverEvent(mOrderBean);
    }

    /**
     * Refund, comment and detail events may change orders on several tabs, so all pages reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefundEvent(RefundPostEvent mOrderBean) {
        reflash();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCommentEvent(OrderCommentEvent mOrderBean) {
        reflash();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderPayEvent(OrderDetailEvent mOrderBean) {
        reflash();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent wxPayResultEvent) {
        OrderListFragment fragment = mFactory.get(mViewPager.getCurrentItem());
        Log.e("test", "onWXPayResultEvent: " + wxPayResultEvent.getErrorCode());
        // An error code of 0 counts as success and asks the current page for the payment result;
        // any other code shows a failure toast and clears that page's isPay flag.
        if (wxPayResultEvent.getErrorCode() == 0) {
            fragment.getOrderPayResult();
        } else {
            Global.showToast("支付失败！");
            fragment.isPay = false;
        }

    }

    /**
     * Skips null entries, then has each page reload its own list.
     */
    public void reflash() {
        for (OrderListFragment fragment : mFactory) {
            if (fragment != null) {
                fragment.onReflash();
            }
        }
    }
}
