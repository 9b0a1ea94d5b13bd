package com.cymevio.comm.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size arithmetic for the download lists.
 */
public class ComputerUtils {

    /**
     * v1 / v2 rounded half up to scale decimals, as text; e.g. divide(2048000, 1024000, 1) is "2.0".
     */
    public static String divide(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
