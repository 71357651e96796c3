/*
 * Suspending extension that returns every call log item in the view by delegating to
 * getAllCallLogsInView.
 */
package us.zoom.zphone.zpbx.ui.history

import us.zoom.zphone.zpbx.history.CallLogItem
import us.zoom.zphone.zpbx.history.CmmCallLogView

suspend fun CmmCallLogView.loadAllCallLogs(): List<CallLogItem> {
    return this.getAllCallLogsInView()
}
