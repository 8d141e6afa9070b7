/*
 * Hosts three tabs over a ViewPager, with each page a fragment built once in initViewPage and kept
 * in mFactory. Page titles in mTitles and fragments in mFactory are matched by index, and the
 * adapter serves both, so the two must keep the same length and order.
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
import com.pelsaro.cyc.view.find.fragment.MyLogisticsOrderFragment;
import com.pelsaro.cyc.view.find.fragment.RealOrderFragment;
import com.pelsaro.cyc.view.find.fragment.SendNeedleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 发货列表
 */

public class FindLogisticalMainActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab titles by position; their count decides how many fragments are built and how many pages
     * stay alive.
     */
    String[] mTitles = {"发布需求", "实时委托记录", "我的物流订单"};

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
        setPagerTitle("发布物流信息");
        initViewPage();
    }

    private void initViewPage() {
        for (int i = 0; i < mTitles.length; i++) {
            // Position picks the fragment class: 2 gives MyLogisticsOrderFragment, 1 gives
            // RealOrderFragment, and any other gives SendNeedleFragment; each gets its own index
            // as the "type" argument.
            if (i == 2) {
                MyLogisticsOrderFragment fragment = new MyLogisticsOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFactory.add(fragment);
            } else if (i == 1) {
                RealOrderFragment fragment = new RealOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFactory.add(fragment);
            } else {
                SendNeedleFragment fragment = new SendNeedleFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFactory.add(fragment);
            }

        }
        // Zero height hides the underline, so a selected tab shows only by its text switching from
        // the first colour to the second.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setTabTextColors(getResources().getColor(R.color
                .message_already_receipt), getResources().getColor(R.color
                .blue));
        // getItem hands back the prebuilt instances in mFactory instead of creating a new fragment
        // on each call.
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
        // With 3 pages and a limit of 3, every page stays alive while switching tabs instead of
        // being torn down and rebuilt.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        // Must follow setAdapter, because the tabs are created from the adapter's page titles.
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
