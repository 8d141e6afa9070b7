/*
 * Shows one activity order passed whole as the Serializable "data" extra; nothing is fetched.
 * loadData fills every field from that bean and maps the numeric type, order status and activity
 * outcome codes to fixed labels. If the extra is missing, the views keep their layout defaults.
 * The contact-shop link opens the service screen through IntentUtils.
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.ActionDetailBean;

public class MeActionDetailActivity extends BaseActivity {
    @BindView(R.id.order_status)
    TextView order_status;
    @BindView(R.id.goods_image)
    ImageView goods_image;
    @BindView(R.id.goods_style)
    TextView goods_style;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.tv_contact_shop)
    TextView tv_contact_shop;
    @BindView(R.id.goods_type)
    TextView goods_type;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.goods_count)
    TextView goods_count;
    @BindView(R.id.order_total_price)
    TextView order_total_price;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.offerPrice_tv)
    TextView offerPrice_tv;
    @BindView(R.id.ll_offerPrice)
    LinearLayout ll_offerPrice;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.return_time)
    TextView return_time;
    ActionDetailBean.DataBean actionDetailBean;
    @Override
    public void loadData(boolean pullToRefresh) {
        // The cast expects an ActionDetailBean.DataBean. A null extra skips all of the filling
        // below.
        actionDetailBean = (ActionDetailBean.DataBean) getIntent().getSerializableExtra("data");
        if(actionDetailBean!=null){
            // A null or empty refund time hides the return row. Any other value must be a whole
            // number, since Integer.parseInt throws NumberFormatException otherwise. It is then
            // formatted by CreateTimeUtil.time with the same second argument used for the time
            // below.
            if(actionDetailBean.getRefundTime()!=null){
                if(actionDetailBean.getRefundTime().equals("")){
                    ll_return.setVisibility(View.GONE);
                }else {
                    ll_return.setVisibility(View.VISIBLE);
                    return_time.setText(CreateTimeUtil.time(Integer.parseInt(actionDetailBean.getRefundTime()),4));
                }
            }else {
                ll_return.setVisibility(View.GONE);
            }
            // The offer-price row is only ever made visible here. When the price is null, its
            // visibility is left as the layout sets it.
            if(actionDetailBean.getOfferPrice()!=null){
                ll_offerPrice.setVisibility(View.VISIBLE);
                offerPrice_tv.setText("￥"+actionDetailBean.getOfferPrice());
            }
            GlideUtils.loadRoundImageIntoView(this, actionDetailBean.getCover(), goods_image);
            tv_create_time.setText(CreateTimeUtil.time(actionDetailBean.getPayTime(),4));
            goods_type.setText("规格："+actionDetailBean.getSpecifications());
            goods_name.setText(actionDetailBean.getName());
            goods_count.setText("数量："+actionDetailBean.getOfferArea());
            goods_price.setText("￥"+actionDetailBean.getAmount());
            order_total_price.setText("￥"+actionDetailBean.getOrderAmount());
            // Types 1 to 5 use the same labels, in the same order, as tabs 1 to 5 of
            // MeActionActivity. Any other value leaves goods_style untouched.
            switch (actionDetailBean.getActivityType()){
                case 1:
                    goods_style.setText("类型：拼购");
                    break;
                case 2:
                    goods_style.setText("类型：竞购");
                    break;
                case 3:
                    goods_style.setText("类型：拍卖");
                    break;
                case 4:
                    goods_style.setText("类型：秒杀");
                    break;
                case 5:
                    goods_style.setText("类型：低价抢购");
                    break;
            }
            // Statuses 1 to 3 each set a label; other values leave order_status as it was.
            switch (actionDetailBean.getStatus()){
                case 1:
                    order_status.setText("已下单");
                    break;
                case 2:
                    order_status.setText("已支付");
                    break;
                case 3:
                    order_status.setText("已退款");
                    break;
            }
            // The activity outcome (codes 1 to 3) is written to tv_pay_time; other codes leave it
            // unchanged.
            switch (actionDetailBean.getActivityStatus()){
                case 1:
                    tv_pay_time.setText("进行中");
                    break;
                case 2:
                    tv_pay_time.setText("成功");
                    break;
                case 3:
                    tv_pay_time.setText("失败");
                    break;
            }
            // Inside the lambda, this refers to the activity, which is what
            // IntentUtils.startService receives.
            tv_contact_shop.setOnClickListener(view -> IntentUtils.startService(this));
            tv_order_number.setText(actionDetailBean.getOrderNum());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_action_order_detail;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("订单详情");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the base setup runs here; unlike MeActionActivity, no EventBus registration is
        // made.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
