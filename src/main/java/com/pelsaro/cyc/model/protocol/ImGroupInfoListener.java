/*
 * Reports a chat-group image lookup: a GroupListBean list on success, a message on failure.
 */
package com.pelsaro.cyc.model.protocol;

import com.pelsaro.cyc.view.chat.bean.GroupListBean;

import java.util.List;

public interface ImGroupInfoListener {
    void ImGroupInfoSuccessListen(List<GroupListBean> list);

    void ImGroupInfoFailureListen(String msg);
}
