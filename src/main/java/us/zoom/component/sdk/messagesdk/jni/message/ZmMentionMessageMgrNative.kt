/*
 * Connects the MentionMessageMgr interface to native code and turns the serialized bytes from a
 * mention-message load into an IMProtos.MentionMsgRequest. The registration calls go straight to
 * native code. Loading wraps both the native call and the protobuf parse, so that any failure ends
 * up as a logged null.
 */
package us.zoom.component.sdk.messagesdk.jni.message

import com.belrozo.videobox.ptapp.IMProtos

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.MentionMessageMgr

class ZmMentionMessageMgrNative : MentionMessageMgr {
    companion object {
        private const val TAG: String = "ZmMentionMessageMgrNative"
        const val DEFAULT_CHAT_TYPE = 0
    }

    override fun registerUISink(chatType: Int) {
        registerMentionMessageUISinkImpl(chatType)
    }

    override fun unregisterUISink(chatType: Int) {
        unregisterMentionMessageUISinkImpl(chatType)
    }

    override fun loadMentionMessages(chatType: Int, isLoadFirstPage: Boolean): IMProtos.MentionMsgRequest? {
        // runCatching also catches exceptions thrown by loadMentionMessagesImpl itself, not only
        // by parseFrom, yet each failure is logged with the parsing message. An empty array parses
        // into a default request rather than failing.
        return runCatching {
            return@runCatching loadMentionMessagesImpl(chatType, isLoadFirstPage).let {
                IMProtos.MentionMsgRequest.parseFrom(it)
            }
        }.onFailure {
            Logger4.error(TAG, "loadMentionMessages failed, something wrong with parsing: $it")
        }.getOrNull()
    }

    private external fun registerMentionMessageUISinkImpl(chatType: Int)
    private external fun unregisterMentionMessageUISinkImpl(chatType: Int)
    private external fun loadMentionMessagesImpl(chatType: Int, isLoadFirstPage: Boolean): ByteArray

    private fun isSdkInitialized() = ZmMessageSDKMgr.isInitialized()

}
