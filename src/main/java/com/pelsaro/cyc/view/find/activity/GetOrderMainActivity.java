/*
 * Hosts three tabs over a ViewPager, one fragment per tab, all created up front in initViewPage
 * and held in mFactory. Each page's fragment in mFactory and its title in mTitles share an index,
 * and the pager adapter reads both lists, so changing one list without the other misaligns tabs
 * and pages.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.fragment.GrabSheetFragment;
import com.pelsaro.cyc.view.find.fragment.MapGrabFragment;
import com.pelsaro.cyc.view.find.fragment.MyGrabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 物流抢单列表
 */

public class GetOrderMainActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab titles by position; their count sets how many fragments the loop builds and the
     * offscreen limit.
     */
    String[] mTitles = {"物流委托列表", "地图抢单", "我的抢单列表"};

    List<Fragment> mFactory = new ArrayList<>();

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_logistical_get_order_list;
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
        for (int i = 0; i < mTitles.length; i++) {
            // Position picks the fragment class: 2 gives MyGrabFragment, 1 gives MapGrabFragment,
            // and any other gives GrabSheetFragment; each receives its position as the "type"
            // argument.
            if (i == 2) {
                MyGrabFragment fragment = new MyGrabFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFactory.add(fragment);
            } else if (i == 1) {
                MapGrabFragment fragment = new MapGrabFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFactory.add(fragment);
            } else {
                GrabSheetFragment fragment = new GrabSheetFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFactory.add(fragment);
            }

        }
        // With no indicator line, the selected tab is shown only by its text switching from the
        // first colour to the second.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabTextColors(getResources().getColor(R.color
                .message_already_receipt), getResources().getColor(R.color
                .blue));
        // getItem hands back the same instances already in mFactory rather than building new
        // fragments.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFactory.get(position);
            }

            @Override
            public int getCount() {
                return mFactory.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        // Called after setAdapter, since the tabs are generated from the adapter's page titles.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
