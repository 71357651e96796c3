/*
 * Shows one image attachment from a meeting chat message as a page, streaming the file into memory
 * instead of onto disk. On resume it checks whether the file may be previewed, registers as a
 * stream-download observer and asks the meeting messenger for a stream, keeping the returned
 * request id. Download callbacks are matched against that id and against the item's session,
 * message and file index. Data chunks collect in one byte buffer, which is decoded into a bitmap
 * when the last chunk arrives. Progress, image and failure states switch the same three views.
 * Pausing cancels the request and clears state, so each resume starts over unless the image is
 * already showing.
 */
package us.zoom.zmeetingmsg.view.mm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.BitmapFactory
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.ByteArrayOutputStream
import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.FileStreamDownloadObserver
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.ptapp.jnibean.ZoomFile
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView

class MeetingMemoryImagePreviewPageFragment : Fragment(), FileStreamDownloadObserver {

    /**
     * Holds the bytes of the current stream. It is reset at offset 0, after decoding, on failure,
     * on pause and when the view is destroyed.
     */
    private val imageBuffer = ByteArrayOutputStream()
    /**
     * Read from the arguments in onCreate. Every matching and lookup method reads it, so none of
     * them may run before onCreate.
     */
    private lateinit var item: MeetingMemoryImagePreviewFragment.MemoryPreviewItem
    /**
     * Id returned by streamDownloadMessageFileToMemory. It is cleared after the last chunk, on
     * completion and on pause.
     */
    private var currentReqId: String? = null
    private var imageView: SubsamplingScaleImageView? = null
    private var progressView: MessageSimpleCircularProgressView? = null
    private var statusView: TextView? = null

    override fun onStreamDownloadStarted(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long
    ) {
        // Only the tracked request resets the progress display. The item-only fallback does not
        // apply here.
        if (!matchesRequest(reqId, sessionId, messageId, fileIndex)) {
            return
        }
        updateProgress(0)
    }

    override fun onStreamDownloadData(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long,
        offset: Long,
        isLast: Boolean,
        data: ByteArray?
    ) {
        // Same test as isRequestMatch, so chunks for this item are also accepted while no id is
        // tracked.
        if (!isChunkMatch(reqId, sessionId, messageId, fileIndex)) {
            return
        }

        // Offset 0 marks the first chunk, so any stale partial bytes are dropped instead of being
        // prefixed to the new image.
        if (offset == 0L) {
            imageBuffer.reset()
        }
        if (data != null && data.isNotEmpty()) {
            imageBuffer.write(data)
        }
        // The id is cleared before decoding. The completion callback that follows is then still
        // accepted through the item-only fallback in isRequestMatch.
        if (isLast) {
            currentReqId = null
            showDecodedImage()
        }
    }

    override fun onStreamDownloadProgress(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long,
        progress: Int,
        transferred: Long,
        total: Long
    ) {
        if (!matchesRequest(reqId, sessionId, messageId, fileIndex)) {
            return
        }
        updateProgress(progress)
    }

    override fun onStreamDownloadCompleted(
        chatType: Int,
        reqId: String,
        sessionId: String,
        messageId: String,
        fileIndex: Long,
        result: Int,
        errorCode: Int,
        data: ByteArray?
    ) {
        if (!isRequestMatch(reqId, sessionId, messageId, fileIndex)) {
            return
        }

        // On success nothing more is done here, because the image was already shown from the last
        // data chunk. A nonzero result or errorCode discards the buffered bytes and shows the
        // failure state.
        currentReqId = null
        if (result != 0 || errorCode != 0) {
            Logger4.e(
                TAG,
                "stream download failed, reason=$result, returnCode=$errorCode"
            )
            imageBuffer.reset()
            showDownloadFailed()
        }
    }

    private fun matchesRequest(
        reqId: String,
        sessionId: String?,
        messageId: String?,
        fileIndex: Long
    ): Boolean {
        // A null currentReqId never equals the non-null reqId, so this returns false while no
        // request is tracked.
        return currentReqId == reqId &&
                item.sessionId == sessionId &&
                item.messageId == messageId &&
                item.fileIndex == fileIndex
    }

    private fun matchesItem(
        sessionId: String?,
        messageId: String?,
        fileIndex: Long
    ): Boolean {
        return item.sessionId == sessionId &&
                item.messageId == messageId &&
                item.fileIndex == fileIndex
    }

    private fun updateProgress(progress: Int) {
        progressView?.apply {
            visibility = View.VISIBLE
            // The bar is clamped to 0..99 while the text shows the raw value. For example,
            // progress 100 draws the bar at 99 but shows "100%", and a negative value draws 0.
            setProgress(progress.coerceIn(0, 99))
        }
        statusView?.visibility = View.VISIBLE
        imageView?.visibility = View.GONE
        statusView?.text = "$progress%"
    }

    private fun showDecodedImage() {
        // The buffer is copied and reset before decoding, so the bytes are not held twice. The
        // whole image is decoded in memory with BitmapFactory and then handed to the subsampling
        // view.
        val bytes = imageBuffer.toByteArray()
        imageBuffer.reset()

        // Both an empty buffer and bytes BitmapFactory cannot decode end in the failure state.
        if (bytes.isEmpty()) {
            Logger4.e(TAG, "stream download completed with empty data")
            showDownloadFailed()
            return
        }

        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (bitmap == null) {
            Logger4.e(TAG, "decode bitmap failed, size=${bytes.size}")
            showDownloadFailed()
            return
        }

        progressView?.visibility = View.GONE
        statusView?.visibility = View.GONE
        imageView?.apply {
            visibility = View.VISIBLE
            setImage(ImageSource.bitmap(bitmap))
        }
    }

