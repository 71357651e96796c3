package com.velrino.aol.alarm.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.velrino.aol.R;
import com.velrino.aol.alarm.data.DatabaseHelper;
import com.velrino.aol.alarm.model.Alarm;
import com.velrino.aol.alarm.view.AlarmLandingPageActivity;

import java.util.Calendar;

/**
 * Sets and cancels an alarm's system alarm. When one goes off, the alarm's track (or the default
 * tone) plays and the landing page opens; a repeating alarm is set again for its next day.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    private static final String ALARM_ID_EXTRA = "alarm_id";
    /** The tone that is playing; the landing page stops it. */
    public static MediaPlayer mediaPlayer;

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(ALARM_ID_EXTRA, Alarm.NO_ID);
        Alarm alarm = null;
        for (Alarm stored : DatabaseHelper.getInstance(context).getAlarms()) {
            if (stored.getId() == id) alarm = stored;
        }
        if (alarm == null || !alarm.isEnabled()) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        String trackUrl = alarm.getmTrackUrl();
        mediaPlayer = TextUtils.isEmpty(trackUrl) ? null : MediaPlayer.create(context, Uri.parse(trackUrl));
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.audio);
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        context.startActivity(AlarmLandingPageActivity.launchIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (isRepeating(alarm)) {
            setReminderAlarm(context, alarm);
        }
    }

    private static boolean isRepeating(Alarm alarm) {
        for (int day = 1; day <= 7; day++) {
            if (alarm.getDay(day)) return true;
        }
        return false;
    }

    /** The next time after now at the alarm's hour and minute, on one of its days if it has any. */
    static long nextAlarmTime(Alarm alarm, long now) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.getTime());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(now);
        next.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        boolean repeating = isRepeating(alarm);
        for (int i = 0; i < 8; i++) {
            // Calendar counts Sunday as 1; the alarm counts Monday as 1 and Sunday as 7.
            int day = (next.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            if (next.getTimeInMillis() > now && (!repeating || alarm.getDay(day))) {
                break;
            }
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next.getTimeInMillis();
    }

    private static PendingIntent pendingIntent(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmReceiver.class).putExtra(ALARM_ID_EXTRA, alarm.getId());
        return PendingIntent.getBroadcast(context, (int) alarm.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void setReminderAlarm(Context context, Alarm alarm) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, nextAlarmTime(alarm, System.currentTimeMillis()),
                pendingIntent(context, alarm));
    }

    public static void cancelReminderAlarm(Context context, Alarm alarm) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context, alarm));
    }
}
