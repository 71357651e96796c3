package us.zoom.proguard

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the SDK's window-insets builder (not in this tree): the inset types that pad a view
 * (the system bars, and any more types given), applied each time the window's insets reach the view
 * and once at once when asked (doOnApply).
 */
class WindowInsetsApplier {
    private var types = 0
    private var applyNow = false

    fun applySystemBars(): WindowInsetsApplier = apply { types = types or WindowInsetsCompat.Type.systemBars() }

    fun withTypes(vararg more: Int): WindowInsetsApplier = apply { more.forEach { types = types or it } }

    fun doOnApply(): WindowInsetsApplier = apply { applyNow = true }

    fun applyTo(view: View) {
        val mask = types
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(mask)
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        if (applyNow) ViewCompat.requestApplyInsets(view)
    }
}
