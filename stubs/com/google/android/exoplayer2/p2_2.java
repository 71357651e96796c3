package com.google.android.exoplayer2;

/** Stand-in for a shrunk string helper of the meeting SDK's build (not in this tree): appends a number to a label. */
public final class p2_2 {
    private p2_2() {}

    public static String a(int value, String prefix) {
        return prefix + value;
    }
}
