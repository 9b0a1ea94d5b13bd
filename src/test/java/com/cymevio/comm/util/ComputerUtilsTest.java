package com.cymevio.comm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComputerUtilsTest {

    /**
     * Download sizes: bytes / 1024000 to one decimal, half up; a zero size must read "0.0",
     * the value TasksManager treats as "no size saved".
     */
    @Test
    public void divideRoundsHalfUpToScale() {
        assertEquals("1.1", ComputerUtils.divide(1075200, 1024000, 1));
        assertEquals("5.0", ComputerUtils.divide(5120000, 1024000, 1));
        assertEquals("0.0", ComputerUtils.divide(0, 1024000, 1));
    }
}
