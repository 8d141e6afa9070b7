/*
 * Connects the chat add screen to ChatAddInterceptorImpl. Each load method forwards its arguments
 * with this presenter as the callback and keeps the returned Subscription in the inherited
 * mSubscription, which PresenterLife says detachView cancels. Every success arrives at the single
 * onSuccess, which drops it if the screen has gone and otherwise routes it to a ChatAddView method
 * by the bean's runtime type.
 */
package com.pelsaro.cyc.presenter.chat.chatAdd.presenter;

import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.chat.chatAdd.model.ChatAddInterceptorImpl;
import com.pelsaro.cyc.view.chat.bean.ChatAddFirendBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddGroupBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddInvitationBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddSingleBean;
import com.pelsaro.cyc.view.chat.view.ChatAddView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own callback: every request reports back through onSuccess, which hands the result
 * to the view method for its bean type.
 */
public class ChatAddPresenterImpl extends BasePresenter<ChatAddView, Object> implements ChatAddPresenter {

    /**
     * Given once by the constructor; all six loads share it.
     */
    private ChatAddInterceptorImpl mChatAddInterceptorImpl;

    @Inject
    public ChatAddPresenterImpl(ChatAddInterceptorImpl mChatAddInterceptorImpl) {
        this.mChatAddInterceptorImpl = mChatAddInterceptorImpl;
    }

    @Override
    public void onLoadChatAddSingleList(boolean pullToRefresh, Map<String, Object> parames) {
        // Overwrites mSubscription, so only the newest request stays held; one started earlier and
        // still running is no longer referenced here.
        mSubscription = mChatAddInterceptorImpl.onLoadChatAddSingleList(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadChatAddGroupList(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mChatAddInterceptorImpl.onLoadChatAddGroupList(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadChatAddFriendList(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mChatAddInterceptorImpl.onLoadChatAddFriendList(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadChatAddInvitationList(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mChatAddInterceptorImpl.onLoadChatAddInvitationList(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadMeFollowUserJoin(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mChatAddInterceptorImpl.onLoadMeFollowUserJoin(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadMeFollowUserOut(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mChatAddInterceptorImpl.onLoadMeFollowUserOut(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // A reply can arrive after the screen detached; returning here keeps it from reaching a
        // view that is gone.
        if (!isViewAttached()) {
            return;
        }
        if (data instanceof ChatAddSingleBean) {
            mView.get().onChatAddSingleSuccess(pullToRefresh, (ChatAddSingleBean) data);
        } else if (data instanceof ChatAddGroupBean) {
            mView.get().onChatAddGroupSuccess(pullToRefresh, (ChatAddGroupBean) data);
        } else if (data instanceof ChatAddFirendBean) {
            mView.get().onChatAddFriendSuccess(pullToRefresh, (ChatAddFirendBean) data);
        } else if (data instanceof ChatAddInvitationBean) {
            mView.get().onChatAddInvitationSuccess(pullToRefresh, (ChatAddInvitationBean) data);
        } else if (data instanceof DataResultBean) {
            // Follow and unfollow both reply with DataResultBean, so either one lands in
            // onLoadMeFollowOutSuccess; a type not listed above is dropped without notice.
            mView.get().onLoadMeFollowOutSuccess(pullToRefresh, (DataResultBean) data);
        }
    }
}
