package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's file API (not in this tree): the native API that
 * ZoomFileNative implements, with the methods it declares.
 */
interface ZoomFileApi {
    fun isCustomEmoji(zoomFile: ZoomFile2): Boolean
    fun getFileSize(zoomFile: ZoomFile2): Int
    fun isPreviewDownloaded(zoomFile: ZoomFile2): Int
    fun getFileURL(zoomFile: ZoomFile2): String
    fun getModifiedBy(zoomFile: ZoomFile2): String
    fun getTimeStamp(zoomFile: ZoomFile2): Long
    fun getThumbnailLink(zoomFile: ZoomFile2): String
    fun getFileExt(zoomFile: ZoomFile2): String
    fun getMessageID(zoomFile: ZoomFile2): String
    fun isWhiteboard(zoomFile: ZoomFile2): Boolean
    fun getOwner(zoomFile: ZoomFile2): String
    fun getModifiedTime(zoomFile: ZoomFile2): Long
    fun isRecordVideo(zoomFile: ZoomFile2): Boolean
    fun getFileIntegrationShareInfo(zoomFile: ZoomFile2): ByteArray?
    fun hasWhiteboardPreviewAccess(zoomFile: ZoomFile2): Boolean
    fun getFileTransferState(zoomFile: ZoomFile2): Int
    fun isScreenShot(zoomFile: ZoomFile2): Boolean
    fun getLocationLink(zoomFile: ZoomFile2): String
    fun getCustomDocsIcon(zoomFile: ZoomFile2): ByteArray?
    fun getFileStorageSource(zoomFile: ZoomFile2): Int
    fun isMeetChatFile(zoomFile: ZoomFile2): Boolean
    fun isDeletePending(zoomFile: ZoomFile2): Boolean
    fun getAudioTranscriptFilePath(zoomFile: ZoomFile2): String
    fun getWhiteboardLink(zoomFile: ZoomFile2): String
    fun isOfficeSheet(zoomFile: ZoomFile2): Boolean
    fun getSubType(zoomFile: ZoomFile2): Int
    fun isOfficeSlide(zoomFile: ZoomFile2): Boolean
    fun getShareInfo(zoomFile: ZoomFile2): Long
    fun isMixVideoFileNeedDownloadPreview(zoomFile: ZoomFile2): Boolean
    fun getPicturePreviewPath(zoomFile: ZoomFile2): String
    fun getFileIndexInMessage(zoomFile: ZoomFile2): Long
    fun isPlayableVideo(zoomFile: ZoomFile2): Boolean
    fun getOfficeFileLink(zoomFile: ZoomFile2): String
    fun isEmailAttachment(zoomFile: ZoomFile2): Boolean
    fun getTransferredSize(zoomFile: ZoomFile2): Int
    fun getFileName(zoomFile: ZoomFile2): String
    fun getParentId(zoomFile: ZoomFile2): String
    fun isWhiteboardPreview(zoomFile: ZoomFile2): Boolean
    fun getWhiteboardTitle(zoomFile: ZoomFile2): String
    fun isPlayableVideoInMixMsg(zoomFile: ZoomFile2): Boolean
    fun getFileViewOption(zoomFile: ZoomFile2): Int
    fun isFileDownloading(zoomFile: ZoomFile2): Boolean
    fun getWebFileID(zoomFile: ZoomFile2): String
    fun getThirdPartyFileType(zoomFile: ZoomFile2): Int
    fun getDocsLink(zoomFile: ZoomFile2): String
    fun getFileScope(zoomFile: ZoomFile2): Int
    fun isFileDownloaded(zoomFile: ZoomFile2): Boolean
    fun getFileType(zoomFile: ZoomFile2): Int
    fun getPreviewPath(zoomFile: ZoomFile2): String
    fun isOfficePaper(zoomFile: ZoomFile2): Boolean
    fun getPreviewDimension(zoomFile: ZoomFile2): ByteArray?
    fun isDocs(zoomFile: ZoomFile2): Boolean
    fun getLocalPath(zoomFile: ZoomFile2): String
    fun getSessionID(zoomFile: ZoomFile2): String
    fun getFileErrorCode(zoomFile: ZoomFile2): Long
}
