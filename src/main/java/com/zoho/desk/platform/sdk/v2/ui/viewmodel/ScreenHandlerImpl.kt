/*
 * Implements the screen handler by turning each call into a coroutine on the view model's scope,
 * which runs one emit helper that pushes a request into a ScreenViewModel flow. Callers return at
 * once and the work runs later; every launched job is cancelled when the view model is cleared.
 * The getters read state stored on the view model: arguments, saved state, the scope and a
 * vibrator built by the view model's provider.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.handlers.ZPScreenHandler
import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType
import com.zoho.desk.platform.binder.core.util.ZPUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScreenHandlerImpl(private val viewModel: ScreenViewModel) : ZPScreenHandler {
    
    /**
     * Both refresh overloads launch a coroutine because the emit helpers suspend; with no buffer,
     * an emit waits for collectors and is lost if nothing is collecting yet.
     */
    override fun refresh() {
        viewModel.viewModelScope.launch {
            EmitUIStateRefreshAction(viewModel)
        }
    }

    override fun refresh(segment: ZPScreenSegmentType) {
        viewModel.viewModelScope.launch {
            RefreshSegmentAction(viewModel, segment)
        }
    }

    override fun moveFocus(focusDirection: ZPFocusDirection) {
        viewModel.viewModelScope.launch {
            MoveFocusAction(viewModel, focusDirection)
        }
    }

    /**
     * The id and duration travel as one pair on hapticRequests, so a collector gets both values
     * together.
     */
    override fun triggerHapticFeedback(id: Int, duration: Int) {
        viewModel.viewModelScope.launch {
            TriggerHapticFeedbackAction(viewModel, id, duration)
        }
    }

    override fun setUIState(uiState: ZPUIState) {
        viewModel.viewModelScope.launch {
            UiStateEmitter(viewModel, uiState)
        }
    }

    override fun showToast(message: String) {
        viewModel.viewModelScope.launch {
            MessageEmitter(viewModel, message)
        }
    }

    override fun requestPermissions(permissions: Array<String>, permissionsResult: (Map<String?, Boolean?>?) -> Unit) {
    }

    override fun checkPermissions(permissions: Array<String>, permissionsResult: (Map<String?, Boolean?>?) -> Unit) {
    }

    override fun setResult(requestKey: String, data: Bundle) {
        viewModel.viewModelScope.launch {
            SetResultAction(viewModel, requestKey, data)
        }
    }

    override fun subscribeForResult(requestKey: String) {
        viewModel.viewModelScope.launch {
            RequestKeyEmitter(viewModel, requestKey)
        }
    }

    /**
     * Returns whatever Bundle was stored in pendingArguments, or null if none was set.
     */
    override fun getArguments(): Bundle? {
        return viewModel.pendingArguments
    }

    override fun getSavedInstanceState(): Bundle? {
        return viewModel.savedState
    }

    override fun getViewModelScope(): CoroutineScope {
        return viewModel.viewModelScope
    }

    override fun passOn() {
        // no action needed
    }

    /**
     * A null provider gives null; a provider that returns a non-null object that is not a Vibrator
     * makes the cast throw ClassCastException.
     */
    override fun getVibrator(delayMs: Int?): Vibrator? {
        return viewModel.vibratorProvider?.invoke(delayMs) as Vibrator?
    }
}
