/*
 * Wraps a companion controller as a Compose disposable-effect result whose dispose stops the
 * controller's observation.
 */
package us.zoom.aicplus.conf.newflow

import androidx.compose.runtime.DisposableEffectResult

class ControllerDisposer(
    private val controller: StartAICompanionController
) : DisposableEffectResult {
    override fun dispose() {
        controller.stopObserving()
    }
}
