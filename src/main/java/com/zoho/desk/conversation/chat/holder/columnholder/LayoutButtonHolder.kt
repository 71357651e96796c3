/*
 * A row holder for a rounded layout button with a corner radius of 75. A binder sets chatModel,
 * layout and chatLayout; ButtonSelectionClickListener reads them on click. updateSelection redraws
 * the border from the chat layout's selection flag.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class LayoutButtonHolder(itemView: View, val actionListener: ZDChatActionsInterface) : RecyclerView.ViewHolder(itemView){
    val button: MaterialButton = itemView.findViewById(R.id.button)
    var chatModel: NewChatModel? = null
    var layout: Layout? = null
    var chatLayout: ChatLayout? = null
    init {
        button.rippleColor = null
        button.cornerRadius = 75
        button.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
    }

    /**
     * Needs chatLayout set first, since a null value throws. Both states keep a 3-pixel stroke;
     * only its colour changes, accent when selected and the form-field border colour otherwise.
     * Typeface, enabled state and clickability are not touched here.
     */
    fun updateSelection(){
        button.isSelected = chatLayout!!.isSelected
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
            button.strokeWidth = 3
        }
        button.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    }
}
