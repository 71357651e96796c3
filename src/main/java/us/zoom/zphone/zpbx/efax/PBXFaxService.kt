/*
 * Wraps a native fax service, identified by the handle given at construction, in Kotlin methods
 * that each forward to a JNI external function. Every public method first compares the handle with
 * NULL_HANDLE; when it is zero it returns a fixed fallback (false, null, -1 or nothing) and never
 * reaches native code. Typed inputs such as SendFaxInput, FaxCoverDataBean and
 * UpdateDefaultStateParam go through FaxProtoConverter into protobuf bytes, and requestSendFax
 * turns its byte result back into a bean. Event delivery runs through the shared
 * IPBXFaxEventSinkUI instance: registerEventSink sets it up lazily and attaches it, and
 * unregisterEventSink detaches and uninitializes it.
 */
package us.zoom.zphone.zpbx.efax

import com.belrozo.videobox.ptapp.PhoneProtos

import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.DownloadTransReportParamBean
import us.zoom.proguard.FaxCoverDataBean
import us.zoom.proguard.FaxDraftItemBean
import us.zoom.proguard.FaxProtoConverter
import us.zoom.proguard.Logger4
import us.zoom.proguard.SendFaxInput
import us.zoom.proguard.UpdateDefaultStateParam
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * The handle is a val, so whether it is zero is fixed for the object's lifetime. release does not
 * reset it, so an instance must not be used after release, because the guards would still pass.
 */
class PBXFaxService(private val nativeHandle: Long) {

    companion object {
        // Handle value meaning there is no native object behind this service
        private const val NULL_HANDLE = 0L
    }

    /**
     * Detaches this handle from the shared sink UI, then uninitializes that sink. Removal comes
     * first because it reads mNativeHandler while the sink is still initialized. If the sink was
     * never initialized, both steps are skipped.
     */
    fun unregisterEventSink() {
        if (nativeHandle != NULL_HANDLE) {
            IPBXFaxEventSinkUI.getInstance().apply {
                if (initialized()) {
                    removeEventSinkImpl(nativeHandle, mNativeHandler)
                    nativeUninit()
                }
            }
        }
    }

    /**
     * Asks native code for a child data-service handle and wraps it in a new PBXFaxDataService on
     * every call. A zero child handle yields null just as a zero own handle does, so callers must
     * handle both cases.
     */
    fun getDataService(): PBXFaxDataService? {
        return if (nativeHandle != NULL_HANDLE) {
            val faxDataServiceHandle = getDataServiceImpl(nativeHandle)
            if (faxDataServiceHandle != NULL_HANDLE) {
                PBXFaxDataService(faxDataServiceHandle)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The faxIds list and reqId are handed to native code as they are, with no conversion on the
     * Kotlin side.
     */
    fun requestRecoverFax(faxIds: List<String>, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestRecoverFaxImpl(nativeHandle, faxIds, reqId)
        }
    }

    /**
     * -1 is returned without a native call only when the handle is zero. Any other result comes
     * from validateUploadingFilesImpl unchanged.
     */
    fun validateUploadingFiles(originPaths: List<String>): Int {
        return if (nativeHandle == NULL_HANDLE) {
            -1
        } else {
            validateUploadingFilesImpl(nativeHandle, originPaths)
        }
    }

    /**
     * Does nothing on a zero handle, so isInitialized keeps reporting false for such an instance.
     */
    fun initialize() {
        if (nativeHandle != NULL_HANDLE) {
            initializeImpl(nativeHandle)
        }
    }

    fun isInitialized(): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            isInitedImpl(nativeHandle)
        }
    }

