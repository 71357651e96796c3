package us.zoom.proguard

import androidx.fragment.app.DialogFragment
import us.zoom.aicplus.conf.data.AicDialogFragmentType

/**
 * Stand-in for the AI companion's dialog controller (not in this tree), as its dialogs reach it:
 * the dialogs now created, one for each type.
 */
class ZmAlertDialogBuilder private constructor() {
    private val dialogs = HashMap<AicDialogFragmentType, DialogFragment>()

    fun register(type: AicDialogFragmentType, dialog: DialogFragment) {
        dialogs[type] = dialog
    }

    fun unregister(type: AicDialogFragmentType) {
        dialogs.remove(type)
    }

    companion object {
        private val instance = ZmAlertDialogBuilder()

        @JvmStatic
        fun getInstance(): ZmAlertDialogBuilder = instance
    }
}
