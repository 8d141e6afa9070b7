/*
 * Connects a ShopAlbumStyleSixHolder to its layout. The constructor looks up every view the holder
 * needs by resource id and stores each one in the holder's matching field. unbind releases those
 * references again. ShopAlbumStyleSixHolder's onFindViews calls ButterKnife.bind, which is what
 * creates this binding.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

/**
 * The type parameter lets the same binding fill the fields of ShopAlbumStyleSixHolder and of any
 * subclass of it.
 */
public class ShopAlbumStyleSixHolder_ViewBinding<T extends ShopAlbumStyleSixHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    @UiThread
    public ShopAlbumStyleSixHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // expected type, so a layout change that breaks this fails when the holder binds rather
        // than later.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
        target.styleSixIv1 = Utils.findRequiredViewAsType(source, R.id.style_six_iv_1, "field 'styleSixIv1'", RoundedImageView.class);
        target.styleSixIv2 = Utils.findRequiredViewAsType(source, R.id.style_six_iv_2, "field 'styleSixIv2'", RoundedImageView.class);
        target.ivPlay1 = Utils.findRequiredViewAsType(source, R.id.iv_play_1, "field 'ivPlay1'", ImageView.class);
        target.ivPlay2 = Utils.findRequiredViewAsType(source, R.id.iv_play_2, "field 'ivPlay2'", ImageView.class);
        target.goodsName1 = Utils.findRequiredViewAsType(source, R.id.goods_name_1, "field 'goodsName1'", TextView.class);
        target.goodsPrice1 = Utils.findRequiredViewAsType(source, R.id.goods_price_1, "field 'goodsPrice1'", TextView.class);
        target.llName1 = Utils.findRequiredViewAsType(source, R.id.ll_name_1, "field 'llName1'", LinearLayout.class);
        target.goodsName2 = Utils.findRequiredViewAsType(source, R.id.goods_name_2, "field 'goodsName2'", TextView.class);
        target.goodsPrice2 = Utils.findRequiredViewAsType(source, R.id.goods_price_2, "field 'goodsPrice2'", TextView.class);
        target.llName2 = Utils.findRequiredViewAsType(source, R.id.ll_name_2, "field 'llName2'", LinearLayout.class);
        // The spacer is taken as a plain View, since the holder only changes its layout params.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    /**
     * Subclasses that override this must call super so the holder's fields are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivImg = null;
        target.styleSixIv1 = null;
        target.styleSixIv2 = null;
        target.ivPlay1 = null;
        target.ivPlay2 = null;
        target.goodsName1 = null;
        target.goodsPrice1 = null;
        target.llName1 = null;
        target.goodsName2 = null;
        target.goodsPrice2 = null;
        target.llName2 = null;
        target.view = null;

        // Dropping the target lets the holder be collected and makes a later unbind call fail.
        this.target = null;
    }
}
