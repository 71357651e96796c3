package com.velrino.aol.alarm.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** How the alarm list writes an alarm's time: "h:mm" and "AM"/"PM" apart. */
public final class AlarmUtils {
    private AlarmUtils() {
    }

    public static String getReadableTime(long time) {
        return new SimpleDateFormat("h:mm", Locale.getDefault()).format(new Date(time));
    }

    public static String getAmPm(long time) {
        return new SimpleDateFormat("a", Locale.getDefault()).format(new Date(time));
    }
}
