package com.cymevio.comm.event.home;

/**
 * Posted on RxBus tag "Update_Info" to let HomeActivity compare the app version with the config.
 */
public class UpdateInfoEvent {
}
