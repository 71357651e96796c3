/*
 * Handles the send tap on the preview overlay by stamping the cached file with the current time,
 * closing the overlay and uploading through the fragment. The file and timestamp are Ref holders
 * shared with ScreenshotPreviewLoader and are updated here in place.
 */
package chat.ui

import android.view.View
import android.view.WindowManager
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import clock.TimeProvider

class ShareScreenshotClickListener(
    private val screenshotFile: Ref.ObjectRef<File>,
    private val timestamp: Ref.LongRef,
    private val windowManager: WindowManager?,
    private val previewView: View,
    private val scope: CoroutineScope,
    private val fragment: ChatFragment2,
    private val stream: InputStream,
    private val fileName: String?,
    private val fileSize: Long,
    private val mimeType: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This shadows the constructor fileName. The upload below reads this renamed value.
        var fileName: String? = null
        val oldName = screenshotFile.element?.name
        if (screenshotFile.element != null && oldName != null) {
            // Swaps the old timestamp text in the cached name for the new one. For example, with
            // old 1000 and new 2000, "shot_1000.png" becomes "shot_2000.png"; a name without a
            // match stays unchanged.
            val oldTimeStamp = timestamp.element.toString()
            timestamp.element = TimeProvider.currentTimeMillis()
            val newTimeStamp = timestamp.element.toString()
            fileName = oldName.replace(oldTimeStamp, newTimeStamp, false)
        }
        if (fileName == null) {
            fileName = ""
        }
        val correctlyNamedFile = screenshotFile.element?.let {
            it.renameTo(
                File(
                    it.parent,
                    fileName
                )
            )
        }

        // The holder moves to the new path only when renameTo succeeded. On failure it keeps the
        // old file, while the upload still receives the new name.
        if (correctlyNamedFile != null && correctlyNamedFile) {
            screenshotFile.element = File(screenshotFile.element?.parent, fileName)
        }
        windowManager?.removeViewImmediate(previewView)

        try {
            fragment.uploadFileAsync(
                inputStream = stream,
                file = screenshotFile.element,
                fileName = fileName,
                fileSize = fileSize,
                mimeType = mimeType,
                timestamp = timestamp.element
            )
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }

}
