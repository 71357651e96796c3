/*
 * Reads the properties of a file for the ZoomFileApi interface by passing the file's Long
 * nativeHandle to a private external JNI getter, with one getter for each public method. Each
 * public method checks isSdkReady, which calls ZmMessageSDKMgr.isInitialized() afresh on every
 * access, and returns the native value unchanged when the SDK is ready. When it is not ready, the
 * method returns a fallback for its type without calling native code: false for Boolean, 0 for
 * Int, 0L for Long, an empty string for String and null for ByteArray. The class has no stored
 * fields, so calls can come in any order.
 */
package us.zoom.component.sdk.messagesdk.jni.file

import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.ZoomFile2
import us.zoom.proguard.ZoomFileApi

/**
 * Only the Long handle crosses the JNI boundary; the ZoomFile2 object itself is never passed to
 * native code.
 */
class ZoomFileNative : ZoomFileApi {

    // Native calls are only made while the message SDK is ready.
    private val isSdkReady: Boolean
        get() = ZmMessageSDKMgr.isInitialized()

    /**
     * zoomFile.nativeHandle is read only after the readiness check, so when the SDK is not
     * initialized the handle is never accessed.
     */
    override fun isCustomEmoji(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isCustomEmojiImpl(zoomFile.nativeHandle)
    }

    /**
     * Worked case: with isInitialized() false this returns 0, a value the native getter could also
     * return, so 0 on its own does not show whether native code was queried.
     */
    override fun getFileSize(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getFileSizeImpl(zoomFile.nativeHandle)
    }

    /**
     * The result is an Int rather than a Boolean, and the fallback when not ready is 0; the
     * meaning of the native values is not interpreted here.
     */
    override fun isPreviewDownloaded(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return isPreviewDownloadedImpl(zoomFile.nativeHandle)
    }

    /**
     * String getters fall back to an empty string rather than null, so callers get a non-null
     * String on both paths.
     */
    override fun getFileURL(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getFileURLImpl(zoomFile.nativeHandle)
    }

    override fun getModifiedBy(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getModifiedByImpl(zoomFile.nativeHandle)
    }

    /**
     * Timestamps fall back to 0L when not ready; no unit conversion happens here, so the value is
     * exactly what the native getter returns.
     */
    override fun getTimeStamp(zoomFile: ZoomFile2): Long {
        if (!isSdkReady) {
            return 0L
        }
        return getTimeStampImpl(zoomFile.nativeHandle)
    }

    override fun getThumbnailLink(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getThumbnailLinkImpl(zoomFile.nativeHandle)
    }

    override fun getFileExt(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getFileExtImpl(zoomFile.nativeHandle)
    }

    override fun getMessageID(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getMessageIDImpl(zoomFile.nativeHandle)
    }

    override fun isWhiteboard(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isWhiteboardImpl(zoomFile.nativeHandle)
    }

    override fun getOwner(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getOwnerImpl(zoomFile.nativeHandle)
    }

    override fun getModifiedTime(zoomFile: ZoomFile2): Long {
        if (!isSdkReady) {
            return 0L
        }
        return getModifiedTimeImpl(zoomFile.nativeHandle)
    }

    override fun isRecordVideo(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isRecordVideoImpl(zoomFile.nativeHandle)
    }

