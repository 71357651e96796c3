/*
 * Stops and frees the tone that ReminderReceiver keeps in its shared player, then closes at once
 * without showing anything.
 */
package com.velrino.aol.alarm.reminders.utils;

import android.app.Activity;
import android.os.Bundle;

import com.velrino.aol.alarm.reminders.service.ReminderReceiver;

/** Opened from a reminder's notification: dismisses the reminder, stopping its tone. */
public class AlarmNotification extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ReminderReceiver.mediaPlayer != null) {
            ReminderReceiver.mediaPlayer.stop();
            ReminderReceiver.mediaPlayer.release();
            // Cleared so that a second dismissal finds no player to stop.
            ReminderReceiver.mediaPlayer = null;
        }
        finish();
    }
}
