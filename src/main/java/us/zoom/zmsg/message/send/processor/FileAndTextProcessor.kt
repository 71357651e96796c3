/*
 * Prepares a chat request's files, videos and images in the background and then hands the updated
 * request on through the interceptor chain. intercept starts the chain's task and, if the hosting
 * context is finishing or destroyed, reports state 14 at once. Otherwise it launches the work on
 * an IO coroutine tied to the context's lifecycle and returns state 2 right away. If preparation
 * finishes within 8 seconds, a main-thread message enqueues the task and calls proceed. proceed
 * emits the request with its drafts, then passes a copy with emptied attachment lists further down
 * the chain.
 */
package us.zoom.zmsg.message.send.processor

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.proguard.ChatRequest
import us.zoom.proguard.ChatResult
import us.zoom.proguard.DraftAttachment
import us.zoom.proguard.FileUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.RequestEmitter
import us.zoom.proguard.RequestInterceptor
import us.zoom.proguard.SendQueue
import us.zoom.proguard.SendTask
import us.zoom.proguard.SendTaskWithQueue

/**
 * Both intercept and the background work read the emitter's current request, so the emitter must
 * hold this chain's request when intercept runs.
 */
open class FileAndTextProcessor(val emitter: RequestEmitter) : RequestInterceptor {
    override fun intercept(chain: RequestInterceptor.Chain): ChatResult {
        return handleFilesAndImages(chain, emitter.request().isSupportVideoClip)
    }

    companion object {
        private const val TAG = "FileAndTextProcessor"

        //100M
        private const val MAX_FILE_SIZE = 100 * 1024 * 1024
    }

    /**
     * 1.在IO线程，处理文件、视频和图片；
     *
     * 以上以超时8s为前提，如果超时，则取消并打印日志；
     *
     * 2.将结果放到主线程，生成新的请求继续执行。
     */
    private fun handleFilesAndImages(chain: RequestInterceptor.Chain, isSupportVideoClip: Boolean): ChatResult {
        val request = emitter.request()
        val files = request.files
        val images = request.images
        val videos = request.videos

        val context = request.context

        val sessionDataPath = request.sessionDataPath
        val maxImageFileSize = request.maxImageFileSize

        // Results are posted through a main-looper handler, so dispatchResult and proceed run on
        // the main thread even though preparation runs on Dispatchers.IO.
        val mainThreadHandler = Handler(Looper.getMainLooper())
        // The same task object is later enqueued and emitted in dispatchResult.
        val buzz = chain.task()
        chain.task().start()
        // A finishing or destroyed context has a cancelled or cancelling lifecycle scope, so the
        // failure goes to chain.onError instead of launching work.
        if (context.isFinishing || context.isDestroyed) {
            chain.onError(14, RuntimeException("FileAndTextProcessor handles with files and images failed(context's lifecycle has been ended up)."))
            return ChatResult(request.sessionId, state = 14, messageId = request.messageId)
        }

        //1.重操作执行
        context.lifecycleScope.launch(Dispatchers.IO) {

            // withTimeoutOrNull yields null only when the 8000 ms limit passes, because the block
            // ends with sendMessage's non-null Boolean, so the log below runs only on timeout.
            withTimeoutOrNull(8000) {
                //2.1 files
                val fileDrafts = FileUtils.prepareFiles(context, sessionDataPath, files)

                FileUtils.checkFiles(fileDrafts)

                //2.2 videos
                val videoDrafts = if (isSingleFileRequest(request)) {
                    val preparedVideos = FileUtils.prepareFiles(context, sessionDataPath, videos)
                    preparedVideos.map {
                        val clipNum = FileUtils.calculateClipNum(request.sessionId, it.filePath(), it.fileName(), it.fileSize(), isSupportVideoClip)
                        it.setClipNum(clipNum)
                        it
                    }.toList()
                } else {
                    FileUtils.prepareFiles(context, sessionDataPath, videos)
                }

                //2.3 images
                val imageDrafts = FileUtils.prepareImages(context, sessionDataPath, images, maxImageFileSize)

                FileUtils.checkFiles(imageDrafts)

                // The lambda becomes the message's callback, so the handler runs it instead of
                // handleMessage.
                val message = Message.obtain(mainThreadHandler) {
                    dispatchResult(request, fileDrafts, imageDrafts, videoDrafts, buzz, this@FileAndTextProcessor, chain)
                }
                // Asynchronous messages are not held back by the main looper's sync barriers.
                message.isAsynchronous = true
                mainThreadHandler.sendMessage(message)
            } ?: Logger.e(TAG, "[handleFilesAndImages]timeout, and canceled.")
        }
        // State 2 is returned before preparation finishes; the later result reaches the chain
        // through chain.onResult in proceed.
        return ChatResult(request.sessionId, state = 2, messageId = request.messageId)
    }

    /**
     * 是否为单个文件发送
     * 如果是：则后续进行视频裁剪
     */
    fun isSingleFileRequest(request: ChatRequest): Boolean {
        // Type 1 qualifies only with exactly one video and no files or images; for example, one
        // video plus one image gives false. Type 6 always qualifies.
        return when (request.type) {
            1 -> {
                val videos = request.videos
                videos.isNotEmpty() && videos.size == 1 && request.files.isEmpty() && request.images.isEmpty()
            }
            6 -> true
            else -> {
                false
            }
        }
    }

    /**
     * The emitter is updated first so that emit sends the prepared attachments. The lists are then
     * cleared so that later steps do not send them again.
     */
    override fun proceed(chain: RequestInterceptor.Chain, newRequest: ChatRequest): ChatResult {
        // 提交当前请求后，清空附件列表，再交给下一步执行
        emitter.update(newRequest)
        val result = emitter.emit(chain.task())
        val nextRequest = newRequest.copy(
            files = ArrayList(),
            images = ArrayList(),
            videos = ArrayList(),
            attachments = ArrayList()
        )
        chain.onResult(result)
        return chain.proceed(nextRequest)
    }


    /**
     * 1.根据结果，调整当前请求；
     * 2.将任务放入队列；
     * 3.让请求继续执行
     */
    private fun dispatchResult(
        request: ChatRequest,
        fileDrafts: List<DraftAttachment>,
        imageDrafts: List<DraftAttachment>,
        videoDrafts: List<DraftAttachment>,
        buzz: SendTask,
        processor: FileAndTextProcessor,
        chain: RequestInterceptor.Chain
    ) {
        val newRequest = request.copy(files = fileDrafts,
            images = imageDrafts,
            videos = videoDrafts
        )

        // A task that carries its own queue is enqueued there; any other task goes to
        // SendQueue.DEFAULT.
        val sendQueue = (buzz as? SendTaskWithQueue)?.queue() ?: SendQueue.DEFAULT
        sendQueue.enqueue(buzz)

        processor.proceed(chain, newRequest)
    }
}
