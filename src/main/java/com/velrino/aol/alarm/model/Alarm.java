/*
 * Holds one alarm in memory and moves it between screens as a Parcel. Both constructors give days
 * 1 to 7 an entry each. writeToParcel and the Parcel constructor use one field order: id, time,
 * label, seven day bytes, enabled byte, track title, track URL. CREATOR is how the platform
 * rebuilds an Alarm from a parcel.
 */
package com.velrino.aol.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * An alarm of the alarm tab: its time of day, label, the week days it repeats on (1 = Monday ..
 * 7 = Sunday), whether it is on, and the track that it plays. Stored by DatabaseHelper and handed
 * between screens as a parcel.
 */
public class Alarm implements Parcelable {
    public static final int NO_ID = -1;

    private long id;
    private long time;
    private String label;
    /**
     * Keyed by day number 1 to 7; a key outside that range reads as false in getDay.
     */
    private final SparseBooleanArray days = new SparseBooleanArray(7);
    private boolean isEnabled;
    private String trackTitle;
    private String trackUrl;

    public Alarm(long id, long time, String label) {
        this.id = id;
        this.time = time;
        this.label = label;
        for (int day = 1; day <= 7; day++) {
            days.put(day, false);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes; a change to one needs the same change
     * to the other, or the fields shift.
     */
    protected Alarm(Parcel in) {
        id = in.readLong();
        time = in.readLong();
        label = in.readString();
        for (int day = 1; day <= 7; day++) {
            days.put(day, in.readByte() != 0);
        }
        isEnabled = in.readByte() != 0;
        trackTitle = in.readString();
        trackUrl = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the alarm's own array, so changes to it change this alarm.
     */
    public SparseBooleanArray getDays() {
        return days;
    }

    public boolean getDay(int day) {
        return days.get(day);
    }

    public void setDay(int day, boolean isAlarmed) {
        days.put(day, isAlarmed);
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getmTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeString(label);
        for (int day = 1; day <= 7; day++) {
            // One byte per day, 1 for chosen and 0 for not, Monday first.
            dest.writeByte((byte) (days.get(day) ? 1 : 0));
        }
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeString(trackTitle);
        dest.writeString(trackUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };
}
