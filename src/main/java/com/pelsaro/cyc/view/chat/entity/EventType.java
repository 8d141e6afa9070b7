package com.pelsaro.cyc.view.chat.entity;

/**
 * Kinds of chat event; each constant's comment gives its meaning.
 */
public enum EventType {
    createConversation,  //创建会话
    deleteConversation,  //删除会话
    draft,  //草稿
    addFriend  //添加好友
}
