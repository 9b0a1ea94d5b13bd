package com.cymevio.comm.widget.floatingmenu.floatingmenubutton;

/**
 * How the main button can be moved: FREE lets it be dragged anywhere inside its parent.
 */
public enum MovementStyle {
    FREE
}
