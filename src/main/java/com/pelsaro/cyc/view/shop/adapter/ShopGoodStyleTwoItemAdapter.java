/*
 * Fills a RecyclerView with one cell per element of a single album module, each cell an image with
 * an optional title, price row and play icon. onBindViewHolder applies the module's config (top
 * gap and image aspect ratio) to every cell and hands the element at that position to setImage.
 * setImage switches on the element type to pick the image field, decide which rows show and attach
 * a tap handler that opens goods, albums, web pages, video, search or app features, some only
 * after login. Holders are reused, so each bind must overwrite what an earlier element set.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.ScreenUtil;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class ShopGoodStyleTwoItemAdapter extends RecyclerView.Adapter<ShopGoodStyleTwoItemAdapter.ViewHolder> {

    /**
     * Used for inflating, image loading and starting screens. Several tap handlers cast it to
     * Activity or check for MainActivity, so the host is expected to be an Activity.
     */
    Context context;
    /**
     * The one module whose elements fill the list: adapter position i is element i of
     * getElementList(), and its ModuleInfo config applies to every cell.
     */
    ShopAlbumBean.AlbumModuleListBean mDatas;

    public ShopGoodStyleTwoItemAdapter(Context context, ShopAlbumBean.AlbumModuleListBean mDatas) {
        this.mDatas = mDatas;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false keeps the layout params of the item layout's root
        // without adding the view, since RecyclerView attaches it itself. Every viewType gets this
        // same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_album_style_two_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Config is read from the module, not the element, so spacing and aspect ratio are the
        // same for all cells.
        ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean moduleInfo = mDatas.getModuleInfo();
        if (moduleInfo.getConfigJson() != null) {
            ShopAlbumBean.AlbumModuleListBean.ModuleInfoBean.ConfigJsonBean configJson = moduleInfo.getConfigJson();
            // Only the top margin takes the configured gap in pixels; left, right and bottom are
            // forced to 0. Without a config the reused holder keeps whatever margin an earlier
            // bind gave it.
            setMargins(holder.llBg, 0, configJson.getInterSpacingPixel(), 0, 0);
        }

        // Content and tap handling are set first; the image height below depends only on the
        // config, not on the element type.
        setImage(position, holder.styleFourIv, holder.goodsName, holder.goodsPrice, holder.tv_normal_price, holder.price_ll, holder.llName, holder.llBg, holder.ivPaly);

        //根据宽度，设置高度 (图片高/图片宽=比例)
        if (moduleInfo.getConfigJson() != null) {
            ViewGroup.LayoutParams params = holder.styleFourIv.getLayoutParams();
            // Cell width is the screen width minus 20dp and one inter-spacing gap, halved, and
            // height is that width times aspectRatio, truncated by the int cast. For a 1080px
            // screen where dp2px(20) gives 60, a 30px gap and ratio 1.5: (1080 - 60 - 30) / 2 =
            // 495, and 495 * 1.5 = 742.5, so the height is 742.
            int heightIV = (int) (((Global.mScreenWidth - Global.dp2px(20) - moduleInfo.getConfigJson().getInterSpacingPixel()) / 2.0f) * moduleInfo.getConfigJson().getAspectRatio());
            params.height = heightIV;
            // Setting the params back makes the view measure again with the new height.
            holder.styleFourIv.setLayoutParams(params);
        }
    }

    /**
     * Changes margins in place only when the view's params support margins; any other params leave
     * the view untouched. requestLayout is needed because editing the params object alone does not
     * start a new layout pass.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        // One cell per element, so a module with an empty element list shows nothing.
        return mDatas.getElementList().size();
    }

    /**
     * Holds the eight views of one cell. The holder is reused across positions, so setImage must
     * reset anything a previous element changed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.style_four_iv)
        RoundedImageView styleFourIv;
        @BindView(R.id.iv_paly)
        ImageView ivPaly;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_price)
        TextView goodsPrice;
        @BindView(R.id.tv_normal_price)
        TextView tv_normal_price;
        @BindView(R.id.price_ll)
        LinearLayout price_ll;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, which fails if an
            // id is absent from item_shop_album_style_two_item.
            ButterKnife.bind(this, view);
        }

    }

    //按元素类型设置图片、名称、价格和点击跳转
    private void setImage(int position, RoundedImageView imgV, TextView goodsName, TextView goodsPrice, TextView normalPrice, LinearLayout price_ll, LinearLayout llName, LinearLayout llBg, ImageView ivPlay) {

        // contentJson and elementListBean are captured by the tap listeners below, so each handler
        // acts on the element that was bound when the listener was created.
        final ShopAlbumBean.AlbumModuleListBean.ElementListBean.ContentJsonBean contentJson = mDatas.getElementList().get(position).getContentJson();//1:商品，2：专辑，3：图片，4：视频，5：微页面，6：关键词，7:功能，
        ShopAlbumBean.AlbumModuleListBean.ElementListBean elementListBean = mDatas.getElementList().get(position);

        // imgV is reset first because the holder may come from another element, whose corner
        // radius or album, web, video or search handler would otherwise remain.
        imgV.setCornerRadius(0);
        imgV.setOnClickListener(null);
        // Setting a null listener still marks the view clickable in Android, so clickable is
        // switched off explicitly for types that attach no handler to imgV.
        imgV.setClickable(false);
        // Types follow the comment above, with 8 for activity goods. Any other type only gets the
        // reset above, so the image and the text rows stay as the last bind left them.
        switch (elementListBean.getType()) {
            case 1:
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    // The radius string is in dp and converted to pixels. An empty or null value
                    // keeps radius 0, while a non-numeric string makes Float.parseFloat throw
                    // NumberFormatException during binding.
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }

                // Types 1, 2 and 8 load the cover field; all other types load url instead.
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);

                //显示标题或有促销价，且价格单独显示隐藏
                if ("2".equals(contentJson.getNameShow()) || contentJson.getDisplayPrice() > 0) {
                    if ("2".equals(contentJson.getNameShow())) {//名称显示，促销不一定
                        goodsName.setText(contentJson.getTitle());
                        goodsName.setVisibility(View.VISIBLE);
                    } else {
                        goodsName.setVisibility(View.GONE);
                    }

                    // A positive displayPrice shows vipPrice as the main price and displayPrice as
                    // the normal price. Otherwise the row is INVISIBLE, which keeps its space in
                    // the layout, unlike GONE.
                    if (contentJson.getDisplayPrice() > 0) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        goodsPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        // The "0.00" pattern always prints two decimals: a displayPrice of 12.5
                        // gives "¥12.50" and 9.999 rounds to "¥10.00". The decimal separator comes
                        // from the default locale.
                        normalPrice.setText("¥" + decimalFormat.format(contentJson.getDisplayPrice()));
                        price_ll.setVisibility(View.VISIBLE);
                    } else {
                        price_ll.setVisibility(View.INVISIBLE);
                    }
                    llName.setVisibility(View.VISIBLE);
                } else {//不显示标题且无促销，全隐藏
                    llName.setVisibility(View.GONE);
                }


                // Goods cells never show the play icon; only type 4 makes it visible.
                ivPlay.setVisibility(View.GONE);

                // The goods tap is attached to llBg, not imgV. goodsId becomes a String by
                // concatenation, and context must be an Activity for the cast to succeed.
                llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//跳转商品详情
                        IntentUtils.startGoodDetail((Activity) context, "" + contentJson.getGoodsId());
                    }
                });
                break;
            case 2:
                // Album cells hide the whole name and price block and open the album only when the
                // image itself is tapped.
                llName.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//跳转专辑
                        IntentUtils.startAlbum(context, contentJson.getAlbumId(), contentJson.getTitle());
                    }
                });
                break;
            case 3:
                llName.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);

                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//点击跳转网页
                        // The login check runs at tap time, so a user who logs in after binding
                        // gets the token-bearing URL. Without a saved token the tap opens login
                        // instead, whatever the URL.
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {//已经登录，本站页面拼接token
                            String url;
                            // Only URLs that NetworkUtils.isServerUrl accepts get the token;
                            // others open unchanged. The separator depends on an existing query:
                            // "/page" gains "?token=" plus the saved token, while "/page?id=5"
                            // gains "&token=" plus the token.
                            if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                url = contentJson.getLinkToUrl();
                            } else if (!contentJson.getLinkToUrl().contains("?")) {
                                url = contentJson.getLinkToUrl() + "?token=" + SPUtils.getInstance(context).getString("token");
                            } else {
                                url = contentJson.getLinkToUrl()  + "&token=" + SPUtils.getInstance(context).getString("token");
                            }

                            IntentUtils.startShopWeb(context, url, contentJson.getTitle());
                        } else {//未登录，跳转登录
                            IntentUtils.startLogin(context);
                        }
                    }
                });
                break;
            case 4:
                llName.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                // Video cells are the only ones that show ivPaly over the image. The picture comes
                // from url, while linkToUrl is what the player receives.
                ivPlay.setVisibility(View.VISIBLE);

                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//跳转视频
                        IntentUtils.startVideoPlay(context, contentJson.getLinkToUrl());
                    }
                });
                break;
            case 5:
                llName.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);

                // Micro pages use the same login and token rules as image cells.
                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//点击跳转网页
                        if (!TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"))) {//已经登录，本站页面拼接token
                            String url;
                            if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                url = contentJson.getLinkToUrl();
                            } else if (!contentJson.getLinkToUrl().contains("?")) {
                                url = contentJson.getLinkToUrl() + "?token=" + SPUtils.getInstance(context).getString("token");
                            } else {
                                url = contentJson.getLinkToUrl()  + "&token=" + SPUtils.getInstance(context).getString("token");
                            }

                            IntentUtils.startShopWeb(context, url, contentJson.getTitle());
                        } else {//未登录，跳转登录
                            IntentUtils.startLogin(context);
                        }
                    }
                });
                break;
            case 6:
                // Keyword cells hand the stored keyword to search on tap; the cast there requires
                // an Activity context.
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                ivPlay.setVisibility(View.GONE);
                llName.setVisibility(View.GONE);

                imgV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//跳转关键词搜索
                        IntentUtils.startSearch((Activity) context, contentJson.getKeyword());
                    }
                });
                break;
            case 7://功能控件
                /*
                 * 1=品牌库；2=发文章；3=签到；4=发布商品；5=圈子；6=VIP申请；7=活动；8=邀请函；9=找供应；10=我要发需求；11=新闻；12=找VIP；
                 * 13=商城；14=积分；99=链接地址
                 */
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getUrl(), imgV);
                // Function cells never show prices, so price_ll is GONE rather than INVISIBLE and
                // takes no space.
                price_ll.setVisibility(View.GONE);
                goodsName.setVisibility(View.VISIBLE);

                //名称显示
                if ("2".equals(contentJson.getNameShow())) {
                    goodsName.setText(contentJson.getTitle());
                    goodsName.setVisibility(View.VISIBLE);
                    llName.setVisibility(View.VISIBLE);
                } else {
                    goodsName.setVisibility(View.GONE);
                    llName.setVisibility(View.GONE);
                }
                ivPlay.setVisibility(View.GONE);

                // The handler sits on llBg; the comment above lists what each linkType opens.
                llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//功能控件按链接类型跳转
                        // Read from the saved token at tap time, so the decision reflects the
                        // current login rather than the state at bind.
                        boolean isLogin = !TextUtils.isEmpty(SPUtils.getInstance(context).getString("token"));

                        // For every listed type, needLogin "2" puts the target behind login, and
                        // any other value opens it directly. getNeedLogin must be non-null, since
                        // equals is called on it. Link types not listed do nothing.
                        switch (elementListBean.getContentJson().getLinkType()) {
                            case 1:
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startBrandList((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startBrandList((Activity) context);
                                }
                                break;

                            case 2:
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startReportPost((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startReportPost((Activity) context);
                                }
                                break;


                            case 3:
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startSign((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startSign((Activity) context);
                                }
                                break;


                            case 4:
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startProduct((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startProduct((Activity) context);
                                }
                                break;


                            case 5://圈子
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startCircleList((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startCircleList((Activity) context);
                                }
                                break;

                            case 6://VIP申请
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startVipApply((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startVipApply((Activity) context);
                                }
                                break;

                            case 7://活动
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startActivity((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startActivity((Activity) context);
                                }
                                break;
                            case 8://邀请函
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startInvitation((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startInvitation((Activity) context);
                                }
                                break;
                            // Instead of starting a screen, this posts FindSupplyEvent on the
                            // default EventBus, so that a subscriber elsewhere switches to the
                            // supply module.
                            case 9:
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        //通知切换到供应模块
                                        EventBus.getDefault().post(new FindSupplyEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    //通知切换到供应模块
                                    EventBus.getDefault().post(new FindSupplyEvent());
                                }
                                break;
                            case 10://发需求
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startSupplyDemandPost((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startSupplyDemandPost((Activity) context);
                                }
                                break;
                            case 11://新闻
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        IntentUtils.startNews((Activity) context);
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startNews((Activity) context);
                                }
                                break;
                            // Like type 9, this posts an event, FindVipMapEvent, for a subscriber
                            // to switch to the VIP finder.
                            case 12://找VIP
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        //通知切换到找VIP模块
                                        EventBus.getDefault().post(new FindVipMapEvent());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    //通知切换到找VIP模块
                                    EventBus.getDefault().post(new FindVipMapEvent());
                                }
                                break;

                            // The tab switch happens only when context is a MainActivity. From any
                            // other host the tap does nothing, even after passing the login check.
                            case 13://商城
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        //底部切换商城tab栏
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).toShopFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    //底部切换商城tab栏
                                    if (context instanceof MainActivity) {
                                        ((MainActivity) context).toShopFragment();
                                    }
                                }
                                break;
                            // Uses the same MainActivity check as type 13, switching to the score
                            // tab.
                            case 14://积分
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        if (context instanceof MainActivity) {
                                            ((MainActivity) context).toScoreFragment();
                                        }
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    if (context instanceof MainActivity) {
                                        ((MainActivity) context).toScoreFragment();
                                    }
                                }
                                break;
                            // A link that requires login gets the same token handling as image
                            // cells. A link that does not opens unchanged, with no token added
                            // even when the user is logged in.
                            case 99://链接地址
                                if (contentJson.getNeedLogin().equals("2")) {
                                    if (isLogin) {
                                        String url;
                                        if (!NetworkUtils.isServerUrl(contentJson.getLinkToUrl())) {
                                            url = contentJson.getLinkToUrl();
                                        } else if (!contentJson.getLinkToUrl().contains("?")) {
                                            url = contentJson.getLinkToUrl() + "?token=" + SPUtils.getInstance(context).getString("token");
                                        } else {
                                            url = contentJson.getLinkToUrl() + "&token=" + SPUtils.getInstance(context).getString("token");
                                        }
                                        IntentUtils.startShopWeb(context, url, contentJson.getTitle());
                                    } else {
                                        IntentUtils.startLogin(context);
                                    }
                                } else {
                                    IntentUtils.startShopWeb(context, contentJson.getLinkToUrl(), contentJson.getTitle());
                                }
                                break;
                        }
                    }
                });

                break;
            // Activity goods match type 1 in layout, visibility and price formatting. Only the tap
            // target differs: it opens the activity goods detail.
            case 8://活动商品
                if (!TextUtils.isEmpty(contentJson.getCornerRadius())) {
                    imgV.setCornerRadius(ScreenUtil.dip2px(Float.parseFloat(contentJson.getCornerRadius())));
                }
                GlideUtils.loadRoundImageIntoView(context, contentJson.getCover(), imgV);

                //有标题或有促销价，且价格单独显示隐藏
                if ("2".equals(contentJson.getNameShow()) || contentJson.getDisplayPrice() > 0) {
                    if ("2".equals(contentJson.getNameShow())) {//名称显示，促销不一定
                        goodsName.setText(contentJson.getTitle());
                        goodsName.setVisibility(View.VISIBLE);
                    } else {
                        goodsName.setVisibility(View.GONE);
                    }
                    if (contentJson.getDisplayPrice() > 0) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        goodsPrice.setText("¥" + decimalFormat.format(contentJson.getVipPrice()));
                        normalPrice.setText("¥" + decimalFormat.format(contentJson.getDisplayPrice()));
                        price_ll.setVisibility(View.VISIBLE);
                    } else {
                        price_ll.setVisibility(View.INVISIBLE);
                    }
                    llName.setVisibility(View.VISIBLE);
                } else {//不显示标题且无促销，全隐藏
                    llName.setVisibility(View.GONE);
                }

                ivPlay.setVisibility(View.GONE);
                // As for goods, the listener is attached to llBg and context must be an Activity
                // for the cast.
                llBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//跳转活动商品详情
                        IntentUtils.startActivityGoodDetail((Activity) context, "" + contentJson.getGoodsId());
                    }
                });
                break;
        }
    }


}
