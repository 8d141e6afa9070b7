/*
 * Callback contract for a project detail screen receiving a ProjectInfoDetailBean and MeMsgBean
 * message data, each with the request's pullToRefresh flag.
 */
package com.pelsaro.cyc.view.home.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.home.bean.ProjectInfoDetailBean;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

public interface ProjectInfoDetailView extends BaseView{
    void loadProjectInfoDetailData(boolean pullToRefresh, ProjectInfoDetailBean projectInfoDetailBean);
    void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean meMsgBean);
}
