package com.cymevio.comm.event.home;

/**
 * Posted on RxBus tag "fb_event" once the floating menu has been dismissed for the day.
 */
public class FBEvent {
}
