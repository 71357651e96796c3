package us.zoom.prism.coachmark

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Stand-in for prism's coach mark (not in this tree): a tip under a view, its title over its content on a dark
 * card with an arrow pointing up at the view when asked, closed by a tap outside when cancelable.
 */
class ZMPrismCoachMark private constructor(private val context: Context) {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelable = true
    private var showArrow = false
    private var dismissListener: PopupWindow.OnDismissListener? = null
    private var popup: PopupWindow? = null

    fun setTitle(title: CharSequence?) = apply { this.title = title }

    fun setContent(content: CharSequence?) = apply { this.content = content }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setShowArrow(showArrow: Boolean) = apply { this.showArrow = showArrow }

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener?) = apply { dismissListener = listener }

    fun show(anchor: View) {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(CARD_COLOR)
            if (!title.isNullOrEmpty()) addView(text(title).apply { setTypeface(typeface, Typeface.BOLD) })
            if (!content.isNullOrEmpty()) addView(text(content))
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (showArrow) addView(TextView(context).apply { text = "\u25B2"; setTextColor(CARD_COLOR) })
            addView(card)
        }
        popup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = cancelable
            isFocusable = cancelable
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(dismissListener)
            showAsDropDown(anchor)
        }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    private fun text(value: CharSequence?) = TextView(context).apply { text = value; setTextColor(Color.WHITE) }

    companion object {
        private const val CARD_COLOR = 0xFF222B33.toInt()

        /** A coach mark in the given style and placement (this stand-in draws one look, under its anchor). */
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, style: Int, placement: Int = 0): ZMPrismCoachMark = ZMPrismCoachMark(context)
    }
}
