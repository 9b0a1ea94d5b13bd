package com.cymevio.comm.util;

import java.util.regex.Pattern;

public class StringUtils2 {

    /**
     * Whether the whole password matches the given regular expression.
     */
    public static boolean verifyPwdFormat(String pwd, String pattern) {
        return Pattern.matches(pattern, pwd);
    }
}
