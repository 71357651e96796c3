/*
 * An interceptor in a message send chain that checks a draft's attachments and forwards the
 * request, reading the current ChatRequest from the shared emitter at each step. At most one of
 * files, images and videos may hold an item, and only one. Without a video the request is
 * forwarded at once; with a video the attachments are prepared on the IO dispatcher in the
 * activity's lifecycle scope under an 8 second timeout, then the task is re-enqueued on the main
 * thread and a request holding only the prepared videos is forwarded. Handling runs on the main
 * thread; when intercept is called elsewhere the work is posted there and a state 2 result is
 * returned at once.
 */
package us.zoom.zmsg.message.send.processor

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.proguard.ChatRequest
import us.zoom.proguard.ChatResult
import us.zoom.proguard.DraftAttachment
import us.zoom.proguard.FileUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.RequestEmitter
import us.zoom.proguard.RequestInterceptor
import us.zoom.proguard.SendQueue
import us.zoom.proguard.SendTask
import us.zoom.proguard.SendTaskWithQueue

/**
 * The emitter holds the current request shared by all steps; each method reads it again through
 * request(), and proceed replaces it through update().
 */
class DraftItemProcessor(
    private val emitter: RequestEmitter
) : RequestInterceptor {

    companion object {
        private const val TAG = "DraftItemProcessor"
    }


    /**
     * Process files, images and videos. And construct the request for next chain.
     */
    override fun intercept(chain: RequestInterceptor.Chain): ChatResult {
        val qq = emitter.request()
        val main = Looper.getMainLooper()
        val handler = Handler(main)

        // Only on the main looper is the handling result returned to the caller; the posted path
        // returns before any handling runs.
        val result = if (main == Looper.myLooper()) {
            handleFilesAndImages(chain, qq.isSupportVideoClip)
        } else {
            Message.obtain(handler) {
                runOnMainThread(chain, qq)
            }.sendToTarget()

            return ChatResult(qq.sessionId, state = 2, messageId = qq.messageId)
        }

        return result
    }



    /**
     * The ChatResult of handleFilesAndImages is dropped here, so the chain learns the outcome only
     * through chain.onResult inside proceed.
     */
    private fun runOnMainThread(
        chain: RequestInterceptor.Chain,
        qq: ChatRequest
    ) {
        handleFilesAndImages(chain, qq.isSupportVideoClip)
    }

    private fun handleFilesAndImages(
        chain: RequestInterceptor.Chain,
        isSupportVideoClip: Boolean
    ): ChatResult {
        val qq = emitter.request()
        val files = qq.files
        val images = qq.images
        val videos = qq.videos
        val context = qq.context
        val sessionDataPath = qq.sessionDataPath

        // Each list may hold at most one item; any larger list logs a warning and returns state 2
        // without forwarding.
        if (files.size > 1) {
            Logger4.warn(TAG, "[handleFilesAndImages] files' number exceeds 1.")
            return ChatResult(qq.sessionId, state = 2, messageId = qq.messageId)
        }
        if (images.size > 1) {
            Logger4.warn(TAG, "[handleFilesAndImages] images' number exceeds 1.")
            return ChatResult(qq.sessionId, state = 2, messageId = qq.messageId)
        }
        if (videos.size > 1) {
            Logger4.warn(TAG, "[handleFilesAndImages] videos' number exceeds 1.")
            return ChatResult(qq.sessionId, state = 2, messageId = qq.messageId)
        }
        // With every list now at size one or less, this rejects any draft where two or three lists
        // are non-empty; for example one file plus one image matches the first clause and returns
        // state 2.
        if (files.size == 1 && (images.isNotEmpty() || videos.isNotEmpty()) ||
            images.size == 1 && (files.isNotEmpty() || videos.isNotEmpty()) ||
            videos.size == 1 && (images.isNotEmpty() || files.isNotEmpty())
        ) {
            Logger4.warn(TAG, "[handleFilesAndImages] Among files, images, and videos, only one set can contain only one element.")
            return ChatResult(qq.sessionId, state = 2, messageId = qq.messageId)
        }

        if (videos.isNotEmpty()) {
            return handleVideoRequest(chain, context, isSupportVideoClip, sessionDataPath, videos)
        }

        val copy = emitter.request().copy()
        return proceed(chain, copy)
    }

    private fun handleVideoRequest(
        chain: RequestInterceptor.Chain,
        context: FragmentActivity,
        isSupportVideoClip: Boolean,
        sessionDataPath: String,
        videos: List<DraftAttachment>
    ): ChatResult {
        val qq = emitter.request()
        val task = chain.task()
        val main = Looper.getMainLooper()
        val handler = Handler(main)

        chain.task().start()

        // A finished or destroyed activity's lifecycleScope is already cancelled, so the error is
        // reported to the chain with code 14 and state 14 is returned instead of launching.
        if (context.isFinishing || context.isDestroyed) {
            chain.onError(
                14,
                RuntimeException("DraftItemProcessor handles with files and images failed(context's lifecycle has been ended up).")
            )

            return ChatResult(qq.sessionId, state = 14, messageId = qq.messageId)
        }

        context.lifecycleScope.launch {
            // The 8000 ms limit covers preparation and posting; on timeout the block is cancelled,
            // nothing is posted or forwarded, and only an error is logged.
            val result = withTimeoutOrNull(8000L) {
                val requestId = qq.sessionId
                // runInterruptible lets the timeout's cancellation interrupt the blocking file
                // preparation on the IO thread.
                val result = runInterruptible(Dispatchers.IO) {
                    // For type 6 each prepared attachment gets a clip count computed from the
                    // session id, its path, name and size and the support flag; other types use
                    // the prepared list as is.
                    if (qq.type == 6) {
                        val list = FileUtils.prepareFiles(context, sessionDataPath, videos)
                        val s = list.map {
                            it.setClipNum(FileUtils.calculateClipNum(requestId, it.filePath(), it.fileName(), it.fileSize(), isSupportVideoClip))
                            it
                        }

                        s.toList()
                    } else {
                        FileUtils.prepareFiles(context, sessionDataPath, videos)
                    }
                }

                // Marked asynchronous so the message is not held behind synchronization barriers
                // on the main queue.
                val msg = Message.obtain(handler) {
                    resendWithConvertedVideos(qq, result, task, chain)
                }
                msg.isAsynchronous = true
                handler.sendMessage(msg)
            }

            if (result == null) {
                Logger4.error(TAG, "[handleFilesAndImages]timeout, and canceled.")
            }
        }

        // Returns state 2 immediately; forwarding happens later in resendWithConvertedVideos if
        // preparation finishes in time.
        return ChatResult(qq.sessionId, state = 2, messageId = qq.messageId)
    }

    /**
     * Builds a request whose only attachments are the prepared videos, puts the task back on its
     * own queue or SendQueue.DEFAULT, then forwards through proceed.
     */
    private fun resendWithConvertedVideos(
        qq: ChatRequest,
        result: List<DraftAttachment>,
        task: SendTask,
        chain: RequestInterceptor.Chain
    ) {
        val request = qq.copy(
            files = mutableListOf(),
            images = mutableListOf(),

            videos = result
        )

        val queue = task as? SendTaskWithQueue
        val sendQueue = queue?.queue() ?: SendQueue.DEFAULT
        // enqueue the task on its own queue, or on the default one
        sendQueue.enqueue(task)
        proceed(chain, request)
    }


    /**
     * The emitter is updated first so emit sends the new request; the emit result goes to
     * chain.onResult, and the next interceptor gets a copy with files, images, videos and
     * attachments emptied.
     */
    override fun proceed(chain: RequestInterceptor.Chain, newRequest: ChatRequest): ChatResult {
        emitter.update(newRequest)
        val f = emitter.emit(chain.task())
        val filterRequest = newRequest.copy(
            files = mutableListOf(),
            images = mutableListOf(),

            videos = mutableListOf(),
            attachments = mutableListOf()
        )

        chain.onResult(f)
        return chain.proceed(filterRequest)
    }
}
