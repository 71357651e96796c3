package com.velrino.aol.alarm.reminders.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.velrino.aol.alarm.reminders.model.Alarm;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** How the reminder screens write a reminder's date, time and week days, in the device's 12/24-hour setting. */
public class DateTime {
    private final Context context;

    public DateTime(Context context) {
        this.context = context;
    }

    public boolean is24hClock() {
        return DateFormat.is24HourFormat(context);
    }

    public String formatDate(Alarm alarm) {
        return new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(new Date(alarm.getDate()));
    }

    public String formatTime(Alarm alarm) {
        return new SimpleDateFormat(is24hClock() ? "HH:mm" : "h:mm", Locale.getDefault()).format(new Date(alarm.getDate()));
    }

    /** "AM" or "PM"; empty on a 24-hour clock. */
    public String formatTimeAmPm(Alarm alarm) {
        return is24hClock() ? "" : new SimpleDateFormat("a", Locale.getDefault()).format(new Date(alarm.getDate()));
    }

    /** The chosen days' short names, Monday first, e.g. "Mon Wed". */
    public String formatDays(Alarm alarm) {
        String[] names = dayNames(new DateFormatSymbols().getShortWeekdays());
        boolean[] days = getDays(alarm);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (days[i]) text.append(text.length() == 0 ? "" : " ").append(names[i]);
        }
        return text.toString();
    }

    public boolean[] getDays(Alarm alarm) {
        boolean[] days = new boolean[7];
        for (int i = 0; i < 7; i++) {
            days[i] = (alarm.getDays() & (1 << i)) != 0;
        }
        return days;
    }

    public void setDays(Alarm alarm, boolean[] days) {
        int bits = 0;
        for (int i = 0; i < 7; i++) {
            if (days[i]) bits |= 1 << i;
        }
        alarm.setDays(bits);
    }

    public String[] getFullDayNames() {
        return dayNames(new DateFormatSymbols().getWeekdays());
    }

    /** Monday to Sunday, from the platform's Sunday-first names (indexed by Calendar's day numbers). */
    private static String[] dayNames(String[] weekdays) {
        String[] names = new String[7];
        for (int i = 0; i < 7; i++) {
            names[i] = weekdays[(i + 1) % 7 + Calendar.SUNDAY];
        }
        return names;
    }
}
