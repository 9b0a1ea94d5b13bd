package com.cymevio.comm.event.diamond;

/**
 * Posted on RxBus tag "Diamond_Franchise_Dividend": show franchise dividend records (type "4").
 */
public class DiamondFranchiseDividendEvent {
}
