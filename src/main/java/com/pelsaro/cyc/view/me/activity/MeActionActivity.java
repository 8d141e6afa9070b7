/*
 * Hosts six ActionListFragment tabs in a ViewPager linked to a TabLayout, and gives each fragment
 * its tab index as the "type" argument. The activity is registered with EventBus between onCreate
 * and onDestroy, and forwards each ContactShopEvent to the fragment on the current tab. reflash
 * asks every fragment in the list to reload. mFactory is kept pointing at the fragments actually
 * attached, so both paths reach live instances.
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.event.ContactShopEvent;
import com.pelsaro.cyc.view.me.fragment.ActionListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeActionActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Titles are looked up by page position, so their count must match the fragments built in
     * initViewPage (six, indices 0 to 5).
     */
    String[] mTitles = new String[]{"全部", "拼购", "竞购", "拍卖", "秒杀", "低价抢购"};
    List<ActionListFragment> mFactory = new ArrayList<>();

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
        setPagerTitle("活动订单");
        initViewPage();

    }

    private void initViewPage() {
        // i runs from 0 to 5 inclusive, giving type 0 to the first tab and type 5 to the last.
        for (int i = 0; i <= 5; i++) {
            ActionListFragment fragment = new ActionListFragment();
            Bundle args = new Bundle();
            args.putInt("type", i);
            fragment.setArguments(args);
            mFactory.add(fragment);
        }

        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.btn_orange));
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFactory.get(position);

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ActionListFragment fragment = (ActionListFragment) super.instantiateItem(container, position);
                // After the activity is recreated, super may return a fragment the FragmentManager
                // restored instead of the one from getItem. Storing that fragment keeps mFactory
                // in step with what is displayed.
                mFactory.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return mFactory.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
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
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactShopEvent(ContactShopEvent mOrderBean) {
        // Runs on the main thread, and only the fragment at the selected tab index receives the
        // event.
        ActionListFragment fragment = mFactory.get(mViewPager.getCurrentItem());
        fragment.onContactShop();
    }
    public void reflash() {
        for (ActionListFragment fragment : mFactory) {
            if (fragment != null) {
                fragment.onReflash();
            }
        }
    }
}
