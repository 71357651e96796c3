/*
 * Moves a batch of picked attachments through a fixed sequence of stages: prepare, validate,
 * process, complete, then finish. A State enum makes each stage throw IllegalArgumentException
 * unless the stage before it has run. prepare stores the fragment, messenger, adapter and the
 * caller's lists. validate removes duplicates and caps the batch at ten adapter entries. process
 * runs each file through the interceptor chain and collects the results. complete adds passing
 * files to the adapter or hands them to the caller's fallbacks. finish shows feedback and resets
 * to INITIAL, so the singleton can be reused.
 */
package us.zoom.zmsg.chat.filehandle

import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Collections
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.CoverImageLoader
import us.zoom.proguard.DraftAttachment
import us.zoom.proguard.FileCheckResultCollector
import us.zoom.proguard.FileCheckResultPresenter
import us.zoom.proguard.FileInterceptor
import us.zoom.proguard.FileInterceptorChain
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.FileRequest
import us.zoom.proguard.ImagePreviewItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.PreviewCallback
import us.zoom.proguard.SelectedFilesAdapter
import us.zoom.proguard.UploadEntry
import us.zoom.proguard.UploadEntryView
import us.zoom.proguard.containsPath

class FileFactory private constructor() {
    companion object {
        private const val TAG: String = "FileFactory"
        /**
         * The instance is created on the first getInstance call. Because the stage state lives on
         * it, only one batch can be between prepare and finish at a time.
         */
        private lateinit var instance: FileFactory

        /**
         * This caps the adapter's total item count, counting files already shown plus newly added
         * ones.
         */
        private const val MAX_SELECTED_FILES = 10

        /**
         * complete sends attachments with mime codes 1, 2, 3 or 6 down the image-preview path.
         */
        @JvmStatic
        fun isSupportedMime(mimeType: Int): Boolean =
            mimeType == 1 || mimeType == 2 || mimeType == 3 || mimeType == 6

        @JvmStatic
        fun isSpecialMime(mimeType: Int): Boolean =
            mimeType == 4

        @JvmStatic
        fun getInstance(): FileFactory {
            if (!::instance.isInitialized) {
                instance = FileFactory()
            }
            return instance
        }

        /**
         * Returns true only if the path is non-empty, the playable-video option is on, and the
         * size is at most 30L*1024*1024 = 31,457,280 bytes. For content URIs, the attachment's own
         * mimeType must be 4 and its size field is used. For file paths, the extension must be a
         * video type and the length is read from disk, so a 31,457,281-byte file returns false.
         */
        @JvmStatic
        fun canSendAsVideo(fileInfo: DraftAttachment, messageInst: MessengerInstance): Boolean {
            val path = fileInfo.path
            if (path.isNullOrEmpty()) {
                return false
            }

            if (!messageInst.isPlayableVideoOptionEnabled()) {
                return false
            }

            val isFileFromContent = path.startsWith("content://")
            if (isFileFromContent) {
                val isSupportedVideoFile =
                    fileInfo.mimeType == 4 && fileInfo.size <= 30L * 1024 * 1024
                return isSupportedVideoFile
            } else {
                val fileName = FileNameUtils.getFileName(path)
                if (fileName.isNullOrEmpty()) {
                    return false
                }

                if (!FileNameUtils.isVideoFile(fileName)) {
                    return false
                }

                val file = File(path)
                // File.length returns 0 for a file that does not exist, and 0 passes the size
                // check.
                val fileLength = file.length()
                val isSupportedVideoFile =
                    fileLength <= 30L * 1024 * 1024
                return isSupportedVideoFile
            }
        }
    }

    enum class State {
        INITIAL,
        PREPARED,
        VALIDATED,
        PROCESSED,
        COMPLETED
    }

    /**
     * Each stage moves this forward one step, and reset sets it back to INITIAL.
     */
    private var state = State.INITIAL

    /**
     * validate sets this when it truncates the batch, and finish reads it to decide whether to
     * show the max-files toast.
     */
    private var overLimit = false
    private var resultCollector : FileCheckResultCollector? = null

