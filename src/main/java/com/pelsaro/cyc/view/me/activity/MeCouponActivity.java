/*
 * Shows the coupon screen as three swipeable pages in a ViewPager, with a row of three tappable
 * tabs above it. Each page is a CouponUsedFragment, and the pages differ only by an integer "type"
 * argument. initView builds the fragment list, hands it to a FragmentPagerAdapter and sets up two
 * paths that meet in one place: tapping a tab container calls setCurrentItem, and any page change,
 * from a tap or a swipe, lands in onPageSelected, which restyles the tabs. The fragments list, the
 * adapter and the tab-to-index mapping must all keep the same 0, 1, 2 order.
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.fragment.CouponUsedFragment;

import java.util.ArrayList;
import java.util.List;

public class MeCouponActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_tv_0)
    TextView tabTv0;
    @BindView(R.id.tab_v_0)
    ImageView tabV0;
    @BindView(R.id.tab_rl_0)
    RelativeLayout tabRl0;
    @BindView(R.id.tab_tv_1)
    TextView tabTv1;
    @BindView(R.id.tab_v_1)
    ImageView tabV1;
    @BindView(R.id.tab_rl_1)
    RelativeLayout tabRl1;
    @BindView(R.id.tab_tv_2)
    TextView tabTv2;
    @BindView(R.id.tab_v_2)
    ImageView tabV2;
    @BindView(R.id.tab_rl_2)
    RelativeLayout tabRl2;
    Handler handler = new Handler();


    String[] mTitles = {"未使用", "已使用", "已失效"};
    /**
     * Backing list for the pager adapter, indexed by page position; getItem and getCount read it
     * directly, so it must be filled before setAdapter is called.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CouponUsedFragment couponNotUsedFragment;
    private CouponUsedFragment couponCantUsedOneFragment;
    private CouponUsedFragment couponCantUsedTwoFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_me_coupon;
    }

    @Override
    protected void initView() {
        setPagerTitle("优惠券");
        // Page 0 gets type 1, page 1 gets type 3 and page 2 gets type 4; only these argument
        // values, not the field names, tell the three instances apart.
        couponNotUsedFragment = new CouponUsedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        couponNotUsedFragment.setArguments(bundle);
        fragments.add(couponNotUsedFragment);
        couponCantUsedOneFragment = new CouponUsedFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 3);
        couponCantUsedOneFragment.setArguments(bundle1);
        fragments.add(couponCantUsedOneFragment);
        couponCantUsedTwoFragment = new CouponUsedFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 4);
        couponCantUsedTwoFragment.setArguments(bundle2);
        fragments.add(couponCantUsedTwoFragment);
        // getItem is only asked for a position when the fragment manager holds no fragment there
        // yet, so the list entries are the instances used the first time each page is shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        tabTv0.setTextColor(getResources().getColor(R.color.blue));
                        tabV0.setVisibility(View.VISIBLE);
                        tabTv1.setTextColor(getResources().getColor(R.color.black_6));
                        tabV1.setVisibility(View.GONE);
                        tabTv2.setTextColor(getResources().getColor(R.color.black_6));
                        tabV2.setVisibility(View.GONE);
                        break;
                    case 1:
                        tabTv0.setTextColor(getResources().getColor(R.color.black_6));
                        tabV0.setVisibility(View.GONE);
                        tabTv1.setTextColor(getResources().getColor(R.color.blue));
                        tabV1.setVisibility(View.VISIBLE);
                        tabTv2.setTextColor(getResources().getColor(R.color.black_6));
                        tabV2.setVisibility(View.GONE);
                        break;
                    case 2:
                        tabTv0.setTextColor(getResources().getColor(R.color.black_6));
                        tabV0.setVisibility(View.GONE);
                        tabTv1.setTextColor(getResources().getColor(R.color.black_6));
                        tabV1.setVisibility(View.GONE);
                        tabTv2.setTextColor(getResources().getColor(R.color.blue));
                        tabV2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The activity itself is the listener for the three tab containers, and onClick below maps
        // their ids to pager positions.
        tabRl0.setOnClickListener(this);
        tabRl1.setOnClickListener(this);
        tabRl2.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    @Override
    protected void onClick(View view, int id) {
        switch (id) {
            case R.id.tab_rl_0:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_rl_1:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_rl_2:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    private static final int COUPON_ITEM_CLICK_REQULT = 1001;
}
