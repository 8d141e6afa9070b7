/*
 * Shows the follow screen: three fragments of different classes in a ViewPager under three text
 * tabs, each with an indicator image beneath it. initView fills the fragment list, sets the
 * adapter and registers the tab texts for clicks. initEvent adds the page listener, which restyles
 * the tabs and records the selected page in type. onClick reads type to skip a jump to the page
 * already shown, so type must stay in step with the pager's position.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.fragment.MeFollowCircleFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowSupplyFragment;
import com.pelsaro.cyc.view.me.fragment.MeFollowUserFragment;

import java.util.ArrayList;
import java.util.List;

public class MeFollowActivity extends BaseActivity {
    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.v_level_1)
    ImageView vLevel1;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.v_level_2)
    ImageView vLevel2;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_level_3)
    TextView tvLevel3;
    @BindView(R.id.v_level_3)
    ImageView vLevel3;
    private List<Object> mDatas = new ArrayList<>();
    private MeFollowUserFragment meFollowUserFragment;
    private MeFollowSupplyFragment meFollowSupplyFragment;
    private MeFollowCircleFragment meFollowCircleFragment;

    /**
     * One-based copy of the selected pager position (1 for page 0, up to 3 for page 2), written
     * only by onPageSelected. It starts at 1 because the pager opens on page 0, and that first
     * page fires no selection callback.
     */
    private int type = 1;

    @Override
    public void initInject() {

    }

    @Override
    public void loadData(boolean isLoadMore) {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_me_follow;
    }

    /**
     * Page order for the adapter is MeFollowUserFragment, MeFollowSupplyFragment and
     * MeFollowCircleFragment at positions 0, 1 and 2, matching the tv_level_1 to tv_level_3 tabs.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        meFollowUserFragment = new MeFollowUserFragment();
        meFollowSupplyFragment = new MeFollowSupplyFragment();
        meFollowCircleFragment = new MeFollowCircleFragment();
        fragments.add(meFollowUserFragment);
        fragments.add(meFollowSupplyFragment);
        fragments.add(meFollowCircleFragment);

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
        // Only the three text views get this listener; the indicator images below them get none
        // here.
        tvLevel1.setOnClickListener(this);
        tvLevel2.setOnClickListener(this);
        tvLevel3.setOnClickListener(this);
    }

    @Override
    protected void onClick(View view, int id) {
        switch (id) {
            case R.id.tv_level_1:
                if (type != 1) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_level_2:
                if (type != 2) {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tv_level_3:
                if (type != 3) {
                    viewPager.setCurrentItem(2);
                }
                break;
        }
    }

    @Override
    protected void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0: {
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
                    }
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
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
