/*
 * Shows one carrier's details from the bean passed in the "data" extra; this screen needs no
 * injection or presenter. loadData reads the extra and fills the text views and the star rating.
 * It chooses a punctuality label from the rating, then splits the comma-separated evaluation into
 * tags that the flow layout draws through an adapter.
 */
package com.pelsaro.cyc.view.find.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.idlestar.ratingstar.RatingStarView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.ExcellentLogisticalBean;
import com.pelsaro.cyc.widget.flowlayout.FlowLayout;
import com.pelsaro.cyc.widget.flowlayout.TagAdapter;
import com.pelsaro.cyc.widget.flowlayout.TagFlowLayout;

public class LogisticalExcellentDetailActivity extends BaseActivity {

    @BindView(R.id.pic_logo)
    ImageView pic_logo;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.rsv_rating)
    RatingStarView rsv_rating;
    @BindView(R.id.speed_tv)
    TextView speed_tv;
    @BindView(R.id.order_count_tv)
    TextView order_count_tv;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout id_flowlayout;
    @BindView(R.id.detail_tv)
    TextView detail_tv;

    ExcellentLogisticalBean.DataBean mData;
    private TagAdapter<String> mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_excellent_detail;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("示例业务平台");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // If the extra is absent, the cast yields null and the whole block is skipped, so the
        // views keep their layout defaults.
        mData = (ExcellentLogisticalBean.DataBean) getIntent().getSerializableExtra("data");
        if (mData != null) {
            GlideUtils.loadRoundImageIntoView(this, mData.getCover(), pic_logo);
            name_tv.setText("承运商名称：" + mData.getCompany());
            count_tv.setText("车队人数：" + mData.getPeopleNum() + "人/" + mData.getCarNum() + "辆车");
            address_tv.setText("地址：" + mData.getAddress());
            // Appending "" turns the number into text; setText with a bare int would treat it as a
            // resource id.
            order_count_tv.setText(mData.getGetOrderCount() + "");
            detail_tv.setText("     " + mData.getDescription());

            rsv_rating.setRating(mData.getPoint());

            // A point of 3 or more picks the first label: 3 gives it, and 2 falls to the second.
            if (mData.getPoint() >= 3) {
                speed_tv.setText("非常准时");
            } else {
                speed_tv.setText("一般准时");
            }
            // Only a null evaluation shows the empty state; an empty string skips both the tags
            // and the empty state.
            if (mData.getEvaluation() != null) {
                if (!mData.getEvaluation().equals("")) {
                    // split drops trailing empty pieces, so "a,b," gives two tags and "," gives
                    // none.
                    String[] str = mData.getEvaluation().split(",");
                    LayoutInflater mInflater = LayoutInflater.from(this);
                    // This guard matters for input made only of commas, where split returns an
                    // empty array.
                    if (str.length > 0) {
                        id_flowlayout.setAdapter(mAdapter = new TagAdapter<String>(str) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                // Passing the parent with attachToRoot false applies the parent's
                                // layout params but lets the flow layout add the view itself.
                                TextView tv = (TextView) mInflater.inflate(R.layout.item_review_tag,
                                        id_flowlayout, false);
                                tv.setText(s);
                                return tv;
                            }
                        });
                    }
                }
            } else {
                showDataEmptry();
            }
        }
    }


}
