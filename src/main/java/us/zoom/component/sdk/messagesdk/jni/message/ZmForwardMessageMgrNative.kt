/*
 * Passes message-forwarding requests from the ForwardMessageMgr interface to native code for a
 * given chat type. Every override, including the UI-sink registration pair, first checks
 * ZmMessageSDKMgr.isInitialized(). When that check is false it returns a fixed fallback; otherwise
 * it calls the matching private external method with its arguments unchanged. No state is kept
 * between calls.
 */
package us.zoom.component.sdk.messagesdk.jni.message

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.ForwardMessageMgr

class ZmForwardMessageMgrNative : ForwardMessageMgr {
    companion object {
        private const val TAG: String = "ZmForwardMessageMgrNative"
        const val DEFAULT_CHAT_TYPE = 0
    }

    override fun registerUISink(chatType: Int) {
        if (!isSdkInitialized()) {
            return;
        }
        registerForwardMessageUISinkImpl(chatType)
    }

    override fun unregisterUISink(chatType: Int) {
        if (!isSdkInitialized()) {
            return;
        }
        unregisterForwardMessageUISinkImpl(chatType)
    }

    /**
     * Returns 3 without calling native code when the SDK is not initialized, otherwise the native
     * int. output is handed over as is, and this method writes nothing into it.
     */
    override fun forwardMessages(chatType: Int, originalMsgs: ByteArray, noteMsg: ByteArray, output: Array<Any?>?): Int {
        if (!isSdkInitialized()) {
            return 3;
        }
        return forwardMessagesImpl(chatType, originalMsgs, noteMsg, output)
    }

    override fun fetchForwardedMessages(
            chatType: Int,
            sessionId: String,
            noteMsgId: String,
            forwardId: String
    ): ByteArray? {
        // A null result here means the SDK was not initialized, but the native call may also
        // return null, so the result alone cannot tell the two cases apart.
        if (!isSdkInitialized()) {
            return null;
        }
        return fetchForwardedMessagesImpl(chatType, sessionId, noteMsgId, forwardId)
    }

    override fun popupForwardDialog(chatType: Int, sessionId: String, msgId: String) {
        if (!isSdkInitialized()) {
            return;
        }
        // The native method carries a different name than this override, so renaming either side
        // must keep the external declaration below in step.
        popupTeamChatForwardMsgDialogImpl(chatType, sessionId, msgId)
    }

    /**
     * Each external's JNI symbol is built from this package, class and method name, so moving the
     * class or renaming a method needs a matching native change.
     */
    private external fun registerForwardMessageUISinkImpl(chatType: Int)
    private external fun unregisterForwardMessageUISinkImpl(chatType: Int)
    private external fun forwardMessagesImpl(chatType: Int, originalMsgs: ByteArray, noteMsg: ByteArray, output: Array<Any?>?): Int
    private external fun fetchForwardedMessagesImpl(chatType: Int, sessionId: String, noteMsgId: String, forwardId: String): ByteArray?
    private external fun popupTeamChatForwardMsgDialogImpl(chatType: Int, sessionId: String, msgId: String)

    private fun isSdkInitialized() = ZmMessageSDKMgr.isInitialized()

}
