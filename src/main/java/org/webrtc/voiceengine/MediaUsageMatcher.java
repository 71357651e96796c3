/*
 * Adds USAGE_MEDIA to the matching usages and returns the same builder for further chained calls.
 */
package org.webrtc.voiceengine;

import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;

public final class MediaUsageMatcher {
  public static AudioPlaybackCaptureConfiguration.Builder addMediaUsage(
          AudioPlaybackCaptureConfiguration.Builder builder) {
    return builder.addMatchingUsage(AudioAttributes.USAGE_MEDIA);
  }
}
