/*
 * Routes every file-content request through a readiness gate before it reaches native code. Each
 * public override first calls isSdkReady, which asks ZmMessageSDKMgr.isInitialized(). If that
 * returns false, the override returns a fixed fallback (null, false, 0, 0L, or an empty string for
 * rename) and never enters native code. Otherwise it passes its arguments, in the same order and
 * unchanged, to a private external method whose name adds the suffix Impl. The class keeps no
 * fields: nativeHandle is supplied by the caller on every call, and the readiness check is
 * repeated each time rather than cached.
 */
package us.zoom.component.sdk.messagesdk.jni.filecontent

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.FileContentMgrApi

/**
 * Implements FileContentMgrApi as a pass-through layer, so the readiness check is its only logic.
 * When changing a method, keep the override, its fallback and its external twin in step, because
 * the override forwards arguments by position.
 */
class FileContentMgrNative : FileContentMgrApi {

    /**
     * Check if SDK is ready.
     * @return true if SDK is ready, false otherwise
     */
    private fun isSdkReady(): Boolean {
        // The check runs fresh on every call, so an SDK that finishes initializing between two
        // calls is seen by the second call without any reset here.
        return ZmMessageSDKMgr.isInitialized()
    }

    override fun uploadFile(nativeHandle: Long, filePath: String): String? {
        // The return type is String?, so a null from the not-ready branch looks the same to the
        // caller as a null produced by the native side.
        if (!isSdkReady()) {
            return null
        }
        return uploadFileImpl(nativeHandle, filePath)
    }

