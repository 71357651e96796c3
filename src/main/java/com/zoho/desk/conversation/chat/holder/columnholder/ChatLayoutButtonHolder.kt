/*
 * A row holder for a selectable layout button. A binder sets the chat model, layout and chat
 * layout, then calls updateSelection to redraw the button from them. The redraw is bold with
 * accent text. A selected button gets a 3-pixel accent border and an unselected one gets no
 * border. Whether the button can be pressed comes from the chat model.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Typeface
import android.view.View
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class ChatLayoutButtonHolder(itemView: View,  val actionListener: ZDChatActionsInterface) :
    BaseViewHolder(itemView) {
    val button: MaterialButton = itemView.findViewById(R.id.button)
    var chatLayout: ChatLayout? = null
    var layout: Layout? = null
    var chatModel: NewChatModel? = null

    init {
        button.rippleColor = null
        button.cornerRadius = 15
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
    }

    /**
     * Needs chatLayout set first, since a null value throws. Can be called again after the
     * selection flag changes, to redraw.
     */
    fun updateSelection() {
        button.setTypeface(button.typeface, Typeface.BOLD)
        if (chatLayout!!.isSelected) {
            button.strokeColor = ZDUIUtil.getTintColorList(
                ZDThemeUtil.getColor(
                    ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
            button.strokeWidth = 3
        } else {
            button.strokeColor = ZDUIUtil.getTintColorList(
                ZDThemeUtil.getColor(
                    ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER
                )
            )
            // With a width of 0, the border colour set just above is not drawn.
            button.strokeWidth = 0
        }
        button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        button.isSelected = chatLayout!!.isSelected
        // A null chat model leaves the button disabled and not clickable.
        button.isEnabled = chatModel?.isClickable == true
        button.isClickable = chatModel?.isClickable == true
    }
}
