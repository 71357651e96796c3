/*
 * Passes the custom-emoji operations of CustomEmojiNativeApi to private external JNI functions,
 * one native function for each public method, with chatType always as the first argument. Every
 * public method first reads isSdkReady, which calls ZmMessageSDKMgr.isInitialized() again on each
 * access. If that is true, the method forwards its arguments unchanged and returns the native
 * result unchanged. If the SDK is not initialized, the method returns a fixed fallback (nothing,
 * false or null) without calling native code, so a caller cannot tell that fallback from a native
 * result of the same value.
 */
package us.zoom.component.sdk.messagesdk.jni.customemoji

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.CustomEmojiNativeApi

/**
 * Has no state of its own; every instance goes through the same ZmMessageSDKMgr readiness check,
 * so separate instances behave the same.
 */
class CustomEmojiMgrNative : CustomEmojiNativeApi {

    // Native calls are only made while the message SDK is ready.
    private val isSdkReady: Boolean
        get() = ZmMessageSDKMgr.isInitialized()

    /**
     * A register skipped here while the SDK is not ready is not retried later, so a caller that
     * needs the sink must call again after initialization; unregisterUISink for the same chatType
     * is gated the same way.
     */
    override fun registerUISink(chatType: Int) {
        if (!isSdkReady) {
            return
        }
        registerCustomEmojiUISinkImpl(chatType)
    }

    /**
     * The emoji list comes back as raw bytes that this class does not parse; null means either
     * that the SDK was not ready or that the nullable native getter returned null.
     */
    override fun getCustomEmojis(chatType: Int): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return getCustomEmojisImpl(chatType)
    }

    override fun unregisterUISink(chatType: Int) {
        if (!isSdkReady) {
            return
        }
        unregisterCustomEmojiUISinkImpl(chatType)
    }

    /**
     * Returns false while the SDK is not ready, whatever the name, so a name reads as invalid
     * before initialization.
     */
    override fun isValidCustomEmojiName(chatType: Int, emojiName: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isValidCustomEmojiNameImpl(chatType, emojiName)
    }

    override fun createCustomEmojiFileInfoByFileID(chatType: Int, fileId: String): Boolean {
        if (!isSdkReady) {
            return false
        }
        return createCustomEmojiFileInfoByFileIDImpl(chatType, fileId)
    }

    /**
     * searchAfter may be null, and pageSize is forwarded with no range check on this side; for
     * example, pageSize 0 or -1 reaches the native call as is when the SDK is ready.
     */
    override fun fetchCustomEmojis(
        chatType: Int,
        searchAfter: String?,
        pageSize: Int
    ): String? {
        if (!isSdkReady) {
            return null
        }
        return fetchCustomEmojisImpl(chatType, searchAfter, pageSize)
    }

    override fun downloadCustomEmojiByFileId(
        chatType: Int,
        fileId: String,
        savePath: String,
        preview: Boolean,
        isManual: Boolean
    ): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return downloadCustomEmojiByFileIdImpl(
            chatType,
            fileId,
            savePath,
            preview,
            isManual
        )
    }

    /**
     * clientCustomEmoji is nullable and is passed to native code without a null check; its bytes
     * are not inspected here.
     */
    override fun downloadCustomEmojiForMsgByFileIndex(
        chatType: Int,
        clientCustomEmoji: ByteArray?,
        savePath: String,
        isManual: Boolean
    ): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return downloadCustomEmojiForMsgByFileIndexImpl(
            chatType,
            clientCustomEmoji,
            savePath,
            isManual
        )
    }

    override fun uploadCustomEmoji(chatType: Int, path: String, emojiName: String): String? {
        if (!isSdkReady) {
            return null
        }
        return uploadCustomEmojiImpl(chatType, path, emojiName)
    }

    override fun searchCustomEmojiFromWeb(chatType: Int, data: ByteArray?): String? {
        if (!isSdkReady) {
            return null
        }
        return searchCustomEmojiFromWebImpl(chatType, data)
    }

    override fun getCustomEmojiInfoByFileId(chatType: Int, fileId: String): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return getCustomEmojiInfoByFileIdImpl(chatType, fileId)
    }

    override fun deleteCustomEmojiByUser(chatType: Int, fileId: String): String? {
        if (!isSdkReady) {
            return null
        }
        return deleteCustomEmojiByUserImpl(chatType, fileId)
    }

    private external fun registerCustomEmojiUISinkImpl(chatType: Int)

    private external fun unregisterCustomEmojiUISinkImpl(chatType: Int)

    private external fun getCustomEmojisImpl(chatType: Int): ByteArray?

    private external fun isValidCustomEmojiNameImpl(chatType: Int, emojiName: String): Boolean

    private external fun createCustomEmojiFileInfoByFileIDImpl(
        chatType: Int,
        fileId: String
    ): Boolean

    private external fun fetchCustomEmojisImpl(
        chatType: Int,
        searchAfter: String?,
        pageSize: Int
    ): String?

    private external fun downloadCustomEmojiByFileIdImpl(
        chatType: Int,
        fileId: String,
        savePath: String,
        preview: Boolean,
        isManual: Boolean
    ): ByteArray?

    private external fun downloadCustomEmojiForMsgByFileIndexImpl(
        chatType: Int,
        clientCustomEmoji: ByteArray?,
        savePath: String,
        isManual: Boolean
    ): ByteArray?

    private external fun uploadCustomEmojiImpl(
        chatType: Int,
        path: String,
        emojiName: String
    ): String?

    private external fun searchCustomEmojiFromWebImpl(
        chatType: Int,
        data: ByteArray?
    ): String?

    private external fun getCustomEmojiInfoByFileIdImpl(
        chatType: Int,
        fileId: String
    ): ByteArray?

    private external fun deleteCustomEmojiByUserImpl(
        chatType: Int,
        fileId: String
    ): String?
}
