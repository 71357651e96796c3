/*
 * Acts as the DisposableEffect result for the radio player: on dispose it releases whatever
 * ExoPlayer the shared state holds at that moment, then notifies AppUtils, printing any exception
 * instead of throwing it.
 */
package com.bratemex.aol.ui.dashboard.radio

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.bratemex.aol.utils.AppUtils

class PlayerDisposable(private val context: Context, private val playerState: MutableState<ExoPlayer?>) : DisposableEffectResult {
    override fun dispose() {
        try {
            // Clean up the player when composable is removed
            playerState.value?.release()
            // Reached only if release returns normally; an exception from release skips this call.
            AppUtils.onPlayerDisposed(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
