/*
 * Supplies the pages of a banner ViewPager that seems to have no end. It reports Integer.MAX_VALUE
 * pages and maps each pager position onto the element list by modulo. instantiateItem inflates a
 * page and picks the image URL and play-icon visibility from the element's type. It then wires
 * click and touch listeners through initImageViewEvent, loads the image with GlideUtils and adds
 * the view to the container; destroyItem removes it again. A click dispatches by element type
 * (and, for type 7, by link type) to IntentUtils screens, EventBus events or MainActivity tab
 * switches, and some targets are gated on a stored token.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.holder.ShopBannerHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopBannerItemAdapter extends PagerAdapter {

    /**
     * Used for inflation, image loading and preference access, and cast to Activity in many click
     * branches, so those branches throw ClassCastException unless the context is an Activity.
     */
    private Context mContext;
    /**
     * Stored as passed, so a caller's later changes to the list show up in the next
     * instantiateItem call and in click lookups.
     */
    private List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> mDatas;
    /**
     * Receives the raw MotionEvent action of every touch on a banner image.
     */
    private ShopBannerHolder homeViewPagerHolder;
    private int mStartX, mStartY;

    public ShopBannerItemAdapter(Context context, List<ShopAlbumBean.AlbumModuleListBean.ElementListBean> datas, ShopBannerHolder homeViewPagerHolder) {
        mContext = context;
        mDatas = datas;
        this.homeViewPagerHolder = homeViewPagerHolder;
    }

    @Override
    public int getCount() {
        // Makes the pager effectively endless; real elements repeat by modulo in instantiateItem,
        // e.g. with 3 elements position 7 shows element 7 % 3 = 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page key returned by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent, so the layout's root params are not applied from a parent; the
        // view is attached later by container.addView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_banner_item, null);
        ImageView imageView = view.findViewById(R.id.iv);
        ImageView ivplay = view.findViewById(R.id.iv_play);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Returning early keeps the modulo below from dividing by zero (position % 0 throws
        // ArithmeticException); in this case the view is returned without being added to the
        // container.
        if (mDatas.size() == 0) {
            return view;
        }
        // Wraps the huge pager position into the list, e.g. position 1002 with 4 elements gives
        // index 2.
        ShopAlbumBean.AlbumModuleListBean.ElementListBean elementListBean = mDatas.get(position % mDatas.size());
        // Types outside 1 to 8 match no case, so they keep this initial value and leave the play
        // icon as the layout defines it.
        String imgUrl = "";
        // Types 1, 2 and 8 show the content cover, types 3 to 7 show the content URL, and only
        // type 4 (video playback on click) makes the play icon visible.
        switch (elementListBean.getType()) {
            case 1:
                ivplay.setVisibility(View.GONE);
                imgUrl = elementListBean.getContentJson().getCover();
                break;
            case 2:
                ivplay.setVisibility(View.GONE);
                imgUrl = elementListBean.getContentJson().getCover();
                break;
            case 3:
                ivplay.setVisibility(View.GONE);
                imgUrl = elementListBean.getContentJson().getUrl();
                break;
            case 4:
                ivplay.setVisibility(View.VISIBLE);
                imgUrl = elementListBean.getContentJson().getUrl();
                break;
            case 5:
                ivplay.setVisibility(View.GONE);
                imgUrl = elementListBean.getContentJson().getUrl();
                break;
            case 6:
                ivplay.setVisibility(View.GONE);
                imgUrl = elementListBean.getContentJson().getUrl();
                break;
            case 7:
                ivplay.setVisibility(View.GONE);
                imgUrl = elementListBean.getContentJson().getUrl();
                break;
            case 8:
                ivplay.setVisibility(View.GONE);
                imgUrl = elementListBean.getContentJson().getCover();
                break;
        }
        // Passes the wrapped index rather than the pager position, so the click handler's
        // mDatas.get stays in range while the list keeps the size it had here.
        initImageViewEvent(imageView, position % mDatas.size());
        // The image is requested before the view is attached; the page is returned as its own key
        // for isViewFromObject.
        GlideUtils.loadImageIntoView(mContext, imgUrl, imageView);
        container.addView(view);
        return view;
    }

    /**
     * Attaches the click handler that opens the element's target and the touch handler that
     * reports touches to the banner holder; position must already be a list index.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initImageViewEvent(ImageView imageView, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The element is read again at click time, so the target reflects the list
                // contents at that moment, not at inflation.
                ShopAlbumBean.AlbumModuleListBean.ElementListBean bean = mDatas.get(position);
                ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = bean.getContentJson();
                boolean isLogin;
                // Type 5 and any type not listed here do nothing when clicked.
                switch (bean.getType()) {
                    case 1:
                        // The numeric goods id is turned into a string by concatenation with an
                        // empty string.
                        IntentUtils.startGoodDetail((Activity) mContext, contentJson.getGoodsId() + "");
                        break;
                    case 2:
                        IntentUtils.startAlbum(mContext, contentJson.getAlbumId(), contentJson.getTitle());
                        break;
                    case 3:
                        // A non-empty "token" preference is treated as being logged in; without it
                        // the login screen opens instead of the web page.
                        if ((!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token")))) {
                            String url;
                            // The token is appended only to links NetworkUtils.isServerUrl
                            // accepts; other links open unchanged. The separator depends on an
                            // existing query, e.g. "page" becomes "page?token=T" and "page?a=1"
                            // becomes "page?a=1&token=T".
                            if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                url = contentJson.getLinkToUrl();
                            } else if (!contentJson.getLinkToUrl().contains("?")) {
                                url = contentJson.getLinkToUrl() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                            } else {
                                url = contentJson.getLinkToUrl() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                            }
                            IntentUtils.startShopWeb(mContext, url, contentJson.getTitle());
                        } else {
                            IntentUtils.startLogin(mContext);
                        }
                        break;
                    case 4:
                        IntentUtils.startVideoPlay(mContext, contentJson.getLinkToUrl());
                        break;
                    case 6:
                        IntentUtils.startSearch((Activity) mContext, contentJson.getKeyword());
                        break;
                    case 7:
                        // The login state is computed once per click and shared by every link-type
                        // branch below.
                        if ((!TextUtils.isEmpty(SPUtils.getInstance(mContext).getString("token")))) {
                            isLogin = true;
                        } else {
                            isLogin = false;
                        }
                        // Each link type first checks whether NeedLogin equals the string "2"; if
                        // so, a missing token sends the user to login, otherwise (or when
                        // NeedLogin is anything else) the target opens directly. Link types not
                        // listed do nothing.
                        switch (bean.getContentJson().getLinkType()) {
                            case 1:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startBrandList((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startBrandList((Activity) mContext);
                                }

                                break;
                            case 2:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startReportPost((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startReportPost((Activity) mContext);
                                }
                                break;
                            case 3:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startSign((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startSign((Activity) mContext);
                                }
                                break;
                            case 4:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startProduct((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startProduct((Activity) mContext);
                                }
                                break;
                            case 5:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startCircleList((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startCircleList((Activity) mContext);
                                }
                                break;
                            case 6:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startVipApply((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startVipApply((Activity) mContext);
                                }
                                break;
                            case 7:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startActivity((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startActivity((Activity) mContext);
                                }
                                break;
                            case 8:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startInvitation((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startInvitation((Activity) mContext);
                                }
                                break;
                            case 9:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // This target posts FindSupplyEvent to the default
                                        // EventBus instead of starting a screen, so whatever
                                        // subscribes to it handles the navigation.
                                        EventBus.getDefault().post(new FindSupplyEvent());
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindSupplyEvent());
                                }
                                break;
                            case 10:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startSupplyDemandPost((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startSupplyDemandPost((Activity) mContext);
                                }
                                break;
                            case 11:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startNews((Activity) mContext);
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startNews((Activity) mContext);
                                }
                                break;
                            case 12:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Like link type 9, this target is reached through an
                                        // EventBus event rather than an intent.
                                        EventBus.getDefault().post(new FindVipMapEvent());
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    EventBus.getDefault().post(new FindVipMapEvent());
                                }
                                break;
                            case 13:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // The tab switch happens only when the context is a
                                        // MainActivity; in any other host the click has no effect
                                        // once the login check passes.
                                        if (mContext instanceof MainActivity) {
                                            ((MainActivity) mContext).toShopFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    if (mContext instanceof MainActivity) {
                                        ((MainActivity) mContext).toShopFragment();
                                    }
                                }
                                break;
                            case 14:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        // Same guard as link type 13: outside MainActivity nothing
                                        // happens.
                                        if (mContext instanceof MainActivity) {
                                            ((MainActivity) mContext).toScoreFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    if (mContext instanceof MainActivity) {
                                        ((MainActivity) mContext).toScoreFragment();
                                    }
                                }
                                break;
                            // Link type 99 adds the token to server URLs the same way as element
                            // type 3, but only when login is required; when it is not, the raw
                            // link opens with no token attached.
                            case 99:
                                if (mDatas.get(position).getContentJson().getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        String url;
                                        if (!NetworkUtils.isServerUrl(mDatas.get(position).getContentJson().getLinkToUrl())) {
                                            url = mDatas.get(position).getContentJson().getLinkToUrl();
                                        } else if (!mDatas.get(position).getContentJson().getLinkToUrl().contains("?")) {
                                            url = mDatas.get(position).getContentJson().getLinkToUrl() + "?token=" + SPUtils.getInstance(mContext).getString("token");
                                        } else {
                                            url = mDatas.get(position).getContentJson().getLinkToUrl() + "&token=" + SPUtils.getInstance(mContext).getString("token");
                                        }
                                        IntentUtils.startShopWeb(mContext, url, mDatas.get(position).getContentJson().getTitle());
                                    } else {
                                        IntentUtils.startLogin(mContext);
                                    }
                                } else {
                                    IntentUtils.startShopWeb(mContext, mDatas.get(position).getContentJson().getLinkToUrl(), mDatas.get(position).getContentJson().getTitle());
                                }
                                break;
                        }
                        break;
                    case 8:
                        // Element type 8 opens the activity goods-detail screen, a separate target
                        // from type 1's goods detail, using the same string-converted goods id.
                        IntentUtils.startActivityGoodDetail((Activity) mContext, contentJson.getGoodsId() + "");
                        break;
                }
            }
        });
        // Every touch action goes to the holder, and returning false leaves the event unconsumed,
        // so the click listener above still fires on a tap.
        imageView.setOnTouchListener(new View.OnTouchListener() {
                                         @Override
                                         public boolean onTouch(View v, MotionEvent event) {
                                             homeViewPagerHolder.setOnTouch(event.getAction());
                                             return false;
                                         }
                                     }
        );
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView from instantiateItem; the object is the page view returned there.
        container.removeView((View) object);
    }
}
