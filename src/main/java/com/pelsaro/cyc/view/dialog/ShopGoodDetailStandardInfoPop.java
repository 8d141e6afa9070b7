/*
 * Shows a bottom popup where the user picks one spec of a goods item and a purchase quantity, then
 * hands the choice to a registered listener. The constructor inflates the layout, fills the first
 * spec's prices and the list adapter, and wires the quantity field's plus, minus and text watcher.
 * Those handlers, the keyboard resize callback and setCommit share selectItem and
 * mIsKeyboardOpened to check the count against either goods-wide or spec limits. tab1OnClick
 * toggles the popup and dims the host window, so context must be an Activity. The listener must be
 * set through setGoodDetailStandardInfoListen before any commit button is tapped.
 */
package com.pelsaro.cyc.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.shop.activity.GoodDetailActivity;
import com.pelsaro.cyc.view.shop.adapter.ShopGoodDetailStandardInfoItemAdapter;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;
import com.pelsaro.cyc.widget.ResizeRelativeLayout;

import java.util.List;

public class ShopGoodDetailStandardInfoPop {
    Context context;
    private final GoodDetailBean data;
    private PopupWindow popupWindow;
    private View view;
    private LinearLayout llPop;
    ImageView ivImg;
    private ImageView ivCancel;
    private LinearLayout llVipPrice;
    TextView tvPrice;
    TextView tv_normal_price;
    TextView tvCount;
    TextView tvSelect;
    RecyclerView llCategory;
    TextView tvReduce;
    EditText etInput;
    TextView tvAdd;
    TextView tvCommit;
    private LinearLayout llButtom;
    private TextView tvAddShopcart;
    private TextView tvBuyNow;
    private ShopGoodDetailStandardInfoItemAdapter shopGoodDetailStandardInfoItemAdapter;
    /**
     * Becomes true on the first notiftStandard call and never resets; the keyboard-close callback
     * only pushes the count to the activity once it is set.
     */
    private boolean isSelect=false;
    /**
     * Null until notiftStandard picks a spec. While null, limits are the goods-wide minimum buy
     * count and a fixed cap of 99999; once set, the spec's own minimum and stock count apply.
     */
    GoodDetailBean.DataBean.GoodsStandardInfoBean selectItem = null;
    /**
     * Last type passed to tab1OnClick, default 1, and the value tvCommit forwards to the listener.
     */
    int type = 1;

    public ShopGoodDetailStandardInfoPop(Context context, GoodDetailBean data) {
        this.context = context;
        this.data = data;
        // The whole popup is built here, so data must already hold goods info and a spec list when
        // constructed.
        initPopup();
    }

