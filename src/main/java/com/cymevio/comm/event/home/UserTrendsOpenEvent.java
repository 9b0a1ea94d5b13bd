package com.cymevio.comm.event.home;

/**
 * Posted on RxBus tag "User_Trends_Open_Event" when trend edit mode starts.
 */
public class UserTrendsOpenEvent {
}
