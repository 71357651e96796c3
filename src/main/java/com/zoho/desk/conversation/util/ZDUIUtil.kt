/*
 * Holds chat UI helpers: a bottom sheet for a failed message that offers resend and, optionally,
 * delete. It also tints colours and drawables, hides the keyboard, converts dp to pixels and sets
 * time labels. openBottomSheet inflates and themes the sheet, then wires its buttons to
 * resendMessage and deleteFailedMessage. Each of those sends a ZDChatAction with the chat's
 * session and message ids to the listener, then dismisses the sheet. The colour helpers return
 * ColorStateLists or apply an SRC_IN filter to a TextView's start drawable.
 */
package com.zoho.desk.conversation.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.gc.gc_base.ZDThemeUtil
import kotlin.jvm.JvmStatic

object ZDUIUtil {

    /**
     * The listener is told to delete this message's session and id before the sheet is dismissed.
     */
    @JvmStatic
    fun deleteFailedMessage(
        model: NewChatModel,
        actionListener: ZDChatActionsInterface,
        dialog: BottomSheetDialog,
        view: View
    ) {
        val chat = model.message.chat
        actionListener.onAction(
            ZDChatAction.DeleteFailedMessage(
                chat.sessionId,
                chat.messageId
            )
        )
        dialog.dismiss()
    }

    /**
     * Same flow as deleteFailedMessage, but sends a ReSubmitAction for the same ids.
     */
    @JvmStatic
    fun resendMessage(
        model: NewChatModel,
        actionListener: ZDChatActionsInterface,
        dialog: BottomSheetDialog,
        view: View
    ) {
        val chat = model.message.chat
        actionListener.onAction(
            ZDChatAction.ReSubmitAction(
                chat.sessionId,
                chat.messageId
            )
        )
        dialog.dismiss()
    }

    /**
     * Only the enabled state is listed, mapped to the given colour.
     */
    @JvmStatic
    fun getTintColorList(color: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(color)
        return ColorStateList(states, colors)
    }

    /**
     * Enabled views get the given colour. Disabled views, matched by the negated state, get the
     * theme's HINT colour.
     */
    @JvmStatic
    fun getTintColorList1(color: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(color, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        return ColorStateList(states, colors)
    }

    /**
     * Clears focus, then hides the keyboard for the view's window. HIDE_NOT_ALWAYS leaves the
     * keyboard open if the user forced it open.
     */
    fun closeKeyBoard(view: View) {
        view.clearFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Multiplies by the screen density and truncates. For example, 10dp at density 2.75 gives
     * 27.5, which becomes 27 px.
     */
    fun convertDpToPxInt(dp: Float, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    fun openBottomSheet(
        messageModel: NewChatModel,
        layoutInflater: LayoutInflater,
        container: ViewGroup,
        showDelete: Boolean,
        actionListener: ZDChatActionsInterface
    ) {
        // The layout is inflated with container's params but not attached. It becomes the dialog's
        // content at the end.
        val bottomSheetLayout = layoutInflater
            .inflate(R.layout.zd_chat_more_action, container, false) as LinearLayout
        bottomSheetLayout.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
        // The dialog is created before the listeners so both buttons can dismiss this same
        // instance.
        val moreActionBottom = BottomSheetDialog(container.context)
        val resendView = bottomSheetLayout.findViewById<TextView>(R.id.resend)
        val lineView: View = bottomSheetLayout.findViewById(R.id.line)
        val messageFailedView = bottomSheetLayout.findViewById<TextView>(R.id.message_failed)
        messageFailedView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MESSAGE_FAILED)
        val messageFailedInfoView = bottomSheetLayout.findViewById<TextView>(R.id.message_failed_info)
        messageFailedInfoView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MESSAGE_FAILED_INFO)

        lineView.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT))
        val deleteView = bottomSheetLayout.findViewById<TextView>(R.id.delete)
        deleteView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DELETE)
        deleteView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
        // The drawable is set first because setTextViewDrawableColor tints only the start drawable
        // already present.
        deleteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_delete, 0, 0, 0)
        setTextViewDrawableColor(deleteView, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
        // When showDelete is false, only resend is offered.
        if (!showDelete) {
            deleteView.visibility = View.GONE
        }
        deleteView.setOnClickListener {
            deleteFailedMessage(
                messageModel, actionListener, moreActionBottom, it
            )
        }
        resendView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESEND)
        resendView.setOnClickListener {
            resendMessage(
                messageModel, actionListener, moreActionBottom, it
            )
        }
        resendView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        resendView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_resend, 0, 0, 0)
        setTextViewDrawableColor(resendView, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        messageFailedView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        messageFailedInfoView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        moreActionBottom.setContentView(bottomSheetLayout)
        // show() comes last, after the content, colours and listeners are in place.
        moreActionBottom.show()

    }

    /**
     * mutate() gives the drawable its own state, so other users of the same resource keep their
     * colour. If there is no start drawable, nothing is tinted.
     */
    fun setTextViewDrawableColor(textView : TextView, color : Int) {
        val drawables = textView.compoundDrawables
        // Only the start/left compound drawable is tinted
        drawables[0]?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Formats createdTime with the pattern "hh:mm a", whatever the status is.
     */
    fun setDate(date: TextView, chat: Chat) {
        if (chat.status != "IN_PROGRESS") {
            date.setText(ZDDateUtil.convertMillisToString(chat.createdTime, "hh:mm a"))
        } else {
            date.setText(ZDDateUtil.convertMillisToString(chat.createdTime, "hh:mm a"))
        }
    }

}