    private var fragment: Fragment? = null
    private var messengerInst: MessengerInstance? = null
    private lateinit var navContext: NavContext2
    private var adapter: SelectedFilesAdapter? = null
    private lateinit var pendingFile: MutableList<DraftAttachment>
    /**
     * These are the caller's own lists, not copies. complete appends to them, and they are not
     * cleared by reset.
     */
    private lateinit var selectedPath: ArrayList<DraftAttachment>
    private lateinit var selectedFilePath: ArrayList<DraftAttachment>

    /**
     * Holds the attachments whose interceptor result passed. complete walks this list, and reset
     * clears it.
     */
    private val skippedFiles = mutableListOf<DraftAttachment>()

    /**
     * Stores references only. validate later mutates pendingFile in place and may replace it with
     * a subList view of it.
     */
    fun prepare(
        customer: Fragment,
        messageInst: MessengerInstance,
        navContext: NavContext2,
        adapter: SelectedFilesAdapter,
        pendingFile: MutableList<DraftAttachment>,
        selectedPath: ArrayList<DraftAttachment>,
        selectedFilePath: ArrayList<DraftAttachment>
    ): FileFactory {
        if (state != State.INITIAL) {
            throw IllegalArgumentException("Must be in INITIAL state to prepare")
        }

        this.fragment = customer
        this.messengerInst = messageInst
        this.navContext = navContext
        this.adapter = adapter
        this.pendingFile = pendingFile
        this.selectedPath = selectedPath
        this.selectedFilePath = selectedFilePath

        state = State.PREPARED

        return this
    }

    fun validate(): FileFactory {
        if (state != State.PREPARED) {
            throw IllegalArgumentException("Must prepare before validate")
        }

        // Duplicates are removed before the free slots are counted, so files already shown do not
        // use up the limit.
        sortPendingFiles()

        // Example: the adapter holds 7 items, so there are 3 slots. With 5 pending files,
        // overLimit is set and the first 3 are kept. If the adapter already holds 10 or more, slot
        // is zero or less and nothing is kept.
        val availableSlot: Int =
            MAX_SELECTED_FILES - getAdapter().itemCount

        if (pendingFile.size > availableSlot) {
            overLimit = true

            val slot = MAX_SELECTED_FILES - getAdapter().itemCount
            val exceededSubListEnd = slot.takeIf { it > 0 } ?: 0

            if (exceededSubListEnd != null) {
                // subList returns a view backed by the caller's list, not a new list.
                pendingFile = pendingFile.subList(0, exceededSubListEnd)
            }
        }

        state = State.VALIDATED

        return this
    }

    fun process(
        createFileRequest: (DraftAttachment) -> FileRequest,
        interceptors: List<FileInterceptor>
    ): FileFactory {
        if (state != State.VALIDATED) {
            throw IllegalArgumentException("Must validate before process")
        }

        // A new collector is made on every run, so finish presents only this batch's results.
        resultCollector = FileCheckResultCollector()
        val unValidFilePath = mutableSetOf<String>()

        for (attachment in pendingFile) {
            val request: FileRequest = createFileRequest(attachment)
            // Each file starts the interceptor chain at index 0 with its own request.
            val chain = FileInterceptorChain(interceptors, 0, request)
            val result = chain.proceed(request)

            resultCollector?.add(result)

            if (result.isPassed) {
                skippedFiles.add(attachment)
                continue
            }

            // Paths of failed files are gathered for deletion, and a null path becomes the empty
            // string.
            unValidFilePath.add(result.file.path.orEmpty())
        }

        if (unValidFilePath.isNotEmpty()) {
            val lifecycle = getFragment().lifecycle
            // lifecycle.coroutineScope runs on the main thread and is cancelled when the
            // fragment's lifecycle is destroyed, so the deletion may not happen if the fragment
            // has already gone.
            lifecycle.coroutineScope.launch {
                deleteTempFiles(unValidFilePath)
            }
        }

        state = State.PROCESSED

        return this
    }

