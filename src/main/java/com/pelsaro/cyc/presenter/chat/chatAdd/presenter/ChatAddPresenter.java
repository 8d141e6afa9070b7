/*
 * Lists the six loads the chat add screen can ask its presenter for, on top of PresenterLife's
 * detach and attach check. Results come back to the screen through ChatAddView, not through return
 * values.
 */
package com.pelsaro.cyc.presenter.chat.chatAdd.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

interface ChatAddPresenter extends PresenterLife {

    void onLoadChatAddSingleList(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadChatAddGroupList(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadChatAddFriendList(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadChatAddInvitationList(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadMeFollowUserJoin(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadMeFollowUserOut(boolean pullToRefresh, Map<String, Object> parames);
}
