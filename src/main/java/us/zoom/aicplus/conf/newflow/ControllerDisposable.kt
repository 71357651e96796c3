package us.zoom.aicplus.conf.newflow

import androidx.compose.runtime.DisposableEffectResult

// Stops the controller's monitoring when the effect leaves the composition.
class ControllerDisposable(
    private val controller: StopAICompanionController
) : DisposableEffectResult {
    /**
     * Called when the DisposableEffect leaves the composition.
     */
    override fun dispose() {
        controller.stopMonitoring()
    }
}
