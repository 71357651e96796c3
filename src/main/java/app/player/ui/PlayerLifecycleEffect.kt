/*
 * Acts as the body of a DisposableEffect. Each run creates a lifecycle observer for the player and
 * prepared flag and registers it on the owner's lifecycle. It returns a PlayerDisposable with the
 * player, owner and observer, which is run when the effect is disposed.
 */
package app.player.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer

internal class PlayerLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val player: ExoPlayer,
    private val isPlayerPrepared: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableScope: DisposableEffectScope): DisposableEffectResult {

        // A new observer is made on each run, so the one handed to the disposable is always the
        // one registered here.
        val observer = PlayerLifecycleObserver(player, isPlayerPrepared)

        lifecycleOwner.lifecycle.addObserver(observer)

        return PlayerDisposable(
            player,
            lifecycleOwner,
            observer
        )
    }
}
