/*
 * A RecyclerView holder that draws one attachment option of a chat message as a stroked card with
 * a preview, a select control and an audio player. model, layout and chatLayout must be set before
 * bindAttachment or onActionClick runs, since both read them with !!. bindAttachment reads the
 * layout content's "action" to choose a radio button or a checkbox, styles the chosen control from
 * chatLayout.isSelected and model.isClickable, and points the player at a locally stored file.
 * Taps reach onActionClick through ActionClickHandler kind 0 and become a ZDChatAction sent to
 * actionListener.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import widget.ChatRadioButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

class AttachmentViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(view) {

    var model: NewChatModel? = null
    var layout: Layout? = null
    var chatLayout: ChatLayout? = null

    val preview: ImageView = itemView.findViewById(R.id.preview)
    val description: TextView = itemView.findViewById(R.id.description)
    val radioButton: ChatRadioButton = itemView.findViewById(R.id.radio_button)
    val checkBox: MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    val selectionComponent: ConstraintLayout = itemView.findViewById(R.id.selection_component)
    val mediaPlayer: ZDMediaPlayer = itemView.findViewById(R.id.media_player)

    /**
     * True means the radio-button variant; bindAttachment recomputes it on every bind from the
     * layout's action.
     */
    var expanded: Boolean = false

    init {
        val boxView = itemView.findViewById<ConstraintLayout>(R.id.box_view)
        // Overwritten by each bindAttachment before anything reads it.
        expanded = true
        itemView.let {
            val cardView = it as MaterialCardView
            cardView.radius = 16f
            cardView.setCardBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND))
        }
        run {
            radioButton.buttonTintList =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            checkBox.buttonTintList =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            preview.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        // Paints the inner box in the container colour with a corner radius of 15.
        ZDColorUtil.createBG(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR), boxView, 15f)
    }

    fun bindAttachment() {
        val layout = layout!!
        val json = ZDUtil.safeParseJson(layout.content)
        itemView.let {
            val cardView = it as MaterialCardView
            // A selected option gets an accent stroke, an unselected one the form-field border
            // colour, both at width 3.
            val color = if (chatLayout!!.isSelected) {
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            } else {
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
            }
            cardView.strokeColor = color
            cardView.strokeWidth = 3
            // The card only takes taps while the message is still clickable.
            cardView.isClickable = model!!.isClickable
        }

        // "REPLY" actions use a single-choice radio button, others a checkbox
        expanded = json?.optString("action") == "REPLY"
        // Unparsable content gives a null json, so the comparison fails and the checkbox variant
        // is used.
        if (expanded) {
            // Checked needs both selected and not skipped, while the label and colour follow
            // isSelected alone, so a skipped selected option shows an unchecked control labelled
            // SELECTED.
            radioButton.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(model!!)
            radioButton.isEnabled = model!!.isClickable
            radioButton.isClickable = model!!.isClickable
            radioButton.text = ZDResourceUtil.renderLabel(
                if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT
            )
            radioButton.setTextColor(
                ZDThemeUtil.getColor(
                    if (!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
        } else {
            // Same rules as the radio branch, applied to the checkbox.
            checkBox.isChecked = chatLayout!!.isSelected && !ZDSkipUtil.isSkipped(model!!)
            checkBox.isEnabled = model!!.isClickable
            checkBox.isClickable = model!!.isClickable
            checkBox.text = ZDResourceUtil.renderLabel(
                if (chatLayout!!.isSelected) ZDResourceUtil.ZDResourceName.SELECTED else ZDResourceUtil.ZDResourceName.SELECT
            )
            checkBox.setTextColor(
                ZDThemeUtil.getColor(
                    if (!chatLayout!!.isSelected) ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY else ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                )
            )
        }

        // A non-clickable message stops any playback and hides the whole selection area; a
        // clickable one shows exactly one of the two controls, chosen by expanded.
        if (!model!!.isClickable) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop()
            }
            selectionComponent.visibility = View.GONE
        } else {
            selectionComponent.visibility = View.VISIBLE
            if (expanded) {
                radioButton.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
            } else {
                checkBox.visibility = View.VISIBLE
                radioButton.visibility = View.GONE
            }
        }
        // The audio file is expected at filesDir/<appId>/<layout.id>; for appId "a1" and id "x9"
        // that is filesDir/a1/x9.
        val file = File(File(preview.context.filesDir.absolutePath, model!!.message.chat.appId).absolutePath, layout.id)
        // A present file loads into an idle player with the loader hidden; a player that is
        // already playing is left untouched, so rebinding doesn't restart it; a missing file shows
        // the download loader.
        if (!mediaPlayer.isPlaying() && file.exists()) {
            mediaPlayer.downloadLoader(false)
            mediaPlayer.path = file.path
            mediaPlayer.setMediaType("audio")
        } else if (!file.exists()) {
            mediaPlayer.downloadLoader(true)
        }
    }

    /**
     * The selector's click (the merged ActionClickHandler's kind 0). Only user taps go on: clicks
     * fired from code leave the view unpressed and are ignored. layout and chatLayout must be bound
     * before a click, or the !! throws. Custom-flow messages send the flowId from the layout
     * content (empty when missing or unparsable); others a ButtonSelection.
     */
    fun onActionClick(chatModel: NewChatModel, v: View) {
        if (!v.isPressed()) return
        val layout = layout!!
        val chatLayout = chatLayout!!
        // The custom-flow case passes the literal strings "sessionId" and "1" rather than the
        // chat's ids.
        if (chatModel.message.chat.sessionId == "CUSTOM_FLOW") {
            val flowId = ZDUtil.safeParseJson(layout.content)?.optString("flowId").orEmpty()
            actionListener.onAction(ZDChatAction.CustomFlowSelection("sessionId", "1", flowId, chatLayout.isSelected))
        } else {
            // Sends chatLayout.isSelected exactly as bound; nothing in this holder toggles it.
            actionListener.onAction(ZDChatAction.ButtonSelection(chatModel.message.chat.sessionId, chatModel.message.chat.messageId, layout.id, chatLayout.isSelected))
        }
    }
}
