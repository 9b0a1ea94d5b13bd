package com.cymevio.comm.event.search;

/**
 * Posted on RxBus tag "SEARCH_STRING" with the history or hot label the user tapped.
 */
public class SearchContext {
    private String str;

    public SearchContext(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
