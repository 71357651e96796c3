/*
 * Wraps a native media-file service handle, forwarding download, lookup, play-URL and delete
 * requests to native code. It also registers the singleton CmmMediaFileServiceSinkUI as the
 * service's event sink. Every public method first checks the handle and returns nothing, false or
 * null when it is 0. Lookups return protobuf messages parsed from bytes the native side hands
 * back.
 */
package us.zoom.zphone.zpbx.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4

class CmmMediaFileService(val mNativeHandler: Long) {
    companion object {
        const val TAG = "CmmMediaFileService"
    }

    // 注册 MediaFileService 回调（委托 CmmMediaFileServiceSinkUI 单例的 native handle）
    fun registerEventSink() {
        if (mNativeHandler == 0L) return
        val sink = CmmMediaFileServiceSinkUI.getInstance()
        // init() runs only when the sink is not yet initialized; a 0 result from it stops
        // registration without touching the service.
        if (!sink.initialized() && sink.init() == 0L) return
        setEventSinkImpl(mNativeHandler, sink.mNativeHandler)
    }

    // 取消注册 MediaFileService 回调
    fun unregisterEventSink() {
        if (mNativeHandler == 0L) return
        val sink = CmmMediaFileServiceSinkUI.getInstance()
        if (!sink.initialized()) return
        // Removal must come before nativeUninit, which zeroes the sink's handle; in the other
        // order 0 would be passed here. Because the sink is a process-wide singleton, this
        // releases it for every caller of getInstance.
        removeEventSinkImpl(mNativeHandler, sink.mNativeHandler)
        sink.nativeUninit()
    }

    // 请求下载媒体文件
    fun requestDownloadMediaFile(mediaFileId: String, customReqId: String, fileType: Int): Boolean {
        // false covers both an unset service handle and a native refusal, so callers cannot tell
        // them apart.
        if (mNativeHandler == 0L) return false
        return requestDownloadMediaFileImpl(mNativeHandler, mediaFileId, customReqId, fileType)
    }

    // 请求下载媒体附件
    fun requestDownloadMediaAttachmentFile(mediaFileItem: Long, type: String, subType: String): String? {
        if (mNativeHandler == 0L) return null
        return requestDownloadMediaAttachmentFileImpl(mNativeHandler, mediaFileItem, type, subType)
    }

    // 根据 ID 获取媒体文件项
    fun getMediaFileItemById(mediaFileId: String): PhoneProtos.CmmSIPMediaFileItemProto? {
        if (mNativeHandler == 0L) return null
        val bytes = getMediaFileItemByIDImpl(mNativeHandler, mediaFileId)
        // Null and zero-length arrays both mean not found; an empty array is not parsed, since it
        // would yield a default message rather than null. A malformed array is logged and also
        // yields null, so callers cannot tell it apart from a miss.
        return if (bytes != null && bytes.isNotEmpty()) {
            try {
                PhoneProtos.CmmSIPMediaFileItemProto.parseFrom(bytes)
            } catch (e: InvalidProtocolBufferException) {
                Logger4.b(TAG, e, "[getMediaFileItemByID]")
                null
            }
        } else null
    }

    // 根据文件名获取媒体文件项
    fun getMediaFileItemByPath(fileName: String): PhoneProtos.CmmSIPMediaFileItemProto? {
        // Same decoding rules as getMediaFileItemById, keyed by file name instead of id.
        if (mNativeHandler == 0L) return null
        val bytes = getMediaFileItemByPathImpl(mNativeHandler, fileName)
        return if (bytes != null && bytes.isNotEmpty()) {
            try {
                PhoneProtos.CmmSIPMediaFileItemProto.parseFrom(bytes)
            } catch (e: InvalidProtocolBufferException) {
                Logger4.b(TAG, e, "[getMediaFileItemByPath]")
                null
            }
        } else null
    }

    // 获取音频播放 URL
    fun requestAudioFilePlayURL(mediaFileId: String?): String? {
        if (mNativeHandler == 0L) return null
        // Only this request takes a nullable id; a null or empty id returns null without reaching
        // native code.
        if (mediaFileId == null || mediaFileId.isEmpty()) return null
        return requestAudioFilePlayURLImpl(mNativeHandler, mediaFileId)
    }

    fun deleteMediaAndAttachmentFile(mediaFileItem: Long): Boolean {
        if (mNativeHandler == 0L) return false
        // The item is passed as a native handle, as in requestDownloadMediaAttachmentFile, not as
        // an id string.
        return deleteMediaAndAttachmentFileImpl(mNativeHandler, mediaFileItem)
    }

    private external fun setEventSinkImpl(nativeHandle: Long, callbackNative: Long)
    private external fun removeEventSinkImpl(nativeHandle: Long, callbackNative: Long)
    private external fun requestDownloadMediaFileImpl(nativeHandle: Long, mediaFileId: String, customReqId: String, fileType: Int): Boolean
    private external fun requestDownloadMediaAttachmentFileImpl(nativeHandle: Long, mediaFileItem: Long, type: String, subType: String): String?
    private external fun getMediaFileItemByIDImpl(nativeHandle: Long, mediaFileId: String): ByteArray?
    private external fun getMediaFileItemByPathImpl(nativeHandle: Long, fileName: String): ByteArray?
    private external fun requestAudioFilePlayURLImpl(nativeHandle: Long, mediaFileId: String): String?
    private external fun deleteMediaAndAttachmentFileImpl(nativeHandle: Long, mediaFileItem: Long): Boolean
}
