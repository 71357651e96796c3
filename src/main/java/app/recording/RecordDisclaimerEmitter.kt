/*
 * Sends true into the view model's event flow and suspends for as long as that flow's emit
 * suspends.
 */
package app.recording

import zoom.component.features.recording.viewmodel.RecordDisclaimerViewModel

class RecordDisclaimerEmitter(
    private val model: RecordDisclaimerViewModel
) {
    suspend fun emit() {
        model._eventFlow.emit(true)
    }
}
