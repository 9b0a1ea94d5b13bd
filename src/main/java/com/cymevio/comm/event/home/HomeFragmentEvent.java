package com.cymevio.comm.event.home;

/**
 * RxBus event that switches HomeActivity back to the home tab.
 */
public class HomeFragmentEvent {
}
