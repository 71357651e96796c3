/*
 * Holds the reminders in one static list in memory and writes them to a binary file in the app's
 * files folder. load must run first: it sets the file and reads it, and save does nothing while no
 * file is set. Each record is id, date, title, occurence, days, enabled, then the two optional
 * track strings, in the order save writes them.
 */
package com.velrino.aol.alarm.reminders.utils;

import android.content.Context;

import com.velrino.aol.alarm.reminders.model.Alarm;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The reminders, in list order, kept in a small file of the app's files folder. load fills the
 * list from the file; every change is written back at once.
 */
public final class DataSource {
    private static final String FILE_NAME = "reminders.dat";
    private static final int VERSION = 1;
    private static final List<Alarm> list = new ArrayList<>();
    private static File file;

    private DataSource() {
    }

    public static synchronized void load(Context context) {
        file = new File(context.getApplicationContext().getFilesDir(), FILE_NAME);
        list.clear();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // A file of another format version loads as an empty list.
            if (in.readInt() != VERSION) return;
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                // The two longs are the id and then the date, the order save writes them.
                Alarm alarm = new Alarm(in.readLong(), in.readLong());
                alarm.setTitle(in.readUTF());
                alarm.setOccurence(in.readInt());
                alarm.setDays(in.readInt());
                alarm.setEnabled(in.readBoolean());
                alarm.setmTrackTitle(in.readBoolean() ? in.readUTF() : null);
                alarm.setmTrackUrl(in.readBoolean() ? in.readUTF() : null);
                list.add(alarm);
            }
        } catch (FileNotFoundException e) {
            // No reminder saved yet.
        } catch (IOException e) {
            // A file cut short or broken midway gives an empty list, not some of the reminders.
            list.clear();
        }
    }

    private static void save() {
        if (file == null) return;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(VERSION);
            out.writeInt(list.size());
            for (Alarm alarm : list) {
                out.writeLong(alarm.getId());
                out.writeLong(alarm.getDate());
                out.writeUTF(alarm.getTitle());
                out.writeInt(alarm.getOccurence());
                out.writeInt(alarm.getDays());
                out.writeBoolean(alarm.getEnabled());
                writeOptional(out, alarm.getmTrackTitle());
                writeOptional(out, alarm.getmTrackUrl());
            }
        } catch (IOException e) {
            // A failed write is only logged; the list in memory keeps the change.
            android.util.Log.w("DataSource", "reminders not saved", e);
        }
    }

    private static void writeOptional(DataOutputStream out, String value) throws IOException {
        // writeUTF can't take null, so a flag before each string tells load whether one follows.
        out.writeBoolean(value != null);
        if (value != null) out.writeUTF(value);
    }

    public static synchronized int size() {
        return list.size();
    }

    public static synchronized Alarm get(int position) {
        return list.get(position);
    }

    public static synchronized void add(Alarm alarm) {
        list.add(alarm);
        save();
    }

    /** Writes the list after one of its reminders was changed in place. */
    public static synchronized void update(Alarm alarm) {
        // The list holds the reminder objects themselves, so a reminder got through get and
        // changed is already in it; only the file needs writing.
        save();
    }

    public static synchronized void remove(int position) {
        list.remove(position);
        save();
    }
}
