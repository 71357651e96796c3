/*
 * Connects diagnostic-page requests to the UI. While alive, the view model registers itself as
 * DiagnosticPageCallUi.page, turns each sendFile path into an event on a shared flow that the UI
 * collects, and unregisters when cleared.
 */
package com.belrozo.videobox.zdiagnostics.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.zdiagnostics.DiagnosticPageCallUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.IDiagnosticPage

class DiagnosticsPageViewModel : ViewModel(), IDiagnosticPage {
    init {
        DiagnosticPageCallUi.page = this
    }
    /**
     * With no replay and no buffer, a path emitted while nothing collects is dropped, and emit
     * otherwise suspends until every collector has taken it.
     */
    private val sendFileEvents = MutableSharedFlow<String>()

    val sendFileFlow: SharedFlow<String> = sendFileEvents.asSharedFlow()


    override fun sendFile(fullPath: String) {
        this.viewModelScope.launch {
            sendFileEvents.emit(fullPath)
        }
    }

    override fun onCleared() {
        super.onCleared()
        DiagnosticPageCallUi.page = null
    }
}
