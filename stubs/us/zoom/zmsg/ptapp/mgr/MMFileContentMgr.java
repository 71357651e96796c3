package us.zoom.zmsg.ptapp.mgr;

/**
 * Stand-in for the chat's downloaded-file manager (not in this tree), a front of the native
 * messaging engine. The engine is not rebuilt, so no messenger instance hands one out; were one
 * asked, it sends no query and cleans nothing.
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
}