    /**
     * 初始化 popup
     */
    public void initPopup() {
        popupWindow = new PopupWindow(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_shop_good_detail_standard_info, null);
        // The resize callback reads etInput only when the layout later changes size, by which time
        // initPopup has assigned it.
        listenerKeyBoardState(view);

        llPop = (LinearLayout) view.findViewById(R.id.ll_pop);
        ivImg = (ImageView) view.findViewById(R.id.iv_img);
        ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        llVipPrice = (LinearLayout) view.findViewById(R.id.ll_vip_price);
        tvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvCount = (TextView) view.findViewById(R.id.tv_count);
        tvSelect = (TextView) view.findViewById(R.id.tv_select);
        llCategory = (RecyclerView) view.findViewById(R.id.list_category);
        tvReduce = (TextView) view.findViewById(R.id.tv_reduce);
        etInput = (EditText) view.findViewById(R.id.et_input);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        llButtom = (LinearLayout) view.findViewById(R.id.ll_buttom);
        tvAddShopcart = (TextView) view.findViewById(R.id.tv_add_shopcart);
        tvBuyNow = (TextView) view.findViewById(R.id.tv_buy_now);
        tv_normal_price = (TextView) view.findViewById(R.id.tv_normal_price);

        GlideUtils.loadImageIntoView(context, data.getData().getGoodsInfo().getCover(), ivImg);
        List<GoodDetailBean.DataBean.GoodsStandardInfoBean> goodsStandardInfo = data.getData().getGoodsStandardInfo();

        // With an empty spec list both price labels keep whatever the layout defines.
        if (goodsStandardInfo.size() > 0) {
            // Only an openVip value of 2 shows the VIP row, priced from the first spec until a
            // spec is chosen.
            if(data.getData().getGoodsInfo().getOpenVip()==2){
                llVipPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("¥" + goodsStandardInfo.get(0).getVipPrice());
            }else{
                llVipPrice.setVisibility(View.GONE);
            }

            tv_normal_price.setText("¥" + goodsStandardInfo.get(0).getDprice());
        }
        // The text watcher is attached further down, so this initial value raises no toast.
        etInput.setText(data.getData().getGoodsInfo().getMinBuyCount() + "");



        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        llCategory.setLayoutManager(layoutManager);
        shopGoodDetailStandardInfoItemAdapter = new ShopGoodDetailStandardInfoItemAdapter(context, data, this);
        llCategory.setAdapter(shopGoodDetailStandardInfoItemAdapter);

        llPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(v);
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etInput.getText().toString();
                // Empty text counts as 0, and parseCount always returns a number, so the null
                // check below always passes here.
                Integer integer = TextUtils.isEmpty(s) ? 0 : parseCount(s);
                if (integer != null) {
                    if (selectItem == null) {
                        // Without a spec the cap is 99999: a field of 99998 becomes 99999, and the
                        // next tap only shows the stock toast.
                        if (integer >= 99999) {
                            Global.showToast("超过库存！");
                        } else {
                            integer++;
                            etInput.setText(integer + "");
                        }
                    } else {
                        // With a spec of stock 50, a field of 49 becomes 50 and a field of 50
                        // shows the toast unchanged.
                        if (integer >= selectItem.getCount()) {
                            Global.showToast("超过库存！");
                        } else {
                            integer++;
                            etInput.setText(integer + "");
                        }
                    }
                }
            }
        });


        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only warns and never edits the text; clamping happens when the keyboard closes
                // or on commit. It also fires for programmatic setText calls from the buttons and
                // notiftStandard.
                Integer integer;
                if(TextUtils.isEmpty(s.toString())){
                    integer=0;
                }else{
                    integer = parseCount(s.toString());
                }

                if (integer != null) {
                    if (selectItem == null) {
                        // For example, a minimum of 10 and a typed "1" toasts the minimum together
                        // with the goods unit.
                        if (integer < data.getData().getGoodsInfo().getMinBuyCount()) {
                            Global.showToast("起批量" + data.getData().getGoodsInfo().getMinBuyCount() + data.getData().getGoodsInfo().getUnit());
                        } else {
                            if (integer > 99999) {
                                Global.showToast("超过库存！");
                            }
                        }

                    } else {
                        if (integer < selectItem.getMinBuyCount()) {
                            Global.showToast("起批量" + selectItem.getMinBuyCount() + data.getData().getGoodsInfo().getUnit());
                        } else {
                            if (integer > selectItem.getCount()) {
                                Global.showToast("超过库存！");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etInput.getText().toString();
                // Decrements only while strictly above the applicable minimum, so the field stops
                // at the minimum: with minimum 10, 11 becomes 10 and the next tap only toasts.
                Integer integer = TextUtils.isEmpty(s) ? 0 : parseCount(s);

                if (selectItem == null) {
                    if (integer != null && integer > data.getData().getGoodsInfo().getMinBuyCount()) {
                        integer--;
                        etInput.setText(integer + "");

                    } else {
                        Global.showToast("起批量：" + data.getData().getGoodsInfo().getMinBuyCount() + data.getData().getGoodsInfo().getUnit());
                    }
                } else {
                    if (integer != null && integer > selectItem.getMinBuyCount()) {
                        integer--;
                        etInput.setText(integer + "");

                    } else {
                        Global.showToast("起批量：" + selectItem.getMinBuyCount() + data.getData().getGoodsInfo().getUnit());
                    }
                }


            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every commit path requires a chosen spec first.
                if (selectItem == null) {
                    Global.showToast("请选择规格！");
                } else {
                    // 提交，进入下一步 ,判断一下EditText数量是否合法 直接提示吧
                    if (!setCommit(v)) {
                        // The spec id and the raw field text are sent as strings.
                        mGoodDetailStandardInfoListen.commit(type, selectItem.getId()+"", etInput.getText().toString());
                        popupWindow.dismiss();
                    }
                }
            }
        });

        tvAddShopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectItem == null) {
                    Global.showToast("请选择规格！");
                } else {
                    if (!setCommit(v)) {
                        // The bottom bar buttons send fixed codes, 1 for add to cart and 2 for buy
                        // now, ignoring the stored type.
                        mGoodDetailStandardInfoListen.commit( 1, selectItem.getId()+"", etInput.getText().toString());
                        popupWindow.dismiss();
                    }
                }
            }
        });
        tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectItem == null) {
                    Global.showToast("请选择规格！");
                } else {
                    if (!setCommit(v)) {
                        mGoodDetailStandardInfoListen.commit(2, selectItem.getId()+"", etInput.getText().toString());
                        popupWindow.dismiss();
                    }
                }
            }
        });

        popupWindow.setContentView(view);
        // Focus lets the quantity field receive keyboard input inside the popup.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        // With a non-null background and outside touch enabled, a tap outside the popup dismisses
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 关闭PopupWindow时恢复背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path, so the dimming set by tab1OnClick is always
                // undone.
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Returns true when the count is outside the chosen spec's range and the commit must not
     * proceed. selectItem must be non-null. With the keyboard open it only toasts and hides the
     * keyboard, leaving the correction to the resize callback. With it closed it writes the limit
     * into the field: minimum 5, stock 20 and "30" give "20" and true, so the user taps again.
     */
    private boolean setCommit(View v) {

        if (this.mIsKeyboardOpened) {
            Integer integer;
            if(TextUtils.isEmpty(etInput.getText().toString())){
                integer=0;
            }else{
                integer = parseCount(etInput.getText().toString());
            }

            if (integer != null) {
                if (integer < selectItem.getMinBuyCount()) {
                    Global.showToast("起批量" + selectItem.getMinBuyCount() + data.getData().getGoodsInfo().getUnit());
                    // When the layout grows back after the keyboard hides, the resize callback
                    // clamps the field into range.
                    hideInput(v);
                    return true;
                } else if (integer > selectItem.getCount()) {
                    Global.showToast("超过库存！");
                    hideInput(v);
                    return true;
                }
            }

        } else {
            Integer integer;
            if(TextUtils.isEmpty(etInput.getText().toString())){
                integer=0;
            }else{
                integer = parseCount(etInput.getText().toString());
            }
            if (integer != null) {
                if (integer < selectItem.getMinBuyCount()) {
                    Global.showToast("起批量" + selectItem.getMinBuyCount() + data.getData().getGoodsInfo().getUnit());
                    etInput.setText(selectItem.getMinBuyCount() + "");
                    return true;
                } else if (integer > selectItem.getCount()) {
                    Global.showToast("超过库存！");
                    etInput.setText(selectItem.getCount() + "");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 监听键盘状态
     *
     * @param menuLayout
     */
    private void listenerKeyBoardState(View menuLayout) {

        // The inflated layout must contain menu_layout as a ResizeRelativeLayout, or this cast
        // fails during construction.
        ResizeRelativeLayout mMenuLayout = (ResizeRelativeLayout) menuLayout.findViewById(R.id.menu_layout);
        mMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(v);
            }
        });
        // 菜单布局大小发生改变事件
        mMenuLayout.setOnResizeRelativeListener(new ResizeRelativeLayout.OnResizeRelativeListener() {
            @Override
            public void OnResizeRelative(int w, int h, int oldw, int oldh) {
                // Each resize recomputes the flag from scratch: a shrinking height is read as the
                // keyboard opening, any growth or equal height as closing.
                mIsKeyboardOpened = false;
                Log.e("菜单高度", "h = " + h + ",oldh = " + oldh);
                /**键盘弹出，则h 不会等于 oldh*/
                if (h < oldh && oldh > 0 && mMenuOpenedHeight == 0) {
                    mMenuOpenedHeight = h;
                }
                Log.e("菜单高度", "h = " + h + ",oldh = " + oldh + ",mMenuOpenedHeight = " + mMenuOpenedHeight);
                if (h < oldh) {
                    Log.e("菜单高度000", "h = " + h + ",oldh = " + oldh + ",mMenuOpenedHeight = " + mMenuOpenedHeight);
                    mIsKeyboardOpened = true;
                } else {
                    mIsKeyboardOpened = false;
                }

                Log.e("是否打开", "软键盘  = " + mIsKeyboardOpened);
                // On close, the field is clamped into range. Without a spec and minimum 10, "3"
                // becomes "10" and "120000" becomes "99999"; with a spec of stock 20, "25" becomes
                // "20". Text too long for an int parses as the maximum and is clamped to the upper
                // limit.
                if (!mIsKeyboardOpened) {
                    Integer integer;
                    if(TextUtils.isEmpty(etInput.getText().toString())){
                        integer=0;
                    }else{
                        integer = parseCount(etInput.getText().toString());
                    }
                    if (integer != null) {
                        if (selectItem == null) {
                            if (integer < data.getData().getGoodsInfo().getMinBuyCount()) {
                                etInput.setText(data.getData().getGoodsInfo().getMinBuyCount() + "");
                            }else{
                                if(integer>99999){
                                    etInput.setText(99999+"");
                                }
                            }
                        } else {
                            if (integer < selectItem.getMinBuyCount()) {
                                etInput.setText(selectItem.getMinBuyCount() + "");
                            } else if (integer > selectItem.getCount()) {
                                etInput.setText(selectItem.getCount() + "");
                            }
                        }
                    }

                    // The activity is updated only after a spec has been picked through
                    // notiftStandard. It receives the field's text after clamping.
                    if(isSelect && selectItem!=null && context instanceof GoodDetailActivity){
                        ((GoodDetailActivity)context).setCategory(selectItem, etInput.getText().toString());
                    }
                }
            }
        });

    }

    /**
     * Written by the resize callback and read by setCommit to choose between hiding the keyboard
     * and correcting the field.
     */
    private boolean mIsKeyboardOpened;
    /**
     * Zero until the first qualifying shrink; used only in log output.
     */
    private int mMenuOpenedHeight;

    /**
     * A number too long for an int counts as above every limit.
     */
    private Integer parseCount(String s) {
        // Any unparsable text, such as a lone "-", also maps to the maximum, while "-5" parses
        // normally as below every minimum. Callers handle empty text as 0 before calling.
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    private void hideInput(View v) {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard is left as is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Toggles the popup: a second call while showing dismisses it. Types 1 and 2 show the single
     * commit button; 3 shows the add-to-cart and buy-now bar. Any other value is still stored but
     * leaves the button visibility as it was. On any exception the window opacity is restored.
     */
    public void tab1OnClick(View v, int type) {
        try {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    this.type = type;
                    switch (type) {
                        case 1:
                            tvCommit.setVisibility(View.VISIBLE);
                            llButtom.setVisibility(View.GONE);
                            break;
                        case 2:
                            tvCommit.setVisibility(View.VISIBLE);
                            llButtom.setVisibility(View.GONE);
                            break;
                        case 3:
                            tvCommit.setVisibility(View.GONE);
                            llButtom.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Anchored at the bottom of v's window and stretched to full width by the
                    // sizes set in initPopup.
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    // 设置popWindow弹出窗体动画效果
                    popupWindow.setAnimationStyle(-1);
                    // 设置背景颜色
                    backgroundAlpha(0.7f);
                }
            }

        } catch (Exception e) {
            backgroundAlpha(1f);
            e.printStackTrace();
        }
    }

    /**
     * Marks the spec with a matching id as selected and every other as unselected, then refreshes
     * the list. If no id matches, every entry ends unselected while selectItem keeps its earlier
     * value and isSelect still becomes true.
     */
    public void notiftStandard(int id) {
        isSelect=true;
        for (int i = 0; i < data.getData().getGoodsStandardInfo().size(); i++) {
            GoodDetailBean.DataBean.GoodsStandardInfoBean infoBean = data.getData().getGoodsStandardInfo().get(i);
            if (infoBean.getId()==id) {
                selectItem = infoBean;
                // Spec prices replace the first-spec prices shown at construction; the price is
                // set even when the VIP row is hidden.
                String text = "¥" + infoBean.getVipPrice();
                tvPrice.setText(text);
                tv_normal_price.setText("¥" + infoBean.getDprice());
                tvCount.setText("库存：" + infoBean.getCount());
                tvSelect.setText("已选择：" + infoBean.getName());
                // Picking a spec resets the count to that spec's minimum; the watcher fires but
                // raises no toast since the value equals the minimum.
                etInput.setText(infoBean.getMinBuyCount() + "");
                infoBean.setSelect(true);
                // The activity is told of the new spec and its starting count immediately, not
                // only after the keyboard closes.
                if(context instanceof GoodDetailActivity)
                ((GoodDetailActivity) context).setCategory(infoBean, etInput.getText().toString());
            } else {
                infoBean.setSelect(false);
            }
        }
        shopGoodDetailStandardInfoItemAdapter.notifyDataSetChanged();
    }


    /**
     * An alpha of exactly 1 makes the host window opaque and clears its dim flag; any other value
     * sets the alpha and enables dimming. The context is cast to Activity on each call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }

    GoodDetailStandardInfoListen mGoodDetailStandardInfoListen;

    public void setGoodDetailStandardInfoListen(GoodDetailStandardInfoListen goodDetailStandardInfoListen) {
        mGoodDetailStandardInfoListen = goodDetailStandardInfoListen;
    }

    public interface GoodDetailStandardInfoListen {
        /**
         * human carries 1 from add to cart, 2 from buy now, or the stored type from the single
         * commit button; num is the unvalidated field text after setCommit accepted it.
         */
        void commit(int human, String id, String num);
    }

}
