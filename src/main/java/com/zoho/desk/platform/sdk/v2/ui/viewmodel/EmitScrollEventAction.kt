/*
 * Sends a SelectPosition carrying the target index and the smooth-scroll flag on the list event
 * flow, suspending until collectors receive it.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.sdk.util.SelectPosition

suspend fun EmitScrollEventAction(it: ScreenViewModel, position: Int, isSmooth: Boolean) {
    it.listEvents.emit(SelectPosition(position, isSmooth))
}
