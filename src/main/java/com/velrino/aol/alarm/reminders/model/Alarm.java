package com.velrino.aol.alarm.reminders.model;

import android.content.Context;
import android.content.Intent;

/**
 * A reminder: its title, when it goes off (a date and time), whether it goes off once or weekly on
 * chosen days, whether it is on, and the track that it plays. It travels between the reminder
 * screens as intent extras.
 */
public class Alarm {
    public static final int ONCE = 0;
    public static final int WEEKLY = 1;

    private final long id;
    private String title = "";
    private long date;
    private int occurence = ONCE;
    /** Bit 0 is Monday .. bit 6 is Sunday. */
    private int days;
    private boolean enabled = true;
    private String trackTitle;
    private String trackUrl;

    /** A new reminder, an hour from now. */
    public Alarm(Context context) {
        this(System.currentTimeMillis(), System.currentTimeMillis() + 60 * 60 * 1000L);
    }

    public Alarm(long id, long date) {
        this.id = id;
        this.date = date;
    }

    /** Takes every field but the id from the extras that toIntent wrote. */
    public void fromIntent(Intent intent) {
        title = intent.getStringExtra("reminder_title") == null ? title : intent.getStringExtra("reminder_title");
        date = intent.getLongExtra("reminder_date", date);
        occurence = intent.getIntExtra("reminder_occurence", occurence);
        days = intent.getIntExtra("reminder_days", days);
        enabled = intent.getBooleanExtra("reminder_enabled", enabled);
        trackTitle = intent.getStringExtra("reminder_track_title") == null ? trackTitle : intent.getStringExtra("reminder_track_title");
        trackUrl = intent.getStringExtra("reminder_track_url") == null ? trackUrl : intent.getStringExtra("reminder_track_url");
    }

    public void toIntent(Intent intent) {
        intent.putExtra("reminder_title", title);
        intent.putExtra("reminder_date", date);
        intent.putExtra("reminder_occurence", occurence);
        intent.putExtra("reminder_days", days);
        intent.putExtra("reminder_enabled", enabled);
        intent.putExtra("reminder_track_title", trackTitle);
        intent.putExtra("reminder_track_url", trackUrl);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getOccurence() {
        return occurence;
    }

    public void setOccurence(int occurence) {
        this.occurence = occurence;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getmTrackTitle() {
        return trackTitle;
    }

    public void setmTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getmTrackUrl() {
        return trackUrl;
    }

    public void setmTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    /** When it goes off next after now: its date, or for a weekly one the next chosen day at its time. */
    public long getNextTime(long now) {
        if (occurence != WEEKLY) {
            return date;
        }
        java.util.Calendar time = java.util.Calendar.getInstance();
        time.setTimeInMillis(date);
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.setTimeInMillis(now);
        next.set(java.util.Calendar.HOUR_OF_DAY, time.get(java.util.Calendar.HOUR_OF_DAY));
        next.set(java.util.Calendar.MINUTE, time.get(java.util.Calendar.MINUTE));
        next.set(java.util.Calendar.SECOND, 0);
        next.set(java.util.Calendar.MILLISECOND, 0);
        for (int i = 0; i < 8; i++) {
            // Calendar counts Sunday as 1; bit 0 here is Monday.
            int bit = (next.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
            if (next.getTimeInMillis() > now && (days & (1 << bit)) != 0) {
                return next.getTimeInMillis();
            }
            next.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return Long.MAX_VALUE;
    }
}
