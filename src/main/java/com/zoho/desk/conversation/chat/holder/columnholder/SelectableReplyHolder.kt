/*
 * Renders one selectable reply option as a card with a radio button or a check box and an inline
 * media player. Callers set chatLayout, layout and chatModel, then call updateState. From those
 * fields, updateState derives the card stroke, the checked state, which control shows, whether the
 * row is shown at all, and whether the option's media file is ready to play.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil

import widget.ChatRadioButton

class SelectableReplyHolder(view: View, actionListener: ZDChatActionsInterface) : RecyclerView.ViewHolder(view) {

    var chatLayout: ChatLayout? = null
    var layout: Layout? = null
    var chatModel: NewChatModel? = null
    val description = itemView.findViewById<TextView>(R.id.description)
    val radioButton = itemView.findViewById<ChatRadioButton>(R.id.radio_button)
    val checkBox = itemView.findViewById<MaterialCheckBox>(R.id.checkbox)
    val actionListener = actionListener
    val selectionComponent = itemView.findViewById<ConstraintLayout>(R.id.selection_component)
    val mediaPlayer = itemView.findViewById<ZDMediaPlayer>(R.id.media_player)
    /**
     * Recomputed by each updateState from the content's action value. true shows the radio button,
     * and false shows the check box.
     */
    var isReplyAction = true

    init {
        (itemView as MaterialCardView).apply {
            radius = 16f
            setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }
        radioButton.buttonTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        checkBox.buttonTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    }

    /**
     * chatLayout, chatModel and layout must all be non-null, or the !! reads throw. Only the first
     * content parse tolerates a null layout, by parsing an empty string.
     */
    fun updateState() {
        val contentObject = ZDUtil.safeParseJson(layout?.content ?: "")
        (itemView as MaterialCardView).apply {
            strokeColor = ZDThemeUtil.getColor(if (this@SelectableReplyHolder.chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            this.strokeWidth = 3
            isClickable = chatModel!!.isClickable
        }
        // Content that does not parse gives a null object, so the comparison is false and the
        // check box is used.
        isReplyAction = contentObject?.optString("action") == "REPLY"
        val actionButton = if(isReplyAction) radioButton else checkBox

        actionButton.apply {
            // A selected option shows as checked only when ZDSkipUtil says the message was not
            // skipped. An unselected option is always unchecked.
            isChecked = if(chatLayout!!.isSelected) !ZDSkipUtil.isSkipped(chatModel!!) else false
            isEnabled = chatModel!!.isClickable
            isClickable = chatModel!!.isClickable
            text = com.zoho.desk.conversation.util.ZDResourceUtil.renderLabel(if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT)
            setTextColor(ZDThemeUtil.getColor(if (chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.COLOR_ACCENT else ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        }

        selectionComponent.apply {
            // For a message that is no longer clickable, any playing media is stopped and the
            // whole selection row is hidden.
            if(!chatModel!!.isClickable) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop()
                }
                visibility = View.GONE
            } else{
                visibility = View.VISIBLE
                if(isReplyAction) {
                    radioButton.visibility = View.VISIBLE
                    checkBox.visibility = View.GONE
                } else{
                    checkBox.visibility = View.VISIBLE
                    radioButton.visibility = View.GONE
                }
            }
        }

        // Media is looked up as filesDir/appId/layoutId. For example, appId 12 and layout id 7
        // resolve to files/12/7.
        val mediaDir = itemView.context.filesDir.absolutePath
        val directory = java.io.File(mediaDir, chatModel!!.message.chat.appId)
        val file = java.io.File(directory.absolutePath, layout!!.id)
        mediaPlayer.apply {
            // There are three outcomes. If the file exists and nothing is playing, the download
            // loader is hidden and the player is pointed at the file as video. If the file is
            // missing, the loader is shown. If the player is already playing and the file exists,
            // it is left alone so playback is not reset.
            if (!isPlaying() && file.exists()) {
                downloadLoader(false)
                path = file.path
                setMediaType("video")
            } else if (!file.exists()) {
                downloadLoader(true)
            }
        }
    }

}
