/*
 * Wraps a native chat mail message draft handle in the same guarded style as the group draft:
 * every member returns false, null or -1, or does nothing, when the handle is 0. It registers the
 * message-draft sink from the response sink singleton, saves, releases, and reads back the private
 * flag, error code, media file and the drafted message as a parsed protobuf. Drafts come from
 * CmmChatMailSession, whose createChatMailMessage calls setSink and then sends getNativeHandle to
 * native code.
 */
package us.zoom.zphone.zpbx.chatmail

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger4
import us.zoom.zphone.zpbx.server.CmmLocalMediaFile

class CmmChatMailMessageDraft(private val nativeHandle: Long) {
    /**
     * Skipped silently when the singleton's message-draft sink is 0, so a session that sends this
     * draft still proceeds without it.
     */
    fun setSink() {
        if (nativeHandle == 0L) return
        val uiSinkHandle = CmmChatMailResponseSinkUI.getInstance().messageDraftSink
        if (uiSinkHandle == 0L) return
        setSinkImpl(nativeHandle, uiSinkHandle)
    }

    fun removeSink() {
        if (nativeHandle == 0L) return
        val uiSinkHandle = CmmChatMailResponseSinkUI.getInstance().messageDraftSink
        if (uiSinkHandle == 0L) return
        removeSinkImpl(nativeHandle, uiSinkHandle)
    }

    fun saveToDb(): Boolean {
        if (nativeHandle == 0L) return false
        return saveToDBImpl(nativeHandle)
    }

    fun release() {
        if (nativeHandle == 0L) return
        releaseImpl(nativeHandle)
    }

    fun isPrivate(): Boolean {
        if (nativeHandle == 0L) return false
        return getPrivateImpl(nativeHandle)
    }

    fun setPrivate(isPrivate: Boolean) {
        if (nativeHandle == 0L) return
        setPrivateImpl(nativeHandle, isPrivate)
    }

    val error: Int
        get() {
            if (nativeHandle == 0L) return -1
            return getErrorImpl(nativeHandle)
        }

    val mediaFile: CmmLocalMediaFile?
        get() {
            if (nativeHandle == 0L) return null
            val mediaFileHandle = getMediaFileImpl(nativeHandle)
            if (mediaFileHandle == 0L) return null
            return CmmLocalMediaFile(mediaFileHandle)
        }

    /**
     * Null or empty bytes give null; a parse failure is logged with its message and also gives
     * null.
     */
    val chatMailMessage: PhoneProtos.CmmChatMailMessageProto?
        get() {
            if (nativeHandle == 0L) return null
            val messageData = getChatMailMessageImpl(nativeHandle)
            if (messageData == null || messageData.size == 0) {
                return null
            }
            try {
                return PhoneProtos.CmmChatMailMessageProto.parseFrom(messageData)
            } catch (e: Exception) {
                Logger4.error("CmmChatMailMessageDraft", "Failed to parse ChatMail message: ${e.message}", e)
                return null
            }
        }

    private external fun setSinkImpl(nativeHandle: Long, uiSinkHandle: Long)

    private external fun removeSinkImpl(nativeHandle: Long, uiSinkHandle: Long)

    private external fun saveToDBImpl(nativeHandle: Long): Boolean

    private external fun releaseImpl(nativeHandle: Long)

    private external fun getPrivateImpl(nativeHandle: Long): Boolean

    private external fun setPrivateImpl(nativeHandle: Long, isPrivate: Boolean)

    private external fun getErrorImpl(nativeHandle: Long): Int

    private external fun getMediaFileImpl(nativeHandle: Long): Long

    private external fun getChatMailMessageImpl(nativeHandle: Long): ByteArray?

    fun getNativeHandle(): Long {
        return nativeHandle
    }
}
