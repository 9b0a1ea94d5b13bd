package com.cymevio.comm.interfaces;

import com.cymevio.comm.model.entity.RankAnchorItem;
import com.cymevio.comm.model.entity.RankItem;

/**
 * Avatar taps in the rank lists.
 */
public interface OnUserInfoClickListener {
    void onAvatarClick(RankItem user);

    void onAnchorAvatarClick(RankAnchorItem user);
}
