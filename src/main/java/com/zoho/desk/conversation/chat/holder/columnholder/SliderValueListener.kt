/*
 * Responds to every slider change by formatting the value with
 * SliderColumnViewHolder.formatSliderValue, showing it in the holder's head view and sending it as
 * a UserInput action.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import com.google.android.material.slider.Slider
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Layout

internal class SliderValueListener(private val holder : SliderColumnViewHolder, private val useDecimal: Boolean,
                          private val layout : Layout) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // fromUser is not checked, so value changes made in code also send a UserInput.
        val valueString = SliderColumnViewHolder.formatSliderValue(value, useDecimal)
        holder.headView.text =
            SliderColumnViewHolder.formatSliderValue(valueString.toFloat(), useDecimal)

        val actionListener = holder.actionListener
        // holder.chatModel must be set before the slider fires, or this throws.
        val chatModel = holder.chatModel!!
        mapOf("layoutId" to layout.id, "value" to valueString)
        actionListener.onAction(
            ZDChatAction.UserInput(
                chatModel.message.chat.sessionId,
                chatModel.message.chat.messageId,
                layout.id,
                valueString
            )
        )
    }
}
