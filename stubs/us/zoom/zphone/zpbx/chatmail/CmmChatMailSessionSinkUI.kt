package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.IListener2
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the phone's chat-mail session sink (the native engine is not rebuilt here): holds the listeners that
 * the chat-mail screens register; with no engine there is no native sink to make, so it never becomes initialized
 * and no event arrives.
 */
class CmmChatMailSessionSinkUI private constructor() : ISIPBaseListenerUI() {

    /** The session's events; each ignored unless a listener overrides it. */
    open class ChatMailSinkCallbacks : IListener2 {
        open fun onSessionReady() {}
        open fun onGroupInfoUpdated(result: Boolean) {}
        open fun onMoreChatMailSyncFinished(latestData: Array<String>?, pastData: Array<String>?, updateData: Array<String>?, result: Boolean) {}
        open fun onChatMailDeleted(deleteData: Array<out String>?) {}
        open fun onTranscriptResult(result: Int, id: String?, transcript: String?, asrEngineType: Int) {}
        open fun onTaskFetched(response: PhoneProtos.CmmGetChatMailTranscriptTaskResponseProto?) {}
        open fun onTaskEdited(response: PhoneProtos.CmmEditChatMailTranscriptTaskResponseProto?) {}
    }

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    companion object {
        private val lazyInstance: CmmChatMailSessionSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmChatMailSessionSinkUI() }

        @JvmStatic
        fun getInstance(): CmmChatMailSessionSinkUI = lazyInstance
    }
}
