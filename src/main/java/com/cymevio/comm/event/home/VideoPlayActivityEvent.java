package com.cymevio.comm.event.home;

/**
 * Posted on RxBus tag "video_play_closed" to finish the open video players.
 */
public class VideoPlayActivityEvent {
}