    fun complete(
        isSupportSendMultipleMessage: Boolean,
        unSupportSendPhotos: (List<DraftAttachment>, Boolean) -> Unit,
        unSupportSendFiles: (String) -> Unit,
        callback: PreviewCallback,
        previewClickListener: UploadEntryView.PreviewClickListener
    ): FileFactory {
        if (state != State.PROCESSED) {
            throw IllegalArgumentException("Must process before completed")
        }

        for (attachment in skippedFiles) {
            // Attachments with no path are silently left out of both the adapter and the
            // fallbacks.
            val path = attachment.path ?: continue

            // Example: a mime-4 content URI of 10 MB, with the video option on, counts as
            // supported and goes to the image-preview branch. A mime-5 file goes to the file-entry
            // branch.
            val unSupportedMedia = !isSupportedMime(attachment.mimeType) &&
                    !canSendAsVideo(attachment, getMessenger())

            if  (unSupportedMedia) {
                if (isSupportSendMultipleMessage) {
                    val session = buildUploadEntry(path, attachment)
                    getAdapter().addFiles(Collections.singletonList(session), previewClickListener)
                    if (!selectedFilePath.containsPath(path)) {
                        // The file is recorded again with mime code 5. containsPath prevents
                        // adding the same path twice.
                        selectedFilePath.add(
                            DraftAttachment(path, 5)
                        )
                    }
                } else {
                    unSupportSendFiles(path)
                }
                continue
            }

            if (isSupportSendMultipleMessage) {
                // Codec info is forwarded only for mime code 3.
                val codec = if (attachment.mimeType == 3) attachment.codecInfo else null
                val imageSession = ImagePreviewItem(path, attachment, codec)
                getAdapter().addImages(
                    Collections.singletonList(imageSession),
                    CoverImageLoader.getGlideRequestManager(getFragment()),
                    2,
                    true,
                    null,
                    callback
                )
                if (!selectedPath.containsPath(path)) {
                    selectedPath.add(attachment)
                }
            } else {
                unSupportSendPhotos(Collections.singletonList(attachment), false)
            }
        }

        state = State.COMPLETED

        return this
    }

    /**
     * requireContext throws if the fragment is no longer attached. The lateinit lists and
     * navContext keep their references after reset until the next prepare.
     */
    fun finish(showSelectFilesMaxToast: () -> Unit) {
        if (state != State.COMPLETED) {
            throw IllegalArgumentException("Must be produced to completion")
        }

        if (overLimit) {
            showSelectFilesMaxToast()
        }

        resultCollector?.let {
            FileCheckResultPresenter(
                getFragment().requireContext(),
                navContext,
                getMessenger(),
                it
            ).present()
        }

        reset()
    }

    /**
     * Content URIs take their size and content type from the attachment and get type 1. Plain
     * paths read their size from disk, infer the mime type from the path, and get type 0.
     */
    private fun buildUploadEntry(
        path: String,
        info: DraftAttachment
    ): UploadEntry = UploadEntry().also { session ->
        if (path.startsWith("content://")) {
            session.setType(1)
            session.setPath(path)
            session.setContentType(info.contentType)
            session.setSize(info.size)
        } else {
            val file = File(path)
            session.setSize(file.length())
            session.setType(0)
            session.setPath(path)
            session.setContentType(ZmMimeTypeUtils.getMimeTypeFromPath(path))
        }
    }

    private fun deleteTempFiles(paths: Set<String>) {
        // runCatching wraps the whole loop, so the first failed delete skips the remaining paths
        // and only that error is logged.
        runCatching {
            paths.forEach {
                Files.deleteIfExists(Paths.get(it))
            }
        }.onFailure {
            Logger4.error(TAG, "Delete tmp file error: ${it.message}")
        }
    }

    // Drops pending files whose path is already shown in the adapter.
    private fun sortPendingFiles() {
        // Null adapter paths are dropped, so pending files with a null path never match and are
        // kept.
        val currentPaths = getAdapter().currentFiles().mapNotNull { it.path }
        pendingFile.removeAll { it.path in currentPaths }
    }

    /**
     * These accessors throw NullPointerException if used before prepare or after reset.
     */
    private fun getAdapter(): SelectedFilesAdapter = adapter!!

    private fun getFragment(): Fragment = fragment!!

    private fun getMessenger(): MessengerInstance = messengerInst!!

    private fun reset() {
        overLimit = false
        resultCollector = null
        fragment = null
        adapter = null
        messengerInst = null
        skippedFiles.clear()
        state = State.INITIAL
    }
}
