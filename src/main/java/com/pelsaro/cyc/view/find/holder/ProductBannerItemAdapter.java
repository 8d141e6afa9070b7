/*
 * Builds each page on demand as a new center-cropped ImageView, loaded through GlideUtils from a
 * drawable id, and removes it from the container when the pager releases that position.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsaro.cyc.utils.GlideUtils;

import java.util.List;

/**
 * Banner pager of the product university's local banner images (drawable ids) that looks
 * endless: the count is Integer.MAX_VALUE and positions wrap over the list.
 */
public class ProductBannerItemAdapter extends PagerAdapter {
    private Context mContext;
    private List<Integer> mDatas;

    public ProductBannerItemAdapter(Context context, List<Integer> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // An empty list reports zero pages, which also keeps instantiateItem from ever computing
        // position % 0.
        return mDatas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the ImageView itself, so a view matches only its own page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Folds the huge position back onto the list: with 3 ids, position 7 loads index 7 % 3 =
        // 1, so pages repeat in order.
        GlideUtils.loadDrawableImageIntoView(mContext, mDatas.get(position % mDatas.size()), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