    fun requestDownloadItemPreview(faxId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestDownloadItemPreviewImpl(nativeHandle, faxId)
        }
    }

    fun requestRecentFaxHistory(reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestRecentFaxHistoryImpl(nativeHandle, reqId)
        }
    }

    fun requestSendFaxFromDraft(faxId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestSendFaxFromDraftImpl(nativeHandle, faxId)
        }
    }

    fun requestSyncNote(faxId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestSyncNoteImpl(nativeHandle, faxId)
        }
    }

    /**
     * Reads the same native setting that setMoveFaxInPhone writes. With a zero handle it reports
     * false no matter what was set.
     */
    fun getMoveFaxInPhone(): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            getMoveFaxInPhoneImpl(nativeHandle)
        }
    }

    fun requestResendFax(faxIds: List<String>, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestResendFaxImpl(nativeHandle, faxIds, reqId)
        }
    }

    fun cancelUpload(faxId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            cancelUploadImpl(nativeHandle, faxId)
        }
    }

    fun requestDeleteNote(
        noteId: String,
        faxId: String,
    ): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestDeleteNoteImpl(nativeHandle, noteId, faxId)
        }
    }

    /**
     * Paired with setNeedNotePrompt. With a zero handle it reads as false.
     */
    fun getNeedNotePrompt(): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            getNeedNotePromptImpl(nativeHandle)
        }
    }

    fun requestPermanentDeleteFax(faxIds: List<String>, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestPermanentDeleteFaxImpl(nativeHandle, faxIds, reqId)
        }
    }

    fun requestDeleteCover(coverIds: List<String>): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestDeleteCoverImpl(nativeHandle, coverIds)
        }
    }

    /**
     * Serializes input to protobuf bytes, passes them to native code, and parses the reply as a
     * CmmFaxDraftItemProto, which it converts into a FaxDraftItemBean. Null comes back on a zero
     * handle, on a null or empty native reply, or on a parse failure.
     */
    fun requestSendFax(input: SendFaxInput): FaxDraftItemBean? {
        return if (nativeHandle == NULL_HANDLE) {
            null
        } else {
            val outputByte = requestSendFaxImpl(
                nativeHandle,
                FaxProtoConverter.toProto(input).toByteArray()
            )
            // An empty array is rejected before parsing. Protobuf would parse zero bytes into a
            // default message and produce a draft with every field unset instead of null.
            if (outputByte == null || outputByte.isEmpty()) {
                null
            } else {
                try {
                    FaxProtoConverter.fromProto(PhoneProtos.CmmFaxDraftItemProto.parseFrom(outputByte))
                } catch (e: InvalidProtocolBufferException) {
                    Logger4.error("PBXFaxService", e, "[requestSendFax] exception")
                    null
                }
            }
        }
    }

    /**
     * The single status flag is applied to every id in faxIds in one native request.
     */
    fun requestUpdateFaxReadStatus(faxIds: List<String>, status: Boolean, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestUpdateFaxReadStatusImpl(nativeHandle, faxIds, status, reqId)
        }
    }

    /**
     * paramsByte is forwarded untouched, so the caller must already have encoded it. Unlike the
     * cover and transmission-report methods, there is no FaxProtoConverter step here.
     */
    fun requestUnBlockFaxNumber(paramsByte: ByteArray, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestUnBlockFaxNumberImpl(nativeHandle, paramsByte, reqId)
        }
    }

    fun requestCheckNote(faxIdList: List<String>): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestCheckNoteImpl(nativeHandle, faxIdList)
        }
    }

    fun requestAddNote(faxId: String, note: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestAddNoteImpl(nativeHandle, faxId, note)
        }
    }

    /**
     * The bean is serialized only after the handle check, so nothing is converted when the handle
     * is zero.
     */
    fun requestEditCover(faxCoverDataBean: FaxCoverDataBean): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestEditCoverImpl(nativeHandle, FaxProtoConverter.toProto(faxCoverDataBean).toByteArray())
        }
    }

    /**
     * The path string comes straight from native code. A null result means either a zero handle or
     * a null native result, and this method cannot tell the two apart.
     */
    fun downloadFax(faxId: String, reqId: String): String? {
        return if (nativeHandle == NULL_HANDLE) {
            null
        } else {
            downloadFaxImpl(nativeHandle, faxId, reqId)
        }
    }

    fun setNeedNotePrompt(flag: Boolean): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            setNeedNotePromptImpl(nativeHandle, flag)
        }
    }

    fun cancelDownload(reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            cancelDownloadImpl(nativeHandle, reqId)
        }
    }

    fun requestDeleteFax(faxIds: List<String>, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestDeleteFaxImpl(nativeHandle, faxIds, reqId)
        }
    }

    /**
     * As with requestUnBlockFaxNumber, the bytes go to native code without any conversion in
     * Kotlin.
     */
    fun requestBlockFaxNumber(paramsByte: ByteArray, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestBlockFaxNumberImpl(nativeHandle, paramsByte, reqId)
        }
    }

    /**
     * Forwards to reqeustFollowUpFaxImpl. That spelling is the name native binding resolves for
     * the external, so renaming only the Kotlin side would break the link.
     */
    fun requestFollowUpFax(faxIds: List<String>, followup: Boolean, reqId: String): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            reqeustFollowUpFaxImpl(nativeHandle, faxIds, followup, reqId)
        }
    }

    /**
     * Converted to protobuf bytes only when a native call will follow.
     */
    fun requestDownloadTransmissionReport(downloadTransReportParamBean: DownloadTransReportParamBean): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestDownloadTransmissionReportImpl(
                nativeHandle,
                FaxProtoConverter.toProto(downloadTransReportParamBean).toByteArray()
            )
        }
    }

    fun setMoveFaxInPhone(flag: Boolean): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            setMoveFaxInPhoneImpl(nativeHandle, flag)
        }
    }

    fun requestAddCover(faxCoverDataBean: FaxCoverDataBean): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestAddCoverImpl(nativeHandle, FaxProtoConverter.toProto(faxCoverDataBean).toByteArray())
        }
    }

    /**
     * paramByte is passed through raw, so its encoding is the caller's responsibility.
     */
    fun requestCoverByPage(paramByte: ByteArray): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestCoverByPageImpl(nativeHandle, paramByte)
        }
    }

    /**
     * Serialization happens after the guard, as in the other bean-taking methods.
     */
    fun requestUpdateDefaultState(param: UpdateDefaultStateParam): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestUpdateDefaultStateImpl(nativeHandle, FaxProtoConverter.toProto(param).toByteArray())
        }
    }

    fun cancelSending(faxIds: List<String>): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            cancelSendingImpl(nativeHandle, faxIds)
        }
    }

    /**
     * Forwards only when the handle is non-zero. This Kotlin method does not call
     * unregisterEventSink itself, so detaching the sink is a separate call.
     */
    fun release() {
        if (nativeHandle != NULL_HANDLE) {
            releaseImpl(nativeHandle)
        }
    }

    fun requestAllCoverTemplate(): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestAllCoverTemplateImpl(nativeHandle)
        }
    }

    fun requestDefaultCover(): Boolean {
        return if (nativeHandle == NULL_HANDLE) {
            false
        } else {
            requestDefaultCoverImpl(nativeHandle)
        }
    }

    /**
     * Reuses the shared sink if it is already initialized. Otherwise it calls init() and treats a
     * non-zero return as success. Because || short-circuits, init() runs only when initialized()
     * is false, so a running sink is never reinitialized. If init() returns zero, no sink is added
     * and the method returns without signalling failure.
     */
    fun registerEventSink() {
        if (nativeHandle != NULL_HANDLE) {
            val fxEventSinkUI: ISIPBaseListenerUI = IPBXFaxEventSinkUI.getInstance()
            if (fxEventSinkUI.initialized() || fxEventSinkUI.init() != NULL_HANDLE) {
                addEventSinkImpl(nativeHandle, fxEventSinkUI.mNativeHandler)
            }
        }
    }

    /**
     * Every external takes the owning handle first. The public wrappers above call these only
     * after confirming that the handle is non-zero.
     */
    private external fun addEventSinkImpl(nativeHandle: Long, sinkUiNative: Long)

    private external fun cancelDownloadImpl(nativeHandle: Long, reqId: String): Boolean

    private external fun cancelUploadImpl(nativeHandle: Long, faxId: String): Boolean

    /**
     * Returns zero when native code has no data service, and getDataService maps that to null.
     */
    private external fun getDataServiceImpl(nativeHandle: Long): Long

    private external fun getNeedNotePromptImpl(nativeHandle: Long): Boolean

    private external fun initializeImpl(nativeHandle: Long)

    private external fun isInitedImpl(nativeHandle: Long): Boolean

    private external fun releaseImpl(nativeHandle: Long)

    private external fun removeEventSinkImpl(nativeHandle: Long, sinkUiNative: Long)

    private external fun requestCheckNoteImpl(nativeHandle: Long, faxIdList: List<String>): Boolean

    private external fun requestDeleteCoverImpl(nativeHandle: Long, coverIds: List<String>): Boolean

    private external fun requestDeleteNoteImpl(nativeHandle: Long, noteId: String, faxId: String): Boolean

    private external fun requestEditCoverImpl(nativeHandle: Long, dataByte: ByteArray): Boolean

    private external fun requestRecoverFaxImpl(nativeHandle: Long, faxIds: List<String>, reqId: String): Boolean

    private external fun requestSendFaxFromDraftImpl(nativeHandle: Long, faxId: String): Boolean

    /**
     * May return null or an empty array, and requestSendFax treats both as no draft.
     */
    private external fun requestSendFaxImpl(nativeHandle: Long, faxInput: ByteArray): ByteArray?

    private external fun requestSyncNoteImpl(nativeHandle: Long, faxId: String): Boolean

    private external fun requestUpdateDefaultStateImpl(nativeHandle: Long, paramByte: ByteArray): Boolean

    /**
     * Its Int result is returned to callers of validateUploadingFiles as is.
     */
    private external fun validateUploadingFilesImpl(nativeHandle: Long, originPaths: List<String>): Int

    private external fun requestAllCoverTemplateImpl(nativeHandle: Long) : Boolean

    private external fun requestResendFaxImpl(
        nativeHandle: Long,
        faxIds: List<String>,
        reqId: String
    ): Boolean

    private external fun requestAddNoteImpl(nativeHandle: Long, faxId: String, note: String): Boolean

    private external fun requestDeleteFaxImpl(
        nativeHandle: Long,
        faxIds: List<String>,
        reqId: String
    ): Boolean

    private external fun requestPermanentDeleteFaxImpl(
        nativeHandle: Long,
        faxIds: List<String>,
        reqId: String
    ): Boolean

    private external fun requestRecentFaxHistoryImpl(
        nativeHandle: Long,
        reqId: String
    ): Boolean

    private external fun requestDefaultCoverImpl(nativeHandle: Long): Boolean

    private external fun cancelSendingImpl(nativeHandle: Long, faxIds: List<String>): Boolean

    private external fun getMoveFaxInPhoneImpl(nativeHandle: Long): Boolean

    private external fun reqeustFollowUpFaxImpl(
        nativeHandle: Long,
        faxIds: List<String>,
        followup: Boolean,
        reqId: String
    ): Boolean

    private external fun requestDownloadItemPreviewImpl(nativeHandle: Long, faxid: String): Boolean

    private external fun requestAddCoverImpl(nativeHandle: Long, dataByte: ByteArray): Boolean

    private external fun requestUpdateFaxReadStatusImpl(
        nativeHandle: Long,
        faxIds: List<String>,
        status: Boolean,
        reqId: String
    ): Boolean

    private external fun setMoveFaxInPhoneImpl(
        nativeHandle: Long,
        flag: Boolean
    ): Boolean

    private external fun requestBlockFaxNumberImpl(
        nativeHandle: Long,
        numbersByteArray: ByteArray,
        reqId: String
    ): Boolean

    private external fun setNeedNotePromptImpl(
        nativeHandle: Long,
        flag: Boolean
    ): Boolean

    private external fun requestUnBlockFaxNumberImpl(
        nativeHandle: Long,
        numbersByteArray: ByteArray,
        reqId: String
    ): Boolean

    /**
     * Its nullable String is passed through unchanged by downloadFax.
     */
    private external fun downloadFaxImpl(
        nativeHandle: Long,
        faxId: String,
        reqId: String
    ): String?

    private external fun requestDownloadTransmissionReportImpl(
        nativeHandle: Long,
        paramsByte: ByteArray
    ): Boolean

    private external fun requestCoverByPageImpl(
        nativeHandle: Long,
        paramByte: ByteArray
    ): Boolean

}
