package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Stand-in for the whiteboard page manager's arguments (not in this tree): the whiteboard's instance, its page count and whether pages are picked to save. */
@Parcelize
data class DialogParams(
    val sessionId: Int,
    val instanceId: Long,
    val frameId: Long,
    val totalPageNum: Int,
    val saveModel: Boolean,
) : Parcelable
