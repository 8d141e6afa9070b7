/*
 * Shows a paging banner whose height follows screen width, with a row of dots marking the current
 * item, and advances it one page every 3000 ms. The first bind copies the bean's data into mDatas,
 * builds the adapter and dots, and starts the Handler loop; later binds only resize the pager.
 * mDatas is shared by the adapter, the dot builder and the page listener, which keeps the dot
 * count equal to the item count. Touches, setOnTouch and window attach/detach pause or restart the
 * loop.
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
import com.pelsaro.cyc.view.find.adapter.BannerItemAdapter;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;

import java.util.ArrayList;
import java.util.List;

public class BannerHolder extends BaseHolderRV<HomePagerBean> {
    @BindView(R.id.home_view_pager)
    ViewPager mHomeViewPager;
    private BannerItemAdapter mHomePagerAdapter;
    @BindView(R.id.ll_img_indicator)
    LinearLayout mLlImgIndicator;
    /**
     * Index of the dot shown as selected, kept in 0..mDatas.size()-1; it starts at 0.
     */
    private int mSeletorNo;
    /**
     * Built with the default constructor, so it posts to the looper of the thread that creates the
     * holder; it only carries delayed posts of mRunable.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public BannerHolder(Context context, ViewGroup parent, BaseAdapterRV<HomePagerBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    protected void onItemClick(View itemView, int position, HomePagerBean bean) {
        super.onItemClick(itemView, position, bean);

    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    List<HomePagerBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected void onRefreshView(HomePagerBean bean, int position) {
        float mScreenWidth = Global.mScreenWidth;
        ViewGroup.LayoutParams params = mHomeViewPager.getLayoutParams();
        // Example: a 1080 px wide screen gives 1080 * 290 / 750 = 417.6, truncated to 417 px.
        params.height = (int) (mScreenWidth * 290 / 750);// 高度:宽度为290:750
        mHomeViewPager.setLayoutParams(params);
        // Setup runs only while no adapter exists, so a rebind with another bean leaves the items,
        // dots and loop as they were.
        if (mHomePagerAdapter == null) {
            mDatas.clear();
            mDatas.addAll(bean.getData());
            mHomePagerAdapter = new BannerItemAdapter(context, mDatas);
            mHomeViewPager.setAdapter(mHomePagerAdapter);
            mHomeViewPager.addOnPageChangeListener(mOnPageChangeListener);
            // Dots are built before setCurrentItem, so any page-selected callback from that call
            // finds a child at each index.
            initIndicator();
            // onPageSelected maps any page index to an item with position % mDatas.size(); with 4
            // items this start index gives dot 3.
            mHomeViewPager.setCurrentItem(536870911);
            mHomeViewPager.setOnTouchListener(mOnTouchListener);
            mHomeViewPager.addOnAttachStateChangeListener(mOnAttachStateChangeListener);
            mHandler.removeMessages(0);
            mHandler.postDelayed(mRunable, 3000);
        }
    }

    /**
     * Pauses the loop while a finger is down and reschedules it on release or cancel; returning
     * false lets the ViewPager still handle the swipe.
     */
    View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(mRunable);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mHandler.postDelayed(mRunable, 3000);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Same pause and resume for callers that pass a raw action value; ACTION_CANCEL is ignored
     * here.
     */
    public void setOnTouch(int event) {
        switch (event) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacks(mRunable);
                break;
            case MotionEvent.ACTION_UP:
                mHandler.postDelayed(mRunable, 3000);
                break;
            default:
                break;
        }
    }

    /**
     * Each run moves one page forward and re-posts itself, so the loop continues until
     * removeCallbacks drops it.
     */
    Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            int currentItem = mHomeViewPager.getCurrentItem();
            mHomeViewPager.setCurrentItem(currentItem + 1);
            mHandler.removeMessages(0);
            mHandler.postDelayed(this, 3000);
        }
    };
    /**
     * Stops auto-scroll while the banner is off the window and restarts it when it comes back.
     */
    View.OnAttachStateChangeListener mOnAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Removing before posting avoids a second pending copy when the view reattaches.
            mHandler.removeCallbacks(mRunable);
            mHandler.postDelayed(mRunable, 3000);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            mHandler.removeCallbacks(mRunable);
        }
    };
    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(false);

            // Needs a non-empty mDatas, since x % 0 throws. Example with 3 items: page 10 selects
            // dot 10 % 3 = 1 after the old dot was cleared.
            mSeletorNo = position % mDatas.size();
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(true);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds one indicator dot per banner item.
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
     * @param i
     * @param imageView
     */
    private void initIndicatorState(int i, ImageView imageView) {
        // Both the normal and the selected look of a dot come from this drawable; setSelected
        // picks between them.
        imageView.setImageResource(R.drawable.indicator_circular_seletor);
        if (i == mSeletorNo) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }
}
