/*
 * Turns a throwable into text: its own string, then one Class.method(File:line) entry for each
 * stack frame, then each cause appended recursively after "Caused by: ", with every line ending in
 * the given separator.
 */
package com.lanvalio.android.crash;

public class CrashUtil {
    public static String buildString(Throwable ex) {
        return buildString(ex, "\n");
    }

    public static String buildString(Throwable ex, String newLine) {
        StringBuilder sb = new StringBuilder();

        sb.append(ex.toString()).append(newLine);
        for (StackTraceElement element : ex.getStackTrace()) {
            // A frame with no file name prints its file as "null".
            sb.append(element.getClassName()).append('.').append(element.getMethodName()).append('(').append(element.getFileName()).append(':').append(element.getLineNumber()).append(')').append(newLine);
        }

        Throwable causeThrowable = ex.getCause();
        if (causeThrowable != null) {
            sb.append("Caused by: ");
            sb.append(buildString(causeThrowable, newLine));
        }

        return sb.toString();
    }
}
