package us.zoom.proguard

import android.content.Context
import java.io.File

/**
 * Stand-in for the SDK's file helper (not in this tree), with the members the team chat's send pipeline calls:
 * a send's files are copied into the session's data folder before they are attached.
 */
object FileUtils {
    private const val TAG = "FileUtils"

    /** Copies each readable file into [sessionDataPath] (one already there stays) and returns attachments on them. */
    @JvmStatic
    fun prepareFiles(context: Context, sessionDataPath: String, files: List<DraftAttachment>): List<DraftAttachment> {
        val dir = File(sessionDataPath).apply { mkdirs() }
        return files.mapNotNull { draft ->
            val source = File(draft.filePath())
            if (!source.canRead()) {
                Logger4.warn(TAG, "[prepareFiles] can't read ${source.path}")
                return@mapNotNull null
            }
            if (source.parentFile?.canonicalPath == dir.canonicalPath) return@mapNotNull draft
            val copy = source.copyTo(File(dir, draft.fileName()), overwrite = true)
            DraftAttachment(copy.path, draft.fileName(), copy.length())
        }
    }

    /** As [prepareFiles]; an image larger than [maxImageFileSize] bytes is left out. */
    @JvmStatic
    fun prepareImages(
        context: Context,
        sessionDataPath: String,
        images: List<DraftAttachment>,
        maxImageFileSize: Long
    ): List<DraftAttachment> = prepareFiles(context, sessionDataPath, images.filter {
        (it.fileSize() <= maxImageFileSize).also { fits -> if (!fits) Logger4.warn(TAG, "[prepareImages] ${it.fileName()} is too large") }
    })

    /** Logs each prepared file that is not there. */
    @JvmStatic
    fun checkFiles(files: List<DraftAttachment>) {
        files.filterNot { File(it.filePath()).isFile }.forEach { Logger4.warn(TAG, "[checkFiles] missing ${it.filePath()}") }
    }

    /** The number of clips a video is sent in: the engine cuts them, and it is not here, so a video goes whole. */
    @JvmStatic
    fun calculateClipNum(sessionId: String?, path: String, name: String, size: Long, isSupportVideoClip: Boolean): Int = 0
}
