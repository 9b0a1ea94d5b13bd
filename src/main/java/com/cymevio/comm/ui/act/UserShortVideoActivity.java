package com.cymevio.comm.ui.act;

/**
 * The same player screen as UserShortVideoActivity3, bound by its own
 * UserShortVideoActivity_ViewBinding (same views, same layout).
 */
public class UserShortVideoActivity extends UserShortVideoActivity3 {
}
