package com.cymevio.comm.event.home;

/**
 * Posted on RxBus tag "Short_Video_Close_Event" when short-video edit mode ends.
 */
public class ShortVideoCloseEvent {
}
