/*
 * Handles a tap on a column button by opening ZDCarouselActivity for this message, then reporting
 * the selection to the holder's action listener. CUSTOM_FLOW sessions send a CustomFlowSelection
 * keyed by the selected layout's flowId. All other sessions send a ButtonSelection with the
 * session, message and layout ids.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Intent
import android.view.View
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.carousel.ZDCarouselActivity
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUtil

class ColumnButtonClickListener(
    private val layout: Layout,
    private val holder: AttachmentViewHolder,
    private val isBottomSheetLayout: Boolean,
    private val messageModel: NewChatModel
) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        // Opens the carousel at this layout's page
        view?.context?.startActivity(
            Intent(view.context, ZDCarouselActivity::class.java)
                .putExtra("messageId", messageModel.message.chat.messageId)
                .putExtra("type", layout.type)
                .putExtra("position", holder.absoluteAdapterPosition.minus(if (isBottomSheetLayout) 1 else 0))
                .putExtra("isClickable", messageModel.isClickable)
        )
        val actionListener = holder.actionListener
        // Both holder fields must be set before a click, or the !! throws.
        val selectedLayout = holder.layout!!
        val chatLayout = holder.chatLayout!!
        if (messageModel.message.chat.sessionId == "CUSTOM_FLOW") {
            val data = ZDUtil.safeParseJson(selectedLayout.content)
            // A missing content or flowId gives an empty option id.
            val optionId: String = data?.optString("flowId") ?: ""
            actionListener.onAction(
                ZDChatAction.CustomFlowSelection(
                    "sessionId",
                    "1",
                    optionId
                    , chatLayout.isSelected
                )
            )
        } else
            actionListener.onAction(
                ZDChatAction.ButtonSelection(
                    messageModel.message.chat.sessionId,
                    messageModel.message.chat.messageId,
                    selectedLayout.id,
                    chatLayout.isSelected
                )
            )

    }
}