    /**
     * ByteArray results are returned as raw bytes with no parsing in this class; null comes either
     * from the readiness check or from the native getter, whose return type is nullable.
     */
    override fun getFileIntegrationShareInfo(zoomFile: ZoomFile2): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return getFileIntegrationShareInfoImpl(zoomFile.nativeHandle)
    }

    /**
     * Returns false when not ready, so access reads as absent before initialization, whatever the
     * file.
     */
    override fun hasWhiteboardPreviewAccess(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return hasWhiteboardPreviewAccessImpl(zoomFile.nativeHandle)
    }

    /**
     * Transfer state, storage source, sub type, view option, third-party type, scope and file type
     * are all plain Ints passed through unchanged, and 0 is the not-ready fallback for each of
     * them.
     */
    override fun getFileTransferState(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getFileTransferStateImpl(zoomFile.nativeHandle)
    }

    override fun isScreenShot(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isScreenShotImpl(zoomFile.nativeHandle)
    }

    override fun getLocationLink(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getLocationLinkImpl(zoomFile.nativeHandle)
    }

    override fun getCustomDocsIcon(zoomFile: ZoomFile2): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return getCustomDocsIconImpl(zoomFile.nativeHandle)
    }

    override fun getFileStorageSource(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getFileStorageSourceImpl(zoomFile.nativeHandle)
    }

    override fun isMeetChatFile(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isMeetChatFileImpl(zoomFile.nativeHandle)
    }

    override fun isDeletePending(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isDeletePendingImpl(zoomFile.nativeHandle)
    }

    /**
     * Path getters such as this one and the preview, picture preview and local path getters return
     * native strings as given; no file-system check is made here, so a returned path is not
     * confirmed to exist.
     */
    override fun getAudioTranscriptFilePath(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getAudioTranscriptFilePathImpl(zoomFile.nativeHandle)
    }

    override fun getWhiteboardLink(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getWhiteboardLinkImpl(zoomFile.nativeHandle)
    }

    override fun isOfficeSheet(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isOfficeSheetImpl(zoomFile.nativeHandle)
    }

    override fun getSubType(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getSubTypeImpl(zoomFile.nativeHandle)
    }

    override fun isOfficeSlide(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isOfficeSlideImpl(zoomFile.nativeHandle)
    }

    /**
     * The share info comes back from native code as a Long and is returned as is; this class does
     * not interpret it, and the not-ready fallback is 0L.
     */
    override fun getShareInfo(zoomFile: ZoomFile2): Long {
        if (!isSdkReady) {
            return 0L
        }
        return getShareInfoImpl(zoomFile.nativeHandle)
    }

    override fun isMixVideoFileNeedDownloadPreview(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isMixVideoFileNeedDownloadPreviewImpl(zoomFile.nativeHandle)
    }

    override fun getPicturePreviewPath(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getPicturePreviewPathImpl(zoomFile.nativeHandle)
    }

    /**
     * Returns 0L when not ready, and nothing marks that value as a fallback, so a caller using it
     * as an index treats it like any other result.
     */
    override fun getFileIndexInMessage(zoomFile: ZoomFile2): Long {
        if (!isSdkReady) {
            return 0L
        }
        return getFileIndexInMessageImpl(zoomFile.nativeHandle)
    }

    override fun isPlayableVideo(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isPlayableVideoImpl(zoomFile.nativeHandle)
    }

    override fun getOfficeFileLink(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getOfficeFileLinkImpl(zoomFile.nativeHandle)
    }

    override fun isEmailAttachment(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isEmailAttachmentImpl(zoomFile.nativeHandle)
    }

    /**
     * getTransferredSize and getFileSize are both Int, so each is limited to the Int range on the
     * Kotlin side; the native value is returned with no widening.
     */
    override fun getTransferredSize(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getTransferredSizeImpl(zoomFile.nativeHandle)
    }

    override fun getFileName(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getFileNameImpl(zoomFile.nativeHandle)
    }

    override fun getParentId(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getParentIdImpl(zoomFile.nativeHandle)
    }

    override fun isWhiteboardPreview(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isWhiteboardPreviewImpl(zoomFile.nativeHandle)
    }

    override fun getWhiteboardTitle(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getWhiteboardTitleImpl(zoomFile.nativeHandle)
    }

    override fun isPlayableVideoInMixMsg(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isPlayableVideoInMixMsgImpl(zoomFile.nativeHandle)
    }

    override fun getFileViewOption(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getFileViewOptionImpl(zoomFile.nativeHandle)
    }

    /**
     * isFileDownloading and isFileDownloaded are separate native calls, each with its own
     * readiness check, so they are read at different moments rather than as one snapshot.
     */
    override fun isFileDownloading(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isFileDownloadingImpl(zoomFile.nativeHandle)
    }

    override fun getWebFileID(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getWebFileIDImpl(zoomFile.nativeHandle)
    }

    override fun getThirdPartyFileType(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getThirdPartyFileTypeImpl(zoomFile.nativeHandle)
    }

    override fun getDocsLink(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getDocsLinkImpl(zoomFile.nativeHandle)
    }

    override fun getFileScope(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getFileScopeImpl(zoomFile.nativeHandle)
    }

    override fun isFileDownloaded(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isFileDownloadedImpl(zoomFile.nativeHandle)
    }

    override fun getFileType(zoomFile: ZoomFile2): Int {
        if (!isSdkReady) {
            return 0
        }
        return getFileTypeImpl(zoomFile.nativeHandle)
    }

    override fun getPreviewPath(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getPreviewPathImpl(zoomFile.nativeHandle)
    }

    override fun isOfficePaper(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isOfficePaperImpl(zoomFile.nativeHandle)
    }

    /**
     * The native getter behind this method is declared to return a non-null ByteArray, so a null
     * result here comes only from the readiness check.
     */
    override fun getPreviewDimension(zoomFile: ZoomFile2): ByteArray? {
        if (!isSdkReady) {
            return null
        }
        return getPreviewDimensionImpl(zoomFile.nativeHandle)
    }

    override fun isDocs(zoomFile: ZoomFile2): Boolean {
        if (!isSdkReady) {
            return false
        }
        return isDocsImpl(zoomFile.nativeHandle)
    }

    override fun getLocalPath(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getLocalPathImpl(zoomFile.nativeHandle)
    }

    override fun getSessionID(zoomFile: ZoomFile2): String {
        if (!isSdkReady) {
            return ""
        }
        return getSessionIDImpl(zoomFile.nativeHandle)
    }

    /**
     * The error code falls back to 0L when not ready, so a caller checking for a non-zero code
     * sees no error in that case.
     */
    override fun getFileErrorCode(zoomFile: ZoomFile2): Long {
        if (!isSdkReady) {
            return 0L
        }
        return getFileErrorCodeImpl(zoomFile.nativeHandle)
    }

    /**
     * Each external getter takes the file's nativeHandle as its only argument; because they are
     * private, they are reached only through the public methods above, so every native call runs
     * after a readiness check.
     */
    private external fun isCustomEmojiImpl(handle: Long): Boolean

    private external fun getFileSizeImpl(handle: Long): Int

    private external fun isPreviewDownloadedImpl(handle: Long): Int

    private external fun getFileURLImpl(handle: Long): String

    private external fun getModifiedByImpl(handle: Long): String

    private external fun getTimeStampImpl(handle: Long): Long

    private external fun getThumbnailLinkImpl(handle: Long): String

    private external fun getFileExtImpl(handle: Long): String

    private external fun getMessageIDImpl(handle: Long): String

    private external fun isWhiteboardImpl(handle: Long): Boolean

    private external fun getOwnerImpl(handle: Long): String

    private external fun getModifiedTimeImpl(handle: Long): Long

    private external fun isRecordVideoImpl(handle: Long): Boolean

    /**
     * Declared ByteArray?, so getFileIntegrationShareInfo can return null even when the SDK is
     * ready.
     */
    private external fun getFileIntegrationShareInfoImpl(handle: Long): ByteArray?

    private external fun hasWhiteboardPreviewAccessImpl(handle: Long): Boolean

    private external fun getFileTransferStateImpl(handle: Long): Int

    private external fun isScreenShotImpl(handle: Long): Boolean

    private external fun getLocationLinkImpl(handle: Long): String

    /**
     * Also declared ByteArray?, so getCustomDocsIcon may return null even when the SDK is ready.
     */
    private external fun getCustomDocsIconImpl(handle: Long): ByteArray?

    private external fun getFileStorageSourceImpl(handle: Long): Int

    private external fun isMeetChatFileImpl(handle: Long): Boolean

    private external fun isDeletePendingImpl(handle: Long): Boolean

    private external fun getAudioTranscriptFilePathImpl(handle: Long): String

    private external fun getWhiteboardLinkImpl(handle: Long): String

    private external fun isOfficeSheetImpl(handle: Long): Boolean

    private external fun getSubTypeImpl(handle: Long): Int

    private external fun isOfficeSlideImpl(handle: Long): Boolean

    private external fun getShareInfoImpl(handle: Long): Long

    private external fun isMixVideoFileNeedDownloadPreviewImpl(handle: Long): Boolean

    private external fun getPicturePreviewPathImpl(handle: Long): String

    private external fun getFileIndexInMessageImpl(handle: Long): Long

    private external fun isPlayableVideoImpl(handle: Long): Boolean

    private external fun getOfficeFileLinkImpl(handle: Long): String

    private external fun isEmailAttachmentImpl(handle: Long): Boolean

    private external fun getTransferredSizeImpl(handle: Long): Int

    private external fun getFileNameImpl(handle: Long): String

    private external fun getParentIdImpl(handle: Long): String

    private external fun isWhiteboardPreviewImpl(handle: Long): Boolean

    private external fun getWhiteboardTitleImpl(handle: Long): String

    private external fun isPlayableVideoInMixMsgImpl(handle: Long): Boolean

    private external fun getFileViewOptionImpl(handle: Long): Int

    private external fun isFileDownloadingImpl(handle: Long): Boolean

    private external fun getWebFileIDImpl(handle: Long): String

    private external fun getThirdPartyFileTypeImpl(handle: Long): Int

    private external fun getDocsLinkImpl(handle: Long): String

    private external fun getFileScopeImpl(handle: Long): Int

    private external fun isFileDownloadedImpl(handle: Long): Boolean

    private external fun getFileTypeImpl(handle: Long): Int

    private external fun getPreviewPathImpl(handle: Long): String

    private external fun isOfficePaperImpl(handle: Long): Boolean

    /**
     * The only external in this class that returns ByteArray and is declared non-null; the public
     * getPreviewDimension still exposes ByteArray? for its not-ready branch.
     */
    private external fun getPreviewDimensionImpl(handle: Long): ByteArray

    private external fun isDocsImpl(handle: Long): Boolean

    private external fun getLocalPathImpl(handle: Long): String

    private external fun getSessionIDImpl(handle: Long): String

    private external fun getFileErrorCodeImpl(handle: Long): Long
}
