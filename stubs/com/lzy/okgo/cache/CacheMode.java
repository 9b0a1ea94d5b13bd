/* Stand-in for OkGo 3.x (com.lzy.okgo, not served by any registry): the cache mode the app sets.
 * Nothing is cached: every request goes to the network. */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
