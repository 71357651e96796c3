package app.media.conversation

import app.chatstart.MessagesRepositoryProvider
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Plain stand-in for the live-chat SDK's call sync (its audio-call module, a media engine, is not in
 * this tree and is not rebuilt): a call's push is logged and no call is set up. It holds the SDK's
 * messages repository, through which a call's chat transcript is synced.
 */
class MediaSyncManager private constructor() {
    val messagesRepository = lazy { MessagesRepositoryProvider() }

    fun handle(payload: Map<*, *>, isFromWms: Boolean) {
        LiveChatUtil.log("Call push not handled (the call module is not rebuilt): $payload")
    }

    companion object syncer {
        private val instance = MediaSyncManager()

        @JvmStatic
        fun getInstance(): MediaSyncManager = instance
    }
}
