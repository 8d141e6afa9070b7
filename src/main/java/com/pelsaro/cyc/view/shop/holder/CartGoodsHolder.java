/*
 * Binds one shopping-cart row. It shows a goods item, lets the user select it, change its quantity
 * with stepper buttons or by typing, open its detail page, or swipe to delete it. Quantity changes
 * are written straight into the row's bean and kept between its minimum batch and its stock count.
 * Each change posts a CartChangeGoodsEvent with the position and item id on the default EventBus,
 * and deletion posts a CartDeleteGoodsEvent. The row's root is a SlidingButtonView, and the holder
 * keeps its open menu in mMenu so that a touch elsewhere can close it.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.activity.ShopCartActivity;
import com.pelsaro.cyc.view.shop.bean.ShopCartGoodsListBean;
import com.pelsaro.cyc.view.shop.event.CartChangeGoodsEvent;
import com.pelsaro.cyc.view.shop.event.CartDeleteGoodsEvent;
import com.pelsaro.cyc.widget.SlidingButtonView;

import org.greenrobot.eventbus.EventBus;

public class CartGoodsHolder extends BaseHolderRV<ShopCartGoodsListBean.DataBean> implements SlidingButtonView.IonSlidingButtonListener {
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_type)
    TextView goodsType;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_change_num)
    LinearLayout llChangeNum;
    @BindView(R.id.goods_count)
    TextView goodsCount;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.delete_item)
    TextView deleteItem;
    @BindView(R.id.ll_goods)
    RelativeLayout llGoods;
    /**
     * The sliding menu last reported open, or null when none is open; menuIsOpen tests it and
     * closeMenu clears it.
     */
    private SlidingButtonView mMenu = null;

    public CartGoodsHolder(Context context, ViewGroup parent, BaseAdapterRV<ShopCartGoodsListBean.DataBean> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        // The root is cast to SlidingButtonView, so the row layout's root must be one; this holder
        // then receives its open and touch callbacks.
        ButterKnife.bind(this, itemView);
        ((SlidingButtonView) itemView).setSlidingButtonListener(this);
    }

    @Override
    protected void onRefreshView(final ShopCartGoodsListBean.DataBean bean, final int position) {

        // The text area and the picture both open the detail page. context is cast to Activity, so
        // the holder must be built with an Activity context.
        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startGoodDetail((Activity) context, bean.getGoodsId() + "");
            }
        });
        goodsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startGoodDetail((Activity) context, bean.getGoodsId() + "");
            }
        });

        ll.getLayoutParams().width = (int) Global.mScreenWidth;
        GlideUtils.loadRoundImageIntoView(context, bean.getCover(), goodsImage);
        goodsName.setText(bean.getGoodsName());
        goodsType.setText(bean.getSpecificasName());
        goodsPrice.setText("¥" + bean.getDprice());
        goodsCount.setText("x" + bean.getBuyCount());
        Log.e("test", "onRefreshView: " + bean.getBuyCount());
        etInput.setText(bean.getBuyCount() + "");

        // isChange picks either the fixed "x count" label or the editable stepper, so exactly one
        // of them shows.
        if (bean.isChange()) {
            goodsCount.setVisibility(View.GONE);
            llChangeNum.setVisibility(View.VISIBLE);
        } else {
            llChangeNum.setVisibility(View.GONE);
            goodsCount.setVisibility(View.VISIBLE);
        }

        if (bean.isSelect()) {
            ivSelect.setImageResource(R.drawable.icon_my_address_chosen);
        } else {
            ivSelect.setImageResource(R.drawable.icon_my_address_unchose);
        }
        // A tap flips the flag on the bean itself and repaints the icon at once, without a rebind.
        // When the row is hosted in ShopCartActivity, it then calls that activity's setSelect.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelect(!bean.isSelect());
                if (bean.isSelect()) {
                    ivSelect.setImageResource(R.drawable.icon_my_address_chosen);
                } else {
                    ivSelect.setImageResource(R.drawable.icon_my_address_unchose);
                }
                if (context instanceof ShopCartActivity) {
                    ((ShopCartActivity) context).setSelect();
                }
            }
        });
        // Empty text does nothing. Example: with stock 4 and text "3", the count becomes 4, which
        // is stored, shown and posted. With text "4", the result 5 is over stock, so only the
        // over-stock toast appears.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cont = etInput.getText().toString();
                Integer count = TextUtils.isEmpty(cont) ? null : Integer.valueOf(cont);
                if (count != null) {
                    count = count + 1;
                    if (count > bean.getCount()) {
                        Global.showToast("超过库存！");
                    } else {
                        bean.setBuyCount(count);
                        etInput.setText(count + "");
                        EventBus.getDefault().post(new CartChangeGoodsEvent(position, bean.getId() + ""));
                    }
                }
            }
        });
        // Removing before adding keeps one copy of the shared watcher on the field across rebinds;
        // adding alone would add one more call per keystroke on each bind.
        etInput.removeTextChangedListener(textWatcher);
        etInput.addTextChangedListener(textWatcher);
        // The count drops only while the typed value is above the minimum batch; otherwise,
        // including for empty text, the minimum-batch toast shows with the unit. Example: with
        // minimum 2, "3" becomes 2 and posts, while "2" only toasts.
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cont = etInput.getText().toString();
                Integer count = TextUtils.isEmpty(cont) ? null : Integer.valueOf(cont);
                if (count != null && count > bean.getMinBuyCount()) {
                    count = count - 1;
                    bean.setBuyCount(count);
                    etInput.setText(count + "");
                    EventBus.getDefault().post(new CartChangeGoodsEvent(position, bean.getId() + ""));
                } else {
                    Global.showToast("起批量" + bean.getMinBuyCount() + bean.getUnit());
                }
            }
        });


        // The menu is closed first, then the delete request is posted; the removal itself is left
        // to the event's subscriber.
        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
                //删除商品
                EventBus.getDefault().post(new CartDeleteGoodsEvent(position, bean.getId() + ""));
            }
        });

    }


    /**
     * Runs on every edit of the quantity field. It clamps the typed value into the bean's allowed
     * range and posts a change event each time.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Integer input;
            try {
                // Empty text counts as 0. Text that is not a valid int, including a number too
                // large for int, becomes Integer.MAX_VALUE, so it falls into the over-stock
                // branch.
                input = TextUtils.isEmpty(s.toString()) ? 0 : Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                input = Integer.MAX_VALUE;
            }

            // Example with minimum 5 and stock 20: "3" stores 5 and toasts, and "12" stores 12.
            // "25" stores 20, toasts and rewrites the field to "20"; that rewrite fires this
            // method again, and the second call takes the last branch.
            if (input < bean.getMinBuyCount()) {
                bean.setBuyCount(bean.getMinBuyCount());
                Global.showToast("起批量" + bean.getMinBuyCount() + bean.getUnit());
            } else if (input > bean.getCount()) {
                bean.setBuyCount(bean.getCount());
                Global.showToast("超过库存！");
                etInput.setText(bean.getCount() + "");
            } else {
                bean.setBuyCount(input);
            }
            EventBus.getDefault().post(new CartChangeGoodsEvent(position, bean.getId() + ""));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    /**
     * The stored menu is closed only when the touch is on a different sliding view; touching the
     * open view itself leaves it open.
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}
