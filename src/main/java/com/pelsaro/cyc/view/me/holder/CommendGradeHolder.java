/*
 * Shows two five-star ratings for an order, one for shipping and one for packaging, and writes
 * each chosen score back through the holder's bean. onRefreshView first replays a tap on the star
 * that matches each score in itemBean, so the labels and stars show those scores. It then attaches
 * one shared listener to all ten stars. The listener switches on the view id: star n sets the
 * row's label, stores score n, selects stars 1 to n and clears the rest. Star 5 of each row is
 * delegated to shipFiveStart or packageFiveStart.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.OrderCommendGradeBean;

public class CommendGradeHolder extends BaseHolderRV<OrderCommendGradeBean> {
    @BindView(R.id.tv_ship_grade)
    TextView tvShipGrade;
    @BindView(R.id.iv_ship_01)
    ImageView ivShip01;
    @BindView(R.id.iv_ship_02)
    ImageView ivShip02;
    @BindView(R.id.iv_ship_03)
    ImageView ivShip03;
    @BindView(R.id.iv_ship_04)
    ImageView ivShip04;
    @BindView(R.id.iv_ship_05)
    ImageView ivShip05;
    @BindView(R.id.tv_ship_result)
    TextView tvShipResult;
    @BindView(R.id.tv_package_grade)
    TextView tvPackageGrade;
    @BindView(R.id.iv_package_01)
    ImageView ivPackage01;
    @BindView(R.id.iv_package_02)
    ImageView ivPackage02;
    @BindView(R.id.iv_package_03)
    ImageView ivPackage03;
    @BindView(R.id.iv_package_04)
    ImageView ivPackage04;
    @BindView(R.id.iv_package_05)
    ImageView ivPackage05;
    @BindView(R.id.tv_package_result)
    TextView tvPackageResult;


    public CommendGradeHolder(Context context, ViewGroup parent, BaseAdapterRV<OrderCommendGradeBean> orderCommendGradeBeanBaseAdapterRV, int i, int layout) {
        super(context, parent, orderCommendGradeBeanBaseAdapterRV, i, layout);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Taps on the row itself do nothing; only the single stars react, through mOnClickListener.
     */
    @Override
    protected void onItemClick(View itemView, int position, OrderCommendGradeBean bean) {

    }

    /**
     * 评分 1,非常差,2,差,3,一般,4,满意,5,非常满意；默认五星
     */
    @Override
    protected void onRefreshView(OrderCommendGradeBean itemBean, int position) {
        // Both rows of stars show the scores the bean holds, as a tap on those stars would.
        mOnClickListener.onClick(new ImageView[]{ivShip01, ivShip02, ivShip03, ivShip04, ivShip05}[itemBean.getShippingPoint() - 1]);
        // Score n picks index n - 1, so each score must be 1 to 5; 0 or 6 would throw
        // ArrayIndexOutOfBoundsException. Example: a packaging score of 3 replays a tap on
        // ivPackage03, which shows "一般" with the first three stars selected.
        mOnClickListener.onClick(new ImageView[]{ivPackage01, ivPackage02, ivPackage03, ivPackage04, ivPackage05}[itemBean.getPackagePoint() - 1]);

        // Listeners are attached on every refresh, after the replay above. On a reused holder,
        // setting them again just replaces the previous listener on each star.
        ivShip01.setOnClickListener(mOnClickListener);
        ivShip02.setOnClickListener(mOnClickListener);
        ivShip03.setOnClickListener(mOnClickListener);
        ivShip04.setOnClickListener(mOnClickListener);
        ivShip05.setOnClickListener(mOnClickListener);

        ivPackage01.setOnClickListener(mOnClickListener);
        ivPackage02.setOnClickListener(mOnClickListener);
        ivPackage03.setOnClickListener(mOnClickListener);
        ivPackage04.setOnClickListener(mOnClickListener);
        ivPackage05.setOnClickListener(mOnClickListener);
    }

    /**
     * Both rows' ids sit in one switch, so a tap changes only its own row's label, score and
     * stars. A view with any other id matches no case and changes nothing.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //物流满意度
                case R.id.iv_ship_01:
                    tvShipResult.setText("非常差");
                    // The score is stored as the tap happens, so the bean matches the stars after
                    // each tap.
                    bean.setShippingPoint(1);
                    ivShip01.setSelected(true);
                    ivShip02.setSelected(false);
                    ivShip03.setSelected(false);
                    ivShip04.setSelected(false);
                    ivShip05.setSelected(false);
                    break;
                // Example: a tap on the second shipping star stores 2 and selects stars 1 and 2,
                // clearing 3 to 5 whatever was selected before.
                case R.id.iv_ship_02:
                    tvShipResult.setText("差");
                    bean.setShippingPoint(2);
                    ivShip01.setSelected(true);
                    ivShip02.setSelected(true);
                    ivShip03.setSelected(false);
                    ivShip04.setSelected(false);
                    ivShip05.setSelected(false);
                    break;
                case R.id.iv_ship_03:
                    tvShipResult.setText("一般");
                    bean.setShippingPoint(3);
                    ivShip01.setSelected(true);
                    ivShip02.setSelected(true);
                    ivShip03.setSelected(true);
                    ivShip04.setSelected(false);
                    ivShip05.setSelected(false);
                    break;
                case R.id.iv_ship_04:
                    tvShipResult.setText("满意");
                    bean.setShippingPoint(4);
                    ivShip01.setSelected(true);
                    ivShip02.setSelected(true);
                    ivShip03.setSelected(true);
                    ivShip04.setSelected(true);
                    ivShip05.setSelected(false);
                    break;
                // Star 5 selects all five stars and is handled by shipFiveStart.
                case R.id.iv_ship_05:
                    shipFiveStart();
                    break;
                //包装质量满意度
                case R.id.iv_package_01:
                    tvPackageResult.setText("非常差");
                    bean.setPackagePoint(1);
                    ivPackage01.setSelected(true);
                    ivPackage02.setSelected(false);
                    ivPackage03.setSelected(false);
                    ivPackage04.setSelected(false);
                    ivPackage05.setSelected(false);
                    break;
                case R.id.iv_package_02:
                    tvPackageResult.setText("差");
                    bean.setPackagePoint(2);
                    ivPackage01.setSelected(true);
                    ivPackage02.setSelected(true);
                    ivPackage03.setSelected(false);
                    ivPackage04.setSelected(false);
                    ivPackage05.setSelected(false);
                    break;
                case R.id.iv_package_03:
                    tvPackageResult.setText("一般");
                    bean.setPackagePoint(3);
                    ivPackage01.setSelected(true);
                    ivPackage02.setSelected(true);
                    ivPackage03.setSelected(true);
                    ivPackage04.setSelected(false);
                    ivPackage05.setSelected(false);
                    break;
                case R.id.iv_package_04:
                    tvPackageResult.setText("满意");
                    bean.setPackagePoint(4);
                    ivPackage01.setSelected(true);
                    ivPackage02.setSelected(true);
                    ivPackage03.setSelected(true);
                    ivPackage04.setSelected(true);
                    ivPackage05.setSelected(false);
                    break;
                case R.id.iv_package_05:
                    packageFiveStart();
                    break;
            }
        }
    };

    /**
     * Star 5: the label, the score of 5 and all five stars in step.
     */
    private void packageFiveStart() {
        tvPackageResult.setText("非常满意");
        bean.setPackagePoint(5);
        ivPackage01.setSelected(true);
        ivPackage02.setSelected(true);
        ivPackage03.setSelected(true);
        ivPackage04.setSelected(true);
        ivPackage05.setSelected(true);
    }

    /**
     * Shipping counterpart of packageFiveStart: sets the label, stores a score of 5 and selects
     * all five stars together.
     */
    private void shipFiveStart() {
        tvShipResult.setText("非常满意");
        bean.setShippingPoint(5);
        ivShip01.setSelected(true);
        ivShip02.setSelected(true);
        ivShip03.setSelected(true);
        ivShip04.setSelected(true);
        ivShip05.setSelected(true);
    }
}
