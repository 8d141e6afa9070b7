/*
 * Backs a banner pager that seems endless: it reports Integer.MAX_VALUE pages and maps each
 * position onto the image list by remainder. Every page is a new ImageView that shows the entry's
 * image and, when tapped, opens the screen that the entry's link type and params select. Views are
 * created in instantiateItem and removed in destroyItem.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.find.fragment.FindFragment;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;

import java.util.List;

public class BannerItemAdapter extends PagerAdapter {
    private Context mContext;
    private List<HomePagerBean.DataBean> mDatas;
    private FindFragment homeViewPagerHolder;
    private int mStartX;
    private int mStartY;

    public BannerItemAdapter(Context context, List<HomePagerBean.DataBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A huge count lets the pager scroll on; positions wrap through the remainder in
        // instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is built on Global's context, while Glide loading and navigation use mContext.
        ImageView imageView = new ImageView(Global.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // With 3 entries, position 7 gives 7 % 3 = 1, the second entry.
        String imgUrl = mDatas.get(position % mDatas.size()).getImg();
        GlideUtils.loadImageIntoView(mContext, imgUrl, imageView);
        // The wrapped index is passed, so the click handler reads the same entry that was drawn.
        initImageViewEvent(imageView, position % mDatas.size());
        container.addView(imageView);
        return imageView;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initImageViewEvent(ImageView imageView, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePagerBean.DataBean dataBean = mDatas.get(position);
                // Entries with empty params do nothing when tapped, as do link types outside 1 to
                // 7.
                if (!TextUtils.isEmpty(dataBean.getParams())) {
                    switch (dataBean.getLinkType()) {
                        case 1:// 链接
                            // Web links need a stored token; without one the user goes to login.
                            // Only the API server's pages get the token, joined with "?" or
                            // "&": "a/b" becomes "a/b?token=…" and "a/b?x=1" becomes
                            // "a/b?x=1&token=…".
                            if (!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token"))) {
                                String url;
                                // URLs outside the API server open as given, without the token.
                                if (!NetworkUtils.isServerUrl(dataBean.getParams())) {
                                    url = dataBean.getParams();
                                } else if (!dataBean.getParams().contains("?")) {
                                    url = dataBean.getParams() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                                } else {
                                    url = dataBean.getParams() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                                }
                                IntentUtils.startShopWeb(mContext, url, dataBean.getTitle());
                            }else{
                                IntentUtils.startLogin(mContext);
                            }
                            break;
                        case 2:// 资讯
                            IntentUtils.startNewsDetail(mContext, dataBean.getParams());
                            break;

                        case 3:
                            IntentUtils.startAlbum(mContext, dataBean.getParams(),dataBean.getTitle());
                            break;

                        case 4:
                            // Types 4 to 7 cast mContext to Activity, so the adapter needs an
                            // Activity context for those entries.
                            IntentUtils.startGoodDetail(((Activity) mContext),dataBean.getParams());
                            break;

                        case 5:
                            IntentUtils.startActivityDetail(((Activity) mContext), dataBean.getParams());
                            break;

                        case 6:
                            IntentUtils.startPostDetail((Activity) mContext, dataBean.getParams());
                            break;

                        case 7:
                            IntentUtils.startSupplyDemandDetail((Activity) mContext, dataBean.getParams());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
