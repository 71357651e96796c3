package uiutils

import android.view.View

/** Stand-in for the live-chat SDK's view helper (the SDK's core is not in this tree): a view shown or taken out of the layout. */
object CardBackgroundUtil {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
