/*
 * Supplies the body of a disposable effect that links playback state to an owner's lifecycle. Each
 * invocation creates a new PlayerResumeObserver over the shared player and playing-state holders,
 * adds it to the owner's lifecycle, and returns a LifecycleObserverDisposable built from that
 * owner and observer.
 */
package app.radio

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.bratemex.aol.ui.dashboard.radio.LifecycleObserverDisposable
import com.google.android.exoplayer2.ExoPlayer

class RadioLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val playerState: MutableState<ExoPlayer?>,
    private val isPlayingState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val playerLifecycleObserver = PlayerResumeObserver(playerState, isPlayingState)
        lifecycleOwner.lifecycle.addObserver(playerLifecycleObserver)

        // The disposable receives the same observer instance that was just added.
        return LifecycleObserverDisposable(lifecycleOwner, playerLifecycleObserver)
    }
}
