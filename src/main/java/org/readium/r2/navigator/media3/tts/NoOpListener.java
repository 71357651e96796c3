/*
 * Shared playback controller listener that adds no behaviour of its own.
 */
package org.readium.r2.navigator.media3.tts;

public final class NoOpListener implements playback.PlaybackController.Listener {
    public static final NoOpListener instance = new NoOpListener();
}
