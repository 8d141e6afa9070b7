/*
 * Hosts three swipeable pages of circle content under three tab labels and keeps the tabs and the
 * pager in step. initView builds the pages, reusing any that the fragment manager restored, and
 * hands them to a pager adapter. The page-change listener set up in initEvent restyles the tabs
 * and records the current tab in type, and tab clicks move the pager. Results returned with
 * request code 1021 go to the first or second page so it can update one post's like and comment
 * figures.
 */
package com.pelsaro.cyc.view.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.fragment.CircleAllPostFragment;
import com.pelsaro.cyc.view.find.fragment.CircleListFragment;
import com.pelsaro.cyc.view.find.fragment.CirclePostFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleActivity extends BaseActivity {
    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.tv_level_3)
    TextView tvLevel3;
    @BindView(R.id.v_level_1)
    ImageView vLevel1;
    @BindView(R.id.v_level_2)
    ImageView vLevel2;
    @BindView(R.id.v_level_3)
    ImageView vLevel3;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * After initView these are the same objects held in fragments, which onActivityResult relies
     * on when it calls setLike.
     */
    private CircleAllPostFragment meCircleAllFragment;
    private CirclePostFragment meCircleFollowFragment;
    private CircleListFragment meCircleListFragment;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Current tab as 1, 2 or 3 for pages 0, 1 and 2. It starts at 1 because the pager opens on
     * page 0, and only onPageSelected changes it.
     */
    private int type = 1;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_circle;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("我的圈子");
        meCircleAllFragment = new CircleAllPostFragment();
        Bundle data1 = new Bundle();
        // The first two pages receive a type argument of 1 and 2. The third page gets no
        // arguments.
        data1.putInt("type", 1);
        meCircleAllFragment.setArguments(data1);
        meCircleFollowFragment = new CirclePostFragment();
        Bundle data2 = new Bundle();
        data2.putInt("type", 2);
        meCircleFollowFragment.setArguments(data2);
        meCircleListFragment = new CircleListFragment();
        // Restored fragments replace the new ones before the list is filled, so the list and the
        // adapter reference the instances actually on screen.
        meCircleAllFragment = (CircleAllPostFragment) findPage(0, meCircleAllFragment);
        meCircleFollowFragment = (CirclePostFragment) findPage(1, meCircleFollowFragment);
        meCircleListFragment = (CircleListFragment) findPage(2, meCircleListFragment);
        fragments.add(meCircleAllFragment);
        fragments.add(meCircleFollowFragment);
        fragments.add(meCircleListFragment);
        tvLevel1.setOnClickListener(this);
        tvLevel2.setOnClickListener(this);
        tvLevel3.setOnClickListener(this);
        // The fragments are created up front, or taken from the fragment manager when it has
        // restored them, and kept in the list, so onActivityResult can call the very instances
        // the pager shows.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

        });
    }

    /**
     * Looks for a fragment under the tag FragmentPagerAdapter gives its pages, built from the
     * pager's view id and the position. For position 1 and pager id 42 the tag is
     * android:switcher:42:1. Returns the restored fragment when the manager holds one, and the
     * newly created one otherwise.
     */
    private Fragment findPage(int position, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + position);
        return restored != null ? restored : created;
    }

    @Override
    protected void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each case highlights one tab in blue at 16sp with its underline visible. It
                // resets the other two to black_3 at 14sp with their underlines gone. Positions
                // outside 0 to 2 change nothing.
                switch (position) {
                    case 0:
                        tvLevel1.setTextColor(getResources().getColor(R.color.blue));
                        vLevel1.setVisibility(View.VISIBLE);
                        tvLevel1.setTextSize(16);
                        tvLevel2.setTextColor(getResources().getColor(R.color.black_3));
                        vLevel2.setVisibility(View.GONE);
                        tvLevel2.setTextSize(14);
                        tvLevel3.setTextColor(getResources().getColor(R.color.black_3));
                        vLevel3.setVisibility(View.GONE);
                        tvLevel3.setTextSize(14);
                        type = 1;
                        break;
                    case 1:
                        tvLevel3.setTextColor(getResources().getColor(R.color.black_3));
                        vLevel3.setVisibility(View.GONE);
                        tvLevel3.setTextSize(14);
                        tvLevel2.setTextColor(getResources().getColor(R.color.blue));
                        vLevel2.setVisibility(View.VISIBLE);
                        tvLevel2.setTextSize(16);
                        tvLevel1.setTextColor(getResources().getColor(R.color.black_3));
                        vLevel1.setVisibility(View.GONE);
                        tvLevel1.setTextSize(14);
                        type = 2;
                        break;
                    case 2:
                        tvLevel3.setTextColor(getResources().getColor(R.color.blue));
                        vLevel3.setVisibility(View.VISIBLE);
                        tvLevel3.setTextSize(16);
                        tvLevel2.setTextColor(getResources().getColor(R.color.black_3));
                        vLevel2.setVisibility(View.GONE);
                        tvLevel2.setTextSize(14);
                        tvLevel1.setTextColor(getResources().getColor(R.color.black_3));
                        vLevel1.setVisibility(View.GONE);
                        tvLevel1.setTextSize(14);
                        type = 3;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onClick(View v, int id) {
        // Clicking the tab already shown does nothing. Any other tab scrolls the pager, and the
        // resulting onPageSelected updates the styling and type.
        switch (id) {
            case R.id.tv_level_1:
                if (type != 1)
                    viewPager.setCurrentItem(0);
                break;
            case R.id.tv_level_2:
                if (type != 2)
                    viewPager.setCurrentItem(1);
                break;
            case R.id.tv_level_3:
                if (type != 3)
                    viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled results leave the pages untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1021:
                    int pos = data.getIntExtra("position", 0);
                    int hasList = data.getIntExtra("hasLike", 0);
                    int like = data.getIntExtra("like", 0);
                    int comment = data.getIntExtra("comment", 0);
                    // This local type comes from the result, not from the tab field it shadows. A
                    // value of 1 routes to the first page and 2 to the second; any other value,
                    // including 0 when the extra is absent, updates nothing. Example: type=2 and
                    // position=4 calls setLike(4, …) on the second page.
                    int type = data.getIntExtra("type", 0);
                    if (type == 1) {
                        meCircleAllFragment.setLike(pos, hasList, like, comment);
                    } else if (type == 2) {
                        meCircleFollowFragment.setLike(pos, hasList, like, comment);
                    }
                    break;
            }
        }
    }
}
