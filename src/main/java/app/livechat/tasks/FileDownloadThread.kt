/*
 * Downloads one attachment on a background thread. run sets empty extras on the message, opens the
 * connection from urlBuilder and, on 200, hands the stream to saveStream. saveStream writes the
 * stream to the attachment's file on disk through copyWithProgress. While copying, progress
 * percentages are pushed to the message, and at 100 percent file extras are built and stored. A
 * failure clears the extras, and the partial file is deleted when the failure happens while
 * saving. In every case run clears the progress value and removes the key from PendingDownloads.
 * The fields must be set before start, and run returns at once when chatId or downloadKey is null.
 */
package app.livechat.tasks

import android.util.Log
import app.chat.actions.MessageTypeUpdateJob
import app.chat.actions.MessageUtils
import scope.AppScope
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class FileDownloadThread : Thread() {

    @JvmField
    var urlBuilder: HttpUrl.Builder? = null
    /**
     * Expected size in bytes. With 0, progress updates, the 100 percent handling and the
     * cancellation check are all skipped.
     */
    @JvmField
    var totalBytes: Double = 0.0
    @JvmField
    var chatId: String? = null
    @JvmField
    var attachmentId: String? = null
    /**
     * Identifies the message being updated and is also the entry in
     * PendingDownloads.activeDownloads. Removing it there makes the copy abort.
     */
    @JvmField
    var downloadKey: String? = null

    @Throws(IOException::class)
    fun copyWithProgress(input: InputStream, out: FileOutputStream) {
        val total = totalBytes
        val chid = chatId
        val key = downloadKey
        val buffer = ByteArray(8192)
        var bytesWritten = 0
        // The last percentage reported, so each value is sent once. It starts at -1 so that 0
        // percent is reported too.
        var draftedSnapshot = -1
        var payloadReady = false

        while (true) {
            val bytesRead = input.read(buffer)
            if (bytesRead == -1) break
            out.write(buffer, 0, bytesRead)
            if (total != 0.0) {
                bytesWritten += bytesRead
                // Example: 4096 of 10000 bytes gives 40.
                val percent = ((bytesWritten.toDouble() / total) * 100).toInt()
                // When reached from run, key is non-null because run returns early on a null key.
                if (chid != null && !key!!.isEmpty() && draftedSnapshot != percent) {
                    MessageUtils.updateMessageReadState(chid, key, percent)
                    draftedSnapshot = percent
                }
                if (percent == 100) {
                    payloadReady = true
                    // The extras are built from the attachment file now fully written. The message
                    // type is updated only if determining the duration threw.
                    val extras = MessageUtils.createFileExtras(attachmentId!!)
                    if (extras != null) {
                        MessageUtils.updateMessageExtras(chid!!, key!!, extras)
                        if (extras.exceptionDuringDurationDetermination) {
                            AppScope.scope.launch { MessageTypeUpdateJob(chid, key, Message.Type.File).execute() }
                        }
                    }
                }
                // While the bytes written are within the expected total and 100 percent has not
                // been reached, each chunk checks whether the download was cancelled.
                if (bytesWritten <= total && !payloadReady) {
                    // Abort once the key is no longer among the pending downloads
                    if (!PendingDownloads.getInstance().activeDownloads.contains(key)) {
                        // Caught in saveStream, which deletes the partial file and clears the
                        // message extras.
                        throw IOException()
                    }
                    continue
                }
                if (bytesWritten >= (percent * total) / 100) payloadReady = false
            }
        }
        out.flush()
    }

    fun saveStream(inputStream: InputStream) {
        var file: File? = null
        var out: FileOutputStream? = null
        try {
            file = ImageUtils.getFileFromDisk(attachmentId)
            // Any earlier copy of the file is deleted before writing starts.
            if (file.exists()) {
                ConversationFragment.deleteFile(file)
            }
            ConversationFragment.prepareFile(file)
            out = FileOutputStream(file)
            copyWithProgress(inputStream, out)
        } catch (ex: Exception) {
            if (file != null) {
                ConversationFragment.deleteFile(file)
            }
            val chid = chatId
            val key = downloadKey
            if (chid != null && key != null) {
                // Replaces the empty extras set at the start of run.
                MessageUtils.updateMessageExtras(chid, key, null)
            }
            LiveChatUtil.log(ex)
        } finally {
            if (out != null) {
                try {
                    out.close()
                } catch (inner: Exception) {
                    Log.e("ZohoLiveDesk", inner.message!!)
                }
            }
        }
    }

    override fun run() {
        val chid = chatId ?: return
        val key = downloadKey ?: return
        var inputStream: InputStream? = null
        try {
            // Empty extras are set first. They are later replaced by file extras on completion, or
            // by null on failure.
            MessageUtils.updateMessageExtras(chid, key, Message.Extras())
            val connection = UrlUtil.openConnection(urlBuilder, true, false)
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.instanceFollowRedirects = true

            val responseCode = connection.responseCode
            if (responseCode != 200) {
                MessageUtils.updateMessageExtras(chid, key, null)
            } else {
                inputStream = connection.inputStream
                saveStream(inputStream)
            }
        } catch (ex: Exception) {
            // saveStream catches its own errors, so this only covers opening the connection and
            // reading the response code.
            MessageUtils.updateMessageExtras(chid, key, null)
        } finally {
            // Runs on success and failure alike. It clears the progress value and releases the
            // pending entry, so the same key can be downloaded again.
            MessageUtils.updateMessageReadState(chid, key, null)
            PendingDownloads.getInstance().activeDownloads.remove(key)
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (inner: Exception) {
                    LiveChatUtil.log(inner)
                }
            }
        }
    }
}
