/*
 * Adds USAGE_UNKNOWN, the usage of playback that declares none, and returns the same builder.
 */
package org.webrtc.voiceengine;

import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;

public final class UnknownUsageMatcher {
  public static AudioPlaybackCaptureConfiguration.Builder addUnknownUsage(
      AudioPlaybackCaptureConfiguration.Builder builder) {
    return builder.addMatchingUsage(AudioAttributes.USAGE_UNKNOWN);
  }
}
