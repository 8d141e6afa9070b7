package com.pelsaro.cyc.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of full-screen images given as drawable ids. A tap on a page reports the page's index in
 * the list. With loop on, swiping past the last page comes back to the first, and the other way.
 */
public class ImagePagerView extends ViewPager {
    private final List<Integer> mPaths = new ArrayList<>();
    private boolean mLoop;
    private OnItemClickLisener mOnItemClickLisener;

    public interface OnItemClickLisener {
        void onItemClick(View view, int position);
    }

    public ImagePagerView(Context context) {
        super(context);
    }

    public ImagePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickLisener(OnItemClickLisener listener) {
        mOnItemClickLisener = listener;
    }

    public void initData(List<Integer> paths, boolean loop) {
        mPaths.clear();
        mPaths.addAll(paths);
        mLoop = loop && paths.size() > 1;
        setAdapter(new ImageAdapter());
        // A looping pager starts in the middle of its long run of pages, on a copy of page 0.
        setCurrentItem(mLoop ? mPaths.size() * 1000 : 0, false);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mLoop ? mPaths.size() * 2000 : mPaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % mPaths.size();
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(mPaths.get(index));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLisener != null) {
                        mOnItemClickLisener.onItemClick(v, index);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
