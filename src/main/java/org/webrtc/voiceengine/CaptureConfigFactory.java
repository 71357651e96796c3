/*
 * Starts an AudioPlaybackCaptureConfiguration builder for the given projection; usage filters are
 * added afterwards, before build. Needs Android 10 (API 29) or later.
 */
package org.webrtc.voiceengine;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public final class CaptureConfigFactory {
    public static AudioPlaybackCaptureConfiguration.Builder createBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
