package app.media.conversation

import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Plain stand-in for the live-chat SDK's call sync (its audio-call module, a media engine, is not in
 * this tree and is not rebuilt): a call's push is logged and no call is set up.
 */
class MediaSyncManager private constructor() {
    fun handle(payload: Map<*, *>, isFromWms: Boolean) {
        LiveChatUtil.log("Call push not handled (the call module is not rebuilt): $payload")
    }

    companion object syncer {
        private val instance = MediaSyncManager()

        @JvmStatic
        fun getInstance(): MediaSyncManager = instance
    }
}
