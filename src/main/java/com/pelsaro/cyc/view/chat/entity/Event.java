/*
 * Carries a type, a conversation and a draft string from the sender to its receivers. The private
 * constructor makes Builder the only way to create one, and build copies the builder's current
 * values into a new Event.
 */
package com.pelsaro.cyc.view.chat.entity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * EventBus message about a chat conversation, built with Builder.
 */
public class Event {

    private EventType type;
    private Conversation conversation;
    private String draft;

    /**
     * Any field not set on the builder stays null here.
     */
    private Event(Builder builder) {
        this.type = builder.type;
        this.conversation = builder.conversation;
        this.draft = builder.draft;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getDraft() {
        return draft;
    }

    public static class Builder {
        private EventType type;
        private Conversation conversation;
        private String draft;

        /**
         * Each setter returns the builder so calls can chain, for example new
         * Builder().setType(t).setConversation(c).build(). A builder can build again after further
         * setting, and Events built earlier keep their values.
         */
        public Builder setDraft(String draft) {
            this.draft = draft;
            return this;
        }

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Event build() {
            return new Event(this);
        }
    }
}
