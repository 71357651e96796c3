/*
 * Supplies the Cast framework with its session settings. If Casty.customCastOptions has been set,
 * it is returned unchanged. Otherwise the options are built here with the receiver id from
 * Casty.receiverId, saved-session resume, the reconnection service and a media notification. Both
 * the notification's tap target and the expanded controller open ExpandedControlsActivity.
 */
package com.velrino.aol.utilities.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {

        CastOptions castOptions = Casty.customCastOptions;
        // When custom options are present they replace every setting below, including the
        // notification buttons.
        if (castOptions == null) {
            // Buttons shown in the media notification
            List<String> buttonList = createButtonActions();
            // To customize the notification for media playback
            NotificationOptions notificationOptions = new NotificationOptions.Builder()
                    .setActions(buttonList, new int[]{1,3})
                    .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                    .build();
            // To customize the cast Media Options
            CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                    .setNotificationOptions(notificationOptions)
                    .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                    .build();
            // To customize the cast Options on request
            castOptions = new CastOptions.Builder()
                    .setResumeSavedSession(true)
                    .setEnableReconnectionService(true)
                    .setReceiverApplicationId(Casty.receiverId)
                    .setCastMediaOptions(mediaOptions)
                    .build();

        }
        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Null means no session providers are added beyond the default Cast one.
        return null;
    }

    /**
     * The order matters because the notification's compact-view indices point into this list:
     * {1,3} selects ACTION_TOGGLE_PLAYBACK and ACTION_STOP_CASTING.
     */
    private List<String> createButtonActions() {
        return Arrays.asList(MediaIntentReceiver.ACTION_REWIND,
                MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                MediaIntentReceiver.ACTION_FORWARD,
                MediaIntentReceiver.ACTION_STOP_CASTING);
    }

}
