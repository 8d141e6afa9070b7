/*
 * Callback contract for a project list screen receiving a ProjectInfoListBean and MeMsgBean
 * message data, each with the request's pullToRefresh flag.
 */
package com.pelsaro.cyc.view.home.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.home.bean.ProjectInfoListBean;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

public interface ProjectInfoView extends BaseView{
    void loadProjectInfoData(boolean pullToRefresh, ProjectInfoListBean projectInfoListBean);
    void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean meMsgBean);
}
