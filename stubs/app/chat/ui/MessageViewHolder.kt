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

    val context: Context get() = itemView.context

    /** Shows [message] of [chat] in this row. */
    open fun bind(chat: SalesIQChat?, message: Message) {
        this.chat = chat
        this.message = message
    }

    /** The row's message text, if its layout has one. */
    fun getMessageTextView(): TextView? = itemView.findViewById(R.id.siq_message_text)

    /** The sender's name above the row, if its layout has one. */
    fun getSenderView(): TextView? = itemView.findViewById(R.id.siq_sender_name)

    /** A feedback row's rating icon and the pill around it, if its layout has them. */
    fun getRatingIconView(): android.widget.ImageView? = itemView.findViewById(R.id.siq_rating_icon)

    fun getRatingContainer(): View? = itemView.findViewById(R.id.siq_rating_container)

    /** The row's time text, if its layout has one. */
    fun getTimeTextView(): TextView? = itemView.findViewById(R.id.siq_message_time_text_view)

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
