/*
 * Binds one order in the order list: it fills the order number, time, goods count and paid amount,
 * shows the action buttons that fit the order, pay, shipping and refund statuses, and feeds the
 * order's goods into a nested list. onRefreshView has to run before any click, since it saves the
 * bean in dataBean and copies its goods into mDatas, which the nested adapter displays. Most
 * button clicks are posted on the default EventBus as events carrying the row position, while
 * refund, comment and detail clicks start screens through IntentUtils. Nested goods rows open the
 * detail of the enclosing order, read from the outer dataBean.
 */
package com.pelsaro.cyc.view.me.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.bean.OrderGoodListBean;
import com.pelsaro.cyc.view.me.bean.OrderRefundDataBean;
import com.pelsaro.cyc.view.me.event.CancelOrderEvent;
import com.pelsaro.cyc.view.me.event.ConfirmReceiverEvent;
import com.pelsaro.cyc.view.me.event.ContactShopEvent;
import com.pelsaro.cyc.view.me.event.OrderPayEvent;
import com.pelsaro.cyc.view.me.event.SeeLogiticsEvent;
import com.pelsaro.cyc.view.me.fragment.OrderListFragment;
import com.pelsaro.cyc.widget.OnScrollRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListHolder extends BaseHolderRV<OrderDataListBean.DataBean> {
  @BindView(R.id.tv_order_number) TextView mTvOrderNumber;
  @BindView(R.id.tv_order_time) TextView mTvTime;
  @BindView(R.id.recycler_view) OnScrollRecyclerView mRecyclerView;
  @BindView(R.id.tv_amount_all) TextView mTvAmountAll;
  @BindView(R.id.tv_shop_count) TextView mTvShopCount;
  @BindView(R.id.tv_see_logistics) TextView mTvSeeLogistics;
  @BindView(R.id.tv_order_cancel) TextView mTvOrderCancel;
  @BindView(R.id.tv_comment) TextView mTvComment;
  @BindView(R.id.tv_confirm_receipt) TextView mTvConfirmReceipt;
  @BindView(R.id.tv_pay) TextView mTvPay;
  @BindView(R.id.tv_contact_shop) TextView mTvContactShop;
  @BindView(R.id.tv_refund) TextView tvRefund;
  @BindView(R.id.tv_refund_status) TextView tvRefundStatus;

  /**
   * Created on the first bind and reused afterwards; later binds refill mDatas and notify this
   * adapter instead of building a new one.
   */
  private OrderChildItemAdapter mOrderChildItemAdapter;
  private String orderId = "";
  /**
   * Goods of the currently bound order, cleared and refilled on every bind; it is the list the
   * nested adapter was constructed with.
   */
  List<OrderGoodListBean> mDatas = new ArrayList<>();
  /**
   * Last bound order; the pay click and nested goods-row clicks read it, so it must be the order
   * the row currently shows.
   */
  private OrderDataListBean.DataBean dataBean;

  public OrderListHolder(
      Context context,
      ViewGroup parent,
      BaseAdapterRV<OrderDataListBean.DataBean> adapter,
      int itemType,
      int resLayout,
      OrderListFragment orderListFragment) {
    super(context, parent, adapter, itemType, resLayout);
    // Keeps the fragment that created the holder; the final field itself is declared further down.
    this.orderListFragment = orderListFragment;
  }

  @Override
  public void onFindViews(View view) {
    // Fills the @BindView fields through OrderListHolder_ViewBinding; onRefreshView relies on them
    // being set.
    ButterKnife.bind(this, view);
  }

  private final OrderListFragment orderListFragment;

  @Override
  protected void onRefreshView(OrderDataListBean.DataBean bean, int position) {
    // Holders are recycled, so the comment button is reset to hidden before the status branches
    // decide whether to show it.
    mTvComment.setVisibility(View.GONE);
    dataBean = bean;
    // Order status 1 branches further on pay status; statuses 2 to 4 all hide pay, cancel,
    // logistics and receipt and show an orange contact-shop button, and only status 2 can show the
    // comment button.
    switch (bean.getOrderStatus()) {
      case 1:
        // Pay status 1 shows pay and cancel with a grey contact-shop button, and hides logistics,
        // receipt and comment.
        if (bean.getPayStatus() == 1) {
          mTvPay.setVisibility(View.VISIBLE);
          // No prepayment id gives the label "confirm payment"; with one, prepay status 1 gives
          // "pay balance" and 2 gives "payment complete".
          if (TextUtils.isEmpty(bean.getPrepaymentId())) {
            mTvPay.setText("确认付款");
          } else {
            if (bean.getPrepayStatus() == 1) {
              mTvPay.setText("支付尾款");
            } else if (bean.getPrepayStatus() == 2) {
              mTvPay.setText("支付完成");
            }
          }
          mTvOrderCancel.setVisibility(View.VISIBLE);
          mTvContactShop.setVisibility(View.VISIBLE);

          mTvContactShop.setBackgroundResource(R.drawable.shape_round_b9);
          mTvContactShop.setTextColor(context.getResources().getColor(R.color.black_9));

          mTvSeeLogistics.setVisibility(View.GONE);
          mTvConfirmReceipt.setVisibility(View.GONE);
          mTvComment.setVisibility(View.GONE);
        } else if (bean.getPayStatus() == 2) {
          mTvPay.setVisibility(View.GONE);
          mTvOrderCancel.setVisibility(View.GONE);
          mTvComment.setVisibility(View.GONE);
          tvRefund.setVisibility(View.VISIBLE);
          tvRefund.setText("申请退款");

          // Shipping status 1 keeps the orange contact-shop style with no logistics or receipt
          // buttons; 2 and 3 are handled identically, turning contact-shop grey and showing both.
          switch (bean.getShippingStatus()) {
            case 1:
              mTvContactShop.setVisibility(View.VISIBLE);
              mTvContactShop.setBackgroundResource(R.drawable.shape_round_orange);
              mTvContactShop.setTextColor(context.getResources().getColor(R.color.btn_orange));
              mTvSeeLogistics.setVisibility(View.GONE);
              mTvConfirmReceipt.setVisibility(View.GONE);
              break;
            case 2:
              mTvContactShop.setVisibility(View.VISIBLE);

              mTvContactShop.setBackgroundResource(R.drawable.shape_round_b9);
              mTvContactShop.setTextColor(context.getResources().getColor(R.color.black_9));

              mTvSeeLogistics.setVisibility(View.VISIBLE);
              mTvConfirmReceipt.setVisibility(View.VISIBLE);
              break;
            case 3:
              mTvContactShop.setVisibility(View.VISIBLE);

              mTvContactShop.setBackgroundResource(R.drawable.shape_round_b9);
              mTvContactShop.setTextColor(context.getResources().getColor(R.color.black_9));

              mTvSeeLogistics.setVisibility(View.VISIBLE);
              mTvConfirmReceipt.setVisibility(View.VISIBLE);
              break;
          }
        }
        break;
      case 2:
        mTvPay.setVisibility(View.GONE);

        mTvOrderCancel.setVisibility(View.GONE);
        mTvContactShop.setVisibility(View.VISIBLE);

        mTvContactShop.setBackgroundResource(R.drawable.shape_round_orange);
        mTvContactShop.setTextColor(context.getResources().getColor(R.color.btn_orange));

        mTvSeeLogistics.setVisibility(View.GONE);
        mTvConfirmReceipt.setVisibility(View.GONE);
        // Evaluation status 1 is the only case in which a comment button is offered.
        if (bean.getEvaluationStatus() == 1) {
          mTvComment.setVisibility(View.VISIBLE);
        } else {
          mTvComment.setVisibility(View.GONE);
        }
        break;
      case 3:
        mTvPay.setVisibility(View.GONE);

        mTvOrderCancel.setVisibility(View.GONE);
        mTvContactShop.setVisibility(View.VISIBLE);

        mTvContactShop.setBackgroundResource(R.drawable.shape_round_orange);
        mTvContactShop.setTextColor(context.getResources().getColor(R.color.btn_orange));

        mTvSeeLogistics.setVisibility(View.GONE);
        mTvConfirmReceipt.setVisibility(View.GONE);
        mTvComment.setVisibility(View.GONE);
        break;
      case 4:
        mTvPay.setVisibility(View.GONE);

        mTvOrderCancel.setVisibility(View.GONE);
        mTvContactShop.setVisibility(View.VISIBLE);

        mTvContactShop.setBackgroundResource(R.drawable.shape_round_orange);
        mTvContactShop.setTextColor(context.getResources().getColor(R.color.btn_orange));

        mTvSeeLogistics.setVisibility(View.GONE);
        mTvConfirmReceipt.setVisibility(View.GONE);
        mTvComment.setVisibility(View.GONE);
        break;
    }

    // Runs after the order-status switch and overrides its tvRefund choice: for order status 1,
    // pay status 2 and refund status 2 the row shows "refund in progress" and hides the
    // apply-refund button made visible above.
    switch (bean.getRefundStatus()) {
      // 未申请退款
      case 1:
        if (bean.getPayStatus() == 1) {
          tvRefund.setVisibility(View.GONE);
        } else {
          tvRefund.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the status label's space in the layout.
        tvRefundStatus.setVisibility(View.INVISIBLE);
        break;
      default:
        tvRefundStatus.setVisibility(View.VISIBLE);
        if (bean.getRefundStatus() == 2) {
          tvRefundStatus.setText("退款中");
          tvRefund.setVisibility(View.GONE);
          // 退款成功
        } else if (bean.getRefundStatus() == 3) {
          tvRefundStatus.setText("退款成功");
          tvRefund.setVisibility(View.GONE);
          // 退款失败
        } else if (bean.getRefundStatus() == 4) {
          tvRefundStatus.setText("退款失败");
          // A failed refund shows the apply button again so a refund can be requested anew.
          tvRefund.setVisibility(View.VISIBLE);
        }
        break;
    }

    String time = CreateTimeUtil.time(bean.getCreateTime(), 7);
    mTvTime.setText(time);
    mTvOrderNumber.setText("单号：" + bean.getOrderNum());
    // The count is the number of goods entries, not the sum of their buy counts: two entries
    // bought 3 and 1 times show 2.
    mTvShopCount.setText("共" + bean.getGoodsList().size() + "件商品，实付：");
    // The amount goes through its string form into BigDecimal and is cut to two decimals with
    // rounding mode 1 (ROUND_DOWN), so 99.999 shows ¥99.99 and 5 shows ¥5.00.
    mTvAmountAll.setText("¥" + new BigDecimal("" + bean.getOrderAmount()).setScale(2, 1));
    // Refilling in place keeps the same list object the nested adapter was built with.
    mDatas.clear();
    mDatas.addAll(bean.getGoodsList());
    orderId = bean.getId();

    // The layout manager and adapter are attached only once per holder; rebinding a recycled
    // holder just notifies the existing adapter.
    if (mOrderChildItemAdapter == null) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
      mOrderChildItemAdapter = new OrderChildItemAdapter(context, mDatas);
      mRecyclerView.setLayoutManager(layoutManager);
      mRecyclerView.setAdapter(mOrderChildItemAdapter);
    } else {
      mOrderChildItemAdapter.notifyDataSetChanged();
    }
    // All buttons share one listener that dispatches on view id, so the ids tested in onClick must
    // match the layout ids.
    mTvSeeLogistics.setOnClickListener(mOnClickListener);
    mTvOrderCancel.setOnClickListener(mOnClickListener);
    mTvComment.setOnClickListener(mOnClickListener);
    mTvConfirmReceipt.setOnClickListener(mOnClickListener);
    mTvPay.setOnClickListener(mOnClickListener);
    mTvContactShop.setOnClickListener(mOnClickListener);
    mTvComment.setOnClickListener(mOnClickListener);
    tvRefund.setOnClickListener(mOnClickListener);
  }

  /**
   * Contact-shop, logistics, cancel and confirm-receipt clicks only post events, leaving the work
   * to subscribers on the default EventBus; refund opens the refund screen with order amount,
   * number and goods.
   */
  View.OnClickListener mOnClickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          switch (view.getId()) {
            case R.id.tv_contact_shop:
              // 联系商家
              EventBus.getDefault().post(new ContactShopEvent());
              break;
            // 申请退款
            case R.id.tv_refund:
              IntentUtils.startOrderRefund((Activity) context, new OrderRefundDataBean(bean.getOrderAmount(), bean
                  .getOrderNum(), bean.getGoodsList()));
              break;
            // 支付
            case R.id.tv_pay:
              // A prepay status of 2 matches the "payment complete" label, so that click posts
              // nothing; otherwise an OrderPayEvent carries the position and the saved dataBean.
              if (bean.getPrepayStatus() != 2) {
                EventBus.getDefault()
                    .post(
                        new OrderPayEvent(position, dataBean));
              }
              break;
            // 评论
            case R.id.tv_comment:
              IntentUtils.startOrderComment(context, bean);
              break;
            // 查看物流
            case R.id.tv_see_logistics:
              EventBus.getDefault().post(new SeeLogiticsEvent(position));
              break;
            // 取消订单
            case R.id.tv_order_cancel:
              EventBus.getDefault().post(new CancelOrderEvent(position));
              break;
            case R.id.tv_confirm_receipt:
              // 确认收货
              EventBus.getDefault().post(new ConfirmReceiverEvent(position));
              break;
          }
        }
      };

  @Override
  protected void onItemClick(View itemView, int position, OrderDataListBean.DataBean bean) {
    super.onItemClick(itemView, position, bean);
    // A row tap runs the base handling, then opens the order detail by the bound order's id.
    IntentUtils.startOrderDetail(context, bean.getId());
  }

  /**
   * Adapter for the nested goods list; it is an inner class, so its holders can reach the outer
   * holder's dataBean.
   */
  public class OrderChildItemAdapter extends BaseAdapterRV<OrderGoodListBean> {
    public OrderChildItemAdapter(Context context, List<OrderGoodListBean> listData) {
      super(context, listData);
    }

    @Override
    public BaseHolderRV<OrderGoodListBean> createViewHolder(
        Context context, ViewGroup parent, int viewType) {
      // Every goods row uses the item_order_list_goods layout, whatever the view type.
      return new OrderChildItemHolder(context, parent, this, viewType, R.layout.item_order_list_goods);
    }
  }

  /**
   * One goods row inside an order; its views are filled by
   * OrderListHolder$OrderChildItemHolder_ViewBinding when onFindViews binds.
   */
  public class OrderChildItemHolder extends BaseHolderRV<OrderGoodListBean> {

    @BindView(R.id.goods_image) ImageView goodsImage;
    @BindView(R.id.goods_name) TextView goodsName;
    @BindView(R.id.goods_type) TextView goodsType;
    @BindView(R.id.goods_price) TextView goodsPrice;
    @BindView(R.id.goods_count) TextView goodsCount;

    public OrderChildItemHolder(Context context, ViewGroup parent, BaseAdapterRV<OrderGoodListBean> adapter, int itemType, int layoutId) {
      super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
      ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(OrderGoodListBean bean, int position) {
      // Shows cover, name, spec after the "规格：" prefix, price after ¥ and quantity as "x" plus buy
      // count, e.g. "x2".
      GlideUtils.loadImageIntoViewSmall(context, bean.getCover(), goodsImage);
      goodsName.setText(bean.getGoodsName());
      goodsType.setText("规格：" + bean.getSpecificasName());
      goodsPrice.setText("¥" + bean.getDprice());
      goodsCount.setText("x" + bean.getBuyCount());
    }

    @Override
    protected void onItemClick(View itemView, int position, OrderGoodListBean bean) {
      super.onItemClick(itemView, position, bean);
      // Opens the enclosing order rather than the goods item, using the outer holder's dataBean,
      // so a goods tap and an order tap lead to the same detail.
      IntentUtils.startOrderDetail(context, dataBean.getId());
    }
  }
}
