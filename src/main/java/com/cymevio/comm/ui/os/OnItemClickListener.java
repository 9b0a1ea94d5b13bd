package com.cymevio.comm.ui.os;

import com.cymevio.comm.model.entity.HotLive;

/**
 * A tap on a live room in HomeAdapter.
 */
public interface OnItemClickListener {
    void onItemClick(HotLive hotLive);
}
