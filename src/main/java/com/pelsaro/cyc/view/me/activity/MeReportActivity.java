/*
 * Shows the user's reports as four swipeable list pages, one per status, under a tab strip and a
 * two-way level switch. initView builds the pages and the pager adapter, then wires the clicks.
 * onClick pushes the chosen level into every page fragment held in mFactory and restyles the two
 * level labels. mFactory is shared by the level switch and the adapter, and the adapter keeps it
 * pointing at the fragment instances the fragment manager actually shows. The search icon opens
 * the search screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.fragment.ReportListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报备
 */
public class MeReportActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.v_level_1)
    ImageView vLevel1;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.v_level_2)
    ImageView vLevel2;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Tab titles by page position, so index p titles the page built with status p + 1.
     * getPageTitle indexes this array while getCount uses mFactory, so the two lengths must stay
     * equal.
     */
    String[] mTitles = {"已发布", "已跟进", "报备成功", "报备失败"};
    /**
     * Page fragments in tab order. They are filled once in initViewPage and updated by the
     * adapter, so setLevel calls in onClick reach the live fragments.
     */
    List<ReportListFragment> mFactory = new ArrayList<>();

    /**
     * Only the values 1 and 2 are ever assigned. onClick uses it to ignore a tap on the level that
     * is already selected.
     */
    private int level = 1;

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_me_report;
    }

    @Override
    public void initInject() {
    }

    @Override
    protected void initView() {

        initViewPage();

        tvLevel1.setOnClickListener(this);
        tvLevel2.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_level_1:
                // A tap on the current level does nothing. Otherwise every page gets the new
                // level. The tapped label turns blue at 17sp with its marker visible, the other
                // turns black at 15sp with its marker gone, and the pager jumps back to the first
                // tab.
                if (level != 1) {
                    for (int i = 0; i < mFactory.size(); i++) {
                        mFactory.get(i).setLevel(1);
                    }
                    tvLevel1.setTextColor(getResources().getColor(R.color.blue));
                    vLevel1.setVisibility(View.VISIBLE);
                    tvLevel1.setTextSize(17);
                    tvLevel2.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel2.setVisibility(View.GONE);
                    tvLevel2.setTextSize(15);
                    mViewPager.setCurrentItem(0);
                    level = 1;
                }
                break;

            case R.id.tv_level_2:
                // Mirror of the level-1 case with the roles of the two labels swapped.
                if (level != 2) {
                    for (int i = 0; i < mFactory.size(); i++) {
                        mFactory.get(i).setLevel(2);
                    }
                    tvLevel2.setTextColor(getResources().getColor(R.color.blue));
                    vLevel2.setVisibility(View.VISIBLE);
                    tvLevel2.setTextSize(17);
                    tvLevel1.setTextColor(getResources().getColor(R.color.black_3));
                    vLevel1.setVisibility(View.GONE);
                    tvLevel1.setTextSize(15);
                    mViewPager.setCurrentItem(0);
                    level = 2;
                }
                break;

            case R.id.iv_search:
                IntentUtils.startSearch(this);
                break;
        }
    }

    private void initViewPage() {

        // Builds four fragments whose "status" argument runs 1 to 4, so position 0 lists status 1
        // and position 3 lists status 4. Arguments are set before the fragment is attached, as
        // fragments require.
        for (int i = 1; i <= 4; i++) {

            ReportListFragment fragment = new ReportListFragment();
            Bundle args = new Bundle();
            args.putInt("status", i);
            fragment.setArguments(args);
            mFactory.add(fragment);
        }

        // Zero height hides the underline of the selected tab.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment manager holds no fragment for this position yet.
                return mFactory.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The superclass may return a fragment restored by the fragment manager after
                // recreation instead of the one in mFactory. Storing it back keeps level changes
                // aimed at the fragment on screen.
                ReportListFragment fragment = (ReportListFragment) super.instantiateItem(container, position);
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

        // With four pages, a limit of 3 keeps every page alive at once, so none is destroyed while
        // swiping.
        mViewPager.setOffscreenPageLimit(3);
        // Runs after setAdapter, so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
