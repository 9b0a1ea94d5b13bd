/*
 * Holds shared status codes that response checks compare against the server's integer status
 * field.
 */
package com.cymevio.comm.model.api;

public interface Api {
    /**
     * isSuccess是否请求成功
     */
    int RequestSuccess = 0;
    int OutTime = 2;


}
