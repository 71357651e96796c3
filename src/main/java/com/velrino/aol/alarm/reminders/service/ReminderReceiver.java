/*
 * Plays a reminder sound and posts a high-priority notification when the alarm broadcast arrives.
 * onReceive asks for music-stream audio focus and makes sure the notification channel exists. It
 * then copies the alarm's data from the incoming intent into an intent for AlarmNotification and
 * swaps the shared static player for one that plays the alarm's track or the bundled default
 * sound. Tapping the notification opens AlarmNotification with that alarm data.
 */
package com.velrino.aol.alarm.reminders.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.velrino.aol.AOLApplication;
import com.velrino.aol.R;
import com.velrino.aol.alarm.reminders.model.Alarm;
import com.velrino.aol.alarm.reminders.utils.AlarmNotification;
import com.velrino.aol.utilities.Tracer;
import com.facebook.FacebookSdk;

import java.io.IOException;

public class ReminderReceiver extends BroadcastReceiver {

    private final String TAG = "AlarmMe";
    /**
     * Static so each broadcast can release the player left playing by the previous one.
     */
    public static MediaPlayer mediaPlayer;
    private AudioManager mAudioManager;


    @Override
    public void onReceive(Context context, Intent intent) {


        mAudioManager = (AudioManager) AOLApplication.getsAppContext().getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for the music stream before playing the reminder sound
        int answer = mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // The result is only logged; playback goes ahead even when focus is denied.
        if (answer == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Tracer.debug(TAG, "here answer->"+answer);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel(context);

        Intent dIntent = new Intent(context, AlarmNotification.class);
        // The Alarm serves as a carrier: its fields are read from the incoming extras and then
        // written onto dIntent.
        Alarm alarm = new Alarm(context);
        alarm.fromIntent(intent);
        alarm.toIntent(dIntent);

        // NEW_TASK is needed to start an activity from a receiver's context, and NO_HISTORY keeps
        // it off the back stack.
        dIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();

        String audio_path = alarm.getmTrackUrl();

        // A null or empty path, or the placeholder text "Default Audio Track Url", selects the
        // bundled sound instead.
        if (audio_path != null && !audio_path.equalsIgnoreCase("Default Audio Track Url") && !audio_path.equalsIgnoreCase("")) {

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mediaPlayer.setDataSource(audio_path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If setDataSource failed above, prepare throws IllegalStateException, which is caught
            // here so the notification is still posted.
            try {
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
            }
        } else {

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The fresh player is released because MediaPlayer.create returns its own prepared
            // instance.
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(FacebookSdk.getApplicationContext(), R.raw.audio);
            mediaPlayer.start();
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelId");
        builder.setSmallIcon(R.drawable.ic_notifications);
        builder.setColor(ContextCompat.getColor(context, R.color.cerulean));
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText("Tap to dismiss reminder");
        builder.setVibrate(new long[]{1000, 500, 1000, 500, 1000, 500});
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // With request code 0 and FLAG_UPDATE_CURRENT, each alarm overwrites the extras of the
        // same PendingIntent; Android 12 and later also require a mutability flag.
        builder.setContentIntent(PendingIntent.getActivity(context, 0,
                dIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
        // Fixed id 0, so a new reminder replaces any one still shown.
        notificationManager.notify(0, builder.build());

    }

    /**
     * Returns early below Android 8.0, which has no channels, and configures vibration and DND
     * bypass only when the channel is first created.
     */
    private static void createNotificationChannel(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return;
        }
        String channelName = ctx.getString(R.string.channel_name);
        if (notificationManager.getNotificationChannel(channelName) == null) {
            NotificationChannel channel = new NotificationChannel("channelId", channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{1000, 500, 1000, 500, 1000, 500});
            channel.setBypassDnd(true);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
