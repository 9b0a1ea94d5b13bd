package com.cymevio.comm.event.publicnotice;

/**
 * Posted on RxBus tag "Public_Notice_Dialog" after all notices were marked read.
 */
public class PublicNoticeDialogEvent {
}
