/*
 * Connects the view fields of a ShopAlbumStyleFiveHolder to the views in its item layout, and
 * later disconnects them. The constructor looks up each id inside the source view and writes the
 * typed result straight onto the holder's fields, so every field must be visible from this
 * package. unbind reverses this by setting each of those fields to null and then dropping its own
 * target, so it can succeed only once per binding.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

/**
 * The type parameter lets a subclass of the holder be bound while target keeps its exact type.
 */
public class ShopAlbumStyleFiveHolder_ViewBinding<T extends ShopAlbumStyleFiveHolder> implements Unbinder {
    /**
     * Holder whose fields are filled; it is reset to null by unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    @UiThread
    public ShopAlbumStyleFiveHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is absent from source or the view is not of the requested class. The constructor
        // therefore either fills every field or fails.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
        target.styleFiveIv1 = Utils.findRequiredViewAsType(source, R.id.style_five_iv_1, "field 'styleFiveIv1'", RoundedImageView.class);
        target.styleFiveIv2 = Utils.findRequiredViewAsType(source, R.id.style_five_iv_2, "field 'styleFiveIv2'", RoundedImageView.class);
        target.ivPlay1 = Utils.findRequiredViewAsType(source, R.id.iv_play_1, "field 'ivPlay1'", ImageView.class);
        target.ivPlay2 = Utils.findRequiredViewAsType(source, R.id.iv_play_2, "field 'ivPlay2'", ImageView.class);
        target.goodsName1 = Utils.findRequiredViewAsType(source, R.id.goods_name_1, "field 'goodsName1'", TextView.class);
        target.goodsPrice1 = Utils.findRequiredViewAsType(source, R.id.goods_price_1, "field 'goodsPrice1'", TextView.class);
        target.goodsPrice2 = Utils.findRequiredViewAsType(source, R.id.goods_price_2, "field 'goodsPrice2'", TextView.class);
        target.tv_normal_price_2 = Utils.findRequiredViewAsType(source, R.id.tv_normal_price_2, "field 'tv_normal_price_2'", TextView.class);
        target.tv_normal_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tv_normal_price_1'", TextView.class);
        target.price_ll_1 = Utils.findRequiredViewAsType(source, R.id.price_ll_1, "field 'price_ll_1'", LinearLayout.class);
        target.price_ll_2 = Utils.findRequiredViewAsType(source, R.id.price_ll_2, "field 'price_ll_2'", LinearLayout.class);
        target.llName1 = Utils.findRequiredViewAsType(source, R.id.ll_name_1, "field 'llName1'", LinearLayout.class);
        target.goodsName2 = Utils.findRequiredViewAsType(source, R.id.goods_name_2, "field 'goodsName2'", TextView.class);
        target.llName2 = Utils.findRequiredViewAsType(source, R.id.ll_name_2, "field 'llName2'", LinearLayout.class);
        // Fetched as a plain View with no type check, so any widget carrying this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local once, so the null check and the clearing below act on the same holder.
        T target = this.target;
        // A second unbind fails here because the end of the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the holder's references to the item views, so they are not
        // reachable through it after unbinding.
        target.ivImg = null;
        target.styleFiveIv1 = null;
        target.styleFiveIv2 = null;
        target.ivPlay1 = null;
        target.ivPlay2 = null;
        target.goodsName1 = null;
        target.goodsPrice1 = null;
        target.goodsPrice2 = null;
        target.tv_normal_price_2 = null;
        target.tv_normal_price_1 = null;
        target.price_ll_1 = null;
        target.price_ll_2 = null;
        target.llName1 = null;
        target.goodsName2 = null;
        target.llName2 = null;
        target.view = null;
        target.rl1 = null;
        target.rl2 = null;
        target.ll1 = null;
        target.ll2 = null;

        // Cleared last, which makes any later unbind call fail at the check above.
        this.target = null;
    }
}
