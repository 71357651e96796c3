package com.velrino.aol.alarm.util;

import android.widget.TimePicker;

import java.util.Calendar;

/** Reads and sets a TimePicker's hour and minute, as the alarm editor needs them. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTimePickerTime(TimePicker picker, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        picker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(calendar.get(Calendar.MINUTE));
    }

    public static int getTimePickerHour(TimePicker picker) {
        return picker.getHour();
    }

    public static int getTimePickerMinute(TimePicker picker) {
        return picker.getMinute();
    }
}
