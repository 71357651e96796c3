/*
 * Restarts the fragment's queue timer from the chat's queue fields, which must be non-null here.
 */
package chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope

internal class QueueWaitTimeCoroutine(
    private val fragment: ChatFragment2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val queueStartTime = fragment.chat!!.queueStartTime
        // A position of 3 and an end time of 60 multiply to 180 before getInteger converts the
        // product.
        fragment.startQueueTimer(
            LiveChatUtil.getInteger(
                fragment.chat!!.queuePosition * fragment.chat!!.queueEndTime
            ).toInt(),
            queueStartTime
        )
    }
}
