/*
 * Binds a bot message that offers a file upload. Construction gives the upload button a rounded,
 * themed background and click handling, and gives the card background image its own click
 * listener. bind sets the message text, then shows the card image when the message meta carries
 * one and hides it otherwise. The button group is shown only for the last message of a chat with
 * status 2.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import chat.ui.ChatFragment2
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import app.livechat.tasks.ThemeUtils
import images.ImageLoader
import uiutils.CardBackgroundUtil

class FileUploadViewHolder(itemView: ConstraintLayout, layout: ConstraintLayout, chatFragment: ChatFragment2) :
    MessageViewHolder(itemView, chatFragment) {

    val uploadButtonView: View
    val buttonGroup: Group?
    val backgroundImage: ImageView?

    init {
        root = layout

        // The first four radii are zero and the last four are BubbleCornerRadius, drawn over the
        // themed siq_backgroundcolor.
        uploadButtonView = itemView.findViewById<View>(R.id.siq_bot_file_upload_button_view).apply {
            CardBackgroundUtil.applyRoundedBackground(
                this,
                floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        BubbleCornerRadius,
                        BubbleCornerRadius,
                        BubbleCornerRadius,
                        BubbleCornerRadius
                    ),
                null,
                ThemeUtils.resolveColor(R.attr.siq_backgroundcolor, context)
            )
            // Choice 0 makes a click run handleAction through DispatchingClickListener, with the
            // fragment cast to ChatActionListener2 at click time.
            setOnClickListener(
                DispatchingClickListener(
                    0,
                    this@FileUploadViewHolder,
                    chatFragment
                )
            )
        }

        itemView.findViewById<ConstraintLayout>(R.id.siq_bot_file_upload_layout_parent)
        backgroundImage =
            itemView.findViewById<ImageView>(R.id.siq_bot_file_upload_background_image)?.apply {
                setOnClickListener(ChatClickListener(chatFragment, this@FileUploadViewHolder))
            }

        itemView.findViewById<TextView>(R.id.siq_bot_file_upload_button_text)
        buttonGroup = itemView.findViewById<Group>(R.id.siq_bot_file_upload_button_group)
    }

    override fun bind(chat: SalesIQChat?, message: Message) {
        this.message = message
        super.bind(chat, message)

        // The layout must supply a message text view or the !! throws. The last flag is false only
        // for the last message.
        MessagesAdapter.setMessageText(
            getMessageTextView()!!,
            message.content,
            message,
            isOperatorMessage(),
            !message.isLastMessage
        )

        // A display card image URL is loaded with corner radius 10. With no meta, card or image,
        // the background view is hidden instead.
        message.meta?.displayCard?.image?.let { url ->

            CardBackgroundUtil.show(backgroundImage!!)
            ImageLoader.loadRoundedImage(backgroundImage, url, 10f)
        }
            ?: run {
                CardBackgroundUtil.hide(backgroundImage)
            }

        // The upload button is only offered on the last message of an open chat
        if (chat != null && chat.status == 2 && message.isLastMessage) {
            buttonGroup?.let(CardBackgroundUtil::show)
        } else {
            CardBackgroundUtil.hide(buttonGroup)
        }
    }
}
