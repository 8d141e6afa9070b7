/*
 * Shows one logistics order's details on a fixed screen, filled once in initView from values the
 * launching Intent carries. Receiver, address, cities, goods name and weight come from the
 * serializable "data" extra, while the order number and price come from their own string extras. A
 * transport status value then picks how many of the progress labels, dots and connector lines are
 * recoloured. No loading, injection or click handling happens, so the screen only reflects what it
 * was handed.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.MyLogisticsOrderDetailBean;

public class MyLogisticsOrderDetailActivity extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.lable1)
    TextView lable1;
    @BindView(R.id.send_city)
    TextView send_city;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.receive_city)
    TextView receive_city;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.point1)
    View point1;
    @BindView(R.id.point2)
    View point2;
    @BindView(R.id.point3)
    View point3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    @BindView(R.id.goods_info_tv)
    TextView goods_info_tv;
    @BindView(R.id.goods_break_tv)
    TextView goods_break_tv;
    @BindView(R.id.weight_name_tv)
    TextView weight_name_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.receive_way)
    TextView receive_way;
    /**
     * Order payload read from the "data" extra in initView; it and its getOrder() must be non-null
     * there, since every field line below dereferences them.
     */
    MyLogisticsOrderDetailBean.DataBean mData;

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_logistics_order_detail;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("订单详情");
        // The extra must have been put as a MyLogisticsOrderDetailBean.DataBean, otherwise this
        // cast throws ClassCastException.
        mData = (MyLogisticsOrderDetailBean.DataBean) getIntent().getSerializableExtra("data");
        name_tv.setText(mData.getOrder().getReceiptName());
        phone_tv.setText(mData.getOrder().getReceiptMobile());
        // The address is the plain concatenation of province, city, area and street with no
        // separators, so parts "A", "B", "C" and "D" show as "ABCD".
        address_tv.setText(mData.getOrder().getReceiptProvince() +
                mData.getOrder().getReceiptCity() +
                mData.getOrder().getReceiptArea() +
                mData.getOrder().getReceiptAddr());
        // Order number and price come from separate extras rather than mData; a missing extra is
        // concatenated as the text "null".
        order_num.setText("订单号：" + getIntent().getStringExtra("order_num"));
        price_tv.setText("运输价格：" + getIntent().getStringExtra("price") + "(不含税)");
        send_city.setText(mData.getOrder().getSendCity());
        receive_city.setText(mData.getOrder().getReceiptCity());
        goods_name_tv.setText(mData.getOrder().getGoodsName());
        // Appending the empty string converts the weight to a String before it reaches setText.
        weight_name_tv.setText(mData.getOrder().getWeight() + "");
        // Each status lights a prefix of the progress track: 2 recolours lable1, point1 and view1;
        // 4 adds point2; 5 also colours label2, point3 and view2. Any other value leaves all of
        // them in their layout colours.
        switch (mData.getOrder().getTransportStatus()) {
            case 2:
                lable1.setTextColor(getResources().getColor(R.color.point_blue));
                point1.setBackgroundResource(R.color.point_blue);
                view1.setBackgroundResource(R.color.point_blue);
                break;
            case 4:
                lable1.setTextColor(getResources().getColor(R.color.point_blue));
                point1.setBackgroundResource(R.color.point_blue);
                point2.setBackgroundResource(R.color.point_blue);
                view1.setBackgroundResource(R.color.point_blue);
                break;
            case 5:
                lable1.setTextColor(getResources().getColor(R.color.point_blue));
                label2.setTextColor(getResources().getColor(R.color.point_blue));
                point1.setBackgroundResource(R.color.point_blue);
                point2.setBackgroundResource(R.color.point_blue);
                point3.setBackgroundResource(R.color.point_blue);
                view1.setBackgroundResource(R.color.point_blue);
                view2.setBackgroundResource(R.color.point_blue);
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
