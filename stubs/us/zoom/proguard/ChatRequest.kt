package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the team chat's send request (not in this tree): what one send carries (its session and message,
 * its kind, the screen that sends it, where the session's files go, and the files, images and videos to attach).
 * The send pipeline's steps copy it with the attachments they have prepared or handed on.
 */
data class ChatRequest(
    val sessionId: String?,
    val messageId: String?,
    val type: Int,
    val context: FragmentActivity,
    val sessionDataPath: String,
    val maxImageFileSize: Long,
    val isSupportVideoClip: Boolean,
    val files: List<DraftAttachment> = emptyList(),
    val images: List<DraftAttachment> = emptyList(),
    val videos: List<DraftAttachment> = emptyList(),
    val attachments: List<DraftAttachment> = emptyList(),
    val extraAttachments: List<DraftAttachment> = emptyList(),
) {
    /** The request's lifetime is its sending screen's. */
    val lifecycleOwner: LifecycleOwner get() = context

    /** The thread a message replies in: its id, time and starter. */
    data class ThreadInfo(val threadId: String?, val threadTime: Long, val threadOwnerId: String?)
}
