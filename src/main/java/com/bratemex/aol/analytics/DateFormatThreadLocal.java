/*
 * Gives every thread its own SimpleDateFormat for one pattern, built lazily on that thread's first
 * get() with Locale.US, because SimpleDateFormat is not safe to share across threads.
 */
package com.bratemex.aol.analytics;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    public final String pattern;

    public DateFormatThreadLocal(String str) {
        this.pattern = str;
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return new SimpleDateFormat(this.pattern, Locale.US);
    }
}
