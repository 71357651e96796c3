/*
 * Builds an image attachment message from a file on disk and starts its upload in the background,
 * or shows a size-limit alert instead. send() reads the file size, decodes only the image bounds
 * to get dimensions, and returns early if the chat lacks chid, visitorid or rchatid. It then
 * launches SendAttachmentMessage on the background scope and records the job in
 * CallState.attachmentUploadJobs so the upload can be found per message.
 */
package app.chat.actions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.activity.MobilistenUtils
import clock.TimeProvider
import scope.AppScope
import app.livechat.tasks.CallState
import dialogs.AlertDialogFactory
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.ImageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageMessageSender(
    private val timestamp: Long?,
    private val imageFile: File,
    private val chat: SalesIQChat,
    private val attachmentName: String
) {
    suspend fun send() {
        // The given timestamp, or the current time when null, becomes the message id; for example
        // 1700 gives the id "1700".
        val uniqueId = timestamp ?: TimeProvider.currentTimeMillis()
        val fileSize = imageFile.length()
        val contentType = "image/jpg"
        var mDimension: Message.Attachment.Dimension? = null

        // Files of 51,200,000 bytes or more are not uploaded
        if (fileSize < 51200000L && contentType.startsWith("image")) {
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates
            // no pixels, so its returned bitmap is ignored.
            options.inJustDecodeBounds = true
            options.inInputShareable = false
            options.inPurgeable = true
            options.inPreferredConfig = Bitmap.Config.ALPHA_8
            options.inDither = true
            BitmapFactory.decodeFile(imageFile.absolutePath, options)
            mDimension = ImageUtils.getDimensions(options.outWidth, options.outHeight)
        }

        // This check comes after the dimensions are read, so a chat missing any id gets neither an
        // upload nor an alert; the !! calls below rely on it.
        if (chat.chid == null || chat.visitorid == null || chat.rchatid == null) return

        val convId = chat.convID
        val chatId = chat.chid!!
        val visitorId = chat.visitorid!!
        val type = Message.Type.Image
        val id = uniqueId.toString()

        val attachment = Message.Attachment(null, null, null, null, null, null,
            "image/jpg",
            null,
            fileSize,
            attachmentName,
            imageFile.absolutePath,
            mDimension,
            null, null, null, null, null, null, null, null,
            null, "image/jpg", null, null, null)

        var taskId: Job?
        val fileExtras = MessageUtils.createFileExtras(imageFile.name)
        // Uses the same limit as above: a file of exactly 51200000 bytes gets no dimension, shows
        // the alert and is not sent.
        val isHugeFile = fileSize >= 51200000L

        if (isHugeFile) {
            // The dialog is shown on the main dispatcher and is skipped when there is no current
            // activity.
            withContext(Dispatchers.Main) {
                MobilistenUtils.currentActivity?.let { activity ->
                    AlertDialogFactory.showAlertDialog(
                        context = activity,
                        alertMessage = activity.getString(R.string.mobilisten_file_upload_size_limit_exceeded),
                        positiveBtnMsg = activity.getString(R.string.mobilisten_common_okay)
                    )
                }
            }
        }

        if (!isHugeFile) {
            val job = AppScope.backgroundScope.launch {
                SendAttachmentMessage(convId, chatId, visitorId, id, type, attachment, fileExtras, imageFile).invoke()
            }
            taskId = job
            val messageID = "${chatId}_${id}"
            // Keyed as chatId_id; chid "c1" with id "1700" gives "c1_1700".
            CallState.attachmentUploadJobs[messageID] = taskId
        }
    }
}
