/*
 * Callback contract a view implements to get the outcome of chat-add requests: add friend,
 * invitation, single add, the follow list and add group. Each callback passes a boolean result
 * along with the response bean for that request.
 */
package com.pelsaro.cyc.view.chat.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.chat.bean.ChatAddFirendBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddGroupBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddInvitationBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddSingleBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface ChatAddView extends BaseView {

    void onChatAddFriendSuccess(boolean result,ChatAddFirendBean chatAddFirendBean);

    void onChatAddInvitationSuccess(boolean result,ChatAddInvitationBean chatAddInvitationBean);

    void onChatAddSingleSuccess(boolean result,ChatAddSingleBean chatAddSingleBean);

    void onLoadMeFollowOutSuccess(boolean result,DataResultBean dataResultBeen);

    void onChatAddGroupSuccess(boolean result, ChatAddGroupBean chatAddGroupBean);
}
