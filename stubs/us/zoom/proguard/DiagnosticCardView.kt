/*
 * Builds the card's row in code (icon, a text column that takes the spare width, then the value),
 * and bind() loads the data and resets the level to good. Call bind() before setLevel(), because
 * the good colour is black until bind() reads it from the data.
 */
package us.zoom.proguard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import us.zoom.zphone.zpbx.diagnostics.DiagnosticLevel

/**
 * A card of the call diagnostics screen (in no file; written from that screen): an icon, a title over a
 * description, and the measured value, whose colour follows the measure's level (the card's own
 * colour while good, orange on a warning, red on a failure).
 */
class DiagnosticCardView private constructor(context: Context) {
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    private val icon = ImageView(context)
    private val title = TextView(context)
    private val description = TextView(context)
    private val value = TextView(context)
    private var goodColor = Color.BLACK
    private var level = DiagnosticLevel.GOOD

    init {
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        texts.addView(title)
        texts.addView(description)
        root.addView(icon)
        root.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(value)
    }

    fun view(): ViewGroup = root

    fun bind(data: DiagnosticCardData) {
        val context = root.context
        icon.setImageResource(data.icon)
        title.text = data.title
        description.text = data.description
        value.text = data.value
        goodColor = ContextCompat.getColor(context, data.valueColor)
        value.setBackgroundResource(data.valueBackground)
        if (data.valueBackgroundPadding) {
            val padding = (4 * context.resources.displayMetrics.density).toInt()
            value.setPadding(2 * padding, padding, 2 * padding, padding)
        }
        setLevel(DiagnosticLevel.GOOD)
    }

    fun setValue(text: String) {
        value.text = text
    }

    fun setLevel(newLevel: DiagnosticLevel) {
        level = newLevel
        val color = when (newLevel) {
            DiagnosticLevel.GOOD -> goodColor
            DiagnosticLevel.WARNING -> WARNING_COLOR
            DiagnosticLevel.FAIL -> FAIL_COLOR
        }
        value.setTextColor(color)
        icon.imageTintList = ColorStateList.valueOf(color)
    }

    fun level(): DiagnosticLevel = level

    companion object {
        private const val WARNING_COLOR = 0xFFB35C00.toInt()
        private const val FAIL_COLOR = 0xFFD0021B.toInt()

        /** A new card for [parent]; the caller adds its [view]. */
        @JvmStatic
        fun create(context: Context, @Suppress("UNUSED_PARAMETER") parent: ViewGroup): DiagnosticCardView =
            DiagnosticCardView(context)
    }
}
