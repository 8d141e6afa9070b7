/*
 * Feeds a ViewPager from a list of GoodDetailTopBannerBean. instantiateItem builds a new
 * centre-cropped ImageView per page, adds it to the container and returns it as the page key, and
 * destroyItem removes it again. Whether a page shows a cover or an image depends only on whether
 * its video string is empty.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.shop.bean.GoodDetailTopBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages at the top of a goods' detail: the video page first when the goods has one (its cover; a
 * tap plays the video), then one page per image (a tap opens the image viewer at that image).
 */
public class GoodsDetailPagerAdapter extends PagerAdapter {
    private List<GoodDetailTopBannerBean> mDatas;
    private Context mContext;

    public GoodsDetailPagerAdapter(List<GoodDetailTopBannerBean> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    @Override
    public int getCount() {
        // The adapter keeps the caller's list, so after changing it the caller must call
        // notifyDataSetChanged for the pager to see the new count.
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final GoodDetailTopBannerBean bean = mDatas.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!TextUtils.isEmpty(bean.getVideo())) {
            GlideUtils.loadImageIntoView(mContext, bean.getVideoCover(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video value is appended to NetConfig.BASE_IMG_URL, so it must be a path
                    // relative to that base, while the cover goes to GlideUtils as given.
                    IntentUtils.startVideoPlay(mContext, NetConfig.BASE_IMG_URL + bean.getVideo());
                }
            });
        } else {
            GlideUtils.loadImageIntoView(mContext, bean.getImg(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilt on every tap from the current list, keeping only pages without
                    // video, so indexes skip the video page: for pages [video, A, B], imgs is [A,
                    // B] and a tap on B opens index 1, not position 2.
                    ArrayList<String> imgs = new ArrayList<>();
                    for (GoodDetailTopBannerBean page : mDatas) {
                        if (TextUtils.isEmpty(page.getVideo())) {
                            imgs.add(page.getImg());
                        }
                    }
                    // indexOf returns the first match, so if two pages share an image string the
                    // viewer opens at the first of them.
                    IntentUtils.startDetailImage(mContext, imgs, imgs.indexOf(bean.getImg()), "");
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
