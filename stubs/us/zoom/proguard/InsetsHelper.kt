package us.zoom.proguard

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the SDK's insets helper (not in this tree): a listener that hears a view's window
 * insets (the keyboard, the system bars) while attached to it.
 */
object InsetsHelper {
    fun interface Callback {
        fun onInsetsChanged(insets: WindowInsetsCompat)
    }

    class InsetsChangeListener(private val callback: Callback) {
        private var view: View? = null

        fun attach(view: View) {
            detach()
            this.view = view
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                callback.onInsetsChanged(insets)
                insets
            }
            ViewCompat.requestApplyInsets(view)
        }

        fun detach() {
            view?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
            view = null
        }
    }
}
