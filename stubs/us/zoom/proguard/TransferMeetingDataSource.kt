package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the pre-meeting module's source of the meetings that can move to this device (not in this
 * tree), as `us.zoom.premeeting.ui.ZmTransferMeetingFragment` builds it from the module's hub: it holds the hub
 * and the sheet's context; the meetings are the module's, none here.
 */
class TransferMeetingDataSource(
    val repository: BillingRepository,
    val context: Context,
    val dataProvider: BillingRepository,
)
