/*
 * Result of a user-info request: the decoded DataBean list, or the failure message.
 */
package com.pelsaro.cyc.model.protocol;

import com.pelsaro.cyc.view.find.bean.UserInfoBean;

import java.util.List;

public interface UserInfoListener {
    void userInfoSuccessListen(List<UserInfoBean.DataBean> userInfos);

    void userInfoFailureListen(String err);
}
