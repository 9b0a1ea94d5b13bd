package com.cymevio.comm.event.home;

/**
 * Posted on RxBus tag "User_Trends_Close_Event" when trend edit mode ends.
 */
public class UserTrendsCloseEvent {
}
