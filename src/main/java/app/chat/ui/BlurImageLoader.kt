/*
 * Picks a blur placeholder source for an attachment and loads it into the image view on the main
 * thread.
 */
package app.chat.ui

import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import com.google.firebase.crashlytics.internal.common.e_2
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import imaging.load
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BlurImageLoader(
    val extras: Message.Extras?,
    val attachment: Message.Attachment,
    val view: AppCompatImageView
) {
    suspend fun load() {
        var blurImageFile: Any? = null
        // A local file wins when its path is set and passes e_2.a. Otherwise the Base64 blurImage
        // is decoded to bytes, and with neither the view is cleared.
        val localBlurImagePath = extras?.localFilePath
        if (localBlurImagePath != null && e_2.a(
                localBlurImagePath
            )
        ) {
            blurImageFile = File(localBlurImagePath)
        } else if (attachment.blurImage != null) {
            blurImageFile = Base64.decode(
                attachment.blurImage, Base64.DEFAULT
            )
        } else {
            view.setImageDrawable(null)
        }
        if (blurImageFile != null) {
            // Loading switches to Main because Android views may only be changed on the main
            // thread.
            withContext(Dispatchers.Main) {
                view.load(
                    blurImageFile,
                )

            }
        }
    }
}
