/*
 * Displays the fragment_product_about layout as static content; the injection, view and data hooks
 * required by BaseFragment do nothing.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.view.View;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseFragment;

public class ProductAboutFragment extends BaseFragment {
    @Override
    protected int getContentView() {
        return R.layout.fragment_product_about;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
}
