/*
 * Styles a form input box and its error line from theme colors. Once its layout and model are set
 * from outside, it limits the box's line count and picks the error text and border color.
 * adjustMaxLines reads the layout's JSON content and updateErrorState reads the chat status, so
 * each has no effect until its field is assigned.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDThemeUtil.ZDColorEnum

/**
 * ViewHolder for an input box (EditText) and its validation error message.
 */
class InputBoxHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : BaseViewHolder(view) {

    /**
     * Both are assigned after construction; while they are null, updateErrorState does nothing and
     * adjustMaxLines finds no TEXT type.
     */
    var messageModel: NewChatModel? = null
    var layout: Layout? = null
    lateinit var chatLayout: ChatLayout
    internal val inputBox: EditText = itemView.findViewById(R.id.input_box)
    private val errorView: TextView? = itemView.findViewById(R.id.input_error_message)

    companion object {
        const val ZERO_VALUE = 0
        private const val MAX_LINES_AFTER_EDITING = 5
    }

    init {
        messageModel?.message?.chat

        // The fill and the normal border use the same color, with the accent as the selected
        // border; updateErrorState later replaces only the selected border color.
        BubbleBackgroundUtil.applyInputBackground(
            backgroundColor = ZDThemeUtil.getColor(ZDColorEnum.TERTIARY_BACKGROUND),
            normalBorderColor = ZDThemeUtil.getColor(ZDColorEnum.TERTIARY_BACKGROUND),
            selectedBorderColor = ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT),
            view = inputBox
        )

        inputBox.setTextColor(ZDThemeUtil.getColor(ZDColorEnum.TEXT_COLOR_PRIMARY))
        inputBox.setHintTextColor(ZDThemeUtil.getColor(ZDColorEnum.HINT))
        val cursorDrawable = ContextCompat.getDrawable(inputBox.context, R.drawable.zd_cursor)
        cursorDrawable?.setTint(ZDThemeUtil.getColor(ZDColorEnum.COLOR_ACCENT))

        errorView?.apply {
            setTextColor(ZDThemeUtil.getColor(ZDColorEnum.ERROR_COLOR))
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_error, 0, 0, 0)
            ZDUIUtil.setTextViewDrawableColor(
                this,
                ZDThemeUtil.getColor(ZDColorEnum.ERROR_COLOR)
            )
        }
    }

    /**
     * Adjusts the maxLines of the input box based on whether the input is text and editable.
     */
    fun adjustMaxLines() {
        val isText = ZDUtil.safeParseJson(layout?.content ?: "")?.optString("type")
        if (isText == "TEXT") {
            // A box that isn't clickable is moved back to its start and capped at 5 lines; a
            // clickable one may grow without limit.
            if (!inputBox.isClickable) {
                inputBox.setSelection(ZERO_VALUE)
            }
            inputBox.maxLines =
                if (inputBox.isClickable) Int.MAX_VALUE else MAX_LINES_AFTER_EDITING
        }
    }

    fun updateErrorState() {
        messageModel?.let {
            val chatModel = it.message.chat

            // Only these two statuses count as validation errors; any other status hides the error
            // line.
            val isValidationError = listOf(
                "VALIDATION_ERROR",
                "LENGTH_VALIDATION_ERROR"
            ).contains(chatModel.status)

            val shouldShowSkippedError = isValidationError && ZDSkipUtil.isSkipped(it)

            val shouldShowErrorWithoutSkip = isValidationError

            val errorText = errorView

            // Example: VALIDATION_ERROR on a skipped message shows the error whatever isClickable
            // is. On a message that isn't skipped it shows only when clickable; otherwise it is
            // hidden and the plain form border is used.
            val borderColor = when {
                shouldShowSkippedError -> {
                    LayoutInflater.from(itemView.context)
                    errorText?.apply {
                        visibility = View.VISIBLE
                        text = chatModel.message
                        // Only the skipped case sets a click listener on the error line; the other
                        // branches leave the listener as it was.
                        setOnClickListener(EmptyClickListener())
                        setTextColor(ZDThemeUtil.getColor(ZDColorEnum.ERROR_COLOR))
                    }
                    ZDThemeUtil.getColor(ZDColorEnum.ERROR_COLOR)
                }

                shouldShowErrorWithoutSkip && it.isClickable -> {
                    errorText?.apply {
                        visibility = View.VISIBLE
                        text = chatModel.message
                        setTextColor(ZDThemeUtil.getColor(ZDColorEnum.ERROR_COLOR))
                    }
                    ZDThemeUtil.getColor(ZDColorEnum.ERROR_COLOR)
                }

                else -> {
                    errorText?.visibility = View.GONE
                    ZDThemeUtil.getColor(ZDColorEnum.FORM_FIELD_BORDER)
                }
            }

            // The fill and the normal border stay TERTIARY_BACKGROUND; only the selected-border
            // color follows the error state.
            BubbleBackgroundUtil.applyInputBackground(
                backgroundColor = ZDThemeUtil.getColor(ZDColorEnum.TERTIARY_BACKGROUND),
                normalBorderColor = ZDThemeUtil.getColor(ZDColorEnum.TERTIARY_BACKGROUND),
                selectedBorderColor = borderColor,
                view = inputBox
            )

        }
    }
}
