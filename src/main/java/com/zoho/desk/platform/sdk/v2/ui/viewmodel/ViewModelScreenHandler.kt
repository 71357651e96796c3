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

/**
 * Every call becomes a coroutine on viewModelScope, so pending work is cancelled when the view
 * model is cleared. That scope runs on Main.immediate, so on the main thread a block may start
 * before the call returns.
 */
internal class ViewModelScreenHandler(
    private val viewModel: ScreenViewModel
) : ZPScreenHandler {
    override fun refresh() {
        viewModel.viewModelScope.launch(block = AttachmentService(viewModel))
    }

    override fun refresh(segment: ZPScreenSegmentType) {
        viewModel.viewModelScope.launch(block = PipAudioClickListener(viewModel, segment))
    }

    override fun checkPermissions(
        permissions: Array<String?>,
        permissionsResult: (Map<String?, Boolean?>?) -> Unit
    ) {
        viewModel.viewModelScope.launch(block = LocationPickerFragment(viewModel, permissions, permissionsResult))
    }

    override fun getArguments(): Bundle? = viewModel.savedState
    override fun getSavedInstanceState(): Bundle? = viewModel.pendingArguments
    override fun getVibrator(i: Int?): Vibrator? = viewModel.backPressCallback?.invoke(i)
    /**
     * Anything callers launch on this scope shares the view model's lifetime and is cancelled with
     * it.
     */
    override fun getViewModelScope(): CoroutineScope = viewModel.viewModelScope
    override fun moveFocus(focusDirection: ZPFocusDirection) {
        viewModel.viewModelScope.launch(block = FileSource(viewModel, focusDirection))
    }

    override fun passOn() {
        viewModel.viewModelScope.launch(block = PipCloseClickListener(viewModel))
    }

    override fun requestPermissions(
        permissions: Array<String?>,
        permissionsResult: (Map<String?, Boolean?>?) -> Unit
    ) {
        // permissionsResult is handed to the block, not called here. If the scope is already
        // cancelled, the block never starts and the callback is not reached.
        viewModel.viewModelScope.launch(
            block = PermissionsRequest(
                viewModel,
                permissions,
                permissionsResult
            )
        )
    }

    override fun setResult(requestKey: String, data: Bundle) {
        viewModel.viewModelScope.launch(block = UpdateMessageExtrasUseCase(viewModel, requestKey, data))
    }

    override fun setUIState(uiState: ZPUIState) {
        viewModel.viewModelScope.launch(block = ContentClickListener(viewModel, uiState))
    }

    override fun showToast(message: String) {
        viewModel.viewModelScope.launch(block = UpdateMessageStatusUseCase(viewModel, message))
    }

    override fun subscribeForResult(requestKey: String) {
        viewModel.viewModelScope.launch(block = ResultSubscription(viewModel, requestKey))
    }

    override fun triggerHapticFeedback(i: Int, i2: Int) {
        viewModel.viewModelScope.launch(block = ChatMessageViewHolder(viewModel, i, i2))
    }
}
