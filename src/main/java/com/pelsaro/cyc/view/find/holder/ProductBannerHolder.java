/*
 * Shows an auto-scrolling image carousel as a RecyclerView row; the String bean is not used. On
 * the first refresh it sizes the ViewPager from the screen width and fills it with three fixed
 * drawables through ProductBannerItemAdapter. It then builds one indicator dot per image and
 * starts a Runnable that moves forward one page every 3000 ms and reposts itself on mHandler.
 * Touch events, attach/detach callbacks and the public setOnTouch pause or restart that loop.
 * mSeletorNo links the page listener to the dot row: it holds the lit dot's index, taken as page
 * position modulo the image count.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;

import java.util.ArrayList;
import java.util.List;

public class ProductBannerHolder extends BaseHolderRV<String> {
    private ProductBannerItemAdapter mHomePagerAdapter;
    /**
     * Index of the lit indicator dot, within 0..mDatas.size()-1. It starts at 0, so
     * initIndicatorState lights the first dot until a page is selected.
     */
    private int mSeletorNo;
    @BindView(R.id.home_view_pager)
    ViewPager mHomeViewPager;
    @BindView(R.id.ll_img_indicator)
    LinearLayout mLlImgIndicator;

    @Override
    protected void onItemClick(View itemView, int position, String bean) {
        super.onItemClick(itemView, position, bean);
    }

    public ProductBannerHolder(Context context, ViewGroup parent, BaseAdapterRV<String> baseAdapter, int itemType, int layoutId) {
        super(context, parent, baseAdapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Has no message handling of its own; it only schedules mRunable on the looper of the thread
     * that created the holder.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Resource ids of the banner images. The same list is handed to the adapter and serves as the
     * modulus in onPageSelected, so it must be non-empty before any page is selected.
     */
    List<Integer> mDatas = new ArrayList<>();
    View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Pausing on ACTION_DOWN and rescheduling 3000 ms after ACTION_UP or ACTION_CANCEL
            // keeps the banner from jumping while the user drags. Returning false leaves the event
            // to the ViewPager, so swiping still works.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(mRunable);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.postDelayed(mRunable, 3000);
                    break;
            }
            return false;
        }
    };
    Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            // Each run moves to the next page and reposts itself, so one scheduled run becomes an
            // endless 3000 ms loop until removeCallbacks stops it.
            int currentItem = mHomeViewPager.getCurrentItem();
            mHomeViewPager.setCurrentItem(++currentItem);
            mHandler.removeMessages(0);
            mHandler.postDelayed(this, 3000);
        }
    };
    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(false);
            // Unlights the previous dot, then maps the page to a dot. With three images, page
            // 536870911 gives 536870911 % 3 = 1, the second dot.
            mSeletorNo = position % mDatas.size();
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    @Override
    protected void onRefreshView(String bean, int position) {
        float mScreenWidth = Global.mScreenWidth;
        ViewGroup.LayoutParams params = mHomeViewPager.getLayoutParams();
        // Keeps a 1242:745 width-to-height ratio. On a 1080 px wide screen the height is 745 *
        // 1080 / 1242 = 647.8, truncated to 647.
        params.height = (int) (745f * mScreenWidth / 1242f);
        mHomeViewPager.setLayoutParams(params);
        // Setup runs once per holder, because mHomePagerAdapter stays non-null afterwards; later
        // refreshes of a recycled row only recompute the height.
        if (mHomePagerAdapter == null) {
            mDatas.clear();
            List<Integer> imgs = new ArrayList<>();
            imgs.add(R.drawable.product_banner_1);
            imgs.add(R.drawable.product_banner_2);
            imgs.add(R.drawable.product_banner_3);

            mDatas.addAll(imgs);
            mHomePagerAdapter = new ProductBannerItemAdapter(context, mDatas);
            mHomeViewPager.setAdapter(mHomePagerAdapter);

            mHomeViewPager.addOnPageChangeListener(mOnPageChangeListener);
            // The dots must exist before setCurrentItem below, because that call can fire
            // onPageSelected, which casts children of mLlImgIndicator.
            initIndicator();
            // A large start index leaves room to swipe in both directions, as long as the adapter
            // reports enough pages; onPageSelected maps the index back to a dot.
            mHomeViewPager.setCurrentItem(536870911);
            mHomeViewPager.setOnTouchListener(mOnTouchListener);
            // Stops the loop while the row is off screen and restarts it on re-attach. Removing
            // pending runs before posting keeps two loops from running at once.
            mHomeViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mHandler.removeCallbacks(mRunable);
                    mHandler.postDelayed(mRunable, 3000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    mHandler.removeCallbacks(mRunable);
                }
            });
            mHandler.removeMessages(0);
            mHandler.postDelayed(mRunable, 3000);
        }
    }

    /**
     * Lets an outer component forward touch actions: DOWN pauses the auto-scroll and UP schedules
     * it 3000 ms later. Every other action, ACTION_CANCEL included, is ignored here.
     */
    public void setOnTouch(int action){
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacks(mRunable);
                break;

            case MotionEvent.ACTION_UP:
                mHandler.postDelayed(mRunable, 3000);
                break;
        }
    }

    /**
     * Rebuilds the dot row from scratch, one ImageView per entry in mDatas with an 8 dp left
     * margin, so dot index i matches image index i.
     */
    private void initIndicator() {

        mLlImgIndicator.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {

            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = Global.dp2px(8);
            imageView.setLayoutParams(layoutParams);
            initIndicatorState(i, imageView);
            mLlImgIndicator.addView(imageView);
        }
    }

    /**
     * Every dot gets the same drawable; only the selected flag differs, and it is true just for
     * index mSeletorNo.
     */
    private void initIndicatorState(int i, ImageView imageView) {
        imageView.setImageResource(R.drawable.indicator_circular_seletor);
        if (i == mSeletorNo) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }
}
