package com.cymevio.comm.event.diamond;

/**
 * Posted on RxBus tag "Diamond_All": show every diamond record (type "0").
 */
public class DiamondAllEvent {
}
