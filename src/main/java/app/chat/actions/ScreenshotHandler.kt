/*
 * Turns the cached screenshot into an image file and sends it to the chat whose id is held in
 * MessageUtils.pendingFilePath. handle() writes the image and then turns off and clears the
 * StorageConfig cache. It then either sends the file through ImageMessageSender and opens
 * ChatActivity for that chat, or, when that chat is already on screen, passes the file to the
 * visible ChatFragment2 for upload.
 */
package app.chat.actions

import android.content.Intent
import app.activity.MobilistenUtils
import session.ChatSessionState
import scope.AppScope
import app.storage.StorageConfig
import chat.ui.ChatFragment2
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenshotHandler(private val isChatOpen: Boolean) {

    fun handle() {
        val cacheDir = StorageConfig.cacheDirectory
        val timestamp = cacheDir.name

        val imageFile = ImageUtils.putImageInSdcard(cacheDir, timestamp)
        // cacheDir and its name were captured above, so these resets do not affect this call.
        StorageConfig.cacheEnabled = false
        StorageConfig.cacheDirectory = null

        // The part after the first underscore of the file name holds the timestamp
        val tsLong = timestamp.split("_")[1].toLongOrNull()
        val chat = LiveChatUtil.getChat(MessageUtils.pendingFilePath)
        // Does not count as open when a ChatActivity shows a chat other than the pending one.
        val chatOpen = isChatOpen &&
                !(MobilistenUtils.currentActivity is ChatActivity &&
                        ChatSessionState.getInstance().currentChatId != MessageUtils.pendingFilePath)
        val fileName = "screenshot_$tsLong.jpg"

        if (!chatOpen) {
            chat?.let {
                val sharedFile = imageFile!!
                AppScope.backgroundScope.launch { ImageMessageSender(tsLong, sharedFile, it, fileName).send() }
            }
            val mContext = MobilistenInitProvider.Companion.getApplication()
            if (mContext != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application
                // context, not from an activity.
                val i = Intent(MobilistenInitProvider.Companion.getApplication(), ChatActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("chid", MessageUtils.pendingFilePath)
                mContext.startActivity(i)
            }
        } else {
            AppScope.mainScope.launch { ImageUploadTask(fileName, imageFile, tsLong).run() }
        }
    }

    private class ImageUploadTask(
        private val imageName: String,
        private val imageFile: File,
        private val tsLong: Long?
    ) {
        suspend fun run() {
            // Returns silently unless the current activity is a ChatActivity whose last fragment
            // is a ChatFragment2.
            val activity = MobilistenUtils.currentActivity as? ChatActivity ?: return
            val cf = activity.supportFragmentManager.fragments.lastOrNull() as? ChatFragment2 ?: return
            // The size is read on the IO dispatcher because run() is launched on the main scope.
            val fileSize = withContext(Dispatchers.IO) { imageFile.length() }
            cf.uploadFileAsync(null, imageFile, "image/jpeg", fileSize, imageName, tsLong)
        }
    }
}
