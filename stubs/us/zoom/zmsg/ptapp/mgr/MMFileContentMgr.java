package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomFile;

/**
 * Stand-in for the chat's downloaded-file manager (not in this tree), a front of the native
 * messaging engine. The engine is not rebuilt, so no messenger instance hands one out; were one
 * asked, it sends no query, cleans nothing and finds no file.
 */
public class MMFileContentMgr {

    /** Asks the engine for the downloaded files' total size; answered through the messenger listener. */
    public void queryDownloadedFilesTotalSize() {
    }

    /** Asks the engine for the downloaded files' list; answered through the messenger listener. */
    public void queryDownloadedFilesInfo() {
    }

    /** Tells the engine that the downloaded files were deleted. */
    public void cleanupDownloadedFiles() {
    }

    /** The file at the given index of a message: the engine's; none without it. */
    @Nullable
    public ZoomFile getFileWithMsgIDAndFileIndex(@Nullable String sessionId, @Nullable String messageId, long fileIndex) {
        return null;
    }

    /** The file of the given web file id: the engine's; none without it. */
    @Nullable
    public ZoomFile getFileWithWebFileID(@Nullable String webFileId) {
        return null;
    }

    /** The engine's check of an in-meeting chat file: 0 lets it be previewed without a download. */
    public int isFileAllowPreviewWithoutDownloadInMeetingChat(@Nullable ZoomFile file) {
        return -1;
    }

    /** Has the engine delete a message's file from its storage: not sent without the engine. */
    public boolean deleteFile(@Nullable ZoomFile file, @Nullable String sessionId) {
        return false;
    }

    /** Frees the engine's file object. */
    public void destroyFileObject(@Nullable ZoomFile file) {
    }
}
