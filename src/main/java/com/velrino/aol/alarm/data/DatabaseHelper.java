/*
 * Stores the alarm tab's alarms in one SQLite table named alarms, with one column per week day,
 * read back sorted by time. The one shared helper comes from getInstance; toValues turns an Alarm
 * into a row for updateAlarm, and getAlarms builds Alarm objects from rows, so both must agree on
 * the column names in DAY_COLUMNS.
 */
package com.velrino.aol.alarm.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velrino.aol.alarm.model.Alarm;

import java.util.ArrayList;
import java.util.List;

/** Keeps the alarm tab's alarms in their own SQLite database, one row an alarm. */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "alarms.db";
    private static final int SCHEMA = 1;
    private static final String TABLE_NAME = "alarms";
    /**
     * Index day - 1 gives the column of day 1 (Monday) to 7 (Sunday), as in Alarm; e.g. day 3 is
     * wed.
     */
    private static final String[] DAY_COLUMNS = {"mon", "tues", "wed", "thurs", "fri", "sat", "sun"};
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps no screen alive through this static instance,
            // whichever context the caller passes.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table is built only when the database file is first made; the day columns and
        // is_enabled hold 0 or 1.
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL, label TEXT");
        for (String day : DAY_COLUMNS) {
            sql.append(", ").append(day).append(" INTEGER NOT NULL DEFAULT 0");
        }
        sql.append(", is_enabled INTEGER NOT NULL DEFAULT 0, track_title TEXT, track_url TEXT)");
        db.execSQL(sql.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static ContentValues toValues(Alarm alarm) {
        ContentValues values = new ContentValues();
        // No _id is put, so an update never changes a row's id.
        values.put("time", alarm.getTime());
        values.put("label", alarm.getLabel());
        for (int day = 1; day <= 7; day++) {
            values.put(DAY_COLUMNS[day - 1], alarm.getDay(day) ? 1 : 0);
        }
        values.put("is_enabled", alarm.isEnabled() ? 1 : 0);
        values.put("track_title", alarm.getTrackTitle());
        values.put("track_url", alarm.getmTrackUrl());
        return values;
    }

    /** @return the number of rows changed: 1 when the alarm is stored, else 0 */
    public int updateAlarm(Alarm alarm) {
        // An alarm whose id matches no row, such as one still at NO_ID (-1), changes nothing and
        // gives 0.
        return getWritableDatabase().update(TABLE_NAME, toValues(alarm), "_id = ?",
                new String[]{Long.toString(alarm.getId())});
    }

    /** @return the number of rows removed */
    public int deleteAlarm(Alarm alarm) {
        return getWritableDatabase().delete(TABLE_NAME, "_id = ?", new String[]{Long.toString(alarm.getId())});
    }

    public List<Alarm> getAlarms() {
        List<Alarm> alarms = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor c = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "time ASC")) {
            while (c.moveToNext()) {
                Alarm alarm = new Alarm(c.getLong(c.getColumnIndexOrThrow("_id")),
                        c.getLong(c.getColumnIndexOrThrow("time")), c.getString(c.getColumnIndexOrThrow("label")));
                for (int day = 1; day <= 7; day++) {
                    // Only a stored 1 counts as a chosen day; any other number reads as false.
                    alarm.setDay(day, c.getInt(c.getColumnIndexOrThrow(DAY_COLUMNS[day - 1])) == 1);
                }
                alarm.setIsEnabled(c.getInt(c.getColumnIndexOrThrow("is_enabled")) == 1);
                alarm.setTrackTitle(c.getString(c.getColumnIndexOrThrow("track_title")));
                alarm.setTrackUrl(c.getString(c.getColumnIndexOrThrow("track_url")));
                alarms.add(alarm);
            }
        }
        return alarms;
    }
}
