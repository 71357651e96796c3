/*
 * Implements the player listener with empty handlers, so player errors and state changes are
 * ignored.
 */
package app.player

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class EmptyPlayerListener : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        // no-op
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
}
