/*
 * Declares the chat add screen's six requests, each returning the Subscription of its running call
 * so the caller can cancel it. Each takes the request parameters and a callback, and the
 * implementation hands pullToRefresh back unchanged so the screen knows whether to replace or
 * append.
 */
package com.pelsaro.cyc.presenter.chat.chatAdd.model;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;

import java.util.Map;

import rx.Subscription;

/**
 * Requests of the chat add screen: the four user lists it searches, and follow/unfollow.
 */
public interface ChatAddInterceptor<T> {
    Subscription onLoadChatAddSingleList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadChatAddGroupList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadChatAddFriendList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadChatAddInvitationList(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadMeFollowUserJoin(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);

    Subscription onLoadMeFollowUserOut(boolean pullToRefresh, Map<String, Object> parames, RequestCallBack<T> callBack);
}
