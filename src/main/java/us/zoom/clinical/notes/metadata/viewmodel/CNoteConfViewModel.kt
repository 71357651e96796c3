/*
 * Exposes three Boolean event streams for the clinical notes metadata UI: one for UI visibility,
 * one for the save result and one to trigger the patient data menu. Each public method launches a
 * coroutine in viewModelScope that emits into a private MutableSharedFlow. Callers observe that
 * flow either as a read-only SharedFlow or as LiveData. The flows are created with no replay and
 * no buffer, so a value emitted while nothing collects is dropped and never delivered later.
 */
package us.zoom.clinical.notes.metadata.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4

open class CNoteConfViewModel : BaseCNoteViewModel() {
    companion object {
        private const val TAG = "CNoteConfViewModel"
    }

    // UI visibility relative states
    private val uiVisibilityFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val uiVisibilityState: SharedFlow<Boolean> = uiVisibilityFlow.asSharedFlow()
    /**
     * asLiveData collects the flow only while the LiveData has an active observer, so events
     * emitted while no observer is active are lost.
     */
    val uiVisibilityLiveData: LiveData<Boolean> = uiVisibilityFlow.asLiveData()

    private val saveResultFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val saveResultState: SharedFlow<Boolean> = saveResultFlow.asSharedFlow()
    val saveResultLiveData: LiveData<Boolean> = saveResultFlow.asLiveData()

    private val patientDataMenuFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val patientDataMenuState: SharedFlow<Boolean> = patientDataMenuFlow.asSharedFlow()
    val patientDataMenuLiveData: LiveData<Boolean> = patientDataMenuFlow.asLiveData()


    fun showOrHideCNoteMetadataUI(show: Boolean) {
        Logger4.e(TAG, "showOrHideCNoteMetadataUI show=$show")
        viewModelScope.launch {
            // With no buffer, emit suspends until every current collector has received the value,
            // which is why it runs in a launched coroutine rather than on the caller's thread.
            uiVisibilityFlow.emit(show)
        }
    }

    fun showSaveResultToast(suc: Boolean) {
        viewModelScope.launch {
            saveResultFlow.emit(suc)
        }
    }

    fun updatePatientDataMenuItem() {
        Logger4.e(TAG, "updatePatientDataMenuItem")
        viewModelScope.launch {
            // The value is always true and carries no choice; collectors react only to the
            // emission itself.
            patientDataMenuFlow.emit(true)
        }
    }
}
