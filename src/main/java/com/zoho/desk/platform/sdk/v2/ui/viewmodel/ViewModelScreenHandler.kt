/*
 * Adapts a ScreenViewModel to the ZPScreenHandler interface. The getters read view model fields
 * directly, and all but getViewModelScope can return null. Every other method launches a coroutine
 * in viewModelScope and returns at once, so the request reaches the view model's flows, or the
 * action class it names, only when that coroutine runs. Permission checks, toasts, UI states,
 * result subscriptions and dismissal are all passed on as emissions into the view model's flows.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.handlers.ZPScreenHandler
import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType
import com.zoho.desk.platform.binder.core.util.ZPUIState
import com.zoho.desk.platform.sdk.util.AppPermissionCheck
import com.zoho.desk.platform.sdk.util.AppPermissionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ViewModelScreenHandler(
    private val viewModel: ScreenViewModel
) : ZPScreenHandler {
    override fun refresh() {
        viewModel.viewModelScope.launch { EmitUIStateRefreshAction(viewModel) }
    }

    override fun refresh(segment: ZPScreenSegmentType) {
        viewModel.viewModelScope.launch { RefreshSegmentAction(viewModel, segment) }
    }

    override fun checkPermissions(
        permissions: Array<String>,
        permissionsResult: (Map<String?, Boolean?>?) -> Unit
    ) {
        // Both permission methods share permissionRequests: the wrapper type, AppPermissionCheck
        // here and AppPermissionRequest below, tells them apart, and the callback travels inside
        // it without being called here.
        viewModel.viewModelScope.launch { viewModel.permissionRequests.emit(AppPermissionCheck(permissions, permissionsResult)) }
    }

    override fun getArguments(): Bundle? = viewModel.pendingArguments
    override fun getSavedInstanceState(): Bundle? = viewModel.savedState
    /**
     * Without a vibratorProvider this yields null; the provider's result is cast with as
     * Vibrator?, so it must return a Vibrator or null or the cast throws.
     */
    override fun getVibrator(i: Int?): Vibrator? = viewModel.vibratorProvider?.invoke(i) as Vibrator?
    override fun getViewModelScope(): CoroutineScope = viewModel.viewModelScope
    override fun moveFocus(focusDirection: ZPFocusDirection) {
        viewModel.viewModelScope.launch { MoveFocusAction(viewModel, focusDirection) }
    }

    override fun passOn() {
        // Dismissal is signalled by emitting Unit into dismissRequests.
        viewModel.viewModelScope.launch { viewModel.dismissRequests.emit(Unit) }
    }

    override fun requestPermissions(
        permissions: Array<String>,
        permissionsResult: (Map<String?, Boolean?>?) -> Unit
    ) {
        viewModel.viewModelScope.launch {
            viewModel.permissionRequests.emit(AppPermissionRequest(permissions, permissionsResult))
        }
    }

    override fun setResult(requestKey: String, data: Bundle) {
        viewModel.viewModelScope.launch { SetResultAction(viewModel, requestKey, data) }
    }

    override fun setUIState(uiState: ZPUIState) {
        // The emitter object itself is the coroutine block, so its invoke receives the new
        // coroutine's scope.
        viewModel.viewModelScope.launch(block = UiStateEmitter(viewModel, uiState))
    }

    override fun showToast(message: String) {
        viewModel.viewModelScope.launch(block = MessageEmitter(viewModel, message))
    }

    override fun subscribeForResult(requestKey: String) {
        viewModel.viewModelScope.launch(block = RequestKeyEmitter(viewModel, requestKey))
    }

    override fun triggerHapticFeedback(i: Int, i2: Int) {
        viewModel.viewModelScope.launch { TriggerHapticFeedbackAction(viewModel, i, i2) }
    }
}
