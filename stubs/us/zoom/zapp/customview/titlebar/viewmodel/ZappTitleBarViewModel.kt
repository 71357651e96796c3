package us.zoom.zapp.customview.titlebar.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.proguard.ZappTitleBarState

/** Stand-in for the meeting SDK's zapp title-bar view model (not in this tree): the state the title bar shows and the buttons tapped on it. */
class ZappTitleBarViewModel : ViewModel() {
    val stateFlow = MutableStateFlow<ZappTitleBarState?>(null)
    val actionFlow = MutableSharedFlow<ZappTitleBarAction>(extraBufferCapacity = 8)

    fun updateState(state: ZappTitleBarState, keepStyle: Boolean) {
        stateFlow.value = state
    }

    /** Shows the current state again, as for a new style. */
    fun refreshStyle() {
        stateFlow.value = stateFlow.value?.let { ZappTitleBarState(it.getStyle(), it.getAppInfo()) }
    }
}
