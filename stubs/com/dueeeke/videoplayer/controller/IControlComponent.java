/* Stand-in for DKVideoPlayer 3.x (com.dueeeke, not served by any registry): a view a controller hosts. */
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {
    View getView();
}