    private fun showDownloadFailed() {
        progressView?.visibility = View.GONE
        imageView?.visibility = View.GONE
        statusView?.apply {
            visibility = View.VISIBLE
            setText(R.string.zm_mm_lbl_file_download_failed_169485)
        }
    }

    private fun releaseImageView() {
        // Hiding the view as well matters because onResume skips a new download whenever the image
        // view is visible.
        imageView?.recycle()
        imageView?.visibility = View.GONE
    }

    // Also accepts callbacks for this item while no request id is tracked.
    private fun isRequestMatch(
        reqId: String,
        sessionId: String?,
        messageId: String?,
        fileIndex: Long
    ): Boolean {
        return matchesRequest(reqId, sessionId, messageId, fileIndex) ||
                (currentReqId.isNullOrEmpty() && matchesItem(sessionId, messageId, fileIndex))
    }

    private fun isChunkMatch(
        reqId: String,
        sessionId: String?,
        messageId: String?,
        fileIndex: Long
    ): Boolean {
        return matchesRequest(reqId, sessionId, messageId, fileIndex) ||
                (currentReqId.isNullOrEmpty() && matchesItem(sessionId, messageId, fileIndex))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing item argument throws IllegalStateException when the fragment is created.
        item = requireArguments().getParcelable<MeetingMemoryImagePreviewFragment.MemoryPreviewItem>(ARG_ITEM)
            ?: throw IllegalStateException("Missing memory preview item")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.zm_meeting_memory_image_preview_page_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.memory_preview_image)
        progressView = view.findViewById(R.id.memory_preview_progress)
        statusView = view.findViewById(R.id.memory_preview_status)
        // The page starts in the 0% progress state until onResume starts the download.
        updateProgress(0)
    }

    override fun onResume() {
        super.onResume()

        // When preview is not allowed, any shown image, buffered data and tracked id are dropped
        // and the failure state is shown without starting a download.
        if (!isPreviewAllowed()) {
            releaseImageView()
            imageBuffer.reset()
            currentReqId = null
            showDownloadFailed()
            return
        }

        // An image that is already visible, for example after a pause and resume, is kept and no
        // new stream is requested.
        if (imageView?.visibility == View.VISIBLE) {
            progressView?.visibility = View.GONE
            statusView?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
            return
        }

        imageBuffer.reset()
        // The observer is registered before the request starts, so callbacks for the new request
        // can reach this page. The registration is undone in onPause.
        ZmMessageSDKMgr.getInstance().getFileStreamDownloadObservable().observe(this)

        val m = MeetingMessenger.getInstance()
        val zoomMessenger = m.zoomMessenger
        if (zoomMessenger == null) {
            showDownloadFailed()
            return
        }

        // Paired with unsetFileStreamDownloadUI in onPause.
        zoomMessenger.setFileStreamDownloadUI()

        val reqId = zoomMessenger.streamDownloadMessageFileToMemory(
            item.sessionId,
            item.messageId,
            item.fileIndex,
            true
        )
        currentReqId = reqId
        // A null or empty id is treated as a failed start.
        if (reqId.isNullOrEmpty()) {
            showDownloadFailed()
        }
    }

    /**
     * Preview is allowed only when the manager returns 0. A missing manager or file gives false.
     * The file object is destroyed in finally even if the check throws.
     */
    private fun isPreviewAllowed(): Boolean {
        val messenger = MeetingMessenger.getInstance()
        val fileContentMgr = messenger.getMMFileContentMgr() ?: return false
        val file = findFile(fileContentMgr) ?: return false
        try {
            return fileContentMgr.isFileAllowPreviewWithoutDownloadInMeetingChat(file) == 0
        } finally {
            fileContentMgr.destroyFileObject(file)
        }
    }

    /**
     * Looks the file up by session, message and index first. Only if that fails, and the web file
     * id is non-empty, does it try the web file id.
     */
    private fun findFile(fileContentMgr: MMFileContentMgr): ZoomFile? {
        val currentItem = item
        var file = fileContentMgr.getFileWithMsgIDAndFileIndex(
            currentItem.sessionId,
            currentItem.messageId,
            currentItem.fileIndex
        )
        if (file != null) {
            return file
        }
        if (currentItem.fileWebId.isEmpty()) {
            return null
        }
        return fileContentMgr.getFileWithWebFileID(currentItem.fileWebId)
    }

    override fun onPause() {
        // Unregisters first, then cancels any tracked request and clears the id and buffer, so a
        // later resume starts a fresh stream.
        ZmMessageSDKMgr.getInstance().getFileStreamDownloadObservable().unobserve(this)
        val m = MeetingMessenger.getInstance()
        val zoomMessenger = m.zoomMessenger
        if (zoomMessenger != null) {
            currentReqId?.let { zoomMessenger.cancelStreamDownload(it) }
            zoomMessenger.unsetFileStreamDownloadUI()
        }
        currentReqId = null
        imageBuffer.reset()
        super.onPause()
    }

    override fun onDestroyView() {
        // Nulling the view references makes later callbacks' safe calls skip the views instead of
        // touching a destroyed layout.
        releaseImageView()
        imageBuffer.reset()
        imageView = null
        progressView = null
        statusView = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "MeetingMemoryImagePage"
        private const val ARG_ITEM = "arg_item"

        /**
         * Puts the item in the arguments as a Parcelable under ARG_ITEM. onCreate reads it back
         * from there.
         */
        @JvmStatic
        fun newInstance(item: MeetingMemoryImagePreviewFragment.MemoryPreviewItem) =
            MeetingMemoryImagePreviewPageFragment().apply {
                arguments = bundleOf(ARG_ITEM to item)
            }
    }
}
