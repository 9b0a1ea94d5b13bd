package com.cymevio.comm.event.diamond;

/**
 * Posted on RxBus tag "Diamond_Withdraw": show withdrawal records (type "1").
 */
public class DiamondWithdrawEvent {
}
