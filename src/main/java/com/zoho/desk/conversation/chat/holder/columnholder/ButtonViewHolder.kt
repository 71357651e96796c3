/*
 * A RecyclerView holder for a single button option of a chat message. init fixes the look once:
 * tinted open-URL icon, no ripple, corner radius 15 and the tertiary background. updateButtonState
 * then restyles the button from chatLayout.isSelected and model.isClickable, so both must be set
 * first or the !! throws. The companion's openSource serves ChatLinkClickListener kind 0.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import org.json.JSONObject

class ButtonViewHolder(
    view: View,
    val actionListener: ZDChatActionsInterface
) : RecyclerView.ViewHolder(view) {

    var chatLayout: ChatLayout? = null
    val button: MaterialButton = itemView.findViewById(R.id.button)
    val openUrlIcon: ImageView = itemView.findViewById(R.id.open_url)
    var layout: Layout? = null
    var model: NewChatModel? = null

    init {
        openUrlIcon.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )
        button.rippleColor = null
        button.cornerRadius = 15

        val backgroundColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        button.setBackgroundColor(backgroundColor)
    }

    /**
     * Recomputes selection stroke, text colour, selected flag and enabled state; call it again
     * whenever chatLayout or model changes.
     */
    fun updateButtonState() {
        button.setTypeface(button.typeface, Typeface.BOLD)
        // Selected buttons get a width-3 accent stroke; unselected ones set the hint colour but
        // width 0, so no stroke shows.
        if (chatLayout!!.isSelected) {
            button.strokeColor =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            button.strokeWidth = 3
        } else {
            button.strokeColor =
                ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
            button.strokeWidth = 0
        }
        val color = if (chatLayout!!.isSelected) {
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        } else {
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        }

        button.setTextColor(color)
        // Mirrors the selection into the view's selected state for any state-based drawables.
        button.isSelected = chatLayout!!.isSelected

        // Once the message is no longer clickable the button is disabled and ignores taps.
        button.isEnabled = model!!.isClickable
        button.isClickable = model!!.isClickable
    }

    companion object {
        /**
         * Opens the content's "source" in a custom tab (the merged ChatLinkClickListener's kind 0);
         * view.context must be an Activity, or the cast throws.
         */
        @JvmStatic
        fun openSource(message: JSONObject?, view: View) {
            // A null message or a missing "source" key gives an empty string, which is still
            // passed to openCustomTab.
            val src = message?.optString("source").orEmpty()
            ZDUtil.openCustomTab(view.context as Activity, src)
        }
    }
}
