/*
 * Routes normal chat-message work from NormalMessageMgr to native code for a given chat type:
 * sending, fetching original messages, fetching history across all sessions or stopping that
 * fetch, and reporting visible messages. Request data travel as byte arrays that this layer passes
 * through without parsing. The work methods return a fixed fallback when ZmMessageSDKMgr is not
 * initialized, while the UI-sink registration calls skip that check.
 */
package us.zoom.component.sdk.messagesdk.jni.message

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.NormalMessageMgr

class ZmNormalMessageMgrNative : NormalMessageMgr {
    companion object {
        private const val TAG: String = "ZmNormalMessageMgrNative"
        const val DEFAULT_CHAT_TYPE = 0
    }

    override fun registerUISink(chatType: Int) {
        registerNormalMessageUISinkImpl(chatType)
    }

    override fun unregisterUISink(chatType: Int) {
        unregisterNormalMessageUISinkImpl(chatType)
    }

    /**
     * Returns 3 without calling native code when the SDK is uninitialized, the same fallback that
     * ZmForwardMessageMgrNative uses. msgId, previewData and draftId are handed over as is, and
     * this method writes nothing into msgId.
     */
    override fun sendMessageForCMC(chatType: Int, msgInput: ByteArray, msgId: Array<Any?>?, previewData: ByteArray?, draftId: String?): Int {
        if (!isSdkInitialized()) {
            return 3
        }
        return sendMessageForCMCImpl(chatType, msgInput, msgId, previewData, draftId)
    }

    override fun fetchOriginalMessage(chatType: Int, param: ByteArray): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return fetchOriginalMessageImpl(chatType, param)
    }

    override fun fetchHistoryFromAllSessions(chatType: Int, param: ByteArray): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return fetchHistoryFromAllSessionsImpl(chatType, param)
    }

    /**
     * Has no result, so when the SDK is uninitialized this is a silent no-op and the caller cannot
     * tell whether a fetch was stopped.
     */
    override fun stopFetchHistoryFromAllSessions(chatType: Int) {
        if (!isSdkInitialized()) {
            return
        }
        stopFetchHistoryFromAllSessionsImpl(chatType)
    }

    /**
     * false can mean either the guard fired or native code rejected the bytes; the two are not
     * distinguished here.
     */
    override fun handleVisibleMessages(chatType: Int, param: ByteArray): Boolean {
        if (!isSdkInitialized()) {
            return false
        }
        return handleVisibleMessagesImpl(chatType, param)
    }

    private external fun sendMessageForCMCImpl(chatType: Int, msgInput: ByteArray, msgId: Array<Any?>?, previewData: ByteArray?, draftId: String?): Int
    private external fun registerNormalMessageUISinkImpl(chatType: Int)
    private external fun unregisterNormalMessageUISinkImpl(chatType: Int)
    private external fun fetchOriginalMessageImpl(chatType: Int, param: ByteArray): Boolean
    private external fun fetchHistoryFromAllSessionsImpl(chatType: Int, param: ByteArray): Boolean
    private external fun stopFetchHistoryFromAllSessionsImpl(chatType: Int)
    private external fun handleVisibleMessagesImpl(chatType: Int, param: ByteArray): Boolean

    private fun isSdkInitialized() = ZmMessageSDKMgr.isInitialized()

}
