/*
 * Shows the user's shopping cart and keeps its total price, selection label and buy button in step
 * with the items. Items load through the injected presenter into mDatas, the list the adapter was
 * built with, and the presenter calls back the load*Success methods. EventBus events from
 * elsewhere report quantity changes, deletions and confirmed orders, so registration in onCreate
 * must be matched by unregistering in onDestroy. The isChange flag switches between edit mode,
 * where quantities are changed and saved, and buy mode, where the selected items are sent to
 * checkout.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.shop.shopCart.presenter.impl.ShopCartPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.shop.adapter.CartGoodsAdapter;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.ShopCartGoodsListBean;
import com.pelsaro.cyc.view.shop.event.CartChangeGoodsEvent;
import com.pelsaro.cyc.view.shop.event.CartDeleteGoodsEvent;
import com.pelsaro.cyc.view.shop.event.ShopCartConfirmEvent;
import com.pelsaro.cyc.view.shop.view.ShopCartView;
import com.pelsaro.cyc.widget.SoftKeyBoardListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends BaseActivity implements ShopCartView {

    /**
     * True while in edit mode, when the toggle reads "完成". The click, selection and buy paths each
     * read it before it flips.
     */
    public boolean isChange = false;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @Inject
    ShopCartPresenterImpl mShopCartPresenter;
    private CartGoodsAdapter mCartGoodsAdapter;
    /**
     * This one list is handed to the adapter, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<ShopCartGoodsListBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Row of the last quantity change, taken from CartChangeGoodsEvent. It starts at 0.
     */
    private int selectPos = 0;
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardShow(int height) {

        }

        @Override
        public void keyBoardHide(int height) {
            // A reload or delete can shrink the list after selectPos was stored, so this guard
            // keeps a missing row from being redrawn.
            if (selectPos < mDatas.size()) {
                // Redraws the edited row once the keyboard closes, so it shows the quantity that
                // was typed.
                mCartGoodsAdapter.notifyItemChanged(selectPos);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here lets the @Subscribe methods below receive cart events; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        onLoadList(pullToRefresh);
    }

    /**
     * Every cart request sends the token saved in SPUtils under "token".
     */
    private void onLoadList(boolean pullToRefresh) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        mShopCartPresenter.onLoadShopCart(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Copies the injected presenter into the inherited mPresenter field, so it must run after
        // inject() fills mShopCartPresenter.
        mPresenter = mShopCartPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("购物车");
        initRecyclerView();
        tvChange.setOnClickListener(this);
        tvBuyNow.setOnClickListener(this);
        llAllSelect.setOnClickListener(this);
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
    }

    private void initRecyclerView() {
        mCartGoodsAdapter = new CartGoodsAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCartGoodsAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_change:
                // Leaving edit mode with items saves every row's quantity to the server before the
                // flags are reset below.
                if (isChange && mDatas.size() > 0) {
                    showProgress(false);
                    onChangeData(false);
                }
                for (int i = 0; i < mDatas.size(); i++) {
                    ShopCartGoodsListBean.DataBean dataBean = mDatas.get(i);
                    // Each row gets the new mode, which is the opposite of the current isChange,
                    // and every row is selected again.
                    dataBean.setChange(!isChange);
                    dataBean.setSelect(true);
                }
                mCartGoodsAdapter.notifyDataSetChanged();
                // isChange still holds the old mode here. Leaving edit mode restores the red buy
                // button, and entering it greys the button.
                if (isChange) {
                    tvChange.setText("编辑");
                    tvBuyNow.setBackgroundColor(getResources().getColor(R.color.red_buy));
                } else {
                    tvChange.setText("完成");
                    tvBuyNow.setBackgroundColor(getResources().getColor(R.color.lightGrey));
                }
                // The flip comes last because every branch above reads the old value.
                isChange = !isChange;
                break;
            case R.id.tv_buy_now:
                // Checkout is blocked in edit mode with a toast. Outside it, a request is sent
                // only if at least one row is selected.
                if (isChange) {
                    Global.showToast("编辑状态无法下单！");
                    return;
                }
                boolean havaData = false;
                for (ShopCartGoodsListBean.DataBean mData: mDatas) {
                    if (mData.isSelect()) {
                        havaData = true;
                        break;
                    }
                }
                if (havaData) {
                    onSetAccount();
                }
                break;
            case R.id.ll_all_select:
                // This only selects. There is no path here that clears a selection. The price and
                // buy button are refreshed through setSelect.
                for (ShopCartGoodsListBean.DataBean mData: mDatas) {
                    mData.setSelect(true);
                }
                mCartGoodsAdapter.notifyDataSetChanged();
                tvAllSelect.setText("已选(" + mDatas.size() +")");
                setSelect();
                break;
        }
    }

    @Override
    public void loadShopCartSuccess(boolean pullToRefresh, ShopCartGoodsListBean bean) {
        hideProgress();
        // A reload replaces the whole list. Every returned item starts selected, so the cart opens
        // fully checked.
        mDatas.clear();
        if (bean.getData() != null && bean.getData().size() > 0) {
            for (ShopCartGoodsListBean.DataBean bean1: bean.getData()) {
                bean1.setSelect(true);
            }
            mDatas.addAll(bean.getData());
        } else {
            // An empty or null result greys the buy button, and the price shows ¥0.00.
            tvBuyNow.setBackgroundColor(getResources().getColor(R.color.lightGrey));
        }
        setPrice();
        tvAllSelect.setText("已选(" + mDatas.size() +")");
        mCartGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Adds unit price times count over the selected rows only. For example, 12.5 × 2 plus 3.3 × 1
     * gives 28.3, shown as ¥28.30 because setScale pads to two decimals.
     */
    private void setPrice() {
        BigDecimal price = BigDecimal.ZERO;
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCartGoodsListBean.DataBean dataBean = mDatas.get(i);
            if (dataBean.isSelect()) {
                price = price.add(BigDecimal.valueOf(dataBean.getDprice()).multiply(BigDecimal.valueOf(dataBean.getBuyCount())));
            }
        }
        // The exact decimal sum drops digits past two decimals. For
        // example, 19.999 shows as ¥19.99.
        BigDecimal bg = price.setScale(2, BigDecimal.ROUND_DOWN);
        tvPrice.setText("¥" + bg);
    }

    /**
     * Recomputes the label and button from the selection flags. An empty list counts as both all
     * selected and none selected, so it shows "已选(0)" with a grey button.
     */
    public void setSelect() {
        boolean all = true;
        boolean no = true;
        for (ShopCartGoodsListBean.DataBean mData: mDatas) {
            if (mData.isSelect()) {
                no = false;
            }
            if (!mData.isSelect()) {
                all = false;
            }
        }
        if (all) {
            tvAllSelect.setText("已选(" + mDatas.size() +")");
        } else {
            tvAllSelect.setText("全选");
        }
        // In edit mode the button stays grey and the price is not recomputed, since that mode does
        // not buy.
        if (isChange) {
            tvBuyNow.setBackgroundColor(getResources().getColor(R.color.lightGrey));
        } else {
            if (no) {
                tvBuyNow.setBackgroundColor(getResources().getColor(R.color.lightGrey));
            } else {
                tvBuyNow.setBackgroundColor(getResources().getColor(R.color.red_buy));
            }
            setPrice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChangeGoodsEvent(CartChangeGoodsEvent mCartChangeGoodsEvent) {
        // Keeps the changed row for keyBoardHide and recomputes the total with the new count.
        selectPos = mCartChangeGoodsEvent.getPosition();
        setPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGoodsEvent(CartDeleteGoodsEvent mCartDeleteGoodsEvent) {
        showProgress(false);
        // The cart id comes from the event and is sent with the token to the presenter's delete
        // request.
        onDeleteGoods(false, mCartDeleteGoodsEvent.getId());
    }

    private void onDeleteGoods(boolean pullToRefresh, String cartId) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("cartId", cartId);
        mShopCartPresenter.onLoadShopDelete(pullToRefresh, parames);
    }

    /**
     * Builds two ';'-joined lists in the same row order, so the nth id pairs with the nth count.
     * For example, ids 5 and 9 with counts 2 and 1 give "5;9" and "2;1". All rows are included,
     * selected or not.
     */
    private void onChangeData(boolean pullToRefresh) {
        String cartIds = "";
        String cartnums = "";
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCartGoodsListBean.DataBean dataBean = mDatas.get(i);
            if (TextUtils.isEmpty(cartIds)) {
                cartIds = dataBean.getId() + "";
            } else {
                cartIds += ";" + dataBean.getId();
            }
            if (TextUtils.isEmpty(cartnums)) {
                cartnums = dataBean.getBuyCount() + "";
            } else {
                cartnums += ";" + dataBean.getBuyCount();
            }
        }
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("cartIds", cartIds);
        parames.put("cartnums", cartnums);
        mShopCartPresenter.onLoadShopChangeNum(pullToRefresh, parames);
    }

    @Override
    public void loadShopChangeSuccess(boolean pullToRefresh, String bean) {
        // Shows the server's message, then reloads the cart so it shows the saved quantities.
        hideProgress();
        Global.showToast(bean);
        showProgress(pullToRefresh);
        onLoadList(pullToRefresh);
    }

    /**
     * Joins the spec ids of selected rows with ','. For example, selected specs 3 and 7 give
     * "3,7".
     */
    private void onSetAccount() {
        String specificasIds = "";
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCartGoodsListBean.DataBean dataBean = mDatas.get(i);
            if (dataBean.isSelect()) {
                if (TextUtils.isEmpty(specificasIds)) {
                    specificasIds = "" + dataBean.getSpecificasId();
                } else {
                    specificasIds += "," + dataBean.getSpecificasId();
                }
            }
        }
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("specificasIds", specificasIds);
        mShopCartPresenter.onLoadCartAccounts(false, parames);
        showProgress(false);
    }

    @Override
    public void loadCartAccountsSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        Global.showToast(bean.getMessage());
        // The data returned by the server is passed on to open the order confirmation screen.
        IntentUtils.startConfirmOrder(this, bean.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmOrderEvent(ShopCartConfirmEvent mShopCartConfirmEvent) {
        // Once an order is confirmed the list is emptied at once, and a reload runs without a
        // progress indicator.
        mDatas.clear();
        mCartGoodsAdapter.notifyDataSetChanged();
        onLoadList(false);
    }
}
