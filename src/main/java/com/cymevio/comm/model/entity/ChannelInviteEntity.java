/*
 * Wraps a ChannelInviteCount with an item type, so a multi-item list adapter can pick a view type
 * for each row through getItemType. The payload can be replaced later, but the type is fixed once
 * the object is built.
 */
package com.cymevio.comm.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cymevio.comm.base.BaseProguard;

public class ChannelInviteEntity implements MultiItemEntity, BaseProguard {
    /**
     * These constants are the intended item types, but the constructor accepts any int and does
     * not reject other values.
     */
    public static final int CHANNEL_INVITE_LIST = 1;
    public static final int CHANNEL_INVITE_COUNT = 2;

    private int itemType;

    private ChannelInviteCount channelInviteCount;

    public ChannelInviteEntity(int itemType, ChannelInviteCount channelInviteCount) {
        this.itemType = itemType;
        this.channelInviteCount = channelInviteCount;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ChannelInviteCount getChannelInviteCount() {
        return channelInviteCount;
    }

    public void setChannelInviteCount(ChannelInviteCount channelInviteCount) {
        this.channelInviteCount = channelInviteCount;
    }
}
