/*
 * Binds the views of ShopWebDetailActivity's layout to its fields and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type, failing if a
 * view is missing or of another type. unbind nulls the same fields and the stored target, so the
 * activity stops holding views. The two lists must match field for field: a field added to only
 * one of them is either never set or keeps its view after unbinding.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.NumberButton;
import com.pelsaro.cyc.widget.countdown.CountdownView;

/**
 * T may be a subclass of the activity, so subclasses reuse these bindings, and the bound fields
 * must stay visible from this package.
 */
public class ShopWebDetailActivity_ViewBinding<T extends ShopWebDetailActivity> implements Unbinder {
   protected T target;

   /**
    * Must run on the UI thread, after the layout is set, so that every id can be found under
    * source.
    */
   @UiThread
   public ShopWebDetailActivity_ViewBinding(T target, View source) {
      this.target = target;
      // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
      // cannot be cast; the quoted field name is used in that message.
      target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
      target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
      target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
      target.tv1_1 = Utils.findRequiredViewAsType(source, R.id.tv1_1, "field 'tv1_1'", TextView.class);
      target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
      target.tv2_1 = Utils.findRequiredViewAsType(source, R.id.tv2_1, "field 'tv2_1'", TextView.class);
      target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
      target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
      target.pintuan_tv = Utils.findRequiredViewAsType(source, R.id.pintuan_tv, "field 'pintuan_tv'", TextView.class);
      target.canyu_tv = Utils.findRequiredViewAsType(source, R.id.canyu_tv, "field 'canyu_tv'", TextView.class);
      // tv_number is bound as a NumberButton, so the layout must put that widget under this id.
      target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", NumberButton.class);
      target.commit_tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_tv'", TextView.class);
      // detail_list, join_list, get_price_list and sales_list are the four RecyclerViews, and each
      // must be present in the layout.
      target.detail_list = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detail_list'", RecyclerView.class);
      target.join_list = Utils.findRequiredViewAsType(source, R.id.join_list, "field 'join_list'", RecyclerView.class);
      // rb1 to rb3 must be RadioButtons.
      target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
      target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
      target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
      target.rl_join = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rl_join'", RelativeLayout.class);
      target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
      target.pintuan_ll = Utils.findRequiredViewAsType(source, R.id.pintuan_ll, "field 'pintuan_ll'", LinearLayout.class);
      target.get_price = Utils.findRequiredViewAsType(source, R.id.get_price, "field 'get_price'", RelativeLayout.class);
      target.get_price_list = Utils.findRequiredViewAsType(source, R.id.get_price_list, "field 'get_price_list'", RecyclerView.class);
      target.no_get_price_data = Utils.findRequiredViewAsType(source, R.id.no_get_price_data, "field 'no_get_price_data'", TextView.class);
      // All eleven tv_sell views are looked up one by one, so a layout missing any of them fails
      // construction.
      target.tv_sell_1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_1, "field 'tv_sell_1'", TextView.class);
      target.tv_sell_2 = Utils.findRequiredViewAsType(source, R.id.tv_sell_2, "field 'tv_sell_2'", TextView.class);
      target.tv_sell_3 = Utils.findRequiredViewAsType(source, R.id.tv_sell_3, "field 'tv_sell_3'", TextView.class);
      target.tv_sell_4 = Utils.findRequiredViewAsType(source, R.id.tv_sell_4, "field 'tv_sell_4'", TextView.class);
      target.tv_sell_5 = Utils.findRequiredViewAsType(source, R.id.tv_sell_5, "field 'tv_sell_5'", TextView.class);
      target.tv_sell_6 = Utils.findRequiredViewAsType(source, R.id.tv_sell_6, "field 'tv_sell_6'", TextView.class);
      target.tv_sell_7 = Utils.findRequiredViewAsType(source, R.id.tv_sell_7, "field 'tv_sell_7'", TextView.class);
      target.tv_sell_8 = Utils.findRequiredViewAsType(source, R.id.tv_sell_8, "field 'tv_sell_8'", TextView.class);
      target.tv_sell_9 = Utils.findRequiredViewAsType(source, R.id.tv_sell_9, "field 'tv_sell_9'", TextView.class);
      target.tv_sell_10 = Utils.findRequiredViewAsType(source, R.id.tv_sell_10, "field 'tv_sell_10'", TextView.class);
      target.tv_sell_11 = Utils.findRequiredViewAsType(source, R.id.tv_sell_11, "field 'tv_sell_11'", TextView.class);
      target.sales_list = Utils.findRequiredViewAsType(source, R.id.sales_list, "field 'sales_list'", RecyclerView.class);
      target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", LinearLayout.class);
      // The countdown widget is the custom CountdownView, bound by its exact class.
      target.cv_countdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cv_countdownView'", CountdownView.class);
      target.ll_buttom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'll_buttom'", LinearLayout.class);
      // tv_service, tv_home and tv_cart are bound as LinearLayout despite their prefix, so
      // changing them to TextView in the layout breaks the cast.
      target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", LinearLayout.class);
      target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", LinearLayout.class);
      target.tv_cart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tv_cart'", LinearLayout.class);
      target.tv_add_shopcart = Utils.findRequiredViewAsType(source, R.id.tv_add_shopcart, "field 'tv_add_shopcart'", TextView.class);
      target.type_sell = Utils.findRequiredViewAsType(source, R.id.type_sell, "field 'type_sell'", LinearLayout.class);
      target.type_else = Utils.findRequiredViewAsType(source, R.id.type_else, "field 'type_else'", LinearLayout.class);
      // The field name tvShare differs from the id tv_share, and the message string names the
      // field.
      target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if (target == null) {
         // A second unbind call lands here because target was cleared by the first.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.img_top = null;
         target.goods_name = null;
         target.tv1 = null;
         target.tv1_1 = null;
         target.tv2 = null;
         target.tv2_1 = null;
         target.tv3 = null;
         target.label1 = null;
         target.pintuan_tv = null;
         target.canyu_tv = null;
         target.tv_number = null;
         target.commit_tv = null;
         target.detail_list = null;
         target.join_list = null;
         target.rb1 = null;
         target.rb2 = null;
         target.rb3 = null;
         target.rl_join = null;
         target.no_data = null;
         target.pintuan_ll = null;
         target.get_price = null;
         target.get_price_list = null;
         target.no_get_price_data = null;
         target.tv_sell_1 = null;
         target.tv_sell_2 = null;
         target.tv_sell_3 = null;
         target.tv_sell_4 = null;
         target.tv_sell_5 = null;
         target.tv_sell_6 = null;
         target.tv_sell_7 = null;
         target.tv_sell_8 = null;
         target.tv_sell_9 = null;
         target.tv_sell_10 = null;
         target.tv_sell_11 = null;
         target.sales_list = null;
         target.count_down = null;
         target.cv_countdownView = null;
         target.ll_buttom = null;
         target.tv_service = null;
         target.tv_home = null;
         target.tv_cart = null;
         target.tv_add_shopcart = null;
         target.type_sell = null;
         target.type_else = null;
         target.tvShare = null;
         // Clearing target last marks the bindings as released, so any later unbind call throws
         // instead of clearing again.
         this.target = null;
      }
   }
}
