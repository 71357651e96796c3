/*
 * Builds the media notification for MusicService and keeps it up to date. It reads the current
 * track and playback state through a controller on the service's own session. While started, it is
 * registered as that controller's callback, so each metadata or state change rebuilds the
 * notification, and a stopped or empty state removes it. The service's session must exist before
 * this object is constructed.
 */
package com.velrino.aol.audio_section.notificationManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.service.MusicService;
import com.velrino.aol.audio_section.ui.activity.MiniPlayerPlayingActivity;

import java.util.List;

/**
 * The audio service's media notification: the track that plays, with previous, play/pause and
 * next buttons that go to the service's session; it follows the session until it is stopped.
 */
public class MediaNotificationManager extends MediaControllerCompat.Callback {
    private static final String CHANNEL_ID = "aol_audio_player";
    /**
     * Every post uses the same id, so each update replaces the one notification rather than adding
     * another.
     */
    private static final int NOTIFICATION_ID = 412;
    private final MusicService service;
    private final MediaControllerCompat controller;
    private final NotificationManagerCompat notificationManager;
    /**
     * Tracks registration, so repeated starts register the callback only once and a stop without a
     * start does not unregister.
     */
    private boolean started;

    public MediaNotificationManager(MusicService service) throws RemoteException {
        this.service = service;
        // A controller cannot be built without a session token, so the caller gets a
        // RemoteException instead.
        if (service.getSessionToken() == null) {
            throw new RemoteException("The service has no media session yet");
        }
        controller = new MediaControllerCompat(service, service.getSessionToken());
        notificationManager = NotificationManagerCompat.from(service);
        // Notification channels exist only from Android 8.0 on. IMPORTANCE_LOW shows the
        // notification without a sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, service.getString(R.string.channel_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Shows the notification for the playing track and keeps it current; the list is the album that plays. */
    public void startNotification(List<MediaBrowserCompat.MediaItem> mediaList) {
        if (!started) {
            controller.registerCallback(this);
            started = true;
        }
        // The notification is posted right away from the controller's current state instead of
        // waiting for the next change.
        show();
    }

    public void stopNotification() {
        if (started) {
            controller.unregisterCallback(this);
            started = false;
        }
        // The notification is cancelled even when not started, so a stop always clears it.
        notificationManager.cancel(NOTIFICATION_ID);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        // A null, stopped or none state removes the notification and the callback. Paused and
        // buffering states keep the notification and its buttons.
        if (state == null || state.getState() == PlaybackStateCompat.STATE_STOPPED || state.getState() == PlaybackStateCompat.STATE_NONE) {
            stopNotification();
        } else {
            show();
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        show();
    }

    private void show() {
        MediaMetadataCompat metadata = controller.getMetadata();
        PlaybackStateCompat state = controller.getPlaybackState();
        // Nothing is posted until the session has both a track and a playback state.
        if (metadata == null || state == null) {
            return;
        }
        // Only STATE_PLAYING shows the Pause button, and every other state shows Play. Both send
        // the same play/pause action to the session.
        boolean playing = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        Context context = service;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across rebuilds, and
        // tapping the notification opens the mini player.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MiniPlayerPlayingActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setOnlyAlertOnce keeps updates from alerting again. The compact view shows all three
        // actions, at indexes 0, 1 and 2 in the order they are added. Each button sends a
        // media-button intent that MediaButtonReceiver routes to the service's session.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(metadata.getDescription().getTitle())
                .setContentText(metadata.getDescription().getSubtitle())
                .setContentIntent(open)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .addAction(android.R.drawable.ic_media_previous, "Previous",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
                .addAction(playing ? R.mipmap.ic_pause_arrow : R.mipmap.ic_play_next, playing ? "Pause" : "Play",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE))
                .addAction(android.R.drawable.ic_media_next, "Next",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
                .setStyle(new MediaStyle().setMediaSession(service.getSessionToken()).setShowActionsInCompactView(0, 1, 2));
        try {
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // No permission to post notifications: the player goes on without one.
        }
    }
}
