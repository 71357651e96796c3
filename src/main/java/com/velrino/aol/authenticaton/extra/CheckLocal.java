/*
 * Reports whether the device's default time zone is India's, through one lazily created shared
 * instance, logging the zone ID on each check.
 */
package com.velrino.aol.authenticaton.extra;

import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

public class CheckLocal {
    private static CheckLocal instance;

    public static CheckLocal getInstance() {
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (CheckLocal.class) {
                if (instance == null)
                    instance = new CheckLocal();
            }
        }
        return instance;
    }

    public boolean checkLocalIndian() {

        //Indian timezone
        boolean checkLocalIndian = false;
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        Log.d("AOL", "Timezone ID: " + tz.getID());

        // Both the current and the older ID name the same zone, so either counts; any other ID,
        // such as Asia/Dhaka, gives false.
        if (tz.getID().equals("Asia/Kolkata") || tz.getID().equals("Asia/Calcutta")) {
            checkLocalIndian = true;
        } else {
            checkLocalIndian = false;
        }
        return checkLocalIndian;
    }
}
