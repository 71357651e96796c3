package us.zoom.proguard

import us.zoom.ondemand.model.DeliveryStatus

/**
 * Stand-in for the meeting SDK's on-demand delivery result (not in this tree): a resource's
 * delivery status, with the bytes downloaded so far out of the total and the error, if any.
 */
data class DeliveryResult(
    val status: DeliveryStatus,
    val resourceId: String,
    val bytesDownloaded: Long = 0L,
    val totalBytes: Long = 0L,
    val errorMessage: String? = null,
)
