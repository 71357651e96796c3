package com.belrozo.videobox.newcalling;

public final class NewCallStringUtils {
    /** Appends text, suffix and number to the builder, in that order. */
    public static void appendAll(long number, String text, String suffix, StringBuilder builder) {
        builder.append(text);
        builder.append(suffix);
        // Number goes last: appendAll(2, "x", ",t==", sb) appends "x,t==2".
        builder.append(number);
    }
}
