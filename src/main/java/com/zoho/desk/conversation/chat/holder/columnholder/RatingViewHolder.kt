/*
 * Shows a thumbs up/down rating row in a RecyclerView. The init block styles the rating button
 * from theme colours. applyRatingState resets both thumb buttons, then reads a REACTION entry from
 * the chat meta JSON array into reaction and locks the buttons to match. Since it reads
 * messageModel, call it again after messageModel is replaced.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class RatingViewHolder(
    var messageModel: NewChatModel,
    itemView: View, val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each id must exist in the inflated layout; a missing view makes the non-null assignment
     * throw when the holder is created.
     */
    val ratingButton: MaterialButton = itemView.findViewById(R.id.button)
    val helpText: TextView = itemView.findViewById(R.id.help)
    val upButton: ImageView = itemView.findViewById(R.id.up)
    val downButton: ImageView = itemView.findViewById(R.id.down)
    /**
     * A value of -1 means no reaction was found, 0 means thumbs down and 1 means thumbs up.
     */
    var reaction: Int = -1

    init {
        // A null ripple colour removes the touch ripple. The corner radius is given in pixels.
        ratingButton.rippleColor = null
        ratingButton.cornerRadius = 15
        ratingButton.setBackgroundColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        )
        ratingButton.iconTint =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
    }

    // Reads the stored reaction from the chat meta (0 = down, 1 = up) and locks the buttons
    fun applyRatingState() {
        // Holders are recycled, so this reset stops a previous row's locked or selected state from
        // showing on a new message.
        reaction = -1
        upButton.isClickable = true
        upButton.isEnabled = true
        upButton.isSelected = false
        downButton.isClickable = true
        downButton.isEnabled = true
        downButton.isSelected = false
        // With empty meta, parsing is skipped and reaction stays -1.
        if (messageModel.message.chat.meta.isNotEmpty()) {
            try {
                // A null parse result gives length 0, so the loop does nothing and reaction stays
                // -1.
                val jsonArray = ZDUtil.safeParseJsonArray(messageModel.message.chat.meta)
                val length = jsonArray?.length() ?: 0
                for (j in 0 until length) {
                    val ratingObj = jsonArray?.optJSONObject(j)
                    // Only the first object named REACTION is used; the break skips any later
                    // entries.
                    if (ratingObj?.optString("name") == "REACTION") {
                        // A value of "1" gives 1. A non-numeric or empty value makes toInt throw,
                        // and the empty catch leaves reaction at -1.
                        reaction = ratingObj?.optString("value")?.toInt()?:0
                        break
                    }
                }
            } catch (e: Exception) {
            }

        }

        // The chosen button stays enabled and is marked selected; the other is disabled. Any value
        // besides 0 or 1 leaves both enabled and unselected.
        if (reaction == 0) {
            helpText.text =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)
            // Both thumbs become unclickable, so a rating cannot be changed once it is stored.
            upButton.isClickable = false
            upButton.isEnabled = false
            downButton.isClickable = false
            downButton.isSelected = true
        } else if (reaction == 1) {
            helpText.text =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING)
            downButton.isClickable = false
            downButton.isEnabled = false
            upButton.isClickable = false
            upButton.isSelected = true
        }

    }
}
