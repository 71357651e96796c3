/*
 * Sends the id and duration as one pair on hapticRequests, suspending until collectors receive it.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

internal suspend fun TriggerHapticFeedbackAction(viewModel: ScreenViewModel, id: Int, duration: Int) {
    viewModel.hapticRequests.emit(id to duration)
}
