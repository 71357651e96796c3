/*
 * Styles the chat list's load-more row once, at construction. The two side lines get gradients:
 * the left one fades in from transparent going left to right, and the right one fades out. The
 * background becomes an outlined card in the accent colour. Taps on the text go to a
 * LoadMoreClickListener, which reads this holder's views and message.
 */
package app.chat.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import chat.ui.ChatFragment2
import uiutils.CardBackgroundUtil
import app.livechat.tasks.ThemeUtils
import session.ChatSessionState

class LoadMoreViewHolder(val rootView: View, listener: ChatFragment2?) : RecyclerView.ViewHolder(rootView) {
    val leftLine: View = rootView.findViewById(R.id.left_line)
    val rightLine: View = rootView.findViewById(R.id.right_line)
    val loadMoreBackground: View = rootView.findViewById(R.id.load_more_background)
    val loadMoreText: View = rootView.findViewById(R.id.text_load_more)
    val loader: ProgressBar = rootView.findViewById(R.id.loader)
    /**
     * Stays null until assigned; while it is null, taps hide the text but request nothing.
     */
    var message: Message? = null
    init {
        val ctx = rootView.context
        val lineColor = ThemeUtils.resolveColor(R.attr.siq_load_more_message_side_lines_color, ctx)
        // Same colour with zero alpha, so each gradient fades the line colour itself out rather
        // than blending toward another hue.
        val transparent = ColorUtils.setAlphaComponent(lineColor, 0)
        val leftGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(transparent, lineColor)
        )
        leftLine.background = leftGradient
        val rightGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(lineColor, transparent)
        )
        rightLine.background = rightGradient
        val cornerRadiusPx = ChatSessionState.dpToPx(8)
        val bgColor = Color.TRANSPARENT
        val strokeWidthPx = ChatSessionState.dpToPx(1.5f)
        val strokeColor = ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent, rootView.context)
        CardBackgroundUtil.applyCardBackground(loadMoreBackground, cornerRadiusPx, bgColor, strokeWidthPx, strokeColor, false)
        // The listener may be null; taps then still hide the text and tint the loader.
        loadMoreText.setOnClickListener(LoadMoreClickListener(this, listener))
    }
}
