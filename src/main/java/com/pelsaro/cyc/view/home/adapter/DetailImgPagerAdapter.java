/*
 * Supplies a ViewPager with one newly built ImageView per list entry, choosing the image loader
 * for each page from the type given at construction; pages are added to and removed from the
 * container as the pager asks.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsaro.cyc.utils.GlideUtils;

import java.util.List;

/**
 * Pages of the full-screen image viewer, one image each, fitted to the screen. Type 0 images are
 * file-server paths; a chat's images (any other type) are full addresses or local files.
 */
public class DetailImgPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mDatas;
    private int type;

    public DetailImgPagerAdapter(Context context, List<String> datas, int type) {
        mContext = context;
        mDatas = datas;
        this.type = type;
    }

    @Override
    public int getCount() {
        // One page per entry with no wrap-around, so position indexes the list directly.
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // FIT_CENTER scales the whole image into the page without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Only 0 selects the general loader; any other value, 1 or 7 alike, uses the chat loader.
        if (type == 0) {
            GlideUtils.loadImageIntoView(mContext, mDatas.get(position), imageView);
        } else {
            GlideUtils.loadChatImageIntoView(mContext, mDatas.get(position), imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
