/*
 * Shows a module's elements as an auto-advancing, endlessly swipeable banner with one indicator
 * dot per element. On the first bind it copies the elements into mDatas, creates the pager
 * adapter, starts far into the page range, builds the dots and schedules mRunable, which moves one
 * page forward every 3000 ms and reposts itself. Each page position maps back to an element index
 * modulo the element count, and that index picks the highlighted dot. Touches, whether from the
 * pager's own listener or through setOnTouch, pause the timer on down and re-arm it on up, and
 * attaching or detaching the pager restarts or stops it.
 */
package com.pelsaro.cyc.view.shop.holder;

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
import com.pelsaro.cyc.view.shop.adapter.ShopBannerItemAdapter;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShopBannerHolder extends BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> {
    @BindView(R.id.home_view_pager)
    ViewPager mHomeViewPager;
    @BindView(R.id.ll_img_indicator)
    LinearLayout mLlImgIndicator;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;                // 整体布局
    /**
     * Index of the highlighted dot, from 0 to mDatas.size()-1. It starts at 0, which matches the
     * starting page.
     */
    private int mSeletorNo;
    /**
     * Created only once. After that, later binds just resize the pager and set the margin, and
     * leave the data, dots and timer as they are.
     */
    private ShopBannerItemAdapter mHomePagerAdapter;

    /**
     * Posts and cancels mRunable on the thread that created this holder.
     */
    MyHandler mHandler = new MyHandler(context);
    /**
     * The holder's own copy of the elements, read by the pager adapter, the dots and the timer
     * alike.
     */
    List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> mDatas = new ArrayList<>();

    public ShopBannerHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopAlbumBean.AlbumModuleListBean> mAdapter, int itemType, int layoutID) {
        super(context, parent, mAdapter, itemType, layoutID);
    }

    @Override
    protected void onItemClick(View view, int pos, ShopAlbumBean.AlbumModuleListBean albumModuleListBean) {
        super.onItemClick(view, pos, albumModuleListBean);
    }

    @Override
    public void onFindViews(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    @Override
    protected void onRefreshView(ShopAlbumBean.AlbumModuleListBean albumModuleListBean, int pos) {
        float mScreenWidth = Global.mScreenWidth;
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = albumModuleListBean.getModuleInfo().getConfigJson();
        if (configJson != null) {
            ViewGroup.LayoutParams layoutParams = mHomeViewPager.getLayoutParams();
            // Height is (screen width − 20 dp) × aspect ratio, truncated to an int. For example, a
            // 1080 px screen, 20 dp converting to 60 px and a ratio of 0.5 give (1080 − 60) × 0.5
            // = 510 px.
            layoutParams.height = (int) ((mScreenWidth - Global.dp2px(20)) * configJson.getAspectRatio());

            mHomeViewPager.setLayoutParams(layoutParams);
            // The outer spacing from the config becomes the top margin of the whole layout.
            setMargins(llBg, 0, configJson.getOuterSpacingPixel(), 0, 0);
        }

        if (mHomePagerAdapter == null) {
            mDatas.clear();
            List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> goodsList = albumModuleListBean.getElementList();
            mDatas.clear();
            // The element list goes straight into addAll, which throws on a null collection.
            mDatas.addAll(goodsList);

            mHomePagerAdapter = new ShopBannerItemAdapter(context, mDatas, this);
            mHomeViewPager.setAdapter(mHomePagerAdapter);
            // A whole number of rounds in, so the first element and dot 0 still show first.
            mHomeViewPager.setCurrentItem(mDatas.isEmpty() ? 0 : Integer.MAX_VALUE / 4 / mDatas.size() * mDatas.size());       // 防止滑动到前方
            // The listeners are added inside this once-only block, so repeated binds never
            // register them twice.
            mHomeViewPager.addOnPageChangeListener(mOnPageChangeListener);

            initIndicator();
            mHomeViewPager.setOnTouchListener(mOnTouchListener);
            // The timer is cancelled before being reposted, so reattaching never leaves two
            // advances pending. Detaching stops it, so the banner does not advance while off
            // screen.
            mHomeViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    mHandler.removeCallbacks(mRunable);
                    if (mDatas.size() > 1) {
                        mHandler.postDelayed(mRunable, 3000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    mHandler.removeCallbacks(mRunable);
                }
            });
            // The first auto-advance comes 3 s after binding. With zero or one element the banner
            // never auto-advances.
            if (mDatas.size() > 1) {
                mHandler.removeMessages(0);
                mHandler.postDelayed(mRunable, 3000);
            }
        }
    }

    /**
     * Sets all four margins on v and requests a new layout. If v's layout params carry no margins,
     * it does nothing.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Returning false leaves every event to the pager itself, so swiping keeps working while this
     * only pauses and re-arms the timer.
     */
    View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(mRunable);
                    break;
                case MotionEvent.ACTION_UP:
                    if (mDatas.size() > 1) {
                        mHandler.postDelayed(mRunable, 3000);
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * Applies the same pause and resume as mOnTouchListener, but takes a bare action code, for
     * callers that receive touch events outside the pager's own listener.
     */
    public void setOnTouch(int event) {
        switch (event) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacks(mRunable);
                break;
            case MotionEvent.ACTION_UP:
                if (mDatas.size() > 1) {
                    mHandler.postDelayed(mRunable, 3000);
                }
                break;
        }
    }

    /**
     * Each step calls setCurrentItem with the next page, which fires onPageSelected and so moves
     * the highlighted dot.
     */
    Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            mHomeViewPager.setCurrentItem(mHomeViewPager.getCurrentItem() + 1);
            if (mDatas.size() > 1) {
                mHandler.removeMessages(0);
                mHandler.postDelayed(this, 3000);
            }
        }
    };

    /**
     * Clears any old dots first, then adds one per element, each with an 8 dp left margin.
     */
    private void initIndicator() {
        mLlImgIndicator.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = Global.dp2px(8);
            imageView.setLayoutParams(layoutParams);
            initIndicatorState(i, imageView);
            mLlImgIndicator.addView(imageView);
        }
    }

    private void initIndicatorState(int i, ImageView imageView) {
        // Every dot uses the same selector drawable; setSelected switches it between its normal
        // and highlighted look.
        imageView.setImageResource(R.drawable.indicator_circular_seletor);
        if (i == mSeletorNo) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }

    ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        // Unhighlights the old dot, then maps the page to an element index. With 3 elements the
        // start page is 2147483647 / 4 / 3 × 3 = 536870910, so the next page, 536870911, gives
        // 536870911 % 3 = 1, which highlights dot 1.
        @Override
        public void onPageSelected(int i) {
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(false);
            mSeletorNo = i % mDatas.size();
            ((ImageView) mLlImgIndicator.getChildAt(mSeletorNo)).setSelected(true);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * Holds the context only through a WeakReference. handleMessage adds nothing to Handler's
     * default handling, so the handler only runs posted Runnables.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Context> weakReference;

        public MyHandler(Context activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
