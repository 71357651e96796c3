package com.velrino.aol.audio_section.ui.activity;

import android.support.v4.media.session.MediaControllerCompat;

import com.velrino.aol.NetworkConnectionStatus.BaseActivity;

/**
 * Base of the player screens that connect their own media browser: hands out the session's
 * controller that was set on this activity.
 */
public class MediaControllerBaseActivity extends BaseActivity {
    public MediaControllerCompat getSupportMediaController() {
        return MediaControllerCompat.getMediaController(this);
    }
}
