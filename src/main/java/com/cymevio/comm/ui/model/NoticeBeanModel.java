package com.cymevio.comm.ui.model;

import com.cymevio.comm.model.entity.NoticeBean;

/**
 * Wraps one notice shown in a home page's marquee.
 */
public class NoticeBeanModel {
    private NoticeBean noticeBean;

    public NoticeBean getNoticeBean() {
        return noticeBean;
    }

    public void setNoticeBean(NoticeBean noticeBean) {
        this.noticeBean = noticeBean;
    }
}
