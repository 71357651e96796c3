/*
 * Shared playback controller callback that adds no behaviour of its own.
 */
package org.readium.r2.navigator.media3.tts;

public final class NoOpCallback implements playback.PlaybackController.Callback {
    public static final NoOpCallback instance = new NoOpCallback();
}
