package app.chat.ui

import android.net.Uri
import android.view.View
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Stand-in for the live-chat SDK's image row step run once its file is on the device (the SDK's
 * core is not in this tree): the row, if it still shows [message], shows the image from the file
 * and hides the icon over it.
 */
class FileReadyRunnable(val holder: ChatMessageHost, val message: Message?, val fileRef: Ref.ObjectRef<File?>) : Runnable {
    override fun run() {
        if (holder.message?.id != message?.id) return
        holder.getImageView()?.setImageURI(fileRef.element?.let(Uri::fromFile))
        holder.imageViewRef?.visibility = View.GONE
    }
}
