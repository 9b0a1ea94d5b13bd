/*
 * Holds the nested chat.sender object of a message payload, down to the sender's VIP level and
 * date; every level is Serializable and carries the BaseProguard marker.
 */
package com.cymevio.comm.bean;

import com.cymevio.comm.base.BaseProguard;

import java.io.Serializable;

/**
 * A chat message as the IM custom message carries it; the sender's VIP state decides its badge.
 */
public class MessageData implements Serializable, BaseProguard {
    /**
     * Null when the payload has no chat object, so reach the sender with a null check at each
     * level.
     */
    private MessageChat chat;

    public MessageChat getChat() {
        return chat;
    }

    public void setChat(MessageChat chat) {
        this.chat = chat;
    }

    public static class MessageChat implements Serializable, BaseProguard {
        private Sender sender;

        public Sender getSender() {
            return sender;
        }

        public void setSender(Sender sender) {
            this.sender = sender;
        }

        public static class Sender implements Serializable, BaseProguard {
            private String vip_date;
            /**
             * An int, so an absent key leaves 0. UserInstance.getVipLevel takes the level as a
             * String, so pass String.valueOf of this; 0 gets the no-badge result there.
             */
            private int vip_level;

            public String getVip_date() {
                return vip_date;
            }

            public void setVip_date(String vip_date) {
                this.vip_date = vip_date;
            }

            public int getVip_level() {
                return vip_level;
            }

            public void setVip_level(int vip_level) {
                this.vip_level = vip_level;
            }
        }
    }
}
