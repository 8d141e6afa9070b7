/*
 * Sends the chat add screen's six POST requests through the shared NetworkUtils instance and
 * relays each outcome to the caller's RequestCallBack. Every method builds an anonymous
 * ResponseCallBack typed with the bean its endpoint replies with. On error it passes the
 * exception's message, and on success the parsed bean, both tagged with the caller's
 * pullToRefresh. Three lists use the same keyword search endpoint and differ only in the bean the
 * reply is parsed into. The returned Subscription is the handle the caller keeps to cancel the
 * call.
 */
package com.pelsaro.cyc.presenter.chat.chatAdd.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.chat.bean.ChatAddFirendBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddGroupBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddInvitationBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddSingleBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * POST requests of the chat add screen. Each success hands its own bean type to the shared
 * callback, so the receiver switches on runtime type; follow and unfollow both reply with
 * DataResultBean.
 */
public class ChatAddInterceptorImpl implements ChatAddInterceptor<Object> {

    /**
     * Has no dependencies, so the injector builds it with this empty constructor through
     * ChatAddInterceptorImpl_Factory.
     */
    @Inject
    public ChatAddInterceptorImpl() {
    }

    @Override
    public Subscription onLoadChatAddSingleList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Users found by the "keywords" parameter, to start a single chat with.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/findUserByKeywords.json", parames, new ResponseCallBack<ChatAddSingleBean>() {
            // Start and completion carry nothing to report, so these hooks are empty here and in
            // every method below; the callback only hears of error or success.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the message crosses over, not the Throwable; getMessage can be null for
                // exceptions built without one, and the callback receives it as is.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(ChatAddSingleBean response) {
                // The bean type decides which view method the receiver calls, so a
                // ChatAddSingleBean reaches the single chat result and no other.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadChatAddGroupList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The users the current user follows, filtered by "nickName", to pick group members from.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/getConcernedPage.json", parames, new ResponseCallBack<ChatAddGroupBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(ChatAddGroupBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    /**
     * Same endpoint and keyword parameter as the single list, but parsed as ChatAddFirendBean, so
     * the receiver can tell this result apart by type alone.
     */
    @Override
    public Subscription onLoadChatAddFriendList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Users found by the "keywords" parameter, with their follow state, to add as friends.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/findUserByKeywords.json", parames, new ResponseCallBack<ChatAddFirendBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(ChatAddFirendBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    /**
     * Again the keyword search endpoint, parsed as ChatAddInvitationBean so its result reaches the
     * invitation handler rather than the single or friend one.
     */
    @Override
    public Subscription onLoadChatAddInvitationList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Users found by the "keywords" parameter, to invite into a group.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/findUserByKeywords.json", parames, new ResponseCallBack<ChatAddInvitationBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(ChatAddInvitationBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadMeFollowUserJoin(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Follow request; it replies with a plain DataResultBean, the same type as the unfollow
        // below, so a receiver switching on type cannot tell the two apart.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/addConcerned.json", parames, new ResponseCallBack<DataResultBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                // Passes the DataResultBean on without looking inside it; whatever result it
                // carries is left to the receiver.
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadMeFollowUserOut(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Unfollow counterpart of addConcerned, with the same reply type.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("userConcerned/stopConcerned.json", parames, new ResponseCallBack<DataResultBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
