/*
 * Binds the top media banner of the product detail list: an optional video page followed by one
 * page per image, shown in a RatioViewPager through GoodsDetailPagerAdapter. Each bind rebuilds
 * the page list and adapter, resets to the first page, and swaps in a new page listener that
 * captures this bind's bean and page list. The listener keeps the image counter and the
 * video/image chips in step with the current page. When a video leads the list, the counter is
 * offset by one.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.adapter.GoodsDetailPagerAdapter;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBannerBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailTopBannerBean;
import com.pelsaro.cyc.widget.RatioViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodDetailTopHolder extends BaseHolderRV<GoodDetailBannerBean> {

    /**
     * Index of the indicator dot that initIndicatorState marks as selected.
     */
    int mSeletorNo = 0;
    /**
     * Kept so the previous bind's listener can be removed before a new one is added.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    @BindView(R.id.view_pager)
    RatioViewPager mViewPager;
    @BindView(R.id.ll_img_indicator)
    LinearLayout mLlImgIndicator;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;


    public GoodDetailTopHolder(Context context, ViewGroup parent, BaseAdapterRV<GoodDetailBannerBean> adapter, int viewType, int layoutId) {
        super(context, parent, adapter, viewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);

    }

    @Override
    protected void onRefreshView(final GoodDetailBannerBean bean, int position) {
        List<GoodDetailTopBannerBean> bannerDatas = new ArrayList<>();
        // the video, if any, is the first page
        if (!TextUtils.isEmpty(bean.getGoodsInfoBean().getVideo())) {
            // The bottom video/image switch is shown only when there is a video.
            llBottom.setVisibility(View.VISIBLE);
            // A video entry carries the video URL and cover with no image. The image entries added
            // below carry only the image.
            bannerDatas.add(new GoodDetailTopBannerBean(bean.getGoodsInfoBean().getVideo(), bean.getGoodsInfoBean().getVideoCover(), null));
        } else {
            llBottom.setVisibility(View.GONE);
        }
        // Images come as one comma-separated string. An empty string still yields one entry,
        // because split returns the whole input when no separator is found.
        List<String> imgs = Arrays.asList(bean.getImgs().split(","));
        for (int i = 0; i < imgs.size(); i++) {
            bannerDatas.add(new GoodDetailTopBannerBean(null, null, imgs.get(i)));
        }
        GoodsDetailPagerAdapter pagerAdapter = new GoodsDetailPagerAdapter(bannerDatas, context);
        mViewPager.setAdapter(pagerAdapter);
        // Always starts on the first page, which is the video when one exists.
        mViewPager.setCurrentItem(0);
        // Without a video, the counter starts at 1 of the page total, for example 1/3 for three
        // images. With a video, the counter is not set here.
        if (TextUtils.isEmpty(bean.getGoodsInfoBean().getVideo())) {
            tvImgCount.setVisibility(View.VISIBLE);
            tvImgCount.setText("1/" + bannerDatas.size());
        }
        // Removing the old listener first stops a recycled holder from stacking listeners that
        // refer to earlier beans.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On page 0 with a video, the counter is hidden and the video chip is highlighted
                // with the play_2 icon. Without a video, page 0 is simply the first image.
                if (position == 0) {
                    if (!TextUtils.isEmpty(bean.getGoodsInfoBean().getVideo())) {
                        tvImgCount.setVisibility(View.GONE);
                        llVideo.setBackgroundResource(R.drawable.shape_good_detail_select);
                        ivVideo.setImageResource(R.drawable.play_2);
                        tvVideo.setTextColor(context.getResources().getColor(R.color.white));
                        llImg.setBackgroundResource(R.drawable.shape_good_detail_normal);
                        tvImg.setTextColor(context.getResources().getColor(R.color.black_3));
                    } else {
                        tvImgCount.setVisibility(View.VISIBLE);
                        tvImgCount.setText(position + 1 + "/" + bannerDatas.size());
                    }
                } else {
                    tvImgCount.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getGoodsInfoBean().getVideo())) {
                        // When a video leads, image numbering skips it. With a video plus three
                        // images the size is 4, and page 2 shows 2/3.
                        tvImgCount.setText(position + "/" + (bannerDatas.size() - 1));
                        llVideo.setBackgroundResource(R.drawable.shape_good_detail_normal);
                        ivVideo.setImageResource(R.drawable.play_1);
                        tvVideo.setTextColor(context.getResources().getColor(R.color.black_3));
                        // Image pages highlight the image chip and switch the video icon to
                        // play_1.
                        llImg.setBackgroundResource(R.drawable.shape_good_detail_select);
                        tvImg.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        // Without a video, the page index maps directly to the count, so page 1 of
                        // three images shows 2/3.
                        tvImgCount.setText(position + 1 + "/" + bannerDatas.size());
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);


    }

    /**
     * Rebuilds the dot row with one ImageView per entry, each given an 8dp left margin and styled
     * through initIndicatorState.
     */
    private void initIndicator(List<GoodDetailTopBannerBean> bean) {
        mLlImgIndicator.removeAllViews();
        for (int i = 0; i < bean.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = Global.dp2px(8);
            imageView.setLayoutParams(layoutParams);
            initIndicatorState(i, imageView);
            mLlImgIndicator.addView(imageView);
        }
    }

    /**
     * Every dot gets the same drawable and differs only by its selected flag, which is true only
     * at mSeletorNo.
     */
    private void initIndicatorState(int localPosition, ImageView imageView) {
        imageView.setImageResource(R.drawable.indicator_circular_seletor);
        if (localPosition == mSeletorNo) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }


}
