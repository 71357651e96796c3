package app.chat.ui

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.livechat.tasks.PendingDownloads
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import listeners.ChatActionListener2
import com.bumptech.glide.Glide
import listeners.MessageEventListener
import java.io.File

/**
 * Stand-in for the live-chat SDK's image message row (the SDK's core is not in this tree): a chat's
 * image, shown from its stored file once it is downloaded, with the download icon over it until
 * then (the cancel icon while it downloads), or loaded from the SDK's server. Only the members that the
 * tree's image listeners call.
 */
open class ChatMessageHost @JvmOverloads constructor(itemView: View, listener: ChatActionListener2? = null) : MessageViewHolder(itemView, listener) {
    /** The icon over the image: download, or cancel while the file downloads. */
    val imageViewRef: ImageView? get() = itemView.findViewById(R.id.siq_imgactionimage)

    override fun bind(chat: SalesIQChat?, message: Message) {
        super.bind(chat, message)
        val file = message.extras?.localFileLarge?.let(::File)?.takeIf { it.length() > 0L }
        getImageView()?.setImageURI(file?.let(Uri::fromFile))
        imageViewRef?.visibility = if (file == null) View.VISIBLE else View.GONE
        imageViewRef?.setImageResource(
            if (message.id in PendingDownloads.getInstance().activeDownloads) R.drawable.salesiq_vector_cancel_light else R.drawable.salesiq_download_arrow)
    }

    /**
     * Loads [message]'s image (a file of [chat]) from the SDK's server into the row, [actionIcon]
     * hidden meanwhile; [callback] is told how the load went, and a tap on the image then goes to
     * the tree's `AttachmentClickListener` with [listener].
     */
    fun loadImage(chat: SalesIQChat, message: Message, actionIcon: ImageView?, listener: MessageEventListener?, callback: ImageLoadCallback) {
        val image = getImageView() ?: return
        val url = getAttachmentUrlBuilder(chat, message.attachment)?.build()?.toString() ?: return
        actionIcon?.visibility = View.GONE
        image.setOnClickListener(AttachmentClickListener(this, listener))
        Glide.with(image).load(url).listener(callback).into(image)
    }
}
