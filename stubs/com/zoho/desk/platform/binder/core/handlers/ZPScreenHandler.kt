package com.zoho.desk.platform.binder.core.handlers

import android.os.Bundle
import android.os.Vibrator
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType
import com.zoho.desk.platform.binder.core.util.ZPUIState
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the screen engine's screen handler (the engine, a renderer, is not in the tree): what a screen binder asks of its screen (members as its view
 * model's handler implements them).
 */
interface ZPScreenHandler {
    fun refresh()

    fun refresh(segment: ZPScreenSegmentType)

    fun moveFocus(focusDirection: ZPFocusDirection)

    fun triggerHapticFeedback(id: Int, duration: Int)

    fun setUIState(uiState: ZPUIState)

    fun showToast(message: String)

    fun requestPermissions(permissions: Array<String>, permissionsResult: (Map<String?, Boolean?>?) -> Unit)

    fun checkPermissions(permissions: Array<String>, permissionsResult: (Map<String?, Boolean?>?) -> Unit)

    fun setResult(requestKey: String, data: Bundle)

    fun subscribeForResult(requestKey: String)

    fun getArguments(): Bundle?

    fun getSavedInstanceState(): Bundle?

    fun getViewModelScope(): CoroutineScope

    fun passOn()

    fun getVibrator(delayMs: Int?): Vibrator?
}
