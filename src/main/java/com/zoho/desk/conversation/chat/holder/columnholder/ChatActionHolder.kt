/*
 * A list row holding one button, styled once at construction with no ripple, a corner radius of
 * 15, the theme's tertiary background and an accent-coloured icon tint.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class ChatActionHolder(
    messageModel: NewChatModel,
    itemView: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(itemView) {
    val button: MaterialButton = itemView.findViewById(R.id.button)
    /**
     * Captured once from the model given at construction, so later changes to which model the row
     * shows do not change it.
     */
    val chat: Chat = messageModel.message.chat

    init {
        button.rippleColor = null
        button.cornerRadius = 15
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        // The tint applies to the button's icon only; text colour is left to the layout.
        button.iconTint = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
            )
        )
    }
}
