/* Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by any registry):
 * written from the app's callers. */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
