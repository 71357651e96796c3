/*
 * Acts as the body of a DisposableEffect. Each run attaches a PlayerStateListener that writes to
 * the ready and duration states. It returns a PlayerListenerDisposable holding that same player
 * and listener, which is run when the effect is disposed.
 */
package app.player.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerListenerEffect(
    private val player: ExoPlayer,
    private val isPlayerReady: MutableState<Boolean>,
    private val durationState: MutableState<Long>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableScope: DisposableEffectScope): DisposableEffectResult {

        val listener = PlayerStateListener(
            player,
            isPlayerReady,
            durationState
        )

        player.addListener(listener)

        return PlayerListenerDisposable(player, listener)
    }
}
