/*
 * Checks the text CrashUtil.buildString makes from an exception and a separator: the exception's
 * toString, then its stack frames, then a Caused by line for each cause, all joined by the
 * separator.
 */
package com.lanvalio.android.crash;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CrashUtilTest {

    @Test
    public void listsTheExceptionItsFramesThenEachCause() {
        Exception ex = new RuntimeException("outer", new IllegalStateException("inner"));
        String text = CrashUtil.buildString(ex, "|");
        assertTrue(text, text.startsWith("java.lang.RuntimeException: outer|"
                + getClass().getName() + ".listsTheExceptionItsFramesThenEachCause(CrashUtilTest.java:"));
        assertTrue(text, text.contains("|Caused by: java.lang.IllegalStateException: inner|"));
    }
}
