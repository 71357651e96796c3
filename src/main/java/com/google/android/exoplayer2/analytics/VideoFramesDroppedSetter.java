/*
 * Writes a dropped video frame count into a PlaybackMetrics builder, passing the value unchanged.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesDroppedSetter {
    public static void set(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesDropped(count);
    }
}
