package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager of a brand goods' images that looks endless: the count is Integer.MAX_VALUE and
 * positions wrap over the image list. A tap opens the image viewer at that image.
 */
public class BranderBannerItemAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mDatas;

    public BranderBannerItemAdapter(Context context, List<String> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // The real index is position % mDatas.size(); an empty list shows no page.
        return mDatas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int index = position % mDatas.size();
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImageIntoView(mContext, mDatas.get(index), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startDetailImage(mContext, new ArrayList<>(mDatas), index, "");
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
