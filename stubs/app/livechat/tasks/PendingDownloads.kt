package app.livechat.tasks

import java.util.Collections
import okhttp3.HttpUrl

/**
 * Stand-in for the live-chat SDK's download registry (the SDK's core is not in this tree): the
 * message ids whose files are being fetched, and a download started through the tree's
 * [FileDownloadThread], which takes its id out again when it ends.
 */
class PendingDownloads private constructor() {
    @JvmField val activeDownloads: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Fetches the file of message [messageId] in chat [chatId] from [urlBuilder]'s address into the SDK's file [fileName] ([size] bytes, for the progress). */
    fun startDownload(chatId: String?, messageId: String, urlBuilder: HttpUrl.Builder?, fileName: String, size: Long?) {
        if (!activeDownloads.add(messageId)) return
        FileDownloadThread().apply {
            this.urlBuilder = urlBuilder
            this.totalBytes = (size ?: 0L).toDouble()
            this.chatId = chatId
            this.attachmentId = fileName
            this.downloadKey = messageId
        }.start()
    }

    companion object {
        private val instance = PendingDownloads()

        @JvmStatic
        fun getInstance(): PendingDownloads = instance
    }
}
