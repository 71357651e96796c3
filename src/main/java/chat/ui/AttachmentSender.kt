/*
 * Turns a picked file or input stream into a chat attachment message and hands it to the chat view
 * model. send() first makes sure there is a file on disk, copying the stream into the cache when
 * only a stream is given. It then reads image bounds or media duration from that file and picks a
 * message type from the MIME prefix. The message is sent only when the chat has a channel, visitor
 * and remote chat ID. Whether or not it sends, it clears input focus and scrolls to the bottom on
 * the main thread, then resets the message action state.
 */
package chat.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.UploadFileType
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import clock.TimeProvider

internal class AttachmentSender(val source: File?, val offset: Long?, val fis: InputStream?, val name: String, val size: Long, val mime: String?, val f: ChatFragment2, val voiceNote: Boolean) {
    suspend fun send() {
        // The caller's offset, when given, is used both as the cache file name time and as the
        // message's local ID.
        val time = offset ?: TimeProvider.currentTimeMillis()
        var file: File? = source

        if(file == null && fis != null){
            val filePath = ImageUtils.getFileName(name, time)
            file = ImageUtils.writeFileToCacheDirectory(fis, filePath)
        }

        // With neither a source file nor a stream that could be written, nothing is sent and the
        // UI steps below are skipped too.
        if(file == null) return

        var dimensions: Message.Attachment.Dimension? = null
        // Image bounds are read only for files at or below 51,200,000 bytes; inJustDecodeBounds
        // makes decodeFile fill outWidth and outHeight without allocating pixels.
        if(size <= 51200000L && mime != null && mime.startsWith("image", false)) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inInputShareable = false
            options.inPurgeable = true
            options.inPreferredConfig = Bitmap.Config.ALPHA_8
            options.inDither = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            val srcWidth = options.outWidth
            val srcHeight = options.outHeight
            dimensions = ImageUtils.getDimensions(srcWidth, srcHeight)
        }

        var duration : Long = -1
        var formattedDuration : String? = null
        var retrieverFailed = false
        val context = f.context

        // Duration is read for video and audio only while the fragment has a context; a failed
        // setDataSource is remembered so that a video is later sent as a plain file.
        if ((mime?.startsWith("video", false) == true || mime?.startsWith("audio", false) == true ) && context != null) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, Uri.fromFile(file))
            } catch (e: Throwable) {
                retrieverFailed = true
                LiveChatUtil.log(e)
            }

            // A missing or non-numeric duration leaves the value at -1, which also skips
            // formatting below.
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: -1
            try {
                retriever.release()
            } catch (e: Throwable) {
                LiveChatUtil.log(e)
            }

            if(duration != -1L) {
                val seconds = duration / 1000
                val min = seconds / 60
                val sec = seconds % 60
                // Zero-padded mm:ss; e.g. 125000 ms gives 125 s, so 2 min 5 s and "02:05". Minutes
                // are not capped, so 6000 s gives "100:00".
                formattedDuration = (if(min < 10) "0"+min else "$min") + ":" + (if(sec < 10) "0"+sec else "$sec")
            }
        }

        val ch = f.chat
        if(ch?.chid != null && ch.visitorid != null && ch.rchatid != null) {
            val chatViewModel: ChatViewModel = f.chatViewModel
            val convID = ch.convID
            val chid = ch.chid!!
            val visitid = ch.visitorid!!
            // The image prefix is checked first, and a video whose metadata could not be read
            // falls through to File.
            val type = when {
                mime?.startsWith("image", false) == true -> Message.Type.Image
                mime?.startsWith("video", false) == true && !retrieverFailed ->
                    Message.Type.Video

                mime?.startsWith("audio", false) == true -> Message.Type.Audio
                else -> Message.Type.File
            }
            val msgTime = time.toString()
            val attachment = Message.Attachment(
                localFilePath = file?.absolutePath,
                size = size,
                name = name,
                mime = mime,
                format = mime,
                dimensions = dimensions
            )
            val fileType =
                if (voiceNote) UploadFileType.VoiceNote else UploadFileType.Attachment
            val extras = Message.Extras(
                source = file?.absolutePath,
                size = size,
                duration = duration,
                formattedDuration = formattedDuration,
                fileType = fileType,
                name = file?.name
            )
            // Files at or above 51,200,000 bytes are still passed to sendMessage, flagged as
            // incomplete, after the size dialog is shown on the main thread.
            val isIncompleteUpload = size >= 51200000L
            if(isIncompleteUpload) {
                withContext(Dispatchers.Main) {
                    f.showFileSizeDialog(false, null)
                }
            }
            chatViewModel.sendMessage(convID, chid, visitid, null, type = type, localID = msgTime, msg = file, attachment = attachment, extras = extras, isIncompleteUpload = isIncompleteUpload)
        }

        withContext(Dispatchers.Main) {
            f.chatViewHolder.inputField.clearFocus()
            f.scrollToBottom(false)
        }

        // Runs after the main-thread block completes, whether or not a message was sent.
        f.chatViewModel.resetMessageActionState()
    }

}
