package us.zoom.proguard

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the meeting SDK's window helper (not in this tree): the system-bar insets of views, and whether a
 * view's window leaves its bars transparent, so that the content must give them their colour.
 */
object ZmWindowHelper {
    /** Whether the view keeps clear of the status bar (first) and of the navigation bar (second): android:fitsSystemWindows. */
    fun resolveFitsEdges(view: View, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Pair<Boolean, Boolean> {
        val typedArray = view.context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.fitsSystemWindows), defStyleAttr, defStyleRes
        )
        val fits = typedArray.getBoolean(0, false)
        typedArray.recycle()
        return Pair(fits, fits)
    }

    /** Pads the view by the system bars' insets on the edges that fit them, above its own padding. */
    fun applyFitsEdges(view: View, fitsTop: Boolean, fitsBottom: Boolean) {
        if (!fitsTop && !fitsBottom) return
        val top = view.paddingTop
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft, if (fitsTop) top + bars.top else top,
                v.paddingRight, if (fitsBottom) bottom + bars.bottom else bottom
            )
            insets
        }
    }

    /** The bar helper of the window the view's activity shows, or null outside an activity. */
    fun getCompatHelper(view: View): CompatHelper? {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return (context as? Activity)?.window?.let { CompatHelper(it) }
    }

    class CompatHelper(private val window: Window) {
        fun shouldTintStatusBar(): Boolean = window.statusBarColor == Color.TRANSPARENT

        fun shouldTintNavigationBar(): Boolean = window.navigationBarColor == Color.TRANSPARENT
    }

    /** The keyboard's insets over the view's window while it shows, else null. */
    fun windowInfo(view: View): androidx.core.graphics.Insets? {
        val insets = ViewCompat.getRootWindowInsets(view) ?: return null
        return if (insets.isVisible(WindowInsetsCompat.Type.ime())) insets.getInsets(WindowInsetsCompat.Type.ime()) else null
    }

    /**
     * Lays a dialog's window out over the whole screen, the keyboard resizing it. The two flags' one caller passes
     * false and true, and what they stand for can't be told from it: nothing reads them.
     */
    fun setupDialogWindow(window: Window?, first: Boolean, second: Boolean) {
        window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
