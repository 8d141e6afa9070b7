package com.pelsaro.cyc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.pelsaro.cyc.view.home.bean.ProjectInfoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's project information ticker: shows one project at a time ("[type] name price")
 * and slides the next one up every few seconds, like SmoothScrollLayoutLeft.
 */
public class SmoothScrollLayoutRight extends ViewFlipper {

    public SmoothScrollLayoutRight(Context context) {
        super(context);
    }

    public SmoothScrollLayoutRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<ProjectInfoListBean.DataBean> data) {
        List<String> lines = new ArrayList<>();
        for (ProjectInfoListBean.DataBean bean : data) {
            lines.add("[" + bean.getProjectType() + "] " + bean.getProjectName() + " " + bean.getProjectPrice());
        }
        SmoothScrollLayoutLeft.showLines(this, lines);
    }
}
