/*
 * Shows an auto-advancing image banner inside a RecyclerView row, with one dot per image
 * underneath it. The first onRefreshView builds the pager, its page-change listener and the dots,
 * then starts mRunable. mRunable moves the pager forward one page and reposts itself every 3000 ms
 * on mHandler. Touches, attach and detach of the pager, and setOnTouch all stop or restart that
 * same runnable. onPageSelected maps the pager position onto a dot through mSeletorNo.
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
import com.pelsaro.cyc.view.find.adapter.BranderBannerItemAdapter;
import com.pelsaro.cyc.view.find.bean.BrandGoodDetailBannerBean;

import java.util.ArrayList;
import java.util.List;

public class BrandGoodsBannerHolder extends BaseHolderRV<BrandGoodDetailBannerBean> {

    @BindView(R.id.home_view_pager)
    ViewPager mHomeViewPager;
    @BindView(R.id.ll_img_indicator)
    LinearLayout mLlImgIndicator;
    private BranderBannerItemAdapter mHomePagerAdapter;
    /**
     * Index of the lit dot, kept as a remainder of mDatas.size(); it starts at 0, so the first dot
     * is lit when initIndicator runs.
     */
    private int mSeletorNo;
    /**
     * The no-argument constructor ties it to the looper of the thread that builds the holder, and
     * all scheduling of mRunable goes through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Image list filled on the first bind; the pager adapter and the dot count both read it.
     */
    List<String> mDatas = new ArrayList<>();

    View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: //按下设置停滞
                    // Pauses auto-advance while the finger is down, so the pager does not jump
                    // under a drag.
                    mHandler.removeCallbacks(mRunable);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Removing before posting leaves a single pending runnable from this listener,
                    // so the timer restarts at a full 3 s after release.
                    mHandler.removeCallbacks(mRunable);
                    mHandler.postDelayed(mRunable, 3000L);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the ViewPager, so swiping still works.
            return false;
        }
    };

    Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            mHomeViewPager.setCurrentItem(mHomeViewPager.getCurrentItem() + 1);
            mHandler.removeMessages(0);
            // Reposting itself keeps the cycle going until a removeCallbacks call stops it.
            mHandler.postDelayed(this, 3000L);
        }
    };

    public BrandGoodsBannerHolder(Context context, ViewGroup parent, BaseAdapterRV<BrandGoodDetailBannerBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    protected void onItemClick(View itemView, int position, BrandGoodDetailBannerBean bean) {
        super.onItemClick(itemView, position, bean);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(BrandGoodDetailBannerBean bean, int position) {
        float width = Global.mScreenWidth;

        ViewGroup.LayoutParams params = mHomeViewPager.getLayoutParams();
        // Holds a 750:400 aspect ratio against the screen width; for example, a 1080 px screen
        // gives 400*1080/750 = 576 px.
        params.height = (int) (400 * width / 750);
        mHomeViewPager.setLayoutParams(params);

        // Only the first bind builds the pager; later binds only resize it, so a reused holder
        // keeps the images of the first bean it saw.
        if (mHomePagerAdapter == null) {
            mDatas.clear();
            mDatas.addAll(bean.getData());
            mHomePagerAdapter = new BranderBannerItemAdapter(context, mDatas);
            mHomeViewPager.setAdapter(mHomePagerAdapter);
            mHomeViewPager.addOnPageChangeListener(mOnPageChangeListener);
            // The dots must exist before setCurrentItem, because the resulting onPageSelected call
            // reads them by index.
            initIndicator();
            // Whatever index is shown, onPageSelected reduces it modulo mDatas.size() to pick the
            // dot.
            mHomeViewPager.setCurrentItem(536870911);
            mHomeViewPager.setOnTouchListener(mOnTouchListener);
            // Stops auto-advance while the pager is off the window and restarts it on return.
            mHomeViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mHandler.removeCallbacks(mRunable);
                    mHandler.postDelayed(mRunable, 3000L);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    mHandler.removeCallbacks(mRunable);
                }
            });
            //自动轮播轮询
            mHandler.removeMessages(0);
            mHandler.postDelayed(mRunable, 3000L);
        }
    }


    /**
     * Lets outside code pause auto-advance on ACTION_DOWN or resume it on ACTION_UP; other actions
     * are ignored.
     */
    public void setOnTouch(int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN: //按下设置停滞
                mHandler.removeCallbacks(mRunable);
                break;
            case MotionEvent.ACTION_UP:
                mHandler.postDelayed(mRunable, 3000L);
                break;
            default:
                break;
        }
    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(false);
            // Needs a non-empty mDatas. With 3 images, position 7 lights dot 7 % 3 = 1 after the
            // old dot is cleared.
            mSeletorNo = position % mDatas.size();
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Rebuilds one dot per image, each 8 dp from its left neighbour, and selects only the one at
     * mSeletorNo.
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

    private void initIndicatorState(int i, ImageView imageView) {
        imageView.setImageResource(R.drawable.indicator_circular_seletor);
        if (i == mSeletorNo) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }
}