    /**
     * The result comes back as an opaque ByteArray whose layout is decided by the native side;
     * null means either that the SDK is not ready or that the native call produced nothing.
     */
    override fun getAllFileWithMsgID(
        nativeHandle: Long,
        sessionId: String,
        messageID: String
    ): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return getAllFileWithMsgIDImpl(nativeHandle, sessionId, messageID)
    }

    /**
     * Returns a Long from native code; 0L is the not-ready value, so a caller that gets 0L cannot
     * tell from the value alone whether native code was reached.
     */
    override fun getFileWithWebFileID(
        nativeHandle: Long,
        webFileID: String?
    ): Long {
        if (!isSdkReady()) {
            return 0L
        }
        return getFileWithWebFileIDImpl(nativeHandle, webFileID)
    }

    override fun downloadPreviewAttachment(nativeHandle: Long, fileID: String): String? {
        if (!isSdkReady()) {
            return null
        }
        return downloadPreviewAttachmentImpl(nativeHandle, fileID)
    }

    /**
     * Only a Boolean comes back, not a size; false is returned both when the SDK is not ready and
     * whenever the native call itself reports false.
     */
    override fun queryDownloadedFilesTotalSize(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return queryDownloadedFilesTotalSizeImpl(nativeHandle)
    }

    override fun isFileFormatValid(nativeHandle: Long, filePath: String): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileFormatValidImpl(nativeHandle, filePath)
    }

    /**
     * The parameter is spelled fileid here, unlike fileID in the other download methods; the
     * spelling has no effect, since arguments are passed by position.
     */
    override fun downloadImgPreview(nativeHandle: Long, fileid: String): String? {
        if (!isSdkReady()) {
            return null
        }
        return downloadImgPreviewImpl(nativeHandle, fileid)
    }

    /**
     * fileIndex is a Long and is forwarded untouched, so any range check on the index is left to
     * the native side; the not-ready result is 0L.
     */
    override fun getFileWithMsgIDAndFileIndex(
        nativeHandle: Long,
        sessionId: String,
        messageID: String,
        fileIndex: Long
    ): Long {
        if (!isSdkReady()) {
            return 0L
        }
        return getFileWithMsgIDAndFileIndexImpl(nativeHandle, sessionId, messageID, fileIndex)
    }

    override fun renameFileByWebFileID(
        nativeHandle: Long,
        fileId: String?,
        newName: String?
    ): String? {
        // Unlike the other String? methods, this one returns an empty string rather than null when
        // the SDK is not ready. A caller that checks only for null will treat the not-ready case
        // as a returned value.
        if (!isSdkReady()) {
            return ""
        }
        return renameFileByWebFileIDImpl(nativeHandle, fileId, newName)
    }

    override fun deleteFileByWebFileID(
        nativeHandle: Long,
        webFileID: String?
    ): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return deleteFileByWebFileIDImpl(nativeHandle, webFileID)
    }

    /**
     * Both identifiers are nullable and are forwarded as they are, so a call with one or both set
     * to null still reaches native code once the SDK is ready.
     */
    override fun cancelFileTransfer(
        nativeHandle: Long,
        reqId: String?,
        webFileID: String?
    ): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return cancelFileTransferImpl(nativeHandle, reqId, webFileID)
    }

    /**
     * An Int option whose fallback is 0; a caller cannot tell a not-ready SDK from a native result
     * of 0.
     */
    override fun getFileContentMgmtOption(nativeHandle: Long): Int {
        if (!isSdkReady()) {
            return 0
        }
        return getFileContentMgmtOptionImpl(nativeHandle)
    }

    override fun isFileTransferAllowed(nativeHandle: Long, contactJid: String): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileTransferAllowedImpl(nativeHandle, contactJid)
    }

    override fun getMaxRawFileViewSizeInByte(nativeHandle: Long): Long {
        if (!isSdkReady()) {
            return 0L
        }
        return getMaxRawFileViewSizeInByteImpl(nativeHandle)
    }

    override fun isFileViewDisabled(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileViewDisabledImpl(nativeHandle)
    }

    /**
     * The two Boolean flags are forwarded in the order rebuildConnection, isManual; swapping them
     * here would compile but pass each value into the other parameter.
     */
    override fun downloadFile(
        nativeHandle: Long,
        fileID: String,
        localPath: String,
        rebuildConnection: Boolean,
        isManual: Boolean
    ): String? {
        if (!isSdkReady()) {
            return null
        }
        return downloadFileImpl(nativeHandle, fileID, localPath, rebuildConnection, isManual)
    }

    override fun isFileAllowedDownloadToLocalDevice(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileAllowedDownloadToLocalDeviceImpl(nativeHandle)
    }

    /**
     * Returns Unit. When the SDK is not ready, fileHandle is never passed to native code, so the
     * call does nothing and reports nothing to the caller.
     */
    override fun destroyFileObject(nativeHandle: Long, fileHandle: Long) {
        if (!isSdkReady()) {
            return
        }
        destroyFileObjectImpl(nativeHandle, fileHandle)
    }

    /**
     * Takes a file handle as a Long alongside nativeHandle; both are forwarded unchanged and 0 is
     * the not-ready result.
     */
    override fun getFileViewOptionByFileObj(nativeHandle: Long, zoomFileHandle: Long): Int {
        if (!isSdkReady()) {
            return 0
        }
        return getFileViewOptionByFileObjImpl(nativeHandle, zoomFileHandle)
    }

    /**
     * Although the name reads like a yes/no query, the result is an Int, and 0 is what comes back
     * when the SDK is not ready.
     */
    override fun isFileAllowPreviewWithoutDownloadInMeetingChat(
        nativeHandle: Long,
        zoomFileHandle: Long
    ): Int {
        if (!isSdkReady()) {
            return 0
        }
        return isFileAllowPreviewWithoutDownloadInMeetingChatImpl(nativeHandle, zoomFileHandle)
    }

    override fun isFileHaveViewAccess(nativeHandle: Long, zoomFileHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileHaveViewAccessImpl(nativeHandle, zoomFileHandle)
    }

    /**
     * Only note is non-nullable here, while sessionId, messageID and to may be null. All seven
     * arguments keep their positions in the forwarded call.
     */
    override fun forwardFileMessageWithNote(
        nativeHandle: Long,
        sessionId: String?,
        messageID: String?,
        to: String?,
        note: String,
        isSharedMsg: Boolean,
        isEnableForwardMsgFlag: Boolean
    ): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return forwardFileMessageWithNoteImpl(
            nativeHandle,
            sessionId,
            messageID,
            to,
            note,
            isSharedMsg,
            isEnableForwardMsgFlag
        )
    }

    override fun isInternalSpecialFile(nativeHandle: Long, zoomFileHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isInternalSpecialFileImpl(nativeHandle, zoomFileHandle)
    }

    override fun isFileFormatCheckResourceReady(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileFormatCheckResourceReadyImpl(nativeHandle)
    }

    override fun isFileTypeRestrictionEnabled(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileTypeRestrictionEnabledImpl(nativeHandle)
    }

    override fun getMaxRawFileViewSizeInByteForExt(nativeHandle: Long): Long {
        if (!isSdkReady()) {
            return 0L
        }
        return getMaxRawFileViewSizeInByteForExtImpl(nativeHandle)
    }

    /**
     * Here note is nullable, the opposite of forwardFileMessageWithNote, and the result is again
     * an opaque ByteArray, or null when not ready.
     */
    override fun shareFileWithNote(
        nativeHandle: Long,
        fileID: String,
        sharee: String,
        note: String?,
        isSharedMsg: Boolean,
        isEnableForwardMsgFlag: Boolean
    ): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return shareFileWithNoteImpl(
            nativeHandle,
            fileID,
            sharee,
            note,
            isSharedMsg,
            isEnableForwardMsgFlag
        )
    }

    override fun forwardFileMessage(
        nativeHandle: Long,
        sessionID: String?,
        msgID: String?,
        to: String?,
        isForwardMsg: Boolean
    ): String? {
        if (!isSdkReady()) {
            return null
        }
        return forwardFileMessageImpl(
            nativeHandle,
            sessionID,
            msgID,
            to,
            isForwardMsg
        )
    }

    /**
     * sharees is a single String here, while unshareFile takes a List<String>. Each value is
     * handed to native code in the form it is received.
     */
    override fun shareFile(
        nativeHandle: Long,
        fileID: String,
        sharees: String,
        isForwardMsg: Boolean
    ): String? {
        if (!isSdkReady()) {
            return null
        }
        return shareFileImpl(nativeHandle, fileID, sharees, isForwardMsg)
    }

    /**
     * The List<String> goes across the JNI boundary as a Java object, so its elements are read on
     * the native side; null is returned when not ready.
     */
    override fun unshareFile(
        nativeHandle: Long,
        fileID: String,
        sharees: List<String>
    ): ByteArray? {
        if (!isSdkReady()) {
            return null
        }
        return unshareFileImpl(nativeHandle, fileID, sharees)
    }

    override fun syncFileInfoByFileID(
        nativeHandle: Long,
        fileID: String?
    ): String? {
        if (!isSdkReady()) {
            return null
        }
        return syncFileInfoByFileIDImpl(nativeHandle, fileID)
    }

    override fun queryDownloadedFilesInfo(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return queryDownloadedFilesInfoImpl(nativeHandle)
    }

    override fun isE2ECheckFileFormatEnabled(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isE2ECheckFileFormatEnabledImpl(nativeHandle)
    }

    override fun is3rdStorageForDMAndMUCEnabled(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return is3rdStorageForDMAndMUCEnabledImpl(nativeHandle)
    }

    /**
     * The parameter block is an opaque, nullable ByteArray, and it reaches native code without
     * being checked or copied here.
     */
    override fun uploadFileTo3rdFileStorage(
        nativeHandle: Long,
        param: ByteArray?
    ): String? {
        if (!isSdkReady()) {
            return null
        }
        return uploadFileTo3rdFileStorageImpl(nativeHandle, param)
    }

    /**
     * isExternal is forwarded as given, and false is returned when the SDK is not ready.
     */
    override fun isFileTypeAllowedViewInChat(
        nativeHandle: Long,
        fileSuffix: String,
        isExternal: Boolean
    ): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileTypeAllowedViewInChatImpl(
            nativeHandle,
            fileSuffix,
            isExternal
        )
    }

    /**
     * Returns an Int option for a file suffix and sender; 0 when the SDK is not ready.
     */
    override fun getFileViewOptionByType(
        nativeHandle: Long,
        fileSuffix: String,
        senderJid: String
    ): Int {
        if (!isSdkReady()) {
            return 0
        }
        return getFileViewOptionByTypeImpl(nativeHandle, fileSuffix, senderJid)
    }

    override fun cleanupDownloadedFilesInfo(nativeHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return cleanupDownloadedFilesInfoImpl(nativeHandle)
    }

    override fun isFileHaveShareAccess(nativeHandle: Long, zoomFileHandle: Long): Boolean {
        if (!isSdkReady()) {
            return false
        }
        return isFileHaveShareAccessImpl(nativeHandle, zoomFileHandle)
    }

    /**
     * Returns an Int rather than a Boolean; the not-ready value is 0, and share2SessionId is
     * forwarded as is.
     */
    override fun isFileCanShareToSession(
        nativeHandle: Long,
        zoomFileHandle: Long,
        share2SessionId: String
    ): Int {
        if (!isSdkReady()) {
            return 0
        }
        return isFileCanShareToSessionImpl(nativeHandle, zoomFileHandle, share2SessionId)
    }

    /**
     * The native entry points are private, so the guarded overrides above are their only callers
     * in this class. Under standard JNI lookup each one binds by package, class and method name
     * plus its signature, so renaming or moving the class, or changing a parameter type, needs a
     * matching change on the native side.
     */
    private external fun uploadFileImpl(nativeHandle: Long, filePath: String): String?
    private external fun getAllFileWithMsgIDImpl(
        nativeHandle: Long,
        sessionId: String,
        messageID: String
    ): ByteArray?
    private external fun getFileWithWebFileIDImpl(
        nativeHandle: Long,
        webFileID: String?
    ): Long
    /**
     * Declared in a different order from the overrides. Order does not matter for JNI binding, but
     * the parameter types must match the native symbol exactly.
     */
    private external fun downloadFileImpl(
        nativeHandle: Long,
        fileID: String,
        localPath: String,
        rebuildConnection: Boolean,
        isManual: Boolean
    ): String?
    private external fun downloadPreviewAttachmentImpl(
        nativeHandle: Long,
        fileID: String
    ): String?
    private external fun queryDownloadedFilesTotalSizeImpl(nativeHandle: Long): Boolean
    private external fun isFileFormatValidImpl(nativeHandle: Long, filePath: String): Boolean
    private external fun downloadImgPreviewImpl(nativeHandle: Long, fileid: String): String?
    private external fun getFileWithMsgIDAndFileIndexImpl(
        nativeHandle: Long,
        sessionId: String,
        messageID: String,
        fileIndex: Long
    ): Long
    /**
     * The return type is String?, so the empty string from the guarded override is produced only
     * on the Kotlin side, never by this call.
     */
    private external fun renameFileByWebFileIDImpl(
        nativeHandle: Long,
        fileId: String?,
        newName: String?
    ): String?
    private external fun deleteFileByWebFileIDImpl(
        nativeHandle: Long,
        webFileID: String?
    ): ByteArray?
    private external fun cancelFileTransferImpl(
        nativeHandle: Long,
        reqId: String?,
        webFileID: String?
    ): Boolean
    /**
     * Takes only the handle; the option value comes entirely from native code.
     */
    private external fun getFileContentMgmtOptionImpl(nativeHandle: Long): Int
    private external fun isFileTransferAllowedImpl(
        nativeHandle: Long,
        contactJid: String
    ): Boolean
    private external fun getMaxRawFileViewSizeInByteImpl(nativeHandle: Long): Long
    private external fun isFileViewDisabledImpl(nativeHandle: Long): Boolean
    private external fun isFileAllowedDownloadToLocalDeviceImpl(nativeHandle: Long): Boolean
    /**
     * Has no return value, so the caller cannot see from Kotlin whether the native side freed
     * anything.
     */
    private external fun destroyFileObjectImpl(nativeHandle: Long, fileHandle: Long)
    private external fun getFileViewOptionByFileObjImpl(
        nativeHandle: Long,
        zoomFileHandle: Long
    ): Int
    /**
     * The Int return type must stay as it is to match the native signature, even though the name
     * reads like a yes/no query.
     */
    private external fun isFileAllowPreviewWithoutDownloadInMeetingChatImpl(
        nativeHandle: Long,
        zoomFileHandle: Long
    ): Int
    private external fun isFileHaveViewAccessImpl(nativeHandle: Long, zoomFileHandle: Long): Boolean
    private external fun forwardFileMessageWithNoteImpl(
        nativeHandle: Long,
        sessionId: String?,
        messageID: String?,
        to: String?,
        note: String,
        isSharedMsg: Boolean,
        isEnableForwardMsgFlag: Boolean
    ): ByteArray?
    private external fun isInternalSpecialFileImpl(
        nativeHandle: Long,
        zoomFileHandle: Long
    ): Boolean
    /**
     * Like the other handle-only queries below it, takes just nativeHandle and returns a
     * primitive.
     */
    private external fun isFileFormatCheckResourceReadyImpl(nativeHandle: Long): Boolean
    private external fun isFileTypeRestrictionEnabledImpl(nativeHandle: Long): Boolean
    private external fun getMaxRawFileViewSizeInByteForExtImpl(nativeHandle: Long): Long
    private external fun shareFileWithNoteImpl(
        nativeHandle: Long,
        fileID: String,
        sharee: String,
        note: String?,
        isSharedMsg: Boolean,
        isEnableForwardMsgFlag: Boolean
    ): ByteArray?
    private external fun forwardFileMessageImpl(
        nativeHandle: Long,
        sessionID: String?,
        msgID: String?,
        to: String?,
        isForwardMsg: Boolean
    ): String?
    private external fun shareFileImpl(
        nativeHandle: Long,
        fileID: String,
        sharees: String,
        isForwardMsg: Boolean
    ): String?
    private external fun unshareFileImpl(
        nativeHandle: Long,
        fileID: String,
        sharees: List<String>
    ): ByteArray?
    private external fun syncFileInfoByFileIDImpl(
        nativeHandle: Long,
        fileID: String?
    ): String?
    private external fun queryDownloadedFilesInfoImpl(nativeHandle: Long): Boolean
    private external fun isE2ECheckFileFormatEnabledImpl(nativeHandle: Long): Boolean
    private external fun is3rdStorageForDMAndMUCEnabledImpl(nativeHandle: Long): Boolean
    /**
     * The ByteArray is handed over as a Java array reference; any decoding of its contents happens
     * in native code.
     */
    private external fun uploadFileTo3rdFileStorageImpl(
        nativeHandle: Long,
        param: ByteArray?
    ): String?
    private external fun isFileTypeAllowedViewInChatImpl(
        nativeHandle: Long,
        fileSuffix: String,
        isExternal: Boolean
    ): Boolean
    /**
     * Its argument order (suffix, then sender) mirrors getFileViewOptionByType.
     */
    private external fun getFileViewOptionByTypeImpl(
        nativeHandle: Long,
        fileSuffix: String,
        senderJid: String
    ): Int
    /**
     * Returns Boolean, and the guarded override passes it back unchanged.
     */
    private external fun cleanupDownloadedFilesInfoImpl(nativeHandle: Long): Boolean
    private external fun isFileHaveShareAccessImpl(nativeHandle: Long, zoomFileHandle: Long): Boolean
    /**
     * The last native entry point. Its Int result goes back through isFileCanShareToSession, whose
     * not-ready fallback is 0.
     */
    private external fun isFileCanShareToSessionImpl(
        nativeHandle: Long,
        zoomFileHandle: Long,
        share2SessionId: String
    ): Int
}
