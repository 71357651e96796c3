/*
 * Adds USAGE_GAME to the builder's matching usages and returns that same builder, so calls chain.
 */
package org.webrtc.voiceengine;

import android.media.AudioAttributes;
import android.media.AudioPlaybackCaptureConfiguration;

public final class GameUsageMatcher {
  public static AudioPlaybackCaptureConfiguration.Builder addGameUsage(
      AudioPlaybackCaptureConfiguration.Builder builder) {
    return builder.addMatchingUsage(AudioAttributes.USAGE_GAME);
  }
}
