/*
 * Sends a RefreshEvent on the view model's list event flow; suspends until every current collector
 * has received it.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.sdk.util.RefreshEvent

suspend fun EmitRefreshEventAction(it: ScreenViewModel) {
    it.listEvents.emit(RefreshEvent)
}
