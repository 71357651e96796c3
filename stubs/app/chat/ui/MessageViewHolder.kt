package app.chat.ui

import android.content.Context
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.listeners.ChatActionListener3
import app.livechat.tasks.ThemeUtils
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import listeners.ChatActionListener2
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Stand-in for the live-chat SDK's base message view holder (the SDK's core is not in this tree):
 * the row of one chat message, which keeps the chat and the message that it was last bound to.
 * Only the members that the tree's holders call.
 */
open class MessageViewHolder @JvmOverloads constructor(
    itemView: View,
    /** Told what the visitor does with the row (the chat screen). */
    @JvmField var chatActionListener: ChatActionListener2? = null,
) : RecyclerView.ViewHolder(itemView) {
    /** The conversation and the message shown, once bound. */
    @JvmField var chat: SalesIQChat? = null
    @JvmField var message: Message? = null

    /** Told what the visitor picks or answers in the row's card (the chat screen). */
    @JvmField var widgetListener: ChatActionListener3? = null

    /** The layout of the chat that holds the row, where a row is given it. */
    @JvmField var currentLayoutParent: androidx.constraintlayout.widget.ConstraintLayout? = null

    /** The layout that the row's own views are added to, where the row sets one. */
    @JvmField var root: androidx.constraintlayout.widget.ConstraintLayout? = null

    /** Hands a long press on the row to its listener. */
    val longClickListener: View.OnLongClickListener = MessageLongClickListener(this)

    /** Whether a click on the row is still taken. */
    @JvmField var clickEnabled: Boolean = true

    /** The drawable that the row's image fades in with, while it fades in. */
    @JvmField var backgroundDrawable: android.graphics.drawable.Drawable? = null

    val context: Context get() = itemView.context

    /** Whether a view of the row is still animating out (`ViewAnimatorListener` clears it once the view is detached). */
    @JvmField var isAnimating: Boolean = false

    /** The row's base message layout (`siq_base_message_layout`), which holds the message's views. */
    fun getMessageContainer(): androidx.constraintlayout.widget.ConstraintLayout? = itemView.findViewById(R.id.siq_base_message_layout)

    /** Shows [message] of [chat] in this row. */
    open fun bind(chat: SalesIQChat?, message: Message) {
        this.chat = chat
        this.message = message
    }

    /** The row's message text, if its layout has one. */
    fun getMessageTextView(): TextView? = itemView.findViewById(R.id.siq_message_text)

    /** The sender's name above the row, if its layout has one. */
    fun getSenderView(): TextView? = itemView.findViewById(R.id.siq_sender_name)

    /** The row's image (an image message's, a card's), if its layout has one. */
    fun getImageView(): android.widget.ImageView? = itemView.findViewById(R.id.siq_chat_card_image)

    /** A feedback row's rating icon and the pill around it, if its layout has them. */
    fun getRatingIconView(): android.widget.ImageView? = itemView.findViewById(R.id.siq_rating_icon)

    fun getRatingContainer(): View? = itemView.findViewById(R.id.siq_rating_container)

    /** The row's time text, if its layout has one. */
    open fun getTimeTextView(): TextView? = itemView.findViewById(R.id.siq_message_time_text_view)

    /** The row's second time text (beside a file's comment), if its layout has one. */
    open fun getSecondaryTimeView(): TextView? = itemView.findViewById(R.id.siq_message_alternative_time_text_view)

    /** The row's footer (its time and status under a comment), if its layout has one. */
    fun getFooterView(): View? = itemView.findViewById(R.id.siq_message_footer)

    /** Shows the parts every row has: the message's time and, where the layout has it, the sender's name. */
    fun bindCommonViews(message: Message) {
        getTimeTextView()?.text = message.getFormattedClientTime()
        getSenderView()?.text = message.senderName
    }

    /** The row's header text (the sender's name), if its layout has one. */
    open fun getHeaderTextView(): TextView? = getSenderView()

    /** The row's message status (sent, failed) and the quoted message it replies to, if its layout has them. */
    fun getStatusView(): View? = itemView.findViewById(R.id.siq_message_status_parent)

    fun getReplyView(): View? = itemView.findViewById(R.id.siq_reply_parent)

    /** The padding inside a row's bubble (10dp). */
    fun getDefaultPadding(): Int = session.ChatSessionState.dpToPx(10)

    /** Whether the row is still shown in the list, so that a late update may change it. */
    fun canUpdate(): Boolean = bindingAdapterPosition != RecyclerView.NO_POSITION

    /** Shows [message]'s status in [statusIcon] (the row's own where none is given): the failed icon for a message that was not sent, else nothing. */
    @JvmOverloads
    fun updateStatusLayout(message: Message, statusIcon: android.widget.ImageView? = itemView.findViewById(R.id.siq_message_status_icon)) {
        statusIcon ?: return
        if (Message.Status.isFailed(message.status)) {
            statusIcon.setImageResource(R.drawable.salesiq_failed_icon)
            statusIcon.visibility = View.VISIBLE
        } else {
            statusIcon.visibility = View.GONE
        }
    }

    /** Shows a file message's comment as the row's text. */
    open fun bindCommentLayout(message: Message) {
        getMessageTextView()?.text = message.comment
    }

    /** Shows [message] anew in this row ([changeContent]: its text too), its status in [statusIcon]. */
    open fun updateMessage(message: Message, changeContent: Boolean, statusIcon: android.widget.ImageView?) {
        this.message = message
        if (changeContent) getMessageTextView()?.text = message.content
        updateStatusLayout(message, statusIcon)
    }

    /** The address of [attachment], a file of [chat], on the SDK's server; null where either is missing. */
    fun getAttachmentUrlBuilder(chat: SalesIQChat?, attachment: Message.Attachment?): okhttp3.HttpUrl.Builder? {
        val chatId = chat?.chid ?: return null
        val fileName = attachment?.fileName ?: return null
        return com.zoho.livechat.android.constants.UrlUtil.getServiceUrl().toHttpUrlOrNull()?.newBuilder()
            ?.addPathSegment("conversations")?.addPathSegment(chatId)?.addPathSegment("attachments")?.addPathSegment(fileName)
    }

    /** A file row's download icon, in the action colour of the row's side ([isOperator]) and kind ([hasComment]: a file sent with a comment). */
    fun getDefaultIcon(isOperator: Boolean, hasComment: Boolean): android.graphics.drawable.Drawable? {
        val attr = if (isOperator) {
            if (hasComment) R.attr.siq_chat_audio_action_icon_color_operator_with_comment else R.attr.siq_chat_audio_actioniconcolor_operator
        } else {
            if (hasComment) R.attr.siq_chat_audio_action_icon_color_visitor_with_comment else R.attr.siq_chat_audio_actioniconcolor_visitor
        }
        return com.zoho.livechat.android.utils.LiveChatUtil.changeDrawableColor(context, R.drawable.salesiq_download_arrow, ThemeUtils.resolveColor(attr, context))
    }

    /** Tells the visitor that a card's answer needs [minimum] picks (at least one). */
    fun showMinimumSelectionError(minimum: Int) {
        android.widget.Toast.makeText(context, context.getString(R.string.minimum_selections_are_required, maxOf(minimum, 1)), android.widget.Toast.LENGTH_SHORT).show()
    }

    /** Told when a press on the row's seek bar starts (false) and ends (true): while it lasts, the list does not take the touch to scroll. */
    @JvmField var touchStateCallback: (Boolean) -> Unit = { released -> itemView.parent?.requestDisallowInterceptTouchEvent(!released) }

    /** A rating card's star margin and the star size of its longest scales (8dp and 20dp, between the sizes of the scales beside them). */
    fun getStarMargin(): Int = session.ChatSessionState.dpToPx(8)

    fun getStarSize(): Int = session.ChatSessionState.dpToPx(20)

    /** Whether the bound message came from the operator's side (anyone but the visitor). */
    fun isOperatorMessage(): Boolean = message?.sender != "visitor"

    /** Shows [message]'s time, in the device's time format, in [timeView]; [textOnly] says whether the row shows only text. */
    fun bindTimeView(message: Message, textOnly: Boolean, timeView: TextView?) {
        timeView ?: return
        timeView.text = DateFormat.getTimeFormat(timeView.context).format(message.clientTime)
        timeView.visibility = View.VISIBLE
    }

    /** Keeps the row told of what is typed into [field], where the row watches its input. */
    fun setupInputField(field: EditText) {
        if (this is TextWatcher) field.addTextChangedListener(this)
    }

    /** Paints [view] in the colour that its theme gives [attr], its corners rounded by [radius] pixels. */
    fun applyRoundedBackground(view: View, radius: Float, attr: Int) {
        view.background = ThemeUtils.createRoundedDrawable(radius.toInt(), ThemeUtils.resolveColor(attr, view.context), 0, 0)
    }

    companion object {
        /** Adds [view] to [layout], with [params] or else wrapping its content. */
        @JvmStatic
        fun addToLayout(layout: android.view.ViewGroup?, view: View, params: android.view.ViewGroup.LayoutParams?) {
            layout?.addView(view, params ?: android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        /** Takes [view] out of [container] again. */
        @JvmStatic
        fun detachView(view: View, container: android.view.ViewGroup?) {
            container?.removeView(view)
        }


        /** The padding of a dialog's buttons: 16dp across, 8dp up and down. */
        @JvmStatic
        fun getHorizontalPadding(): Int = session.ChatSessionState.dpToPx(16)

        @JvmStatic
        fun getVerticalPadding(): Int = session.ChatSessionState.dpToPx(8)

        /** A card's option chips: the space below them (8dp), their corners (16dp) and the text's margins inside a chip (12dp across, 6dp up and down). */
        @JvmStatic
        fun getBottomPadding(): Int = session.ChatSessionState.dpToPx(8)

        @JvmStatic
        fun getCardRadius(): Float = session.ChatSessionState.dpToPx(16).toFloat()

        @JvmStatic
        fun getChipHorizontalMargin(): Int = session.ChatSessionState.dpToPx(12)

        @JvmStatic
        fun getChipVerticalMargin(): Int = session.ChatSessionState.dpToPx(6)

        /** The space above a file's comment (6dp). */
        @JvmStatic
        fun getCommentTopMargin(): Int = session.ChatSessionState.dpToPx(6)

        /** A bubble's corner radii, each corner rounded by 12dp (x and y of the four corners). */
        @JvmStatic
        fun getCornerRadii(): FloatArray = FloatArray(8) { BubbleCornerRadius }

        /** The corner radius of a bubble (12dp). */
        @JvmStatic
        val BubbleCornerRadius: Float get() = session.ChatSessionState.dpToPx(12).toFloat()

        /** Gives an input card's [field] the theme's text and hint colours. */
        @JvmStatic
        fun updateInputField(field: EditText) {
            field.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorPrimary, field.context))
            field.setHintTextColor(ThemeUtils.resolveColor(android.R.attr.textColorTertiary, field.context))
        }

        /** Paints [view]'s background in the colour that its theme gives [attr]. */
        @JvmStatic
        fun applyBackgroundColor(view: View, attr: Int) = view.setBackgroundColor(ThemeUtils.resolveColor(attr, view.context))
    }
}
