/*
 * Hosts three tab fragments (home, catalog, about) in R.id.fl_content, switched by tapping three
 * LinearLayouts. Each to*Fragment method first highlights its tab. It then reuses the fragment
 * registered under its class name tag, or creates one, and passes it to switchContent.
 * switchContent hides the current fragment and adds or shows the target, and curFragment records
 * which one is showing. initView opens the home tab first.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.fragment.ProductAboutFragment;
import com.pelsaro.cyc.view.find.fragment.ProductCatalogFragment;
import com.pelsaro.cyc.view.find.fragment.ProductHomeFragment;

public class ProductUniversityActivity extends BaseActivity {
    @BindView(R.id.home_iv)
    ImageView homeIv;
    @BindView(R.id.home_tv)
    TextView homeTv;
    @BindView(R.id.home_ll)
    LinearLayout homeLl;
    @BindView(R.id.catalog_iv)
    ImageView catalogIv;
    @BindView(R.id.catalog_tv)
    TextView catalogTv;
    @BindView(R.id.catalog_ll)
    LinearLayout catalogLl;
    @BindView(R.id.about_iv)
    ImageView aboutIv;
    @BindView(R.id.about_tv)
    TextView aboutTv;
    @BindView(R.id.about_ll)
    LinearLayout aboutLl;

    /**
     * The fragment currently shown; null before the first switch, which means switchContent has
     * nothing to hide.
     */
    private Fragment curFragment;

    private ProductHomeFragment mProductHomeFragment;
    private ProductCatalogFragment mProductCatalogFragment;
    private ProductAboutFragment mProductAboutFragment;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_university;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        // The activity is the click listener for all three tabs; onClick(View, int) switches on
        // their ids.
        homeLl.setOnClickListener(this);
        catalogLl.setOnClickListener(this);
        aboutLl.setOnClickListener(this);
        toHomeFragment();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.home_ll:
                toHomeFragment();
                break;
            case R.id.catalog_ll:
                toCatalogFragment();
                break;
            case R.id.about_ll:
                toAboutFragment();
                break;
        }
    }

    private void toHomeFragment() {
        setSelected(0);
        // The lookup by tag reuses a fragment that is already in the manager, for example one
        // restored after recreation, instead of adding a second copy under the same tag.
        mProductHomeFragment = (ProductHomeFragment) getSupportFragmentManager().findFragmentByTag(ProductHomeFragment.class.getName());
        if (mProductHomeFragment == null) {
            mProductHomeFragment = new ProductHomeFragment();
        }
        switchContent(R.id.fl_content, curFragment, mProductHomeFragment, ProductHomeFragment.class.getName());
    }

    private void toCatalogFragment() {
        setSelected(1);
        mProductCatalogFragment = (ProductCatalogFragment) getSupportFragmentManager().findFragmentByTag(ProductCatalogFragment.class.getName());
        if (mProductCatalogFragment == null) {
            mProductCatalogFragment = new ProductCatalogFragment();
        }
        switchContent(R.id.fl_content, curFragment, mProductCatalogFragment, ProductCatalogFragment.class.getName());
    }

    private void toAboutFragment() {
        setSelected(2);
        mProductAboutFragment = (ProductAboutFragment) getSupportFragmentManager().findFragmentByTag(ProductAboutFragment.class.getName());
        if (mProductAboutFragment == null) {
            mProductAboutFragment = new ProductAboutFragment();
        }
        switchContent(R.id.fl_content, curFragment, mProductAboutFragment, ProductAboutFragment.class.getName());
    }

    public void switchContent(int id, Fragment from, Fragment to, String tag) {
        // Tapping the tab that is already showing starts no transaction; only the highlight is set
        // again.
        if (from != to) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                if (from == null) {
                    // commitAllowingStateLoss lets the switch be committed even after the activity
                    // state has been saved, though that change can then be lost on restore.
                    transaction.add(id, to, tag).commitAllowingStateLoss(); // add下一个到Activity中
                } else {
                    transaction.hide(from).add(id, to, tag).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
                }
            } else if (from == null) {
                transaction.show(to).commitAllowingStateLoss(); // 显示下一个
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
            // curFragment is recorded only when a switch happened, so it always names the fragment
            // last shown.
            curFragment = to;
        }
    }

    /**
     * flags 0, 1 and 2 map to home, catalog and about. The selected tab gets its _sel icon and
     * red_txt colour, and the other two get _nar and black_6. Any other value changes nothing.
     */
    private void setSelected(int flags) {
        switch (flags) {
            case 0:
                homeIv.setImageResource(R.drawable.icon_home_sel);
                homeTv.setTextColor(getResources().getColor(R.color.red_txt));

                catalogIv.setImageResource(R.drawable.icon_catalog_nar);
                catalogTv.setTextColor(getResources().getColor(R.color.black_6));

                aboutIv.setImageResource(R.drawable.icon_about_nar);
                aboutTv.setTextColor(getResources().getColor(R.color.black_6));
                break;
            case 1:
                homeIv.setImageResource(R.drawable.icon_home_nar);
                homeTv.setTextColor(getResources().getColor(R.color.black_6));

                catalogIv.setImageResource(R.drawable.icon_catalog_sel);
                catalogTv.setTextColor(getResources().getColor(R.color.red_txt));

                aboutIv.setImageResource(R.drawable.icon_about_nar);
                aboutTv.setTextColor(getResources().getColor(R.color.black_6));
                break;
            case 2:
                homeIv.setImageResource(R.drawable.icon_home_nar);
                homeTv.setTextColor(getResources().getColor(R.color.black_6));

                catalogIv.setImageResource(R.drawable.icon_catalog_nar);
                catalogTv.setTextColor(getResources().getColor(R.color.black_6));

                aboutIv.setImageResource(R.drawable.icon_about_sel);
                aboutTv.setTextColor(getResources().getColor(R.color.red_txt));
                break;
        }
    }

}
