package com.cymevio.comm.event.home;

/**
 * Posted on RxBus tag "Short_Video_Open_Event" when short-video edit mode starts.
 */
public class ShortVideoOpenEvent {
}
