/*
 * Asks for a UI-state refresh by emitting Unit on the view model's refreshRequests flow.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

suspend fun EmitUIStateRefreshAction(viewModel: ScreenViewModel) {
    viewModel.refreshRequests.emit(Unit)
}
