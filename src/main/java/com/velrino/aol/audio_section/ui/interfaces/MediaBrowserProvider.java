/*
 * Lets a component hand out its MediaBrowserCompat to code that needs it.
 */
package com.velrino.aol.audio_section.ui.interfaces;

import android.support.v4.media.MediaBrowserCompat;

public interface MediaBrowserProvider {
    MediaBrowserCompat getMediaBrowser();
}
