package com.belrozo.videobox.notification.impl

import android.os.Looper
import com.belrozo.videobox.notification.model.MsgEmojiReactionIQ
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.ReactionResult

/** The notification's quick reactions go through the message queue, which answers each one through its callback. */
@RunWith(RobolectricTestRunner::class)
class MessageOperationManagerTest {
    /** A reaction with no message id fails validation with "-2" instead of being sent, and the queue still answers after a shutdown. */
    @Test fun reactionWithNoMessageIdFailsValidationAlsoAfterShutdown() {
        fun react(): ReactionResult? {
            var answer: ReactionResult? = null
            MessageOperationManager.opReaction(
                MsgEmojiReactionIQ("ana@xmpp.example", "bo@xmpp.example", 1700000000000L, ""),
                RuntimeEnvironment.getApplication(),
                MessageOperationManager.MessagePriority.NORMAL,
            ) { api -> api.onSuccess = { answer = it.data } }
            val deadline = System.currentTimeMillis() + 5000
            while (answer == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return answer
        }

        assertEquals("-2", react()?.result)
        MessageOperationManager.shutdown()
        // shutdown's queue drain runs asynchronously; wait for it so that it can't take the next reaction.
        val deadline = System.currentTimeMillis() + 5000
        while (MessageOperationManager.getQueueStatus().isProcessorActive && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals("-2", react()?.result)
    }
}
