/*
 * Binds project entries to rows of the item_project_info layout, filling in the name, type, price
 * and a formatted creation time. Tapping a row opens that project's detail screen. The type and
 * price views are switched per row, so an empty value leaves no blank label behind.
 */
package com.pelsaro.cyc.view.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.base.adapter.BaseViewHolder;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.home.bean.ProjectInfoListBean;

import java.util.List;

public class ProjectInfoListAdapter extends BaseQuickAdapter<ProjectInfoListBean.DataBean, BaseViewHolder> {
    public ProjectInfoListAdapter(@Nullable List<ProjectInfoListBean.DataBean> data) {
        super(R.layout.item_project_info, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoListBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getProjectName());

        // TextUtils.isEmpty treats null and an empty string alike, so setGone gets false for
        // either, and the text is only set when there is a value to show.
        if(TextUtils.isEmpty(item.getProjectType())){
            helper.setGone(R.id.tv_type,false);
        }else{
            helper.setGone(R.id.tv_type,true);
            helper.setText(R.id.tv_type,item.getProjectType());
        }

        if(TextUtils.isEmpty(item.getProjectPrice())){
            helper.setGone(R.id.tv_price,false);
        }else{
            helper.setGone(R.id.tv_price,true);
            helper.setText(R.id.tv_price,item.getProjectPrice());
        }

        // The 11 is passed unchanged to CreateTimeUtil.time as its second argument.
        helper.setText(R.id.tv_time, CreateTimeUtil.time(item.getCreateTime(),11));


        // Each bind replaces the row's earlier listener, so a recycled row opens the item it now
        // shows. The numeric id is turned into a string by concatenation.
        helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startProjectDetail(mContext,""+item.getId());
            }
        });
    }
}
