/*
 * Acts as a Compose DisposableEffect result: when Compose disposes the effect, it removes the
 * stored observer from the stored owner's lifecycle.
 */
package com.bratemex.aol.ui.dashboard.radio

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
