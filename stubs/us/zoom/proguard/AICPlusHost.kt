package us.zoom.proguard

import android.app.Dialog
import androidx.fragment.app.DialogFragment

/**
 * Stand-in for the AI companion's host hook (not in this tree): a handler the program hosting the SDK
 * hands in, told each disclaimer dialog made (with its description and whether it is the account's
 * own). None here: no hosting program hands one in.
 */
object AICPlusHost {
    @JvmStatic
    fun getHandler(): Handler? = null

    /** What dresses a companion dialog for the hosting program: none handed in. */
    @JvmStatic
    fun getDialogDecorator(): DialogDecorator? = null

    interface DialogDecorator {
        fun decorate(dialog: Dialog, fragment: DialogFragment)
    }

    interface Handler {
        fun onDialogCreated(dialog: Dialog, description: String, isCustomized: Boolean, fragment: DialogFragment)
    }
}
