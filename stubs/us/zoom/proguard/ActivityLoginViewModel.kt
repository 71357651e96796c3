package us.zoom.proguard

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Stand-in for the sign-in activity's shared view model (not in this tree): whether the connecting dialog shows. */
class ActivityLoginViewModel : ViewModel() {
    data class UiState(val isShowingConnecting: Boolean = false)

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state

    fun setShowingConnecting(showing: Boolean) {
        state.value = state.value.copy(isShowingConnecting = showing)
    }
}
