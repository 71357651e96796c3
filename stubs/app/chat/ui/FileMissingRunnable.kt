package app.chat.ui

import android.view.View
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlin.jvm.internal.Ref

/**
 * Stand-in for the live-chat SDK's image row step run when its file is not on the device (the SDK's
 * core is not in this tree): the row, if it still shows [message], shows the download icon, which
 * tells the file's size.
 */
class FileMissingRunnable(val holder: ChatMessageHost, val sizeRef: Ref.LongRef, val message: Message?) : Runnable {
    override fun run() {
        if (holder.message?.id != message?.id) return
        holder.imageViewRef?.apply {
            setImageResource(R.drawable.salesiq_download_arrow)
            contentDescription = utils.FileSizeFormatter.format(sizeRef.element)
            visibility = View.VISIBLE
        }
    }
}
