/*
 * Holds a single static long shared across the process, initially zero.
 */
package com.bratemex.aol.utils;

public final class StateHolder {
    public static long lastTimestamp;
}
