/*
 * Asks for a refresh by emitting Unit on refreshRequests, the same flow that carries UI-state
 * refreshes.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

suspend fun EmitSegmentRefreshAction(viewModel: ScreenViewModel) {
    viewModel.refreshRequests.emit(Unit)
}
