package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the SDK's fragment-close helper (not in this tree), in the form a dialog calls it as it
 * is dismissed: the soft keyboard that the dialog's fields raised over its activity goes down. What
 * more the SDK does there can't be told from its callers.
 */
object FragmentCloseHelper {
    @JvmStatic
    fun handleDismiss(activity: Activity?) {
        KeyboardUtils.hideSoftKeyboard(activity)
    }
}
