/*
 * Wraps a native recording object reached through a handle and exposes its fields as read-only
 * properties. Each property calls native code again on every read, with no caching. Every accessor
 * first checks for a zero handle and, if so, returns a fixed default (0, null or false) without
 * calling native code. Two properties build richer objects: mediaFileItem wraps a second native
 * handle, and transcript decodes a protobuf byte array into a bean.
 */
package us.zoom.zphone.zpbx.history

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.zpbx.CmmRecordingTranscriptBean
import us.zoom.zphone.zpbx.server.CmmSIPMediaFileItem

/**
 * nativeHandle is fixed at construction, and zero marks a recording with no native counterpart;
 * CmmRecordingService.getRecording builds instances only from non-zero handles.
 */
class CmmCallRecording(val nativeHandle: Long) {
    companion object {
        const val TAG = "CmmCallRecording"
        /**
         * Returned by the Int accessors when the handle is zero, so a 0 can mean either a missing
         * handle or a real native value of 0.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Properties are recomputed on each read, so two reads can differ if the native object changes
     * between them.
     */
    val createTime: Long get() = if(nativeHandle == 0L) 0 else getCreateTimeImpl(nativeHandle)
    val extensionID: String? get() = if(nativeHandle == 0L) null else getExtensionIDImpl(nativeHandle)
    val fromNumberType: Int get() = if(nativeHandle == 0L) DEFAULT_VALUE else getFromNumberTypeImpl(nativeHandle)
    val isInbound: Boolean get() = if(nativeHandle == 0L) false else isInboundImpl(nativeHandle)
    val fromPhoneNumber: String? get() = if(nativeHandle == 0L) null else getFromPhoneNumberImpl(nativeHandle)
    val fromUserName: String? get() = if(nativeHandle == 0L) null else getFromUserNameImpl(nativeHandle)
    val iD: String? get() = if(nativeHandle == 0L) null else getIDImpl(nativeHandle)
    /**
     * The native call returns another handle; a zero from it means there is no media item, so the
     * result is null rather than a wrapper around 0.
     */
    val mediaFileItem: CmmSIPMediaFileItem? get() {
        if(nativeHandle == 0L) return null
        val id = getMediaFileItemImpl(nativeHandle)
        return if(id == 0L) null else CmmSIPMediaFileItem(id)
    }
    val recordingTransStatus: Int get() = if(nativeHandle == 0L) DEFAULT_VALUE else getRecordingTransStatusImpl(nativeHandle)
    val recordingType: Int get() = if(nativeHandle == 0L) DEFAULT_VALUE else getRecordingTypeImpl(nativeHandle)
    val toNumberType: Int get() = if(nativeHandle == 0L) DEFAULT_VALUE else getToNumberTypeImpl(nativeHandle)
    val toPhoneNumber: String? get() = if(nativeHandle == 0L) null else getToPhoneNumberImpl(nativeHandle)
    val toUserName: String? get() = if(nativeHandle == 0L) null else getToUserNameImpl(nativeHandle)
    val transLang: String? get() = if(nativeHandle == 0L) null else getTransLangImpl(nativeHandle)
    /**
     * A null and an empty byte array both yield null before any parsing; a malformed payload is
     * logged under TAG and also yields null, so callers cannot tell these three cases apart.
     */
    val transcript: CmmRecordingTranscriptBean? get() {
        if(nativeHandle == 0L) return null
        val transcriptData = getTranscriptImpl(nativeHandle)
        if (transcriptData == null || transcriptData.isEmpty()) return null
        return try {
            CmmRecordingTranscriptBean.transcriptProtoToBean(PhoneProtos.CmmRecordingTranscript.parseFrom(transcriptData))
        } catch (e: InvalidProtocolBufferException) {
            Logger.error(TAG, e.message)
            null
        }
    }
    /**
     * Read from native code separately from transcript, so a status is available even when
     * transcript returns null.
     */
    val transcriptStatus: Int get() = if(nativeHandle == 0L) DEFAULT_VALUE else getTranscriptStatusImpl(nativeHandle)
    val isComplete: Boolean get() = if(nativeHandle == 0L) false else isCompleteImpl(nativeHandle)
    val isRestrictedRecording: Boolean get() = if(nativeHandle == 0L) false else isRestrictedRecordingImpl(nativeHandle)

    /**
     * permission_bit is passed through unchanged; with a zero handle every bit answers false.
     */
    fun getPermission(permission_bit: Int) = if(nativeHandle == 0L) false else getPermissionImpl(nativeHandle, permission_bit)

    private external fun getCreateTimeImpl(nativeHandle: Long): Long
    private external fun getExtensionIDImpl(nativeHandle: Long): String?
    private external fun getFromNumberTypeImpl(nativeHandle: Long): Int
    private external fun isInboundImpl(nativeHandle: Long): Boolean
    private external fun getFromPhoneNumberImpl(nativeHandle: Long): String?
    private external fun getFromUserNameImpl(nativeHandle: Long): String?
    private external fun getIDImpl(nativeHandle: Long): String?
    private external fun getMediaFileItemImpl(nativeHandle: Long): Long
    private external fun getRecordingTransStatusImpl(nativeHandle: Long): Int
    private external fun getRecordingTypeImpl(nativeHandle: Long): Int
    private external fun getToNumberTypeImpl(nativeHandle: Long): Int
    private external fun getToPhoneNumberImpl(nativeHandle: Long): String?
    private external fun getToUserNameImpl(nativeHandle: Long): String?
    private external fun getTransLangImpl(nativeHandle: Long): String?
    private external fun getTranscriptImpl(nativeHandle: Long): ByteArray?
    private external fun getTranscriptStatusImpl(nativeHandle: Long): Int
    private external fun isCompleteImpl(nativeHandle: Long): Boolean
    private external fun isRestrictedRecordingImpl(nativeHandle: Long): Boolean
    private external fun getPermissionImpl(nativeHandle: Long, permission_bit: Int): Boolean
}
