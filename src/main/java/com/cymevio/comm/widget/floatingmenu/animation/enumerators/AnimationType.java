package com.cymevio.comm.widget.floatingmenu.animation.enumerators;

/**
 * How the sub-buttons appear: EXPAND moves them out from the main button to their places on the
 * circle.
 */
public enum AnimationType {
    EXPAND
}
