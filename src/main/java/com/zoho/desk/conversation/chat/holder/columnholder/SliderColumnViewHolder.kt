/*
 * A view holder for a slider column, holding min and max value texts, min and max labels, a
 * heading and a Material Slider. The constructor looks up all of these views once and styles them
 * from ZDThemeUtil theme colors. Primary text color goes on the values and heading, and secondary
 * on the labels. The accent color goes on the slider's track and halo. chatModel and chatLayout
 * are mutable, start as null and are not assigned in this class.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil

internal class SliderColumnViewHolder(itemView: View, val actionListener: ZDChatActionsInterface) : BaseViewHolder(itemView) {
    val minValueView = itemView.findViewById<TextView>(R.id.min_value)
    val maxValueView = itemView.findViewById<TextView>(R.id.max_value)
    val minLabelView = itemView.findViewById<TextView>(R.id.min_label)
    val maxLabelView = itemView.findViewById<TextView>(R.id.max_label)
    val seekBar = itemView.findViewById<Slider>(R.id.seek_bar)
    val headView = itemView.findViewById<TextView>(R.id.head)
    var chatModel: NewChatModel? = null
    var chatLayout: ChatLayout? = null
    /**
     * One IntegerFormatter instance per holder, kept in a field so it can be reused.
     */
    val formatter = IntegerFormatter()

    init {
        minValueView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        maxValueView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        minLabelView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        maxLabelView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        headView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // A transparent background lets the container's color show through behind the heading.
        headView.setBackgroundColor(Color.TRANSPARENT)
        val seekBarColor = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        // The thumb is white, while the halo and active track use the accent tint.
        seekBar.thumbTintList = ZDUIUtil.getTintColorList(Color.WHITE)
        seekBar.haloTintList = seekBarColor
        seekBar.trackActiveTintList = seekBarColor
        // The inactive track uses the accent color with alpha 80 of 255 (about 31% opacity), so
        // the unfilled part looks like a faded version of the filled part.
        seekBar.trackInactiveTintList = ZDUIUtil.getTintColorList(ColorUtils.setAlphaComponent(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT), 80))
        // LABEL_GONE stops the Material slider from drawing its floating value bubble while the
        // thumb is dragged.
        seekBar.setLabelBehavior(LabelFormatter.LABEL_GONE)
    }


    companion object {
        /**
         * When isInteger is false, the value is formatted by a fresh IntegerFormatter. Otherwise
         * it goes through Float.toString, so 3f becomes "3.0".
         */
        @JvmStatic
        fun formatSliderValue(value: Float, isInteger: Boolean): String {
            return if (!isInteger) {
                IntegerFormatter().invoke(value)
            } else {
                value.toString()
            }
        }
    }
}
