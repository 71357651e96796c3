package us.zoom.proguard

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Stand-in for the meeting SDK's window style helper (not in this tree): the system bars' icon appearance. */
class WindowStyleHelper {
    private var transparent = false
    private var softInput = false

    /** The styled view shows what lies behind it. */
    fun applyTransparent(): WindowStyleHelper = apply { transparent = true }

    /** The styled view keeps its bottom clear of the system bars. */
    fun applySoftInput(): WindowStyleHelper = apply { softInput = true }

    /** Applies the chosen styles to [view]. */
    fun applyStyle(view: View) {
        if (transparent) view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        if (softInput) applyInsets(view, bottom = true)
    }

    /** The default style: nothing to set beyond what [applyTo] is given. */
    fun defaults(): WindowStyleHelper = this

    /** A new style to build on (this helper). */
    fun create(): WindowStyleHelper = this

    /** Keeps [view] clear of the system bars: where [bottom], its bottom padding grows by the bars' bottom inset. */
    fun applyInsets(view: View, bottom: Boolean = false) {
        val basePadding = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, basePadding + if (bottom) bars.bottom else 0)
            insets
        }
    }

    /** Light system bars (dark icons) where [isLight], on the window of the view's activity. */
    fun applyTo(view: View, isLight: Boolean) {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window ?: return
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = isLight
        controller.isAppearanceLightNavigationBars = isLight
    }
}
