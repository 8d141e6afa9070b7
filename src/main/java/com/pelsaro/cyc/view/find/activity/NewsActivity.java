/*
 * Presents news lists as seven swipeable pages under a tab strip, one NewsListFragment per entry
 * of mTitles. initViewPage builds every fragment up front, hands them to a FragmentPagerAdapter
 * and then links the TabLayout, so tab labels come from the same titles array.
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
import com.pelsaro.cyc.view.find.fragment.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab labels; their order fixes the "type" index each fragment receives, so reordering changes
     * which list each tab shows.
     */
    String[] mTitles = new String[]{"全部新闻", "瓷砖新闻", "卫浴新闻", "行业动态", "采购雷区", "招商加盟", "成功案例"};
    /**
     * Fragments in tab order; the adapter indexes this list by page position, so it is filled
     * before the adapter is set.
     */
    List<NewsListFragment> mFactory = new ArrayList<>();

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("新闻资讯");
        initViewPage();
    }

    private void initViewPage() {
        for (int index = 0; index < mTitles.length; index++) {
            NewsListFragment fragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            // The index, 0 through 6, is the only argument a fragment gets to tell its list apart
            // from the others.
            bundle.putInt("type", index);
            fragment.setArguments(bundle);
            mFactory.add(fragment);
        }
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));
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
        // Keeps up to three pages on each side of the current one alive; from the first tab, pages
        // 1 to 3 are retained.
        mViewPager.setOffscreenPageLimit(3);
        // Runs after the adapter is set, so the tabs are created from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }
}
