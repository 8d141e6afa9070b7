/*
 * Full-screen image pager. initView reads the image list, start index, title and type from the
 * launching intent, builds a DetailImgPagerAdapter, jumps to the start index and shows a one-based
 * "position/total" counter. initEvent adds a page listener that rewrites the counter each time a
 * page is selected. The title falls back to "查看大图" when the "title" extra is absent or empty.
 */
package com.pelsaro.cyc.view.home.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.home.adapter.DetailImgPagerAdapter;

import java.util.List;

/**
 * 描述：高清大图
 */
public class DetailImgActivity extends BaseActivity {

    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Read from the Serializable "data" extra with an unchecked cast to List<String>.
     */
    private List<String> mImgDatas;
    /**
     * Zero-based start page from the "currentId" extra, 0 by default.
     */
    private int mCurrentPos;
    private String title;
    /**
     * Read from the "type" extra, 0 by default, and passed unchanged to the adapter.
     */
    private int imType;

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_img;
    }

    @Override
    public void initInject() {
    }

    @Override
    protected void initView() {
        // Must run before the title check, because this call is what fills title.
        initIntent();
        if (TextUtils.isEmpty(title)) {
            setPagerTitle("查看大图");
        } else {
            setPagerTitle(title);
        }

    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mImgDatas = (List<String>) intent.getSerializableExtra("data");
            mCurrentPos = intent.getIntExtra("currentId", 0);
            title = intent.getStringExtra("title");
            imType = intent.getIntExtra("type", 0);
        }

        initViewPager();
    }

    private void initViewPager() {
        DetailImgPagerAdapter detailImgPagerAdapter = new DetailImgPagerAdapter(this, mImgDatas, imType);
        mViewPager.setAdapter(detailImgPagerAdapter);
        mViewPager.setCurrentItem(mCurrentPos);
        // The counter is one-based: mCurrentPos 2 with 5 images shows "3/5".
        mTvNumber.setText((mCurrentPos + 1) + "/" + mImgDatas.size());

    }

    @Override
    protected void initEvent() {
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Same format as initViewPager, using the selected page's zero-based position plus
            // one.
            mTvNumber.setText((position + 1) + "/" + mImgDatas.size());

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
