package com.cymevio.comm.event.diamond;

/**
 * Posted on RxBus tag "Diamond_Friend_Dividend": show friend dividend records (type "3").
 */
public class DiamondFriendDividendEvent {
}
