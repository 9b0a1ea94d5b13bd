package com.cymevio.comm.event.diamond;

/**
 * Posted on RxBus tag "Diamond_User_DividendE": show user dividend records (type "2").
 */
public class DiamondUserDividendEvent {
}
